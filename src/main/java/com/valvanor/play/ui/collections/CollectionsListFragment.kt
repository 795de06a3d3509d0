/*
 * Shows the collections list as a Compose screen inside a fragment. The navigation argument picks
 * the starting instrument in onCreate, and onStart logs a screen event. onCreateView builds the UI
 * from the view model's uiState flow, and each action in the screen is passed back to the view
 * model. The back button and collection taps also go through the navigation controller. A
 * collection tap logs the click first, then opens the detail destination with the collection id in
 * a bundle under "collectionId".
 */
package com.valvanor.play.ui.collections

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.valvanor.play.R
import com.valvanor.play.domain.model.InstrumentFamily
import com.valvanor.play.ui.common.FenderPlayTopBar
import com.valvanor.play.ui.theme.PlayTheme
import dagger.hilt.android.AndroidEntryPoint

/**
 * Start of collections_nav_graph: instrument tabs, the editorial rails and the paged grid of all
 * collections. A tapped collection opens its detail.
 */
@AndroidEntryPoint(Fragment::class)
class CollectionsListFragment : Hilt_CollectionsListFragment() {

    /**
     * Scoped to this fragment by viewModels(), so one instance serves onCreate, onStart and every
     * composed callback, and it outlives configuration changes.
     */
    private val viewModel: CollectionsListViewModel by viewModels()
    private val args: CollectionsListFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // An argument matching no InstrumentFamily value passes null, which keeps the user's
        // current instrument.
        viewModel.setInstrument(InstrumentFamily.values().firstOrNull { it.value == args.argInstrument })
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so coming back to this screen from another destination or from the
        // background logs it again.
        viewModel.logScreenEvent()
    }

    /**
     * Hides the activity's support action bar because the Scaffold draws its own top bar; nothing
     * in this fragment shows it again.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        (activity as? AppCompatActivity)?.supportActionBar?.hide()
        return ComposeView(requireContext()).apply {
            // Looked up once when the view is created, then captured by the back button and the
            // collection tap handler.
            val navController = findNavController()
            setContent {
                // Collected as Compose state, so each new value emitted by the view model
                // recomposes the screen.
                val uiState by viewModel.uiState.collectAsState()
                PlayTheme {
                    // The Scaffold's padding values are passed to the screen's modifier, which
                    // keeps its content below the top bar.
                    Scaffold(
                        topBar = {
                            FenderPlayTopBar(
                                title = getString(R.string.collections),
                                navigationIcon = {
                                    IconButton(onClick = { navController.navigateUp() }) {
                                        Icon(Icons.Filled.ArrowBack, contentDescription = "Back")
                                    }
                                }
                            )
                        }
                    ) { paddingValues ->
                        CollectionsListScreen(
                            modifier = Modifier.padding(paddingValues),
                            uiState = uiState,
                            onInstrumentChange = { viewModel.setInstrument(it) },
                            onCollectionsRailItemClick = { item ->
                                viewModel.logCollectionClick(item.id, item.heading)
                                navController.navigate(
                                    CollectionsListFragmentDirections.navigateToCollectionDetail().actionId,
                                    bundleOf("collectionId" to item.id)
                                )
                            },
                            onRefresh = { viewModel.onRefresh() },
                            onLoadMore = { viewModel.onLoadMore() },
                            onRetry = { viewModel.onRetry() }
                        )
                    }
                }
            }
        }
    }
}
