/*
 * Supplies the home list's articles rail as a composable item that takes a LazyItemScope. While
 * the ui state reports articles as not loaded, it calls the visibility callback. It then draws a
 * HOME_ARTICLES Rail from the state's rail model, using the small home thumbnail size. Item clicks
 * go through an ArticleRailItemClick, and view-all clicks go straight to their callback.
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
import com.valvanor.play.ui.components.rail.RailItemUiModel
import com.valvanor.play.ui.components.rail.RailType
import com.valvanor.play.ui.theme.PlayTheme

internal class HomeScreenArticlesRail(
    private val uiState: HomeUiState,
    private val onArticlesRailVisible: () -> Unit,
    private val articlesRailTestTag: String,
    private val onArticlesRailItemClick: (String) -> Unit,
    private val onArticlesViewAllClick: () -> Unit,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(lazyListScope: LazyItemScope) = with(lazyListScope) {
        // Articles are requested once the rail is composed and not loaded yet
        if (!uiState.isArticlesLoaded) {
            // This runs during composition, so it fires again on each recomposition of this item
            // until isArticlesLoaded becomes true.
            onArticlesRailVisible()
        }

        // The state's title is replaced with the localized articles string through copy, and every
        // other rail field is kept.
        Rail(
            Modifier.testTag(articlesRailTestTag),
            railType = RailType.HOME_ARTICLES,
            uiState = uiState.articlesRailUiState.copy(title = stringResource(R.string.articles)),
            onItemClick = remember(onArticlesRailItemClick) {
                ArticleRailItemClick(onArticlesRailItemClick)
            },
            viewAllBtnText = stringResource(R.string.button_view_all),
            onViewAllBtnClick = onArticlesViewAllClick,
            thumbnailWidth = PlayTheme.dimens.homeSmallRailWidth,
            thumbnailHeight = PlayTheme.dimens.homeSmallRailHeight,
        )
    }
}
