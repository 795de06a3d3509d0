// Stand-in for Iterable's Android SDK (com.iterable:iterableapi), which the registry does not serve: only the
// members the app calls. Iterable's push and in-app service is not rebuilt: the user set here is only held.
package com.iterable.iterableapi

class IterableApi private constructor() {
    /** The Iterable user the app identified; set when a user signs in. */
    var userId: String? = null

    var email: String? = null

    /** Registers this device's push token for the current user; the push service is not rebuilt. */
    fun registerForPush() {}

    companion object {
        private val instance = IterableApi()

        @JvmStatic
        fun getInstance(): IterableApi = instance
    }
}
