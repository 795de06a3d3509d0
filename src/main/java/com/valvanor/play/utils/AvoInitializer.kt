package com.valvanor.play.utils

import android.app.Application

import app.avo.inspector.AvoInspector
import app.avo.inspector.AvoInspectorEnv

import com.valvanor.fcsdk.data.manager.FCAccountManager
import com.valvanor.fcsdk.data.repository.impl.DefaultActivityStreamDataSource
import com.valvanor.play.data.Avo
import com.valvanor.play.data.AvoEnv
import com.valvanor.play.data.analytics.SegmentDestination
import com.segment.analytics.Analytics

/**
 * The `AvoInitializer` object is responsible for setting up AVO integration in the application.
 */
object AvoInitializer {
    /**
     * Set only by initializeAvo; reading it before that call throws
     * UninitializedPropertyAccessException, so callers must run initializeAvo first. Each further
     * call replaces it with a new SegmentDestination and passes that new one to Avo, so earlier
     * references go stale.
     */
    lateinit var mSegmentDestination :SegmentDestination
    /**
     * Initializes the AVO integration for the application.
     *
     * @param analytics The Segment Analytics instance.
     * @param application The application instance.
     */
    fun initializeAvo(analytics: Analytics, application: Application) {
        // AVO environment used for tracking
        val avoEnv = AvoEnv.PROD


        // Inspector environment
        val inspectorEnv = AvoInspectorEnv.Dev

        // Create an instance of AvoInspector
        val inspector = AvoInspector(
            "YOUR_AVO_API_KEY",
            application,
            inspectorEnv
        )

        // Create an instance of SegmentDestination
        mSegmentDestination = SegmentDestination(inspector, analytics, application.applicationContext, DefaultActivityStreamDataSource(), FCAccountManager.getInstance(application.applicationContext))

        // Initialize AVO with the inspector, environment, and destination
        Avo.initAvoWithInspector(inspector, avoEnv, Avo.SiteId.PLAY_ANDROID, getFCSessionId(), mSegmentDestination)
    }
}
