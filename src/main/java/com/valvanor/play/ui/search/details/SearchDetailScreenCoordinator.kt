/*
 * Connects the search detail screen to its view model and navigation: the screen observes
 * screenStateFlow, facet choices go to the view model's setters, and category selections become
 * navigation calls carrying the caller's bundle.
 */
package com.valvanor.play.ui.search.details

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController
import com.algolia.search.model.filter.Filter
import com.valvanor.play.R
import com.valvanor.play.ui.search.components.Categories
import kotlinx.coroutines.flow.StateFlow

class SearchDetailScreenCoordinator(
    val viewModel: SearchDetailScreenViewModel,
    val navController: NavController
) {
    /**
     * This is the view model's own flow, so collectors see each state it emits.
     */
    val screenStateFlow: StateFlow<SearchDetailScreenState> = viewModel.stateFlow

    fun doStuff() {
    }

    fun onLevelFilter(filter: Filter.Facet) {
        viewModel.setLevelFilter(filter)
    }

    fun onStyleFilter(filter: Filter.Facet) {
        viewModel.setStyleFilter(filter)
    }

    /**
     * SONGS and RIFFS share the course destination; other unlisted categories do nothing.
     */
    fun navigateTo(type: Categories, bundle: Bundle) {
        when (type) {
            Categories.SONGS, Categories.RIFFS -> {
                navController.navigate(R.id.course_view, bundle)
            }
            Categories.COLLECTIONS -> {
                navController.navigate(R.id.collection_view, bundle)
            }
            Categories.SKILLS -> {
                navController.navigate(R.id.lesson_view, bundle)
            }
            else -> {}
        }
    }
}

@Composable
fun rememberSearchDetailScreenCoordinator(
    model: SearchDetailScreenViewModel = hiltViewModel(),
    controller: NavController = rememberNavController()
) = remember(model) {
    SearchDetailScreenCoordinator(model, controller)
}
