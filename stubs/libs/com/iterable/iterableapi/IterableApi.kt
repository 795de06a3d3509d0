// Stand-in for Iterable's Android SDK (com.iterable:iterableapi), which the registry does not serve: only the
// members the app calls. Iterable's push and in-app service is not rebuilt: the user set here is only held.
package com.iterable.iterableapi

import android.content.Context
import android.os.Bundle

class IterableApi private constructor() {
    /** The Iterable user the app identified; set when a user signs in. */
    var userId: String? = null

    var email: String? = null

    /** What initialize was given: the API key and the configuration (push integration, in-app handler). */
    var apiKey: String? = null
        private set

    var config: IterableConfig? = null
        private set

    val inAppManager = IterableInAppManager()

    /** The users (id, else e-mail) this device's push token was registered for: the push service is not rebuilt, so
     *  a registration is only held. */
    val pushRegistrations = mutableListOf<String?>()

    /** Registers this device's push token for the current user. */
    fun registerForPush() {
        pushRegistrations += userId ?: email
    }

    /** The data of the push that opened the app; no push is delivered here. */
    fun getPayloadData(): Bundle? = null

    companion object {
        private val instance = IterableApi()

        @JvmStatic
        fun getInstance(): IterableApi = instance

        @JvmStatic
        fun initialize(context: Context, apiKey: String?, config: IterableConfig) {
            instance.apiKey = apiKey
            instance.config = config
        }
    }
}
