/*
 * Builds the home screen's composable content and links its user events to the fragment's
 * navigation helpers and the view model's fetch and logging calls. The caller owns the two
 * MutableState values: one says whether the streaks tooltip is shown and the other says where it
 * is placed. This class reads both and clears the flag when the tooltip closes. Each rail's
 * visibility callback starts that rail's fetch on the view model. Clicks on items or "view all"
 * either open a fragment destination or first log the event and then open a web view.
 */
package com.valvanor.play.ui.home

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntOffset
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.valvanor.play.R
import com.valvanor.play.ui.components.ToolTipModel
import com.valvanor.play.utils.CourseViewActionOrigin

/**
 * Implements the composable function type taking PaddingValues, so an instance can be passed
 * wherever such a content lambda is expected.
 */
class HomeScreenContent(
    private val fragment: HomeFragment,
    private val openTooltip: MutableState<Boolean>,
    private val tooltipOffset: MutableState<IntOffset>,
) : @Composable (PaddingValues) -> Unit {

    /**
     * The view model is read from the fragment on every access instead of being stored once, so
     * each callback uses the instance the fragment holds at the time it runs.
     */
    private val viewModel get() = fragment.viewModel

    @Composable
    override fun invoke(values: PaddingValues) {
        // Reading the flag during composition means that setting it to false in either callback
        // below removes the tooltip on the next recomposition.
        if (openTooltip.value) {
            // On a CTA click the tooltip is hidden first, then the view model records the
            // dismissal, and then the app navigates to the web view with the streaks URL, an empty
            // heading and the shop-rail flag set to false.
            ToolTipModel(
                offset = tooltipOffset.value,
                playTooltip = viewModel.uiState.streaksTooltip,
                onClose = { openTooltip.value = false },
                onCTAClick = {
                    openTooltip.value = false
                    viewModel.streaksTooltipDismissed()
                    val bundle = bundleOf(
                        "arg_weblink" to fragment.getString(R.string.STREAKS_UPDATES_URL),
                        "arg_heading" to "",
                        "arg_from_shoprail" to false
                    )
                    fragment.findNavController().navigate(R.id.webViewFragment, bundle)
                }
            )
        }
        // The hero video opens the video player. An article click is dropped when getArticleById
        // returns null.
        HomeScreen(
            uiState = viewModel.uiState,
            onRefresh = { viewModel.onRefresh() },
            onSongsRailVisible = { viewModel.fetchSongs() },
            onCollectionsRailVisible = { viewModel.fetchCollections() },
            onArticlesRailVisible = { viewModel.fetchArticles() },
            onHomeShopRailVisible = { viewModel.fetchHomeShopRailContent() },
            onLastWatchedViewClick = { id, isLastWatchedLesson ->
                if (isLastWatchedLesson) fragment.showLesson(id)
                else fragment.showCourse(id, CourseViewActionOrigin.HOME_LAST_WATCHED)
            },
            onUpNextViewClick = { fragment.showCourse(it, CourseViewActionOrigin.HOME_UP_NEXT) },
            onHeroVideoClick = VideoPlayerAction(fragment),
            onFeaturedRailItemClick = { isDeeplink, link, heading ->
                when (isDeeplink) {
                    // A deep link goes to the fragment's deep-link handler. Any other value opens
                    // the link in the web view with false as the third argument, while the shop
                    // rail callbacks pass true.
                    true -> fragment.openDeepLink(link, heading)
                    else -> fragment.showWebView(link, heading, false)
                }
            },
            onShopRailItemClick = { link, heading, sku ->
                viewModel.logHomeShopProductClick(heading, sku)
                fragment.showWebView(link, heading, true)
            },
            onSongsRailItemClick = { id -> fragment.showCourse(id, CourseViewActionOrigin.HOME_SONGS) },
            onSongsRailViewAllClick = { fragment.showAllSongs() },
            onCollectionsRailItemClick = { id -> fragment.showCollection(id) },
            onCollectionsRailViewAllClick = { fragment.showCollections() },
            onRiffsRailItemClick = { id -> fragment.showCourse(id, CourseViewActionOrigin.HOME_RIFFS) },
            onArticlesRailItemClick = { id ->
                viewModel.getArticleById(id)?.let { fragment.showArticle(it) }
            },
            onArticlesViewAllClick = { fragment.showArticles() },
            onShopRailViewAllClick = { url ->
                viewModel.logHomeShopViewAllClick()
                fragment.showWebView(url, "", true)
            },
            modifier = Modifier.padding(values)
        )
    }
}
