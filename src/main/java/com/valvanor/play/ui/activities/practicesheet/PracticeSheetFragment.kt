package com.valvanor.play.ui.activities.practicesheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hosts the practice-mode page of a practice sheet: the activity is loaded once per fragment
 * instance, the screen event is logged on each start and the exit event when the screen is left.
 */
@AndroidEntryPoint(Fragment::class)
class PracticeSheetFragment : Hilt_PracticeSheetFragment() {
    private val viewModel: PracticeSheetViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        (activity as AppCompatActivity).supportActionBar?.hide()

        viewModel.fetchData()
    }

    override fun onStart() {
        super.onStart()
        viewModel.logScreenEvent()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ComposeView(requireContext()).apply {
        val navController = findNavController()

        setContent {
            PracticeSheetScreen(viewModel = viewModel, navController = navController)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.practiceModeExit()
    }
}
