/*
 * Hosts the sign-in fragment in a bare FragmentActivity under Robolectric and drives it by its
 * button texts. Tapping the Google button must open the provider's page in a browser and broadcast
 * an event naming the screen. Tapping the email button must lead to sign-up. Analytics arrive as
 * local broadcasts on FCAnalytics.ACTION, so the receiver is registered before the fragment
 * starts.
 */
package com.valvanor.fcsdk

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.valvanor.fcsdk.analytics.FCAnalytics
import com.valvanor.fcsdk.ui.FenderConnectFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The sign-in flow as the app hosts it: the fragment's picker, a social button, the way to sign-up. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FenderConnectFragmentTest {
    /**
     * An empty rule does not set content itself; it finds the composition that the fragment
     * creates.
     */
    @get:Rule val compose = createEmptyComposeRule()

    @Test fun pickerOpensTheSocialPageAndLeadsToSignUp() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val events = mutableListOf<Intent>()
        LocalBroadcastManager.getInstance(activity).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) { events += intent }
        }, IntentFilter(FCAnalytics.ACTION))
        // The initial_screen argument opens the flow on SignIn, and the same name must come back
        // as the event's screen extra.
        val fragment = FenderConnectFragment().apply { arguments = bundleOf("origin" to 2, "initial_screen" to "SignIn") }
        // commitNow creates the fragment's composition before the first node lookup; an
        // asynchronous commit could leave the tree empty.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        compose.onNodeWithText(activity.getString(R.string.btn_continue_with_google)).performClick()
        // Social sign-in leaves the app, so the evidence is the next started activity: a VIEW
        // intent whose URL carries the provider and the redirect.
        val page = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, page.action)
        assertTrue(page.dataString!!.contains("identity_provider=Google&redirect_uri=fenderplay://loggedin"))
        // Local broadcasts are delivered through the main looper, so it is idled before the events
        // list is read.
        shadowOf(Looper.getMainLooper()).idle()
        // single fails if the continue event was broadcast zero times or more than once.
        val continued = events.single { it.getStringExtra("name") == activity.getString(R.string.ACCOUNT_GOOGLE_CONTINUED) }
        assertEquals("SignIn", continued.getStringExtra("screen"))

        compose.onNodeWithText(activity.getString(R.string.btn_continue_with_email)).performClick()
        compose.onNodeWithText(activity.getString(R.string.title_sign_up)).assertExists()
    }
}
