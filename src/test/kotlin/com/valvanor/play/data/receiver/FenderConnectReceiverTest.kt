/*
 * Drives a real sign-in through the sign-in library's view model and checks what follows from its
 * broadcast: the stored user id and a Logged In event sent to Segment. The test starts the
 * sign-in, then keeps flushing the Segment client and idling the main looper until the stub's
 * Segment route has recorded that event or fifteen seconds pass. The assertions run after that
 * loop whichever way it ends.
 */
package com.valvanor.play.data.receiver

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.segment.analytics.Analytics
import com.valvanor.fcsdk.ui.signin.SignInViewModel
import com.valvanor.play.ui.AppDriver
import com.valvanor.play.utils.AvoInitializer
import com.valvanor.play.utils.getUserId
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.SegmentRoutes

/** The sign-in library's broadcasts, heard by the receiver the application registers, become Avo events. */
@RunWith(RobolectricTestRunner::class)
class FenderConnectReceiverTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Test
    fun signingInSetsTheUserIdAndLogsTheSignIn() {
        // Built only for this side effect; the returned driver is not kept.
        AppDriver() // the stub server, reset
        val signIn = SignInViewModel(app).apply {
            email = "player@example.com"
            password = "Strum2024!"
            signIn()
        }
        // The Segment client sits in a field named analytics inside the Avo destination and is
        // read by reflection, so that the loop below can flush it. Flushing sends queued events at
        // once instead of waiting for the client's own schedule.
        val segment = AvoInitializer.mSegmentDestination.let { destination ->
            destination.javaClass.getDeclaredField("analytics").apply { isAccessible = true }.get(destination) as Analytics
        }
        val until = System.currentTimeMillis() + 15_000
        // Each pass flushes, runs work posted to the main looper and sleeps 100 ms. The loop ends
        // on the first Logged In message or after 15 000 ms, so a timeout shows up as a failing
        // single() below rather than as a hang.
        while (SegmentRoutes.messages.none { it["name"]?.jsonPrimitive?.content == "Logged In" } && System.currentTimeMillis() < until) {
            segment.flush()
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(100)
        }
        assertEquals(false, signIn.isLoading)
        assertEquals("fc-1001", getUserId())
        // single also fails if the event was recorded twice, so a duplicate Logged In is caught
        // here.
        val event = SegmentRoutes.messages.single { it["name"]?.jsonPrimitive?.content == "Logged In" }
        assertEquals("screen", event.getValue("type").jsonPrimitive.content)
    }
}
