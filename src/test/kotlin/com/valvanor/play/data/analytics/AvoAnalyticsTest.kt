/*
 * Sends Avo events through the app's Segment setup to the stub server and checks what arrives. It
 * covers a track event with its properties and its copy on the activity stream, a screen call, and
 * a value the tracking plan rejects. initAvo resets the stub, builds the Segment client on first
 * use and wires Avo to it. Non-production environments also attach the Avo inspector, whose
 * validation throws on rejected values.
 */
package com.valvanor.play.data.analytics

import android.Manifest
import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.avo.inspector.AvoInspector
import app.avo.inspector.AvoInspectorEnv
import com.segment.analytics.Analytics
import com.valvanor.fcsdk.data.manager.FCAccountManager
import com.valvanor.fcsdk.data.repository.impl.DefaultUserDataSource
import com.valvanor.play.R
import com.valvanor.play.data.Avo
import com.valvanor.play.data.AvoEnv
import com.valvanor.play.utils.AvoInitializer
import com.valvanor.play.utils.getFCSessionId
import com.valvanor.play.utils.getFcAuthedProperties
import com.valvanor.play.utils.getPageAndScreenProperties
import com.valvanor.play.utils.setUserId
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.ActivityStreamRoutes
import stubs.SegmentRoutes
import stubs.StubServer

/** Avo events as the app sends them: through AvoInitializer's Segment destination to the Segment stub. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AvoAnalyticsTest {

    companion object {
        /** One Segment client per write key: built by the first test, kept for the others. */
        private var segment: Analytics? = null

        @BeforeClass
        @JvmStatic
        fun startServer() {
            // The server starts once for the whole class; each test resets it in initAvo.
            StubServer.start()
        }
    }

    private val app: Application = ApplicationProvider.getApplicationContext()

    private fun initAvo(env: AvoEnv) {
        StubServer.reset()
        // Segment's client checks for INTERNET when it is built, and the plain Application used
        // here has no permissions granted.
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET)
        // The connection factory points the client at the stub's URL from resources.
        val analytics = segment ?: Analytics.Builder(app, app.getString(R.string.SEGMENT_WRITE_KEY)).tag("avo-test")
            .use(IterableIntegration.FACTORY)
            .connectionFactory(SegmentConnectionFactory(app.getString(R.string.SEGMENT_ANALYTICS_URL)))
            .build().also { segment = it }
        // initializeAvo must run first because the inspector setup below reuses its Segment
        // destination.
        AvoInitializer.initializeAvo(analytics, app)
        if (env != AvoEnv.PROD) {
            // Only non-PROD environments get the inspector in its Dev mode; PROD relies on
            // initializeAvo alone.
            Avo.initAvoWithInspector(AvoInspector("YOUR_AVO_API_KEY", app, AvoInspectorEnv.Dev), env,
                Avo.SiteId.PLAY_ANDROID, getFCSessionId(), AvoInitializer.mSegmentDestination)
        }
    }

    /** Flushes Segment until the stub holds [count] messages. */
    private fun received(count: Int): List<JsonObject> {
        val deadline = System.currentTimeMillis() + 15_000
        while (SegmentRoutes.messages.size < count && System.currentTimeMillis() < deadline) {
            // flush sends the queued batch, and idling the main looper runs the callbacks the
            // client posted.
            segment!!.flush()
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(100)
        }
        // toList returns a copy, so messages that arrive later do not change what the test asserts
        // on.
        return SegmentRoutes.messages.toList()
    }

    /**
     * content returns a primitive's text, so numeric properties are compared as strings.
     */
    private fun JsonObject.str(key: String) = getValue(key).jsonPrimitive.content

    @Test
    fun eventReachesSegmentAndTheActivityStreamWithItsProperties() {
        // Signed in as the sign-in library does it, so the event also goes to the activity stream.
        FCAccountManager::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        // The sign-in goes to the stub's auth route, so the user carries a real fcId and token.
        val user = runBlocking { DefaultUserDataSource(app).signIn("player@example.com", "Strum2024!") }
        FCAccountManager.getInstance(app).setUser(user)
        initAvo(AvoEnv.PROD)
        // fc_id in the event properties comes from this user id.
        setUserId(user.fcId)
        Avo.homeFeaturedClicked(getFcAuthedProperties(), "Featured lessons", 2)

        val message = received(1).single()
        assertEquals("track", message.str("type"))
        assertEquals("Home Featured Clicked", message.str("event"))
        val properties = message.getValue("properties").jsonObject
        assertEquals(user.fcId, properties.str("fc_id"))
        assertEquals("Featured lessons", properties.str("title"))
        // position is sent as the number 2 and read back as its text.
        assertEquals("2", properties.str("position"))
        assertEquals("play_android", properties.str("site_id"))
        assertEquals(getFCSessionId(), properties.str("fc_session_id"))

        val deadline = System.currentTimeMillis() + 10_000
        // The activity stream post is separate from Segment, so it gets its own ten-second wait.
        while (ActivityStreamRoutes.posted.isEmpty() && System.currentTimeMillis() < deadline) Thread.sleep(50)
        val (poster, event) = ActivityStreamRoutes.posted.single()
        assertEquals(user.fcId, poster)
        assertEquals("fender:play:Home Featured Clicked", event.str("verb"))
        assertEquals("Featured lessons", event.getValue("data").jsonObject.str("title"))
    }

    @Test
    fun screenEventGoesOutAsScreenCall() {
        initAvo(AvoEnv.PROD)
        // A screen event goes to Segment as a screen call, not as a track.
        Avo.splash(getPageAndScreenProperties("Splash"), "Splash")

        val message = received(1).single()
        assertEquals("screen", message.str("type"))
        assertEquals("Splash", message.str("name"))
        assertEquals("Splash", message.getValue("properties").jsonObject.str("name"))
    }

    @Test
    fun valueTheTrackingPlanRejectsIsNotSent() {
        // DEV turns on the inspector, so values are validated before anything is sent.
        initAvo(AvoEnv.DEV)
        val error = assertThrows(IllegalArgumentException::class.java) {
            // A pick level of 4 is rejected with a message naming the property, and nothing is
            // queued. received(1).single() then shows that only the valid call was sent.
            Avo.practiceModePlaybackCheckpointReached(getFcAuthedProperties(), "sheet-1", "sheet-one", "Sheet One",
                90, "6.5.1", 50, null, null, Avo.LessonType.SONG, tablaturePickLevel = 4)
        }
        assertTrue(error.message!!.contains("tablature_pick_level"))

        Avo.practiceModePlaybackCheckpointReached(getFcAuthedProperties(), "sheet-1", "sheet-one", "Sheet One",
            90, "6.5.1", 50, null, null, Avo.LessonType.SONG, tablaturePickLevel = 3)
        val message = received(1).single()
        assertEquals("Practice Mode Playback Checkpoint Reached", message.str("event"))
        assertEquals("3", message.getValue("properties").jsonObject.str("tablature_pick_level"))
    }
}
