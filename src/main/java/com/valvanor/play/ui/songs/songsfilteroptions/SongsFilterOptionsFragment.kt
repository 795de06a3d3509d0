/*
 * Shows the song filter options screen as Compose content inside a fragment. When the fragment is
 * created, it seeds the view model with the filters and search flag from the navigation arguments.
 * The screen then renders the view model's uiState and sends each filter change back through
 * updateFilter. Tapping Apply passes the current filters to the previous destination under
 * "updatedFilters", except in search mode, and then pops the back stack.
 */
package com.valvanor.play.ui.songs.songsfilteroptions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.valvanor.play.R
import com.valvanor.play.ui.common.FenderPlayTopBar
import com.valvanor.play.utils.setNavigationResult
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SongsFilterOptionsFragment : Hilt_SongsFilterOptionsFragment() {

    /**
     * Scoped to this fragment by viewModels(), so it outlives configuration changes that recreate
     * the view.
     */
    internal val viewModel: SongsFilterOptionsViewModel by viewModels()
    private val args: SongsFilterOptionsFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before onCreateView, so the first composition already holds the filters passed in
        // the arguments.
        viewModel.setFilters(args.filters, args.isSearchFilterOptions)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            val fragment = this@SongsFilterOptionsFragment
            // Looked up once when the view is built; the same controller decides whether a back
            // icon is shown and handles navigateUp.
            val navController = fragment.findNavController()
            setContent {
                Scaffold(
                    topBar = {
                        FenderPlayTopBar(
                            title = fragment.getString(R.string.filters_title),
                            // Back button only when there is somewhere to go back to
                            navigationIcon = if (navController.previousBackStackEntry != null) {
                                {
                                    IconButton(onClick = { navController.navigateUp() }) {
                                        Icon(Icons.Filled.ArrowBack, contentDescription = null)
                                    }
                                }
                            } else {
                                null
                            },
                            actions = {
                                TextButton(onClick = { fragment.apply() }) {
                                    Text(
                                        text = fragment.getString(R.string.action_apply),
                                        color = Color.Black,
                                    )
                                }
                            },
                        )
                    },
                ) { innerPadding ->
                    SongsFilterOptionsScreen(
                        viewModel.uiState,
                        Modifier.padding(innerPadding),
                    ) { type, value ->
                        viewModel.updateFilter(type, value)
                    }
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Called on every start, so coming back from the background or from another screen logs
        // the event again.
        viewModel.logScreenEvent()
    }

    /**
     * Reads the filters from uiState when Apply is tapped, so every change made through
     * updateFilter up to that point is included.
     */
    fun apply() {
        // Search filter options are not handed back to the previous screen
        if (!viewModel.uiState.isSearchFilterOptions) {
            // Stored under this literal key, so any screen reading the result has to use the same
            // string.
            setNavigationResult("updatedFilters", viewModel.uiState.filters)
        }
        // Pops in both modes; in search mode the screen simply closes without returning filters.
        findNavController().popBackStack()
    }
}
