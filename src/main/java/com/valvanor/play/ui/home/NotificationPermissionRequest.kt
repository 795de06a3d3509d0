/*
 * Wraps a permission launcher as a plain no-argument callback, so callers can trigger the request
 * without holding the launcher or the version check.
 */
package com.valvanor.play.ui.home

import android.Manifest
import android.os.Build
import androidx.activity.compose.ManagedActivityResultLauncher

// Asks for the notification permission on Android 13 and later.
internal class NotificationPermissionRequest(
    private val launcher: ManagedActivityResultLauncher<String, Boolean>
) : () -> Unit {

    fun requestPermission() {
        // Below that level nothing is launched, so the launcher's result callback never fires.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            launcher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
    }

    override fun invoke(): Unit = requestPermission()
}
