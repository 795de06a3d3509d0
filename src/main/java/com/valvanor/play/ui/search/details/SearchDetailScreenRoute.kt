/*
 * Turns the coordinator's state flow into Compose state and its callbacks into an actions object,
 * then hands both, with the category type and navigation controller, to the screen composable.
 */
package com.valvanor.play.ui.search.details

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController

import com.valvanor.play.ui.search.components.Categories

@Composable
fun SearchDetailScreenRoute(
    coordinator: SearchDetailScreenCoordinator = rememberSearchDetailScreenCoordinator(),
    navController: NavController = rememberNavController(),
    type: Int = Categories.SONGS.ordinal,
) {
    // Until the flow emits, the screen draws a default state.
    val state by coordinator.screenStateFlow.collectAsState(initial = SearchDetailScreenState())
    val actions = rememberSearchDetailScreenActions(coordinator)
    SearchDetailScreenScreen(state, actions, type, navController)
}

/**
 * Rebuilt only when the coordinator changes; the references are passed by position, so their order
 * must match the constructor.
 */
@Composable
fun rememberSearchDetailScreenActions(coordinator: SearchDetailScreenCoordinator) = remember(coordinator) {
    SearchDetailScreenActions(
        coordinator::doStuff,
        coordinator::onLevelFilter,
        coordinator::onStyleFilter,
        coordinator::navigateTo
    )
}
