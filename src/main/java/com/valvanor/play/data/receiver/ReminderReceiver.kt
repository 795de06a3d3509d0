/*
 * Posts a practice reminder notification when a reminder broadcast arrives. The int extra "type"
 * picks both a deep-link URI for MainActivity and the title: 0 for skills, 1 for songs, 2 for
 * up-next. Any other value, including the default 3 when the extra is missing, leaves the intent
 * without data and uses the generic title. The notification opens the app through an immutable
 * PendingIntent and is dismissed when tapped.
 */
package com.valvanor.play.data.receiver

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import androidx.core.app.NotificationCompat
import com.valvanor.play.R
import com.valvanor.play.ui.MainActivity
import com.segment.analytics.internal.Utils

class ReminderReceiver : BroadcastReceiver() {
   companion object {
      const val PRACTICE_CHANNEL_ID = "practice_channel"
   }

   override fun onReceive(context: Context, receivedIntent: Intent?) {
      val manager = Utils.getSystemService(
         context,
         Context.NOTIFICATION_SERVICE
      ) as NotificationManager
      val openIntent = Intent(context, MainActivity::class.java).apply {
         action = Intent.ACTION_VIEW
         // A null intent makes this expression null, so no branch runs and MainActivity is opened
         // with ACTION_VIEW alone.
         when (receivedIntent?.getIntExtra("type", 3)) {
            0 -> {
               data = Uri.parse("fenderplay://www.valvanor.com/play/skills")
            }

            1 -> {
               data = Uri.parse("fenderplay://www.valvanor.com/play/songs")

            }

            2 -> {
               data = Uri.parse("fenderplay://www.valvanor.com/play/up-next")

            }
         }
      }
      val title = when (receivedIntent?.getIntExtra("type", 3)) {
         0 -> context.getString(R.string.reminder_notification_random_exercise)
         1 -> context.getString(R.string.reminder_notification_random_riff)
         2 -> context.getString(R.string.reminder_notification_last_watched)
         else -> context.getString(R.string.reminder_notification_title)
      }

      // Request code 0 with FLAG_UPDATE_CURRENT reuses an existing matching PendingIntent and
      // replaces its extras instead of creating a new one.
      val openPendingIntent = PendingIntent.getActivity(
         context,
         0,
         openIntent,
         PendingIntent.FLAG_UPDATE_CURRENT or
            PendingIntent.FLAG_IMMUTABLE
      )

      val notification =
         NotificationCompat.Builder(context, PRACTICE_CHANNEL_ID)
            .setContentTitle(title)
            .setContentText(context.getString(R.string.reminder_notification_body))
            .setSmallIcon(R.drawable.ic_notification)
            .setContentIntent(openPendingIntent)
            .setAutoCancel(true)
            .build()

      // The fixed id 0 means a newer reminder replaces one still showing rather than stacking
      // beside it.
      manager.notify(0, notification)
      Log.d("Reminder_Receiver", receivedIntent.toString())
   }
}
