/*
 * Hosts the feedback screen: a Compose layout whose content follows the view model's network
 * status, showing a spinner, a retry error view or a hosted web page. onCreate starts the data
 * fetch and reads whether onboarding is still needed, and onCreateView then uses that flag to show
 * the onboarding dialog before building the UI. Once the page loads, a script is injected that
 * forwards the page's feedback events back to the app, and those messages go to the view model.
 * The screen is kept awake from resume until stop.
 */
package com.valvanor.play.ui.activities.feedbackview

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebView
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.valvanor.play.R
import com.valvanor.play.ui.activities.feedbackview.onboarding.FeedbackViewOnboardingFragment
import com.valvanor.play.ui.common.FenderPlayTopBar
import com.valvanor.play.ui.common.NetworkStatus
import com.valvanor.play.ui.components.ErrorStateView
import com.valvanor.play.ui.components.FenderHostedWebView
import com.valvanor.play.ui.components.FullScreenProgressIndicator
import com.valvanor.play.ui.components.emitEvent
import com.valvanor.play.ui.theme.PlayTheme
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class FeedbackFragment : Hilt_FeedbackFragment() {
    /**
     * Obtained through viewModels(), so it is scoped to this fragment and outlives view
     * recreation.
     */
    private val viewModel: FeedbackViewModel by viewModels()
    /**
     * Defaults to true, so onboarding is shown when no preference is stored or when there is no
     * activity to read one from.
     */
    private var onboardingNeeded: Boolean = true
    private lateinit var sharedPref: SharedPreferences
    /**
     * Replaced through the web view's ref callback each time one is created, and stays null until
     * the DONE state has rendered.
     */
    var refWebView: WebView? = null

    /**
     * Registers a handler for the page's 'feedback_available' event on window.mms_embed_controls
     * and posts the event data, serialized as JSON, to window.FenderWebviewCommsChannel.
     */
    val INJECT_SCRIPT: String = "window.mms_embed_controls.on('feedback_available', function(data) { window.FenderWebviewCommsChannel.postMessage(JSON.stringify(data)); });"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before the preference read, so the fetch still starts even when the early return
        // below is taken.
        viewModel.fetchData()
        // With no attached activity this returns early, leaving onboardingNeeded at true and
        // sharedPref unassigned.
        sharedPref = activity?.getPreferences(Context.MODE_PRIVATE) ?: return
        onboardingNeeded = sharedPref.getBoolean(
            getString(R.string.feedback_onboarding),
            true
        )
    }

    override fun onStart() {
        super.onStart()
        viewModel.logScreenEvent()
    }

    override fun onResume() {
        super.onResume()
        try {
            // requireActivity throws IllegalStateException when the fragment is detached, so the
            // flag change is wrapped and only logged on failure.
            requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        } catch (e: Exception) {
            Log.e("FeedbackFragment", "Error adding screen on flag", e)
        }
    }

    override fun onStop() {
        super.onStop()
        try {
            // Clears the flag set in onResume.
            requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        } catch (e: Exception) {
            Log.e("FeedbackFragment", "Error clearing screen on flag", e)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // The tag lookup stops a second onboarding dialog from appearing when the view is
        // recreated while the first one is still in the child fragment manager.
        if (onboardingNeeded && childFragmentManager.findFragmentByTag("Feedback Onboarding") == null) {
            FeedbackViewOnboardingFragment().show(childFragmentManager, "Feedback Onboarding")
        }

        return ComposeView(requireContext()).apply {
            // Captured once per view, so every recomposition of the top bar reads the same
            // controller.
            val navController = findNavController()
            setContent {
                val uiState by viewModel.uiState.collectAsStateWithLifecycle()
                PlayTheme {
                    Scaffold(
                        topBar = {
                            FenderPlayTopBar(
                                title = getString(R.string.feedback_title),
                                navigationIcon = if (navController.previousBackStackEntry != null) {
                                    {
                                        // Shown only when there is an earlier back stack entry to
                                        // return to.
                                        IconButton(
                                            onClick = { navController.navigateUp() },
                                            content = { FeedbackBackIcon() }
                                        )
                                    }
                                } else {
                                    null
                                }
                            )
                        },
                        content = { innerPadding ->
                            when (uiState.status) {
                                NetworkStatus.LOADING -> {
                                    FullScreenProgressIndicator()
                                }

                                NetworkStatus.ERROR -> {
                                    // Retry calls viewModel.reload, and the screen changes only
                                    // when uiState emits a new status.
                                    ErrorStateView(
                                        modifier = Modifier
                                            .fillMaxSize()
                                            .padding(innerPadding),
                                        errorMessage = stringResource(id = R.string.feedback_mode_error_message),
                                        buttonText = stringResource(id = R.string.retry),
                                        onRetry = {
                                            viewModel.reload()
                                        }
                                    )
                                }
                                // checkNotNull throws IllegalStateException if the DONE state
                                // arrives without a url. The page is loaded with post set to true
                                // and the view model's POST data. Any status not matched above
                                // renders nothing in the content area.
                                NetworkStatus.DONE -> {
                                    FenderHostedWebView(
                                        url = checkNotNull(uiState.url),
                                        onMessageReceived = { data, _ ->
                                            viewModel.handleWebMessages(data)
                                        },
                                        modifier = Modifier.padding(innerPadding),
                                        onLoad = { webView ->
                                            // Wait briefly, then inject the feedback listener script into the page.
                                            viewLifecycleOwner.lifecycleScope.launch {
                                                // This is a fixed 700 ms wait after onLoad. It runs
                                                // in the view lifecycle scope, so the injection is
                                                // cancelled if the view is destroyed first.
                                                delay(700)
                                                webView.emitEvent(INJECT_SCRIPT)
                                            }
                                        },
                                        ref = { newWebView -> refWebView = newWebView },
                                        post = true,
                                        data = viewModel.getPostData()
                                    )
                                }
                                else -> {}
                            }
                        }
                    )
                }
            }
        }
    }
}
