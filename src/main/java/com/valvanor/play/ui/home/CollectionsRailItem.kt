/*
 * Returns lazy-list item content for the home collections rail. It requests loading while the
 * state is not yet loaded, then draws a Rail titled from a string resource with small thumbnails,
 * and turns item taps into id-only callbacks.
 */
package com.valvanor.play.ui.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource

import com.valvanor.play.R
import com.valvanor.play.ui.components.rail.Rail
import com.valvanor.play.ui.components.rail.RailType
import com.valvanor.play.ui.theme.PlayTheme

internal fun CollectionsRailItem(
    uiState: HomeUiState,
    onCollectionsRailVisible: () -> Unit,
    collectionsRailTestTag: String,
    onCollectionsRailItemClick: (String) -> Unit,
    onCollectionsRailViewAllClick: () -> Unit
): @Composable LazyItemScope.() -> Unit = {
    // Loading of the collections is requested once the rail is composed
    if (!uiState.isCollectionsLoaded) {
        // This runs during composition, so it repeats on each recomposition while
        // isCollectionsLoaded stays false, and the callback must cope with repeat calls.
        onCollectionsRailVisible.invoke()
    }
    Rail(
        modifier = Modifier.testTag(collectionsRailTestTag),
        railType = RailType.HOME_COLLECTIONS,
        uiState = uiState.collectionsRailUiState.copy(
            title = stringResource(R.string.heading_collections)
        ),
        onItemClick = remember(onCollectionsRailItemClick) {
            // Keyed on the callback, the same handler instance survives recompositions until a
            // different callback is passed.
            CollectionsRailItemClickHandler(onCollectionsRailItemClick)
        },
        viewAllBtnText = stringResource(R.string.button_view_all),
        onViewAllBtnClick = onCollectionsRailViewAllClick,
        thumbnailWidth = PlayTheme.dimens.homeSmallRailWidth,
        thumbnailHeight = PlayTheme.dimens.homeSmallRailHeight
    )
}
