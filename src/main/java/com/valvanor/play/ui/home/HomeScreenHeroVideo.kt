/*
 * Wraps HomeHeroVideo as a LazyItemScope item. It forwards the hero state, the returning-user flag
 * and the click callback unchanged. The two error flags only decide how much space goes above the
 * video.
 */
package com.valvanor.play.ui.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

import com.valvanor.play.ui.home.components.HomeHeroVideo
import com.valvanor.play.ui.theme.PlayTheme

internal class HomeScreenHeroVideo(
    private val isMobile: Boolean,
    private val isLastWatchedErrorState: Boolean,
    private val isUpNextErrorState: Boolean,
    private val uiState: HomeUiState,
    private val onHeroVideoClick: (String, String) -> Unit,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(lazyListScope: LazyItemScope) = with(lazyListScope) {
        HomeHeroVideo(
            isMobile = isMobile,
            topSpace = if (isLastWatchedErrorState && isUpNextErrorState) {
                PlayTheme.dimens.homeListPadding
            } else {
                0.dp
            },
            uiState = uiState.heroVideoUiState,
            isReturningUser = uiState.isReturningUser,
            onHeroVideoClick = onHeroVideoClick,
        )
    }
}
