/*
 * Hosts the Compose debug menu in a fragment and handles its two toggles. The content shows the
 * activity's action bar and renders DebugMenuScreen with the view model and two callbacks;
 * onDestroyView hides the bar again. Each callback shows a short toast and forwards the new state
 * to the view model, and the Avo callback also shows or hides the analytics debugger bar on the
 * host activity.
 */
package com.valvanor.play.ui.debug

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import app.avo.androidanalyticsdebugger.DebuggerManager
import app.avo.androidanalyticsdebugger.DebuggerMode
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DebugMenuFragment : Hilt_DebugMenuFragment() {
    /**
     * Scoped to this fragment and created lazily on first access.
     */
    private val viewModel: DebugMenuViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): ComposeView {
        return ComposeView(requireContext()).apply {
            setContent {
                (activity as AppCompatActivity?)?.supportActionBar?.show()
                DebugMenuScreen(
                    viewModel = viewModel,
                    onEndToEndChanged = ::onEndToEndChanged,
                    onAvoDebuggerChanged = ::onAvoDebuggerChanged,
                )
            }
        }
    }

    private fun onEndToEndChanged(isEnabled: Boolean) {
        val text = if (isEnabled) "E2E Mode ON" else "E2E Mode OFF"
        Toast.makeText(requireContext(), text, Toast.LENGTH_SHORT).show()

        viewModel.onEndToEndChanged(isEnabled = isEnabled)
    }

    private fun onAvoDebuggerChanged(isEnabled: Boolean) {
        val text = if (isEnabled) "Avo Debugger ON" else "Avo Debugger OFF"
        Toast.makeText(requireContext(), text, Toast.LENGTH_SHORT).show()

        viewModel.onAvoDebuggerChanged(isEnabled = isEnabled)

        // A new manager is built on every toggle.
        val debuggerManager = DebuggerManager(requireContext())
        if (isEnabled) {
            debuggerManager.showDebugger(requireActivity(), DebuggerMode.bar)
        } else {
            debuggerManager.hideDebugger(requireActivity())
        }
    }

    override fun onDestroyView() {
        // Undoes the show done in setContent.
        super.onDestroyView()

        (activity as AppCompatActivity?)?.supportActionBar?.hide()
    }
}
