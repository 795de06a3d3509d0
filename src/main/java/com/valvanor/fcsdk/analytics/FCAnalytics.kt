package com.valvanor.fcsdk.analytics

import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager

/**
 * Hands the library's analytics events to the app as local broadcasts (action [ACTION]); the app's
 * receiver turns them into its own events. Extras: name, screen, screenEventName, fcId,
 * identity_source.
 */
class FCAnalytics(private val context: Context) {

    fun track(event: String, screen: String) {
        send(Intent(ACTION).putExtra("name", event).putExtra("screen", screen))
    }

    fun screen(name: String, screenClass: String) {
        send(Intent(ACTION).putExtra("name", name).putExtra("screenEventName", screenClass))
    }

    /**
     * Carries no name, so the app only takes the user id from it.
     */
    fun identify(fcId: String?, source: String?, siteId: String?, countryCode: String?) {
        send(Intent(ACTION).putExtra("fcId", fcId).putExtra("identity_source", source))
    }

    fun auth(action: String, userId: String, siteId: String?, method: String?) {
        send(Intent(ACTION).putExtra("name", action).putExtra("fcId", userId).putExtra("identity_source", method))
    }

    private fun send(intent: Intent) {
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
    }

    companion object {
        const val ACTION = "com.valvanor.fcsdk.EVENT"
    }
}
