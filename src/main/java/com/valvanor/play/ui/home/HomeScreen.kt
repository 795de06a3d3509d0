/*
 * Top-level home screen composable: it wraps the content in a full-size Surface painted with the
 * home surface colour, then passes the UI state and every callback unchanged to
 * HomeBoxWithConstraints inside a BoxWithConstraints. It keeps no state of its own. User events
 * flow back out through the callbacks to whoever owns HomeUiState and handles refresh, rail
 * visibility and navigation.
 */
package com.valvanor.play.ui.home

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.valvanor.play.ui.theme.homeSurfaceColor

/**
 * The caller's modifier is applied only to the outer Surface and never reaches
 * HomeBoxWithConstraints, so padding or test tags set by the caller stay on the Surface.
 */
@Composable
fun HomeScreen(
    uiState: HomeUiState,
    onRefresh: () -> Unit,
    onSongsRailVisible: () -> Unit,
    onCollectionsRailVisible: () -> Unit,
    onArticlesRailVisible: () -> Unit,
    onHomeShopRailVisible: () -> Unit,
    onLastWatchedViewClick: (String, Boolean) -> Unit,
    onUpNextViewClick: (String) -> Unit,
    onHeroVideoClick: (String, String) -> Unit,
    onFeaturedRailItemClick: (Boolean, String, String) -> Unit,
    onShopRailItemClick: (String, String, String) -> Unit,
    onSongsRailItemClick: (String) -> Unit,
    onSongsRailViewAllClick: () -> Unit,
    onCollectionsRailItemClick: (String) -> Unit,
    onCollectionsRailViewAllClick: () -> Unit,
    onRiffsRailItemClick: (String) -> Unit,
    onArticlesRailItemClick: (String) -> Unit,
    onArticlesViewAllClick: () -> Unit,
    onShopRailViewAllClick: (String) -> Unit,
    modifier: Modifier,
) {
    // fillMaxSize is chained after the caller's modifier, so the Surface fills the space it is
    // given even when the caller passes a bare Modifier.
    Surface(
        modifier = modifier.fillMaxSize(),
        color = homeSurfaceColor,
    ) {
        // BoxWithConstraints measures the available space before composing its content, so the
        // home layout beneath it can react to the maximum width and height.
        BoxWithConstraints {
            // HomeBoxWithConstraints gets a fresh Modifier that only fills the constrained box.
            HomeBoxWithConstraints(
                uiState = uiState,
                onRefresh = onRefresh,
                onSongsRailVisible = onSongsRailVisible,
                onCollectionsRailVisible = onCollectionsRailVisible,
                onArticlesRailVisible = onArticlesRailVisible,
                onHomeShopRailVisible = onHomeShopRailVisible,
                onLastWatchedViewClick = onLastWatchedViewClick,
                onUpNextViewClick = onUpNextViewClick,
                onHeroVideoClick = onHeroVideoClick,
                onFeaturedRailItemClick = onFeaturedRailItemClick,
                onShopRailItemClick = onShopRailItemClick,
                onSongsRailItemClick = onSongsRailItemClick,
                onSongsRailViewAllClick = onSongsRailViewAllClick,
                onCollectionsRailItemClick = onCollectionsRailItemClick,
                onCollectionsRailViewAllClick = onCollectionsRailViewAllClick,
                onRiffsRailItemClick = onRiffsRailItemClick,
                onArticlesRailItemClick = onArticlesRailItemClick,
                onArticlesViewAllClick = onArticlesViewAllClick,
                onShopRailViewAllClick = onShopRailViewAllClick,
                modifier = Modifier.fillMaxSize(),
            )
        }
    }
}
