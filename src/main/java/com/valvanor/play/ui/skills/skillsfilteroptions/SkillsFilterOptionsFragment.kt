/*
 * Shows a Compose screen for choosing skill filters, starting from filters passed in as navigation
 * arguments and handing the edited filters back to the previous destination. In onCreate the
 * fragment gives the incoming filters to its view model. The screen then draws from the view
 * model's UI state and sends each option tap back to it. The Apply action takes the filters from
 * that state, posts them as a navigation result and pops this destination.
 */
package com.valvanor.play.ui.skills.skillsfilteroptions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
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
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.valvanor.play.R
import com.valvanor.play.ui.MainActivityViewModel
import com.valvanor.play.ui.common.FenderPlayTopBar
import com.valvanor.play.utils.setNavigationResult
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SkillsFilterOptionsFragment : Hilt_SkillsFilterOptionsFragment() {

    private val activityViewModel: MainActivityViewModel by activityViewModels()

    internal val viewModel: SkillsFilterOptionsViewModel by viewModels()
    private val args: SkillsFilterOptionsFragmentArgs by navArgs()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs in onCreate, before onCreateView, so the first composition already reads the
        // filters that arrived with the navigation.
        viewModel.setFilters(args.filters)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // The controller is looked up once, when the view is created. It is used both to
            // decide whether a back arrow is shown and to navigate up from it.
            val navController = findNavController()
            setContent {
                Scaffold(
                    topBar = {
                        FenderPlayTopBar(
                            title = getString(R.string.filters_title),
                            navigationIcon = if (navController.previousBackStackEntry != null) {
                                {
                                    IconButton(
                                        onClick = { navController.navigateUp() }
                                    ) {
                                        // This silences the deprecation warning that comes with
                                        // this arrow icon.
                                        @Suppress("DEPRECATION")
                                        Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = "Back")
                                    }
                                }
                            } else {
                                // When no entry sits beneath this one on the back stack, the top
                                // bar gets no navigation icon at all.
                                null
                            },
                            actions = {
                                TextButton(
                                    onClick = {
                                        apply()
                                    }
                                ) {
                                    Text(
                                        getString(R.string.action_apply),
                                        color = Color.Black
                                    )
                                }

                            }
                        )
                    },
                    content = { contentPadding ->
                        SkillsFilterOptionsScreen(
                            modifier = Modifier.padding(contentPadding),
                            uiState = viewModel.getUiState(),
                            onFilterOptionClick = { filterType, option ->
                                viewModel.updateFilter(filterType, option)
                            }
                        )
                    }
                )
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // This is called from onStart, so the screen event is logged each time the fragment
        // becomes visible again, not only the first time.
        viewModel.logScreenEvent()
    }

    fun apply() {
        // The result is set before the pop, while this destination is still current. The screen
        // that receives it must read the same "updatedFilters" key.
        setNavigationResult("updatedFilters", viewModel.getUiState().filters)
        findNavController().popBackStack()
    }
}
