/*
 * Builds the context block sent with each activity-stream event from the package manager and
 * android.os.Build.
 */
package com.valvanor.fcsdk.data.model.activitystream

import android.content.Context
import android.os.Build

/**
 * Where an activity-stream event was made: the application, its version and the device.
 */
data class ActivityContext(
    val application: String,
    val applicationVersion: String?,
    val platform: String,
    val osVersion: String,
    val deviceModel: String
) {
    companion object {
        /**
         * versionName is read from the app's own package info on every call and may be null, which
         * the nullable field allows.
         */
        fun defaultInfo(context: Context, applicationName: ApplicationName) = ActivityContext(
            application = applicationName.value,
            applicationVersion = context.packageManager.getPackageInfo(context.packageName, 0).versionName,
            platform = "android",
            osVersion = Build.VERSION.RELEASE,
            deviceModel = Build.MODEL
        )
    }
}
