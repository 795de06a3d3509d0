/*
 * Shows the chord challenge landing screen, built in Compose, inside a fragment, wrapped in the
 * app theme and a scaffold with a titled top bar. Each action on the landing screen becomes a
 * navigation call. The view model supplies the screen's UI state, and it records the start event
 * before the pre-selected transitions flow opens. Each navigation helper looks up the
 * NavController when it runs. It then navigates to a destination id, a generated directions
 * action, or a destination with an argument bundle.
 */
package com.valvanor.play.ui.chordchallenge.landing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Scaffold
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.valvanor.play.R
import com.valvanor.play.ui.common.FenderPlayTopBar
import com.valvanor.play.ui.theme.PlayTheme
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt injects this fragment through the generated Hilt_ base class, which also lets viewModels
 * obtain the Hilt-provided view model.
 */
@AndroidEntryPoint
class ChordChallengeLandingFragment : Hilt_ChordChallengeLandingFragment() {
    /**
     * Created lazily on first access and scoped to this fragment, so it survives configuration
     * changes while the fragment is alive.
     */
    private val viewModel by viewModels<ChordChallengeLandingViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The fragment's whole UI is this ComposeView, so no XML layout is inflated.
        val view = ComposeView(requireContext())
        // Captured once per view creation and reused by the top bar's back-button check and click
        // handler.
        val navController = findNavController()
        view.setContent {
            PlayTheme {
                // The scaffold's paddingValues go to the screen's modifier so the content is not
                // drawn under the top bar.
                Scaffold(
                    topBar = {
                        FenderPlayTopBar(
                            title = getString(R.string.chord_challenge),
                            // Back button only when there is a screen to return to
                            navigationIcon = if (navController.previousBackStackEntry != null) {
                                {
                                    // navigateUp returns to the previous back stack entry, the one
                                    // whose presence enabled this button.
                                    IconButton(onClick = {
                                        navController.navigateUp()
                                    }, content = {
                                        Icon(
                                            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                                            contentDescription = "Back"
                                        )
                                    })
                                }
                            } else null
                        )
                    },
                    content = { paddingValues ->
                        ChordChallengeLandingScreen(
                            modifier = Modifier.padding(paddingValues),
                            uiState = viewModel.uiState,
                            onNeedHelpClick = { showChordChallengeOnBoarding() },
                            onPreSelectedTransitionsClick = {
                                viewModel.logChordChallengeActivityStartedEvent()
                                showChordChallengeDetail()
                            },
                            onChooseChordTransitionsClick = { showChooseProgressionView() },
                            onChordChallengesItemClick = { showLessonView(it) },
                            onViewAllClick = { showChordsListView() }
                        )
                    }
                )
            }
        }
        return view
    }

    private fun showChordChallengeOnBoarding() {
        val navController = findNavController()
        navController.navigate(R.id.ChordChallengeOnboarding)
    }

    /**
     * Reached only from the pre-selected transitions click, after the view model has logged the
     * start event.
     */
    private fun showChordChallengeDetail() {
        val navController = findNavController()
        val action = ChordChallengeLandingFragmentDirections.navigateToChordChallengeDetail("")
        navController.navigate(action)
    }

    private fun showChooseProgressionView() {
        val navController = findNavController()
        navController.navigate(R.id.ChooseProgressionView)
    }

    private fun showChordsListView() {
        val navController = findNavController()
        navController.navigate(R.id.chord_list_fragment)
    }

    /**
     * The lessonId comes from the clicked chord challenge item. The bundle keys become the
     * lesson_view destination's arguments, so they must match the names that destination reads.
     */
    private fun showLessonView(lessonId: String) {
        val bundle = bundleOf(
            "id" to lessonId,
            "isStandAloneLesson" to true
        )
        val navController = findNavController()
        navController.navigate(R.id.lesson_view, bundle)
    }
}
