/*
 * Hides the activity's action bar and returns a ComposeView that runs the search detail route
 * inside PlayTheme.
 */
package com.valvanor.play.ui.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.findNavController
import com.valvanor.play.ui.search.details.SearchDetailScreenRoute
import com.valvanor.play.ui.search.details.rememberSearchDetailScreenCoordinator
import com.valvanor.play.ui.theme.PlayTheme
import dagger.hilt.android.AndroidEntryPoint

/**
 * All results of one search category ("category", the Categories ordinal), paged, with the query and
 * instrument of the search screen (read from the same arguments by SearchDetailScreenViewModel).
 */
@AndroidEntryPoint
class SearchDetailFragment : Hilt_SearchDetailFragment() {

    /**
     * The cast throws if the host is not an AppCompatActivity; a missing support action bar is
     * skipped through the safe call.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        (activity as AppCompatActivity).supportActionBar?.hide()
        return ComposeView(requireContext()).also {
            // The NavController is looked up once, when the view is created, and that same
            // instance goes to both the coordinator and the route.
            val navController = findNavController()
            it.setContent {
                PlayTheme {
                    // requireArguments throws if the fragment has no arguments, while getInt
                    // returns 0 when "category" is absent.
                    SearchDetailScreenRoute(
                        coordinator = rememberSearchDetailScreenCoordinator(controller = navController),
                        navController = navController,
                        type = requireArguments().getInt("category"),
                    )
                }
            }
        }
    }
}
