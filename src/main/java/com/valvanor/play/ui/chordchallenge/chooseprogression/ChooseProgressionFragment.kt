/*
 * Hosts the chord-challenge progression picker as a web page inside a Compose screen and turns a
 * selection posted by that page into in-app navigation. onCreateView builds a ComposeView with a
 * top bar and a WebView. The WebView gets JavaScript, DOM storage and a JavaScript bridge whose
 * callback passes every raw string to handleWebMessages. That method parses the string as JSON. If
 * the event is a progression selection with a path, showChordChallengeDetail logs an analytics
 * event through the view model and navigates to the detail destination with that path.
 */
package com.valvanor.play.ui.chordchallenge.chooseprogression

import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.valvanor.play.R
import com.valvanor.play.ui.chordchallenge.ChordChallengeMessage
import com.valvanor.play.ui.chordchallenge.ChordChallengeWebViewEvent
import com.valvanor.play.ui.common.FenderPlayTopBar
import com.valvanor.play.ui.components.FenderWebviewCommsChannel
import com.valvanor.play.ui.components.HostedWebViewFeature
import com.valvanor.play.ui.components.injectJavascript
import com.valvanor.play.ui.theme.PlayTheme
import com.google.accompanist.web.AccompanistWebViewClient
import com.google.accompanist.web.WebView
import com.google.accompanist.web.rememberWebViewState
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChooseProgressionFragment : Hilt_ChooseProgressionFragment() {

    private companion object {
        const val TAG = "ChooseProgressionFragment"
    }

    /**
     * Scoped to this fragment, so analytics calls from onStart and from selections go through the
     * same view model instance.
     */
    private val viewModel: ChooseProgressionViewModel by viewModels()

    override fun onStart() {
        super.onStart()
        // onStart runs every time the fragment becomes visible again, so the screen event is
        // logged on each return to this screen, not once per creation.
        viewModel.logScreenEvent()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        setContent {
            val navController = findNavController()
            // Holds the WebView created below so the back button can destroy it. It stays null
            // until onCreated has run, and remember keeps it across recompositions.
            val webView = remember { mutableStateOf<WebView?>(null) }
            PlayTheme {
                Scaffold(
                    topBar = {
                        FenderPlayTopBar(
                            Modifier,
                            getString(R.string.pre_selected_transitions_by_level),
                            if (navController.previousBackStackEntry != null) {
                                {
                                    IconButton(onClick = {
                                        webView.value?.destroy()
                                        navController.navigateUp()
                                    }) {
                                        Icon(
                                            Icons.Filled.ArrowBack,
                                            stringResource(R.string.back),
                                        )
                                    }
                                }
                            } else null,
                            {}
                        )
                    }
                ) { paddingValues ->
                    // web page
                    val state =
                        rememberWebViewState(url = HostedWebViewFeature.CHORD_CHALLENGE_CHOOSE_PROGRESSION.url)
                    // With captureBackPresses set, Accompanist routes the system back press to the
                    // page's own history while it can go back, before this fragment is popped.
                    WebView(state, modifier = Modifier
                        .padding(paddingValues)
                        .fillMaxSize(),
                        captureBackPresses = true,
                        onCreated = { wv: WebView ->
                            wv.settings.javaScriptEnabled = true
                            wv.settings.domStorageEnabled = true
                            wv.settings.javaScriptCanOpenWindowsAutomatically = true
                            wv.addJavascriptInterface(
                                FenderWebviewCommsChannel(
                                    onMessageReceived = { event: String -> handleWebMessages(event) }
                                ),
                                "FenderWebviewCommsChannel"
                            )
                            webView.value = wv
                        },
                        client = object : AccompanistWebViewClient() {
                            override fun onPageStarted(
                                view: WebView,
                                url: String?,
                                favicon: Bitmap?
                            ) {
                                super.onPageStarted(view, url, favicon)
                                // Runs at the start of every page load, including reloads and
                                // in-page navigations, so the injected script is present on each
                                // page the WebView shows.
                                view?.injectJavascript()
                            }
                        }
                    )

                }
            }
        }
    }

    private fun handleWebMessages(data: String) {
        try {
            Log.d(TAG, "handleWebMessages: $data")
            val gson = Gson()
            // Malformed JSON throws here and is caught below. A missing detail or data object
            // leaves the fields null instead of throwing.
            val message = gson.fromJson(data, ChordChallengeMessage::class.java)
            val eventName: String? = message.detail?.eventName
            val selectedProgression: String? = message.detail?.data?.path
            // Both conditions are required. For example, a matching event name with a null path,
            // or a path with any other event name, is ignored without navigating.
            if (eventName == ChordChallengeWebViewEvent.PROGRESSION_SELECTED.eventName
                && selectedProgression != null
            ) {
                showChordChallengeDetail(selectedProgression)
            }
        } catch (e: Exception) {
            // Any failure during parsing or navigation is reported to Crashlytics and logged. The
            // screen stays where it is.
            FirebaseCrashlytics.getInstance().recordException(e)
            Log.e("ChooseProgressionFragment", "exception: " + e.message)
        }
    }


    private fun showChordChallengeDetail(selectedProgression: String) {
        // log an event with the selected progression
        viewModel.logChordChallengeActivityStartedEvent(selectedProgression)
        findNavController().navigate(
            ChooseProgressionFragmentDirections.navigateToChordChallengeDetail(
                selectedProgression
            )
        )
    }
}
