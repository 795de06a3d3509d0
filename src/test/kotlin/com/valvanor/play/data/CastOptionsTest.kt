/*
 * Finds the cast options provider from the class name in the manifest's metadata and builds it by
 * reflection, as the cast framework does. It then checks the receiver id, the target activity of
 * the media notification and its actions. A renamed provider class fails here at run time, through
 * Class.forName, not at compile time.
 */
package com.valvanor.play.data

import android.app.Application
import android.content.pm.PackageManager
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.cast.framework.OptionsProvider
import com.google.android.gms.cast.framework.media.MediaIntentReceiver
import com.valvanor.play.R
import com.valvanor.play.ui.MainActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Cast: the options provider the manifest names for Google Play services' cast framework. */
@RunWith(RobolectricTestRunner::class)
class CastOptionsTest {

    @Test
    fun theManifestsProviderCastsToTheAppsReceiverWithANotificationThatOpensMainActivity() {
        val app: Application = ApplicationProvider.getApplicationContext()
        val name = app.packageManager.getApplicationInfo(app.packageName, PackageManager.GET_META_DATA)
            .metaData.getString("com.google.android.gms.cast.framework.OPTIONS_PROVIDER_CLASS_NAME")
        // The provider is created through its no-argument constructor, so it must keep one.
        val provider = Class.forName(name!!).getDeclaredConstructor().newInstance() as OptionsProvider

        val options = provider.getCastOptions(app)
        assertEquals(app.getString(R.string.CAST_RECEIVER_APP_ID), options.receiverApplicationId)
        val notification = options.castMediaOptions!!.notificationOptions!!
        assertEquals(MainActivity::class.java.name, notification.targetActivityClassName)
        // The order is checked because the compact indices refer to positions in this list.
        assertEquals(listOf(MediaIntentReceiver.ACTION_TOGGLE_PLAYBACK, MediaIntentReceiver.ACTION_STOP_CASTING), notification.actions)
        // the compact notification shows the stop-casting button
        assertArrayEquals(intArrayOf(1), notification.compatActionIndices)
    }
}
