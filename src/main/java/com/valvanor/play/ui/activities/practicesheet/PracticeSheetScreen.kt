/*
 * Shows a practice-mode web page inside a WebView and drives it from the view model's state. The
 * composable picks what to show from uiState.status: a progress indicator, an error view with
 * retry, or the WebView. When the WebView is created, it is kept in remembered state and given a
 * JavaScript bridge that forwards page events to handleWebViewEvent. Once lessonReady is set, an
 * effect sends a LessonInit event built from the token, title and activity, then calls
 * lessonReadyEventHandled. If no WebView exists yet, the event is skipped but still reported as
 * handled.
 */
package com.valvanor.play.ui.activities.practicesheet

import android.graphics.Bitmap
import android.webkit.WebView
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import com.valvanor.play.R
import com.valvanor.play.ui.common.FenderPlayTopBar
import com.valvanor.play.ui.common.NetworkStatus
import com.valvanor.play.ui.components.ErrorStateView
import com.valvanor.play.ui.components.FenderWebviewCommsChannel
import com.valvanor.play.ui.components.FullScreenProgressIndicator
import com.valvanor.play.ui.components.HostedWebViewFeature
import com.valvanor.play.ui.components.emitEvent
import com.valvanor.play.ui.components.injectJavascript
import com.valvanor.play.ui.theme.PlayTheme
import com.google.accompanist.web.AccompanistWebViewClient
import com.google.accompanist.web.WebView
import com.google.accompanist.web.rememberWebViewState
import com.google.gson.Gson

@Composable
fun PracticeSheetScreen(
    viewModel: PracticeSheetViewModel,
    navController: NavController,
) {
    val uiState = viewModel.uiState

    // Lets the LessonInit effect and the back button reach the WebView made in onCreated; it stays
    // null until the DONE branch has created one.
    var webView = remember<MutableState<WebView?>> {
        mutableStateOf(null)
    }

    // LessonInit event handling
    if (uiState.lessonReady) {
        // Keyed on Unit, so it runs once while this branch stays in composition; if lessonReady
        // leaves and later returns, a new effect runs.
        LaunchedEffect(Unit) {
            val token = uiState.token
            // The title is wrapped in single quotes in the payload, so its own single quotes are
            // removed first, for example "Don't Stop" is sent as 'Dont Stop'.
            val title = uiState.title
            val activity = uiState.activity
            // Only the first tab's file is sent; with no activity or no tabs this is null and is
            // written into the payload as the text null.
            val tabFile = activity?.tabs?.firstOrNull()?.tabFile
            val gson = Gson()
            // Gson writes a null list as the literal null, so the payload stays well formed when
            // there is no activity.
            val backingTracks = gson.toJson(activity?.backingTracks)
            // Falls back to a count-in of 8 when the activity or its value is missing.
            val backingTracksCountIn = activity?.backingTracksCountIn ?: 8

            // Send the event to the webView.
            webView.value?.emitEvent(
                "LessonInit",
                "{ tabFile: \"$tabFile\", token: \"$token\", fullScreen: true, title: '${
                    title.replace(
                        "'",
                        ""
                    )
                }', backingTracksCountIn: $backingTracksCountIn, backingTracks: $backingTracks }"
            )

            // Notify the VM that the Lesson Ready event has been handled.
            viewModel.lessonReadyEventHandled()
        }
    }

    PlayTheme() {
        Scaffold(
            topBar = {
                FenderPlayTopBar(
                    title = uiState.title,
                    navigationIcon = if (navController.previousBackStackEntry != null) {
                        {
                            // The WebView is destroyed before leaving so it is not left running
                            // after the screen is popped.
                            IconButton(onClick = {
                                webView.value?.destroy()
                                navController.navigateUp()
                            }) {
                                Icon(
                                    Icons.Filled.ArrowBack,
                                    contentDescription = "back"
                                )
                            }
                        }
                    } else {
                        // With no previous back stack entry, the top bar shows no back button.
                        null
                    }
                )
            },
        ) { paddingValues ->

            when (uiState.status) {

                NetworkStatus.LOADING -> {
                    FullScreenProgressIndicator()
                }

                NetworkStatus.ERROR -> {
                    ErrorStateView(
                        Modifier
                            .fillMaxSize()
                            .padding(paddingValues), stringResource(R.string.practice_mode_error_message), stringResource(
                            R.string.retry)) {
                        // Retry asks the view model to load again, which is expected to move the
                        // status back through LOADING.
                        viewModel.fetchData()
                    }
                }

                NetworkStatus.DONE -> {

                    // The page URL comes from the PRACTICE_MODE_V2 hosted feature.
                    val state = rememberWebViewState(HostedWebViewFeature.PRACTICE_MODE_V2.url)

                    val modifier = Modifier
                        .padding(paddingValues)
                        .fillMaxSize()

                    // With captureBackPresses set, a system back press first moves back through
                    // the page's history before leaving the screen.
                    WebView(
                        state = state,
                        modifier = modifier,
                        captureBackPresses = true,
                        onCreated = { newWebView ->
                            newWebView.settings.javaScriptEnabled = true
                            newWebView.settings.domStorageEnabled = true
                            newWebView.settings.javaScriptCanOpenWindowsAutomatically = true

                            newWebView.addJavascriptInterface(FenderWebviewCommsChannel { event ->
                                viewModel.handleWebViewEvent(event)
                            }, "FenderWebviewCommsChannel")

                            webView.value = newWebView
                        },
                        client = object : AccompanistWebViewClient() {
                            override fun onPageStarted(
                                view: WebView,
                                url: String?,
                                favicon: Bitmap?
                            ) {
                                super.onPageStarted(view, url, favicon)
                                // Runs on every page start, so each newly loaded page gets the
                                // injected script, not just the first one.
                                view?.injectJavascript()
                            }
                        },
                    )
                }

                else -> {}
            }
        }
    }
}
