package com.valvanor.fcsdk.ui.common

import android.content.res.Configuration
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration

@Composable
fun getContentMaxWidth(): Float {
    val configuration = LocalConfiguration.current
    val isLandscape = configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
    val isTablet = configuration.screenWidthDp >= 700

    // Widths of 700dp and up use 0.33 in landscape or 0.45 otherwise; 600–699 uses 0.8; narrower
    // uses full width.
    return when {
        isTablet -> if (isLandscape) 0.33f else 0.45f
        configuration.screenWidthDp in 600..699 -> 0.8f

        else -> 1f
    }
}

/**
 * The width fraction content may take on this screen (see getContentMaxWidth). Its getter is named
 * apart on the JVM, where getContentMaxWidth already stands.
 */
val contentMaxWidth: Float
    @JvmName("contentMaxWidth") @Composable get() = getContentMaxWidth()
