/*
 * Lays out the home screen inside a width-aware box and wraps its scrolling list in
 * pull-to-refresh. It reads maxWidth to choose between the mobile and wider layouts. It builds one
 * test tag per rail from that rail's current state. It then passes the layout flag, the tags, the
 * UI state and every callback to HomeLazyColumnContent, whose result becomes the LazyColumn's
 * content. The refresh indicator follows uiState.isOnRefresh, and swiping calls onRefresh.
 */
package com.valvanor.play.ui.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState

/**
 * This is an extension on BoxWithConstraintsScope so that maxWidth can be read directly. Every
 * callback parameter is forwarded unchanged to HomeLazyColumnContent, and only modifier is applied
 * here, on the SwipeRefresh container.
 */
@Composable
internal fun BoxWithConstraintsScope.HomeBoxWithConstraints(
    uiState: HomeUiState,
    onRefresh: () -> Unit,
    onLastWatchedViewClick: (String, Boolean) -> Unit,
    onUpNextViewClick: (String) -> Unit,
    onHeroVideoClick: (String, String) -> Unit,
    onFeaturedRailItemClick: (Boolean, String, String) -> Unit,
    onSongsRailVisible: () -> Unit,
    onSongsRailItemClick: (String) -> Unit,
    onSongsRailViewAllClick: () -> Unit,
    onHomeShopRailVisible: () -> Unit,
    onShopRailItemClick: (String, String, String) -> Unit,
    onShopRailViewAllClick: (String) -> Unit,
    onCollectionsRailVisible: () -> Unit,
    onCollectionsRailItemClick: (String) -> Unit,
    onCollectionsRailViewAllClick: () -> Unit,
    onRiffsRailItemClick: (String) -> Unit,
    onArticlesRailVisible: () -> Unit,
    onArticlesRailItemClick: (String) -> Unit,
    onArticlesViewAllClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Mobile layout until we reach 600dp width size
    val isMobile = maxWidth < 600.dp

    // The list state is remembered so the scroll position survives recompositions caused by new
    // uiState values, such as the end of a refresh.
    val scrollState = rememberLazyListState()
    // Each tag ends with the rail's current state value, so a test can look up a rail by a tag
    // that only exists while it is in that state.
    val lastWatchedTestTag = "LastWatched_State_${uiState.lastWatchedUiState.state}"

    // The up-next tag is built from lastWatchedUiState's state rather than from a separate up-next
    // state, so both tags always carry the same suffix.
    val upNextTestTag = "UpNext_State_${uiState.lastWatchedUiState.state}"

    val fopRailTestTag = "FOPRail_State_${uiState.featuredOnPlayRailUiState.state}"
    val songsRailTestTag = "SongsRail_State_${uiState.songsRailUiState.state}"
    val collectionsRailTestTag = "CollectionsRail_State_${uiState.collectionsRailUiState.state}"
    val riffsRailTestTag = "RiffsRail_State_${uiState.riffsRailUiState.state}"
    val articlesRailTestTag = "ArticlesRail_State_${uiState.articlesRailUiState.state}"
    // This fixed tag identifies the root LazyColumn no matter what state the rails are in.
    val tag = "HomeRootLayout"


    // The remembered refresh state takes uiState.isOnRefresh on each composition, so the spinner
    // stays visible until the state holder sets that flag back to false.
    val ptrState = rememberSwipeRefreshState(uiState.isOnRefresh)
    // Swiping is always enabled, so a refresh can be requested even while isOnRefresh is already
    // true.
    SwipeRefresh(
        modifier = modifier,
        swipeEnabled = true,
        state = ptrState,
        onRefresh = onRefresh
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The scroll state and the layout flag are passed along together, so the rails adapt
            // to the width without the list being rebuilt.
            LazyColumn(
                modifier = Modifier.testTag(tag),
                state = scrollState,
                content = HomeLazyColumnContent(
                    uiState = uiState,
                    isMobile = isMobile,
                    lastWatchedTestTag = lastWatchedTestTag,
                    onLastWatchedViewClick = onLastWatchedViewClick,
                    upNextTestTag = upNextTestTag,
                    onUpNextViewClick = onUpNextViewClick,
                    onHeroVideoClick = onHeroVideoClick,
                    fopRailTestTag = fopRailTestTag,
                    onFeaturedRailItemClick = onFeaturedRailItemClick,
                    onSongsRailVisible = onSongsRailVisible,
                    songsRailTestTag = songsRailTestTag,
                    onSongsRailItemClick = onSongsRailItemClick,
                    onSongsRailViewAllClick = onSongsRailViewAllClick,
                    onHomeShopRailVisible = onHomeShopRailVisible,
                    onShopRailItemClick = onShopRailItemClick,
                    onShopRailViewAllClick = onShopRailViewAllClick,
                    onCollectionsRailVisible = onCollectionsRailVisible,
                    collectionsRailTestTag = collectionsRailTestTag,
                    onCollectionsRailItemClick = onCollectionsRailItemClick,
                    onCollectionsRailViewAllClick = onCollectionsRailViewAllClick,
                    riffsRailTestTag = riffsRailTestTag,
                    onRiffsRailItemClick = onRiffsRailItemClick,
                    onArticlesRailVisible = onArticlesRailVisible,
                    articlesRailTestTag = articlesRailTestTag,
                    onArticlesRailItemClick = onArticlesRailItemClick,
                    onArticlesViewAllClick = onArticlesViewAllClick
                )
            )
        }
    }
}
