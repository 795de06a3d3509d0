// Stand-in for Iterable's in-app message types (com.iterable:iterableapi): the handler the app gives the SDK,
// the message it is handed and the display manager. In-app messages come from Iterable's service, which is not
// rebuilt: a message reaches the handler only when something hands it one.
package com.iterable.iterableapi

import org.json.JSONObject

interface IterableInAppHandler {
    enum class InAppResponse { SHOW, SKIP }

    fun onNewInApp(message: IterableInAppMessage): InAppResponse
}

class IterableInAppMessage(val customPayload: JSONObject)

class IterableInAppManager {
    /** Whether showing in-app messages is paused (the app pauses it while no user is signed in). */
    private var autoDisplayPaused = false

    fun setAutoDisplayPaused(paused: Boolean) {
        autoDisplayPaused = paused
    }
}
