// Stand-in for Iterable's Firebase push helpers (com.iterable:iterableapi). Iterable's push service is not
// rebuilt: a message counts as Iterable's when its data carries Iterable's "itbl" payload, and one with a body is
// shown as a notification (its data's title and body), as the SDK shows its pushes.
package com.iterable.iterableapi

import android.content.Context
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.google.firebase.messaging.RemoteMessage

class IterableFirebaseMessagingService {
    companion object {
        private const val CHANNEL_ID = "iterable_push"

        /** True when the message is an Iterable push; one with a body is shown. */
        @JvmStatic
        fun handleMessageReceived(context: Context, remoteMessage: RemoteMessage): Boolean {
            val data = remoteMessage.data
            if (!data.containsKey("itbl")) return false
            val body = data["body"] ?: return true
            val manager = NotificationManagerCompat.from(context)
            val label = context.applicationInfo.loadLabel(context.packageManager).toString()
            manager.createNotificationChannel(
                NotificationChannelCompat.Builder(CHANNEL_ID, NotificationManagerCompat.IMPORTANCE_DEFAULT).setName(label).build()
            )
            val notification = NotificationCompat.Builder(context, CHANNEL_ID)
                .setContentTitle(data["title"] ?: label)
                .setContentText(body)
                .setSmallIcon(context.applicationInfo.icon.takeIf { it != 0 } ?: android.R.drawable.stat_notify_chat)
                .setAutoCancel(true)
                .build()
            @Suppress("MissingPermission")
            manager.notify(remoteMessage.messageId?.hashCode() ?: 0, notification)
            return true
        }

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
