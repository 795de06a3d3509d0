/*
 * Returns lazy-list item content for the home songs rail. It requests songs loading while the
 * state says they are not loaded, then draws a Rail titled from a string resource with large
 * thumbnails and a view-all button, and it reduces item taps to the song's id.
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

internal fun SongsRailItem(
    uiState: HomeUiState,
    onSongsRailVisible: () -> Unit,
    songsRailTestTag: String,
    onSongsRailItemClick: (String) -> Unit,
    onSongsRailViewAllClick: () -> Unit
): @Composable LazyItemScope.() -> Unit = {
    // Loading of the songs is requested once the rail is composed
    if (!uiState.isSongsLoaded) {
        // Called during composition, so it repeats on each recomposition while isSongsLoaded stays
        // false.
        onSongsRailVisible.invoke()
    }
    Rail(
        modifier = Modifier.testTag(songsRailTestTag),
        railType = RailType.HOME_SONGS,
        uiState = uiState.songsRailUiState.copy(
            title = stringResource(R.string.heading_songs)
        ),
        onItemClick = remember(onSongsRailItemClick) {
            // Remembered per callback, so Rail keeps one handler instance across recompositions.
            SongsRailItemClickHandler(onSongsRailItemClick)
        },
        viewAllBtnText = stringResource(R.string.button_view_all),
        onViewAllBtnClick = onSongsRailViewAllClick,
        thumbnailWidth = PlayTheme.dimens.homeLargeRailWidth,
        thumbnailHeight = PlayTheme.dimens.homeLargeRailHeight
    )
}
