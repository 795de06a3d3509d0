package com.valvanor.play.ui.search.details

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController

import com.algolia.search.model.filter.Filter
import com.valvanor.play.ui.search.components.Categories

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class SearchDetailScreenCoordinator(
    private val model: SearchDetailScreenViewModel,
    private val navController: NavController
) {
    /**
     * flowOf emits a single state built once, when the coordinator is created. Later changes to
     * the model's fields are not re-emitted.
     */
    val screenStateFlow: Flow<SearchDetailScreenState> = flowOf(transferState())

    private fun transferState() = SearchDetailScreenState(
        items = model.items,
        levelListState = model.levelListState,
        styleListState = model.styleListState
    )

    fun doStuff() {
        TODO("Not yet implemented")
    }

    /**
     * The coordinator keeps no filter state. Selections go straight to the view model.
     */
    fun onLevelFilter(levelFacet: Filter.Facet) {
        model.onLevelFilter(levelFacet)
    }

    fun onStyleFilter(styleFacet: Filter.Facet) {
        model.onStyleFilter(styleFacet)
    }

    fun navigateTo(category: Categories, bundle: Bundle) {
        TODO("Not yet implemented")
    }
}


@Composable
fun rememberSearchDetailScreenCoordinator(
    model: SearchDetailScreenViewModel = hiltViewModel(),
    controller: NavController = rememberNavController()
) = remember(model) {
    SearchDetailScreenCoordinator(model, controller)
}
