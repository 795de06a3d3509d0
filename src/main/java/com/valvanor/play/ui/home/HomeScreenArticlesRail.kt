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

/**
 * Builds the articles rail as a lazy list item, loading articles on demand and sending item and
 * "view all" clicks to the given callbacks.
 */
internal class HomeScreenArticlesRail(
    private val uiState: HomeUiState,
    private val onArticlesRailVisible: () -> Unit,
    private val articlesRailTestTag: String,
    private val onArticlesRailItemClick: (String) -> Unit,
    private val onArticlesViewAllClick: () -> Unit,
) {
    @Composable
    operator fun invoke(lazyListScope: LazyItemScope) = with(lazyListScope) {
        // Articles are requested once the rail is composed and not loaded yet
        if (!uiState.isArticlesLoaded) {
            // This runs during composition, so it fires on every recomposition until
            // isArticlesLoaded turns true; the callback must cope with repeated calls.
            onArticlesRailVisible()
        }

        Rail(
            Modifier.testTag(articlesRailTestTag),
            railType = RailType.HOME_ARTICLES,
            railUiState = uiState.articlesRailUiState.copy(titleText = stringResource(R.string.articles)),
            onRailItemClick = remember(onArticlesRailItemClick) {
                { item: RailItemUiModel -> onArticlesRailItemClick(item.link) }
            },
            railButtonText = stringResource(R.string.button_view_all),
            onRailButtonClick = onArticlesViewAllClick,
            cardWidth = PlayTheme.dimens.homeSmallRailWidth,
            cardHeight = PlayTheme.dimens.homeSmallRailHeight,
        )
    }
}
