/*
 * Hosts an Android WebView inside Compose, loading the given url once when the view is created and
 * showing a progress bar while a page loads. The WebViewClient callbacks write two Compose state
 * values. loading toggles the indicator, and canGoBack, refreshed at each page start, enables the
 * BackHandler. Back presses then move through the WebView's history instead of leaving the screen,
 * and each finished load is reported through onPageFinished.
 */
package com.valvanor.play.ui.home.components

import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

import com.valvanor.play.ui.theme.black

@Composable
fun WebView(
    modifier: Modifier = Modifier,
    url: String,
    onPageFinished: (String) -> Unit
) {
    var canGoBack by remember { mutableStateOf(false) }
    var loading by remember { mutableStateOf(true) }
    // This is a plain local, not state, so it is declared again as null on each recomposition;
    // factory and update both store the view so the back handler can reach it.
    var internalWebView: WebView? = null

    Box(modifier = modifier.fillMaxSize()) {
        AndroidView(
            modifier = Modifier.fillMaxSize(),
            factory = { ctx ->
                WebView(ctx).apply {
                    setLayerType(View.LAYER_TYPE_HARDWARE, null)
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    webViewClient = object : WebViewClient() {
                        override fun onPageStarted(view: WebView, url: String?, icon: Bitmap?) {
                            // This is read at page start, so the back handler follows history as
                            // of the latest navigation; while it is false, back presses go to the
                            // enclosing handler.
                            canGoBack = view.canGoBack()
                            loading = true
                        }

                        override fun onPageFinished(view: WebView, url: String?) {
                            super.onPageFinished(view, url)
                            loading = false
                            // A null url is passed on as an empty string, so the callback always
                            // receives a non-null value.
                            onPageFinished.invoke(url ?: "")
                        }
                    }
                    settings.javaScriptEnabled = true
                    settings.domStorageEnabled = true
                    // The url is loaded only in factory, so a later change to the url parameter
                    // does not reload the view.
                    loadUrl(url)
                    internalWebView = this
                }
            },
            update = {
                internalWebView = it
            }
        )
        if (loading) LinearProgressIndicator(modifier = Modifier.fillMaxWidth(), color = black)
    }
    BackHandler(canGoBack) {
        internalWebView?.goBack()
    }
}
