package com.valvanor.play.data.config

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.valvanor.play.data.repository.startStubServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Remote config takes the values the config service answers in place of the app's defaults. */
@RunWith(RobolectricTestRunner::class)
class PlayRemoteConfigTest {

    @Test
    fun fetchedValuesReplaceTheDefaults() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        startStubServer()
        if (FirebaseApp.getApps(context).isEmpty()) {
            FirebaseApp.initializeApp(context, FirebaseOptions.Builder().setApplicationId("1:1:android:1").setProjectId("play").setApiKey("key").build())
        }
        // what AppModule.providePlayRemoteConfig builds
        val config: PlayRemoteConfig = DefaultPlayRemoteConfig()
        val deadline = System.currentTimeMillis() + 10_000
        // the in-app default of the discount SKU is blank
        while (config.fetchDiscountSku().isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals("play_android_allaccess_12mo_special", config.fetchDiscountSku())
        assertTrue(config.bootcampEnabled())
        assertTrue(config.fetchOnboardingIntro().handset.endsWith("/media/intro/handset.m3u8"))
        // the service asks for 6.0.0 at least; the app is 6.5.1
        assertFalse(config.shouldDisplayUpdateScreen())
    }
}
