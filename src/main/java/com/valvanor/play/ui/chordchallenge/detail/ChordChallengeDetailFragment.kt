/*
 * Shows the chord challenge web page inside a Compose screen and keeps its edit mode in step with
 * the app's top bar. The Edit/Done button and the back arrow change the view model's edit flag and
 * record a matching native event in nativeEventType. A LaunchedEffect keyed on that event's name
 * sends it to the page through the WebView held in webViewRef. The page talks back through a
 * JavaScript interface: its JSON messages are parsed with Gson, and they can either open edit mode
 * or log an analytics event.
 */
package com.valvanor.play.ui.chordchallenge.detail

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
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.valvanor.play.R
import com.valvanor.play.ui.chordchallenge.ChordChallengeMessage
import com.valvanor.play.ui.chordchallenge.ChordChallengeNativeEvent
import com.valvanor.play.ui.chordchallenge.ChordChallengeWebViewEvent
import com.valvanor.play.ui.common.FenderPlayTopBar
import com.valvanor.play.ui.components.FenderWebviewCommsChannel
import com.valvanor.play.ui.components.HostedWebViewFeature
import com.valvanor.play.ui.components.emitEvent
import com.valvanor.play.ui.components.injectJavascript
import com.valvanor.play.ui.theme.PlayTheme
import com.google.accompanist.web.AccompanistWebViewClient
import com.google.accompanist.web.WebView
import com.google.accompanist.web.rememberWebViewState
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChordChallengeDetailFragment: Hilt_ChordChallengeDetailFragment() {
    private val viewModel : ChordChallengeDetailViewModel by viewModels()
    private val args: ChordChallengeDetailFragmentArgs by navArgs()
    /**
     * Holds the last edit event sent from the app side. It starts at NONE, so nothing is sent to
     * the page on first composition.
     */
    private val nativeEventType = mutableStateOf(ChordChallengeNativeEvent.NONE)

    companion object {
        private const val TAG = "ChordChallengeDetailFragment"
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so returning from the background logs the screen again.
        viewModel.logScreenEvent()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ComposeView(requireContext()).apply {
        setContent {
            val navController = findNavController()
            val isEditing = viewModel.editState.value
            // Filled in by onCreated so the buttons and the effect below can reach the WebView.
            // While it is still null, destroy and emit are skipped.
            val webViewRef = remember {mutableStateOf<WebView?>(null)}
            PlayTheme {
                Scaffold(
                    topBar = {
                        FenderPlayTopBar(
                            title = getString(R.string.more_view_chord_challenge),
                            navigationIcon = if (navController.previousBackStackEntry != null) {
                                {
                                    IconButton(onClick = {
                                        if (isEditing) {
                                            handleCancelAction()
                                        } else {
                                            // The WebView is destroyed before navigateUp when
                                            // leaving outside edit mode.
                                            webViewRef.value?.let {
                                                it.destroy()
                                            }
                                            navController.navigateUp()
                                        }
                                    }) {
                                        Icon(Icons.Default.ArrowBack, "")
                                    }
                                }
                            } else null,
                            actions = {
                                TextButton(onClick = {
                                    if (isEditing) {
                                        handleDoneAction()
                                    } else {
                                        handleEditAction()
                                    }
                                }) {
                                    if (isEditing) {
                                        Text(stringResource(id = R.string.action_done))
                                    } else {
                                        Text(stringResource(id = R.string.action_edit))
                                    }
                                }
                            }
                        )
                    },
                    content = { paddingValues ->
                        val urlToLoad = if (args.argProgression.isNullOrEmpty()) {
                            HostedWebViewFeature.CHORD_CHALLENGE.url
                        } else HostedWebViewFeature.CHORD_CHALLENGE.url + "/" + args.argProgression
                        val state = rememberWebViewState(urlToLoad)
                        WebView(
                            state = state,
                            modifier = Modifier
                                .fillMaxSize()
                                .padding(paddingValues),
                            onCreated = { webView ->
                                webView.settings.javaScriptEnabled = true
                                webView.settings.domStorageEnabled = true
                                webView.settings.javaScriptCanOpenWindowsAutomatically =
                                    true
                                webView.addJavascriptInterface(
                                    FenderWebviewCommsChannel { postPack ->
                                        handleWebMessages(postPack)
                                    },
                                    "FenderWebviewCommsChannel"
                                )
                                webViewRef.value = webView
                            },
                            client = object : AccompanistWebViewClient() {
                                override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
                                    super.onPageStarted(view, url, favicon)

                                    view?.let {
                                        // Runs at the start of every page load, reloads included,
                                        // so the injected script is present on each new page.
                                        it.injectJavascript()
                                    }
                                }
                            }
                        )
                        // Forward the latest native edit event to the web page
                        LaunchedEffect(nativeEventType.value.eventName) {
                            // NONE is never sent, which skips the first composition.
                            if (nativeEventType.value != ChordChallengeNativeEvent.NONE) {
                                webViewRef.value?.let {
                                    it.emitEvent(nativeEventType.value.eventName, null)
                                }
                            }
                        }
                    }
                )
            }
        }
    }

    private fun handleWebMessages(jsonString: String) {
        try {
            Log.d(TAG, "handleWebMessages: ${jsonString}")
            // Malformed JSON throws here and lands in the catch below, so a bad message never
            // reaches the switch.
            val chordChallengeMessage = Gson().fromJson(jsonString, ChordChallengeMessage::class.java)
            // A null detail or an unknown event name matches no branch, and the message is
            // ignored.
            when (chordChallengeMessage.detail?.eventName) {
                // When the page starts editing on its own, the app enters edit mode. It also sends
                // EDIT_OPEN back to the page through the effect.
                ChordChallengeWebViewEvent.EDIT_START.eventName -> handleEditAction()
                ChordChallengeWebViewEvent.ANALYTICS_EVENT.eventName -> viewModel.logAnalyticsEvent(chordChallengeMessage.detail.data)
            }
        } catch (e: Exception) {
            // Parse or handling failures are reported to Crashlytics and logged, not rethrown.
            FirebaseCrashlytics.getInstance().recordException(e)
            Log.e(TAG, "exception: ${e.message}")
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Keeps the display awake while the view is attached.
        view.keepScreenOn = true
    }

    private fun handleEditAction() {
        // This only acts when not already editing. A second EDIT_START from the page, or a second
        // Edit tap, leaves the state and the event unchanged.
        if (!viewModel.editState.value) {
            viewModel.editState.value = true
            nativeEventType.value =
                ChordChallengeNativeEvent.EDIT_OPEN
        }
    }

    private fun handleDoneAction() {
        // This only acts while editing. Done with no edit in progress does nothing.
        if (viewModel.editState.value) {
            viewModel.editState.value = false
            nativeEventType.value =
                ChordChallengeNativeEvent.EDIT_FINISH
        }
    }

    private fun handleCancelAction() {
        // Unlike the edit and done handlers, this always clears the flag and always sets
        // EDIT_CANCEL, whatever the current state.
        viewModel.editState.value = false
        nativeEventType.value = ChordChallengeNativeEvent.EDIT_CANCEL
    }
}
