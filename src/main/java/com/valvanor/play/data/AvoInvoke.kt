package com.valvanor.play.data

import android.util.Log

typealias AvoMap = Map<String, Any?>

/**
 * Reports each validated event call (and the init call) with the messages its checks produced.
 */
object AvoInvoke {
    fun invoke(eventId: String, hash: String, messages: List<Any>) {
        Log.d("AvoInvoke", "event $eventId ($hash): ${messages.size} assertion messages")
    }

    fun invokeMeta(type: String, messages: List<Any>) {
        Log.d("AvoInvoke", "$type: ${messages.size} assertion messages")
    }
}
