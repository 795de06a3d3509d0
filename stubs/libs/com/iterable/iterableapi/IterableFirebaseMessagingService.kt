// Stand-in for Iterable's Firebase push helpers (com.iterable:iterableapi). Iterable's push service is not
// rebuilt: a message counts as Iterable's when its data carries Iterable's "itbl" payload.
package com.iterable.iterableapi

import android.content.Context
import com.google.firebase.messaging.RemoteMessage

class IterableFirebaseMessagingService {
    companion object {
        /** True when the message is an Iterable push. */
        @JvmStatic
        fun handleMessageReceived(context: Context, remoteMessage: RemoteMessage): Boolean =
            remoteMessage.data.containsKey("itbl")

        @JvmStatic
        fun handleTokenRefresh() {
            IterableApi.getInstance().registerForPush()
        }
    }
}

class IterableFirebaseInstanceIDService {
    companion object {
        @JvmStatic
        fun handleTokenRefresh() {
            IterableFirebaseMessagingService.handleTokenRefresh()
        }
    }
}
