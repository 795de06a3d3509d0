/*
 * Starts the app's services when the process starts. super.onCreate runs Hilt_MainApplication's
 * injection first, so receiver and playInAppHandler are set before they are used. It then starts
 * Bugsnag and Firebase, builds a Segment client that sends through SegmentConnectionFactory and
 * hands it to AvoInitializer, and starts Iterable with the injected in-app handler. Last, it
 * registers the receiver for the sign-in library's local broadcasts and creates the notification
 * channel for practice reminders.
 */
package com.valvanor.play

import android.app.Application
import android.content.IntentFilter
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationManagerCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.bugsnag.android.Bugsnag
import com.bugsnag.android.Configuration
import com.bugsnag.android.EndpointConfiguration
import com.valvanor.fcsdk.analytics.FCAnalytics
import com.valvanor.play.data.analytics.IterableIntegration
import com.valvanor.play.data.analytics.PlayInAppHandler
import com.valvanor.play.data.analytics.SegmentConnectionFactory
import com.valvanor.play.data.receiver.FenderConnectReceiver
import com.valvanor.play.data.receiver.ReminderReceiver
import com.valvanor.play.utils.AvoInitializer
import com.google.firebase.FirebaseApp
import com.iterable.iterableapi.IterableApi
import com.iterable.iterableapi.IterableConfig
import com.segment.analytics.Analytics
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject

/**
 * Hilt builds the singleton component for this class; the injection itself runs in
 * Hilt_MainApplication.onCreate.
 */
@HiltAndroidApp(Application::class)
open class MainApplication : Hilt_MainApplication() {

    @Inject
    lateinit var receiver: FenderConnectReceiver

    @Inject
    lateinit var playInAppHandler: PlayInAppHandler

    override fun onCreate() {
        // Must stay first, because it performs the injection that fills both lateinit fields used
        // below.
        super.onCreate()

        // Error reporting: Bugsnag and Firebase (Crashlytics, messaging) from the app's settings
        Bugsnag.start(this, Configuration(getString(R.string.BUGSNAG_API_KEY)).apply {
            // Reports and sessions go to the endpoints in the app's settings.
            endpoints = EndpointConfiguration(getString(R.string.BUGSNAG_NOTIFY_URL), getString(R.string.BUGSNAG_SESSIONS_URL))
        })
        FirebaseApp.initializeApp(this)

        // Segment, which hands identified users on to Iterable, and Avo's events through it
        val analytics = Analytics.Builder(this, getString(R.string.SEGMENT_WRITE_KEY))
            .use(IterableIntegration.FACTORY)
            .connectionFactory(SegmentConnectionFactory(getString(R.string.SEGMENT_ANALYTICS_URL)))
            .build()
        AvoInitializer.initializeAvo(analytics, this)

        IterableApi.initialize(
            this,
            getString(R.string.ITERABLE_API_KEY),
            IterableConfig.Builder().setInAppHandler(playInAppHandler).build()
        )

        // The sign-in library reports its events as local broadcasts
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, IntentFilter(FCAnalytics.ACTION))

        // The channel the practice reminders are posted on
        NotificationManagerCompat.from(this).createNotificationChannel(
            NotificationChannelCompat.Builder(ReminderReceiver.PRACTICE_CHANNEL_ID, NotificationManagerCompat.IMPORTANCE_DEFAULT)
                .setName(getString(R.string.practice_channel_name))
                .build()
        )
    }
}
