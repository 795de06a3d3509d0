/*
 * Holds everything the home screen shows in one value: header, last-watched, up-next and hero
 * sections, six content rails, load flags for four of those rails, and user and streak details.
 */
package com.valvanor.play.ui.home

import com.valvanor.play.data.network.model.PlayTooltip
import com.valvanor.play.ui.components.rail.RailUiState
import com.valvanor.play.ui.home.components.HomeHeaderUiState
import com.valvanor.play.ui.home.components.HomeHeroVideoUiState
import com.valvanor.play.ui.home.components.HomeLastWatchedUiState
import com.valvanor.play.ui.home.components.HomeUpNextUiState

/**
 * Every property has a default, so HomeUiState() is a complete starting state with empty strings,
 * false flags and default sub-states. Properties are vals, so changes are made through the
 * generated copy(). isReturningUser is the only nullable Boolean, so it can be null as well as
 * true or false.
 */
data class HomeUiState(
    val isEndToEndEnabled: Boolean = false,
    val currentStreak: String = "",
    val isLoggedIn: Boolean = false,
    val streaksTooltip: PlayTooltip? = null,
    val isReturningUser: Boolean? = null,
    val isOnRefresh: Boolean = false,
    val isInBootcamp: Boolean = false,
    val hasSeenBootcampModal: Boolean = false,
    val hasCompletedOnboarding: Boolean = false,
    val headerUiState: HomeHeaderUiState = HomeHeaderUiState(),
    val lastWatchedUiState: HomeLastWatchedUiState = HomeLastWatchedUiState(),
    val upNextUiState: HomeUpNextUiState = HomeUpNextUiState(),
    val heroVideoUiState: HomeHeroVideoUiState = HomeHeroVideoUiState(),
    val featuredOnPlayRailUiState: RailUiState = RailUiState(),
    val homeShopRailUiState: RailUiState = RailUiState(),
    val songsRailUiState: RailUiState = RailUiState(),
    val collectionsRailUiState: RailUiState = RailUiState(),
    val riffsRailUiState: RailUiState = RailUiState(),
    val articlesRailUiState: RailUiState = RailUiState(),
    val isSongsLoaded: Boolean = false,
    val isCollectionsLoaded: Boolean = false,
    val isArticlesLoaded: Boolean = false,
    val isHomeShopLoaded: Boolean = false,
    val shopRailShopAllUrl: String = "",
)
