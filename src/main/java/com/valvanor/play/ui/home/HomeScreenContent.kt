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
 * Implements the composable content function type so an instance can be passed wherever a
 * `(PaddingValues) -> Unit` content lambda is expected. Tooltip visibility and position live in
 * caller-owned state, not in this object.
 */
class HomeScreenContent(
    private val fragment: HomeFragment,
    private val openTooltip: MutableState<Boolean>,
    private val tooltipOffset: MutableState<IntOffset>,
) : @Composable (PaddingValues) -> Unit {

    /**
     * Reads the fragment's view model on every access instead of storing it, so building this
     * object never touches the view model.
     */
    private val viewModel get() = fragment.viewModel

    @Composable
    override fun invoke(values: PaddingValues) {
        // Only the OK path calls streaksTooltipDismissed; onDismiss just hides the tooltip by
        // clearing the shared flag.
        if (openTooltip.value) {
            ToolTipModel(
                offset = tooltipOffset.value,
                state = viewModel.uiState.streaksTooltip,
                onDismiss = { openTooltip.value = false },
                onOkClick = {
                    openTooltip.value = false
                    viewModel.streaksTooltipDismissed()
                    val bundle = bundleOf(
                        "arg_weblink" to "https://www.music-app.example/whats-new/streaks-updates",
                        "arg_heading" to "",
                        "arg_from_shoprail" to false
                    )
                    fragment.findNavController().navigate(R.id.webViewFragment, bundle)
                }
            )
        }
        // The reset callback ignores its two arguments and uses viewModel.resetModuleData. An
        // article click is dropped when getArticleById returns null.
        HomeScreen(
            uiState = viewModel.uiState,
            onRefresh = { viewModel.onRefresh() },
            onRequirePlayLinkClick = { viewModel.fetchSongs() },
            onShortcutClick = { viewModel.fetchCollections() },
            onPinnedArticlesClick = { viewModel.fetchArticles() },
            onShopHomeEntryClick = { viewModel.fetchHomeShopRailContent() },
            onContentEntryClick = { id, isLastWatchedLesson ->
                if (isLastWatchedLesson) fragment.showLesson(id)
                else fragment.showCourse(id, CourseViewActionOrigin.HOME_LAST_WATCHED)
            },
            onUpNextEntryClick = { fragment.showCourse(it, CourseViewActionOrigin.HOME_UP_NEXT) },
            onResetModuleClick = { _, _ -> fragment.showModuleResetDialog(viewModel.resetModuleData) },
            onShopHomeContentClick = { isDeeplink, link, heading ->
                when (isDeeplink) {
                    true -> fragment.openDeepLink(link, heading)
                    else -> fragment.showWebView(link, heading, false)
                }
            },
            onShopProductsClick = { link, heading, sku ->
                viewModel.logHomeShopProductClick(heading, sku)
                fragment.showWebView(link, heading, true)
            },
            onEveryDayPlayingCourseClick = { id -> fragment.showCourse(id, CourseViewActionOrigin.HOME_SONGS) },
            onViewAllEveryDayPlayingsClick = { fragment.showAllSongs() },
            onCollectionClick = { id -> fragment.showCollection(id) },
            onViewAllCollectionsClick = { fragment.showCollections() },
            onCourseEntryClick = { id -> fragment.showCourse(id, CourseViewActionOrigin.HOME_RIFFS) },
            onArticleEntryClick = { id ->
                viewModel.getArticleById(id)?.let { fragment.showArticle(it) }
            },
            onViewAllArticlesClick = { fragment.showArticles() },
            onViewAllShopProductsClick = { url ->
                viewModel.logHomeShopViewAllClick()
                fragment.showWebView(url, "", true)
            },
            modifier = Modifier.padding(values)
        )
    }
}
