/*
 * Shows a play modal in Compose. onCreate reads the modal type from navigation arguments and
 * starts loading its content in the view model, and onCreateView renders PlayModal with the view
 * model's state, the window size and the display features. Each of the three button handlers
 * reports a title to avoCTAClicked and then pops the back stack. For BOOTCAMP, the primary handler
 * also switches MainActivity's tab. playModalType must be set in onCreate before any retry or
 * click reads it.
 */
package com.valvanor.play.ui.playmodal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.valvanor.play.R
import com.valvanor.play.ui.MainActivity
import com.valvanor.play.ui.theme.PlayTheme
import com.valvanor.play.utils.WindowSize
import com.valvanor.play.utils.rememberWindowSizeClass
import com.google.accompanist.adaptive.calculateDisplayFeatures
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PlayModalFragment : Hilt_PlayModalFragment() {

    private val viewModel: PlayModalViewModel by viewModels()

    lateinit var playModalType: PlayModalType

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        playModalType = PlayModalFragmentArgs.fromBundle(requireArguments()).argModalType
        viewModel.loadPlayModalContent(playModalType)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        return ComposeView(requireContext()).apply {
            setContent {
                // activity is nullable here, so the size class falls back to COMPACT without one.
                val windowSize = activity?.rememberWindowSizeClass() ?: WindowSize.COMPACT
                val foldingFeature = calculateDisplayFeatures(activity = requireActivity())

                PlayTheme {
                    PlayModal(
                        windowSize = windowSize,
                        displayFeatures = foldingFeature,
                        state = viewModel.state,
                        onCloseClick = { onCloseClick() },
                        onPrimaryCTAClick = { onPrimaryCTAClick() },
                        onSecondaryCTAClick = { onSecondaryCTAClick() },
                        onRetry = { viewModel.loadPlayModalContent(playModalType) }
                    )
                }
            }
        }
    }

    private fun onCloseClick() {
        viewModel.avoCTAClicked("x")
        findNavController().popBackStack()
    }

    private fun onPrimaryCTAClick() {
        // An empty string is reported when no modal has loaded or the modal has no CTA title.
        val ctaTitle = (viewModel.state.playModal?.ctaTitle ?: "")
        viewModel.avoCTAClicked(ctaTitle)
        findNavController().popBackStack()
        when (this.playModalType) {
            // The tab switch runs after the pop, on the host cast to MainActivity; other types
            // only close.
            PlayModalType.BOOTCAMP -> (activity as MainActivity).selectTab(R.id.my_path_fragment)
            else -> {}
        }
    }

    private fun onSecondaryCTAClick() {
        val secondaryTitle = (viewModel.state.playModal?.dismissButtonTitle ?: "")
        viewModel.avoCTAClicked(secondaryTitle)
        findNavController().popBackStack()
    }
}
