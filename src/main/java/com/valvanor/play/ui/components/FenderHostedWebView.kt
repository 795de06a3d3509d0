/*
 * Hosts a web page in a remembered WebView and shows a spinner until the first page finishes
 * loading. Page scripts talk to native code through a registered JavaScript interface, and
 * onMessageReceived receives each message along with the WebView. After every page load, a script
 * routes window.postMessage to that interface and locks the viewport. Native code can push events
 * back to the page with emitEvent. It also dispatches a keyed event once per distinct non-empty
 * eventName.
 */
package com.valvanor.play.ui.components

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.PermissionRequest
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import com.valvanor.play.ui.theme.black

@Composable
@SuppressLint("SetJavaScriptEnabled")
fun FenderHostedWebView(
    url: String,
    onMessageReceived: (String, WebView) -> Unit,
    modifier: Modifier = Modifier,
    eventType: String = "",
    eventName: String ="",
    onLoad: (wv: WebView) -> Unit ={},
    ref: (wv: WebView) -> Unit = {},
    post: Boolean = false,
    data: String? = null
) {

    val context = LocalContext.current
    // Starts true and is only ever set to false, in onPageFinished, so later navigations do not
    // bring the spinner back.
    var progressVisible by remember {
        mutableStateOf(true)
    }
    // remember has no keys, so the WebView and its first load are created once; a later change to
    // url, post or data does not reload the page.
    val webView = remember {
        WebView(context).also { webView ->
            webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
            webView.layoutParams =
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            webView.settings.javaScriptEnabled = true
            webView.settings.domStorageEnabled = true
            webView.settings.javaScriptCanOpenWindowsAutomatically = true
            // The page sees this object as window.FenderWebviewCommsChannel; its callback passes
            // each string, with this WebView, to onMessageReceived.
            webView.addJavascriptInterface(
                FenderWebviewCommsChannel {
                    onMessageReceived(it, webView)}, "FenderWebviewCommsChannel")
            webView.webChromeClient = object : WebChromeClient() {
                override fun onPermissionRequest(request: PermissionRequest) {
                    val origin = request.origin
                    val hosted = Uri.parse(url)
                    // Only scheme and host are compared, ignoring case. All requested resources
                    // are granted on a match; a null origin host or any mismatch denies the
                    // request.
                    if (origin.scheme.equals(hosted.scheme, ignoreCase = true) &&
                        origin.host != null &&
                        origin.host.equals(hosted.host, ignoreCase = true)
                    ) {
                        request.grant(request.resources)
                    } else {
                        request.deny()
                    }
                }
            }
            webView.webViewClient = object : WebViewClient() {
                override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                }

                // The order here is fixed: the spinner is hidden, then onLoad runs, then the
                // bridge script is injected. This happens on every finished page, not just the
                // first.
                override fun onPageFinished(view: WebView, url: String?) {
                    super.onPageFinished(view, url)
                    progressVisible = false
                    onLoad(view)
                    view.injectJavascript()
                }
            }
            // The body is sent as the UTF-8 bytes of data. When post is true but data is null, the
            // page is loaded with a plain GET instead.
            if (post && data != null) {
                webView.postUrl(url, data.encodeToByteArray())
            } else {
                webView.loadUrl(url)
            }
        }
    }
    // Runs on every recomposition, so ref may receive the same WebView many times.
    ref(webView)
    val view = remember { webView }
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        AndroidView(
            factory = { view },
            modifier =
                Modifier
                    .fillMaxSize(),
            update = {}
        )
        if (progressVisible) {
            CircularProgressIndicator(
                modifier = Modifier.align(Alignment.Center),
                color = black
            )
        }
    }

    // The effect is keyed on eventName, so it fires once per new non-empty value and is dropped
    // while the name is empty.
    if(eventName.isNotEmpty()){
        LaunchedEffect(eventName){
            view.emitEvent(eventType, eventName)
        }
    }
}

// Routes window.postMessage to the native channel and adds a non-scalable viewport meta tag.
fun WebView.injectJavascript() {
    // The viewport meta tag is appended to the head. If that throws, it is tried once more after
    // 100 ms.
    val js = """javascript:(function() {window.postMessage = function(data) {window.FenderWebviewCommsChannel.postMessage(data);};const meta = document.createElement('meta');meta.setAttribute('content', 'width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=0');meta.setAttribute('name', 'viewport');try {(document.head || document.getElementsByTagName("head")[0]).appendChild(meta); } catch (e) { setTimeout(function () {
            (document.head || document.getElementsByTagName("head")[0]).appendChild(meta);
        }, 100); }})()"""
    this.evaluateJavascript(js, null)
}

fun WebView.emitEvent(eventName: String, data: String?){
    // data is inserted raw as a JavaScript expression. For example, data {"id":3} gives detail {
    // eventName: "play", data: {"id":3} }, while a null data becomes the JS literal null.
    val detail = "{ eventName: \"${eventName}\", data: ${data} }"
    this.evaluateJavascript("window.dispatchEvent(new CustomEvent('FenderPlayNativeEvent', { detail: $detail}));",null)
}

/**
 * Evaluates an arbitrary script without reading its result.
 */
fun WebView.emitEvent(script: String){
    this.evaluateJavascript(script,null)
}
