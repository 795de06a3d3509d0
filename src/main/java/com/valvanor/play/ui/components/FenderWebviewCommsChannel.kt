/*
 * Receives strings posted by web page script and forwards each one to the callback given at
 * construction.
 */
package com.valvanor.play.ui.components

import android.webkit.JavascriptInterface
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FenderWebviewCommsChannel(private val onMessageReceived: (String) -> Unit) {
    /**
     * Without this annotation, WebView does not expose the method to page script.
     */
    @JavascriptInterface
    fun postMessage(data: String) {
        // Hand the message over on the main dispatcher
        CoroutineScope(Dispatchers.Main).launch {
            onMessageReceived(data)
        }
    }
}
