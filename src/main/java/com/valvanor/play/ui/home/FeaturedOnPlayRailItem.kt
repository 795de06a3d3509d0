/*
 * Returns lazy-list item content for the home featured rail, drawn from the featured state with
 * small thumbnails and a remembered tap handler. Unlike the collections and songs rails, it
 * requests no loading and passes no view-all text or action.
 */
package com.valvanor.play.ui.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

import com.valvanor.play.ui.components.rail.Rail
import com.valvanor.play.ui.components.rail.RailItemUiModel
import com.valvanor.play.ui.components.rail.RailType
import com.valvanor.play.ui.theme.PlayTheme

internal fun FeaturedOnPlayRailItem(
    featuredRailTestTag: String,
    uiState: HomeUiState,
    onFeaturedRailItemClick: (Boolean, String, String) -> Unit
): @Composable LazyItemScope.() -> Unit = {
    Rail(
        modifier = Modifier.testTag(featuredRailTestTag),
        railType = RailType.HOME_FEATURED_ON_PLAY,
        uiState = uiState.featuredOnPlayRailUiState,
        onItemClick = remember(onFeaturedRailItemClick) {
            HomeScreenFeaturedRailItemClick(onFeaturedRailItemClick)
        },
        thumbnailWidth = PlayTheme.dimens.homeSmallRailWidth,
        thumbnailHeight = PlayTheme.dimens.homeSmallRailHeight
    )
}

internal class FeaturedOnPlayRailItemClickHandler(
    private val onFeaturedRailItemClick: (Boolean, String, String) -> Unit
) : Function1<RailItemUiModel, Unit> {

    override fun invoke(item: RailItemUiModel) {
        // The first argument says whether the item has a link. For example, link "x" and id "7"
        // give (true, "x", "7"), while an empty link gives (false, "", "7").
        onFeaturedRailItemClick(item.link.isNotEmpty(), item.link, item.id)
    }
}
