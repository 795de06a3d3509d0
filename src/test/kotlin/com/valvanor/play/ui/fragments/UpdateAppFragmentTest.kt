/*
 * Hosts UpdateAppFragment in a bare activity with the app theme and checks that its update button
 * starts a view intent for the store address held in resources. An empty compose rule is used
 * because the fragment supplies its own compose content, and the test builds the activity itself.
 */
package com.valvanor.play.ui.fragments

import android.app.Application
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.valvanor.play.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The forced-update screen sends the user to the store's page of the app. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UpdateAppFragmentTest {
    /**
     * createEmptyComposeRule launches no activity, but it still finds the compose nodes the
     * fragment adds.
     */
    @get:Rule val compose = createEmptyComposeRule()

    @Test
    fun updateOpensTheStorePage() {
        // The theme is set before setup creates the activity, so the fragment's views are inflated
        // with it.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { it.get().setTheme(R.style.Theme_Play) }.setup().get()
        // commitNow attaches the fragment synchronously, so its nodes exist for the next line.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, UpdateAppFragment()).commitNow()

        compose.onNodeWithText(activity.getString(R.string.update_title)).assertExists()
        compose.onNodeWithText(activity.getString(R.string.update_button)).performClick()
        // Robolectric records started activities instead of launching them, and
        // nextStartedActivity takes the recorded intent.
        val store = shadowOf(activity).nextStartedActivity
        // Action and data are compared as one pair, so a failure shows both values.
        assertEquals(Intent.ACTION_VIEW to activity.getString(R.string.PLAY_STORE_URI), store.action to store.dataString)
    }
}
