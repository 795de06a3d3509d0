package com.valvanor.play.data.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log

/**
 * Receives the in-app messages PlayInAppHandler keeps from Iterable's own display (those with a custom
 * payload), broadcast as BROADCAST_IN_APP_MESSAGE with the payload's JSON under KEY_IN_APP_MESSAGE, while
 * MainActivity is in front.
 */
class InAppReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val payload = intent.getStringExtra("KEY_IN_APP_MESSAGE")
        Log.d("InAppReceiver", "in-app message: $payload")
    }
}
