/*
 * Shows a chord list screen built with Compose inside a fragment, and uses an "instrumentFamily"
 * argument both to load chords through ChordListViewModel and to pick which analytics event to
 * log. onCreate reads the argument and fetches once, onStart logs on every start, and onCreateView
 * builds a Scaffold with a pinned top bar. Screen callbacks send group selection, refresh and
 * retry to the view model, and item clicks open a standalone lesson. instrumentFamily is state
 * shared across these steps: onCreate sets it, onStart may set it again, and the refresh and retry
 * callbacks read it.
 */
package com.valvanor.play.ui.chordlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.valvanor.play.R
import com.valvanor.play.ui.theme.PlayTheme
import com.valvanor.play.ui.theme.black
import dagger.hilt.android.AndroidEntryPoint

@OptIn(ExperimentalMaterial3Api::class)
@AndroidEntryPoint
class ChordListFragment : Hilt_ChordListFragment() {

    /**
     * Empty until onCreate runs. The refresh and retry lambdas read this field each time they
     * fire, so they use whatever value it holds at that moment.
     */
    private var instrumentFamily: String = ""
    private val viewModel by viewModels<ChordListViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read from the arguments before this fetch is made (onStart reads it again for analytics).
        instrumentFamily = arguments?.getString("instrumentFamily", "") ?: ""
        // This is called from onCreate rather than onStart, so coming back to a stopped fragment
        // does not fetch again. A missing key or missing arguments pass "".
        viewModel.fetchAllChords(instrumentFamily)
    }

    override fun onStart() {
        super.onStart()
        // If the fragment has no arguments bundle, the let block is skipped and no analytics event
        // is logged.
        arguments?.let {
            // instrumentFamily will have an empty string if no String key is found
            // let us use this as a flag for either Chord List of Chord Challenge
            if (it.getString("instrumentFamily") != null) {
                instrumentFamily = it.getString("instrumentFamily", "") ?: ""
                viewModel.logAvoChordList(instrumentFamily)
            } else {
                // This is reached when a bundle exists but has no "instrumentFamily" key, so
                // instrumentFamily keeps the "" set in onCreate.
                viewModel.logAvoChordChallengeList()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The controller is looked up once here, and the back arrow lambdas below use it.
        val navController = findNavController()

        return ComposeView(requireContext()).apply {
            setContent {
                val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior(rememberTopAppBarState())
                // contentOffset becomes negative once content scrolls under the pinned bar. For
                // example, -12f gives a 1.dp shadow and 0f gives none. Reading the state here
                // recomposes the bar when the offset changes.
                val elevation = if (scrollBehavior.state.contentOffset < 0f) 1.dp else 0.dp
                PlayTheme {
                    Scaffold(
                        modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
                        topBar = {
                            TopAppBar(
                                title = {
                                    Text(
                                        text = getString(R.string.all_chords),
                                        fontSize = PlayTheme.dimens.homeRailTitleTextSize,
                                        fontWeight = FontWeight.Medium,
                                        style = MaterialTheme.typography.h5
                                    )
                                },
                                modifier = Modifier.shadow(elevation = elevation),
                                navigationIcon = {
                                    if (navController.previousBackStackEntry != null) {
                                        // The arrow is drawn only when there is a previous back
                                        // stack entry, so a screen opened as the first destination
                                        // shows no arrow.
                                        IconButton(onClick = { navController.navigateUp() }) {
                                            Icon(
                                                imageVector = Icons.Filled.ArrowBack,
                                                contentDescription = "Back arrow"
                                            )
                                        }
                                    }
                                },
                                colors = TopAppBarDefaults.topAppBarColors(
                                    containerColor = Color.White,
                                    titleContentColor = black
                                ),
                                scrollBehavior = scrollBehavior
                            )
                        },
                    ) { paddingValues ->
                        ChordListScreen(
                            modifier = Modifier.padding(paddingValues),
                            uiState = viewModel.uiState,
                            onChordGroupSelect = { viewModel.onChordGroupSelect(it) },
                            onRefresh = { viewModel.onRefresh(instrumentFamily) },
                            onRetry = { viewModel.onRetry(instrumentFamily) },
                            onItemClick = { showLessonView(lessonId = it.id) }
                        )
                    }
                }
            }
        }
    }

    /**
     * Puts the clicked item's id under "id" and flags the lesson as standalone. A null id is still
     * stored in the bundle.
     */
    private fun showLessonView(lessonId: String?) {
        val bundle = Bundle().also {
            it.putString("id", lessonId)
            it.putBoolean("isStandAloneLesson", true)
        }
        // The bundle becomes the arguments of the lesson_view destination.
        findNavController().navigate(R.id.lesson_view, bundle)
    }
}
