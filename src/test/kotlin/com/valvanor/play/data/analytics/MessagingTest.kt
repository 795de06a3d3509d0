/*
 * Exercises the app's Iterable messaging under Robolectric. A Firebase push handed to the app's
 * listener service must become a notification with the push's title and body. A new token must
 * register the device for the current user. The application's in-app handler must let Iterable
 * show plain messages and skip ones with a payload, passing them to MainActivity's receiver, which
 * is observed through its log.
 */
package com.valvanor.play.data.analytics

import android.app.NotificationManager
import android.os.Bundle
import android.os.Looper
import com.google.firebase.messaging.RemoteMessage
import com.iterable.iterableapi.IterableApi
import com.iterable.iterableapi.IterableInAppHandler.InAppResponse
import com.iterable.iterableapi.IterableInAppMessage
import com.valvanor.play.MainApplication
import com.valvanor.play.ui.AppDriver
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/** Iterable's messages as the app hands them on: pushes and tokens from Firebase, in-app messages to MainActivity. */
@RunWith(RobolectricTestRunner::class)
class MessagingTest {

    @Test
    fun aPushIsHandedToIterableAndANewTokenRegistersTheDeviceForTheUser() {
        // setupService creates the service and runs onCreate before any message arrives.
        val service = Robolectric.setupService(PlayMessageListenerService::class.java)
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("google.message_id", "m-1")
            // The itbl entry makes this a push that goes to Iterable. Its title and body must
            // become the notification's text.
            putString("itbl", """{"campaignId":1}""")
            putString("title", "New song lesson")
            putString("body", "Learn the riff today")
        }))
        val push = shadowOf(service.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("New song lesson" to "Learn the riff today", shadowOf(push).contentTitle to shadowOf(push).contentText)

        // The user id is set before the token arrives, so the registration is recorded for that
        // user.
        IterableApi.getInstance().userId = "fc-1001"
        service.onNewToken("token-2")
        assertEquals("fc-1001", IterableApi.getInstance().pushRegistrations.last())
    }

    @Test
    fun anInAppMessageWithAPayloadReachesMainActivitysReceiverInsteadOfIterablesDisplay() {
        val driver = AppDriver().launch()
        val handler = (driver.app as MainApplication).playInAppHandler
        // A message with an empty payload is left to Iterable to display; one with data is skipped
        // here.
        assertEquals(InAppResponse.SHOW, handler.onNewInApp(IterableInAppMessage(JSONObject())))
        assertEquals(InAppResponse.SKIP, handler.onNewInApp(IterableInAppMessage(JSONObject("""{"offer":"annual"}"""))))
        // Forwarding to MainActivity happens asynchronously, so the test waits up to ten seconds
        // for the receiver's log entry.
        driver.settle(10_000) { ShadowLog.getLogsForTag("InAppReceiver").isNotEmpty() }
        assertTrue(ShadowLog.getLogsForTag("InAppReceiver").single().msg.contains("""{"offer":"annual"}"""))
    }
}
