/*
 * Shows a lesson's tab file in a hosted web page and exchanges messages with it. The user's id
 * token is fetched in the background, and the lesson-tabs URL is loaded with a fullscreen query
 * flag. A JavaScript bridge named FenderWebviewCommsChannel receives JSON messages from the page.
 * When the page reports it is ready, a LessonInit event is sent back with the tab file, token,
 * fullscreen flag and title. A fullscreen-toggle message flips local state and reports the new
 * value to the caller.
 */
package com.valvanor.play.ui.activities.lesson.components.tabs.tabstab

import android.graphics.Bitmap
import android.webkit.WebView
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.valvanor.fcsdk.data.manager.FCAccountManager
import com.valvanor.play.ui.components.FenderWebviewCommsChannel
import com.valvanor.play.ui.components.HostedWebViewFeature
import com.valvanor.play.ui.components.emitEvent
import com.valvanor.play.ui.components.injectJavascript
import com.google.accompanist.web.AccompanistWebViewClient
import com.google.accompanist.web.WebView
import com.google.accompanist.web.rememberWebViewState
import com.google.gson.Gson
import kotlinx.coroutines.launch

@Composable
fun TabsTab(lessonTitle: String, tabFile: String, onFullScreenTabToggle : (Boolean, String, String) -> Unit, isFullScreen : Boolean = false) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()

    // Starts empty and is overwritten by the coroutines below, so a LessonInit sent before they
    // finish carries an empty token.
    var authToken = remember {
        ""
    }

    // Seeded from the parameter only on first composition, because remember has no key; afterwards
    // only the page's toggle messages change it.
    val isFullScreen = remember { mutableStateOf(isFullScreen) }

    val webView = remember { mutableStateOf<WebView?>(null) }

    SideEffect {
        scope.launch {
            // When there is no user or no id token, the token becomes an empty string.
            authToken = FCAccountManager.getInstance(context).getUserSuspend()?.idToken ?: ""
        }
    }

    LaunchedEffect(Unit) {
        scope.launch {
            authToken = FCAccountManager.getInstance(context).getUserSuspend()?.idToken ?: ""
        }
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(vertical = 8.dp)
            .testTag("TabsTab"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // The query reflects the flag at composition, for example "?fullscreen=false" when the tab
        // opens inline.
        val state = rememberWebViewState(HostedWebViewFeature.LESSON_TABS.url + "?fullscreen=" + isFullScreen.value)

        WebView(
            state = state,
            modifier = Modifier
                .fillMaxSize(),
            captureBackPresses = true,
            onCreated = { wv ->
                wv.settings.javaScriptEnabled = true
                wv.settings.domStorageEnabled = true
                wv.addJavascriptInterface(FenderWebviewCommsChannel { message ->

                    val webViewMessage = Gson().fromJson(message, TabViewerMessage::class.java)
                    // Only detail.eventName is compared, so a message with a null detail or any
                    // other event name falls through both branches and does nothing.
                    if (webViewMessage.detail?.eventName == TabViewerWebViewEvent.LESSON_READY.eventName) {

                        val token = authToken
                        val title = lessonTitle
                        val tabFile = tabFile
                        val isFullScreen = isFullScreen.value
                        // Single quotes would break the quoted title in the event payload
                        val parsedTitle = title.replace("'", "")
                        // Builds the payload as a JavaScript object literal: tabFile and token sit
                        // inside double quotes and the title inside single quotes, so "Don't Stop"
                        // is sent as 'Dont Stop'.
                        wv.emitEvent("LessonInit", "{ tabFile: \"$tabFile\", token: \"$token\", fullScreen: $isFullScreen, title: '$parsedTitle', backingTracksCountIn: 0, backingTracks: [] }")

                    } else if (webViewMessage.detail?.eventName == TabViewerWebViewEvent.FULL_SCREEN_TOGGLE.eventName) {

                        // The state flips before the callback, so a page in inline mode reports
                        // onFullScreenTabToggle(true, lessonTitle, tabFile).
                        isFullScreen.value = !isFullScreen.value
                        onFullScreenTabToggle(isFullScreen.value, lessonTitle, tabFile)

                    }
                }, "FenderWebviewCommsChannel")
                webView.value = wv
            },
            client = object : AccompanistWebViewClient() {
                override fun onPageStarted(
                    view: WebView,
                    url: String?,
                    favicon: Bitmap?
                ) {
                    super.onPageStarted(view, url, favicon)
                    // Runs at the start of every page load, including reloads and navigations, so
                    // the injected script is applied to each new page.
                    view?.injectJavascript()
                }
            }
        )
    }
}
