package com.valvanor.play.ui.home

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.valvanor.play.R
import com.valvanor.play.ui.components.rail.Rail
import com.valvanor.play.ui.components.rail.RailType
import com.valvanor.play.ui.theme.PlayTheme
import com.valvanor.play.utils.State

internal class HomeLazyColumnContent(
    private val uiState: HomeUiState,
    private val isMobile: Boolean,
    private val lastWatchedTestTag: String,
    private val onLastWatchedViewClick: (String, Boolean) -> Unit,
    private val upNextTestTag: String,
    private val onUpNextViewClick: (String) -> Unit,
    private val onHeroVideoClick: (String, String) -> Unit,
    private val fopRailTestTag: String,
    private val onFeaturedRailItemClick: (Boolean, String, String) -> Unit,
    private val onSongsRailVisible: () -> Unit,
    private val songsRailTestTag: String,
    private val onSongsRailItemClick: (String) -> Unit,
    private val onSongsRailViewAllClick: () -> Unit,
    private val onHomeShopRailVisible: () -> Unit,
    private val onShopRailItemClick: (String, String, String) -> Unit,
    private val onShopRailViewAllClick: (String) -> Unit,
    private val onCollectionsRailVisible: () -> Unit,
    private val collectionsRailTestTag: String,
    private val onCollectionsRailItemClick: (String) -> Unit,
    private val onCollectionsRailViewAllClick: () -> Unit,
    private val riffsRailTestTag: String,
    private val onRiffsRailItemClick: (String) -> Unit,
    private val onArticlesRailVisible: () -> Unit,
    private val articlesRailTestTag: String,
    private val onArticlesRailItemClick: (String) -> Unit,
    private val onArticlesViewAllClick: () -> Unit,
) : (LazyListScope) -> Unit {

    override fun invoke(lazyColumn: LazyListScope) = with(lazyColumn) {
        val isLastWatchedError = uiState.lastWatchedUiState.state == State.ERROR
        val isUpNextError = uiState.upNextUiState.state == State.ERROR

        if (isMobile) {
            if (!isLastWatchedError) {
                item {
                    LastWatchedItem(
                        lastWatchedTestTag = lastWatchedTestTag,
                        uiState = uiState,
                        onLastWatchedViewClick = onLastWatchedViewClick
                    )
                }
            }
            if (!isUpNextError) {
                item { HomeScreenUpNext(
                    upNextTestTag = upNextTestTag,
                    uiState = uiState,
                    onUpNextViewClick = onUpNextViewClick
                )(this) }
            }
        } else {
            // On larger screens last watched and up next share one item
            if (!isLastWatchedError || !isUpNextError) {
                item { HomeScreenLastWatchedRow(
                    lastWatchedTestTag = lastWatchedTestTag,
                    uiState = uiState,
                    onLastWatchedViewClick = onLastWatchedViewClick,
                    isLastWatchedErrorState = isLastWatchedError,
                    upNextTestTag = upNextTestTag,
                    onUpNextViewClick = onUpNextViewClick
                )(this) }
            }
        }

        if (uiState.heroVideoUiState.state != State.ERROR) {
            item { HomeScreenHeroVideo(
                isMobile = isMobile,
                isLastWatchedErrorState = isLastWatchedError,
                isUpNextErrorState = isUpNextError,
                uiState = uiState,
                onHeroVideoClick = onHeroVideoClick
            )(this) }
        }
        if (uiState.featuredOnPlayRailUiState.state != State.ERROR) {
            item(content = FeaturedOnPlayRailItem(
                featuredRailTestTag = fopRailTestTag,
                uiState = uiState,
                onFeaturedRailItemClick = onFeaturedRailItemClick
            ))
        }
        if (uiState.songsRailUiState.state != State.ERROR) {
            item(content = SongsRailItem(
                uiState = uiState,
                onSongsRailVisible = onSongsRailVisible,
                songsRailTestTag = songsRailTestTag,
                onSongsRailItemClick = onSongsRailItemClick,
                onSongsRailViewAllClick = onSongsRailViewAllClick
            ))
        }
        if (uiState.homeShopRailUiState.state != State.ERROR) {
            item(content = ShopRailItem(
                uiState = uiState,
                onHomeShopRailVisible = onHomeShopRailVisible,
                onShopRailItemClick = onShopRailItemClick,
                onShopRailViewAllClick = onShopRailViewAllClick
            ))
        }
        if (uiState.collectionsRailUiState.state != State.ERROR) {
            item(content = CollectionsRailItem(
                uiState = uiState,
                onCollectionsRailVisible = onCollectionsRailVisible,
                collectionsRailTestTag = collectionsRailTestTag,
                onCollectionsRailItemClick = onCollectionsRailItemClick,
                onCollectionsRailViewAllClick = onCollectionsRailViewAllClick
            ))
        }
        if (uiState.riffsRailUiState.state != State.ERROR) {
            item {
                Rail(
                    modifier = Modifier.testTag(tag = riffsRailTestTag),
                    railType = RailType.HOME_RIFFS,
                    uiState = uiState.riffsRailUiState.copy(title = stringResource(R.string.heading_riffs)),
                    onItemClick = RiffsRailItemClickHandler(onRiffsRailItemClick),
                    thumbnailWidth = PlayTheme.dimens.homeLargeRailWidth,
                    thumbnailHeight = PlayTheme.dimens.homeLargeRailHeight
                )
            }
        }
        if (uiState.articlesRailUiState.state != State.ERROR) {
            item { HomeScreenArticlesRail(
                uiState = uiState,
                onArticlesRailVisible = onArticlesRailVisible,
                articlesRailTestTag = articlesRailTestTag,
                onArticlesRailItemClick = onArticlesRailItemClick,
                onArticlesViewAllClick = onArticlesViewAllClick
            )(this) }
        }
    }
}
