/*
 * Wraps content in a light Material 2 theme with dimensions sized to the screen width. On each
 * composition it picks a dimension set from the width and sets the status bar color after
 * composing. It then provides the dimensions around MaterialTheme, so content can read both the
 * dimensions and the theme values.
 */
package com.valvanor.play.ui.theme

import androidx.compose.material.MaterialTheme
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import com.google.accompanist.systemuicontroller.rememberSystemUiController

/**
 * Only primary, primaryVariant and secondary are set here. Every other color slot keeps its
 * lightColors default.
 */
private val LightColorPalette = lightColors(
    primary = FenderPrimary,
    primaryVariant = FenderPrimary,
    secondary = FenderRed,
)

@Composable
fun PlayTheme(
    content: @Composable () -> Unit
) {
    val systemUiController = rememberSystemUiController()
    val configuration = LocalConfiguration.current
    // At the boundaries, a width equal to the small limit still counts as small, and a width equal
    // to the regular limit falls through to large.
    val adaptiveDimens = when {
        // Small devices - 320dp or less
        configuration.screenWidthDp <= SMALL_DEVICE_SCREEN_WIDTH_DP -> smallDeviceDimens
        // Regular devices - less than 600dp
        configuration.screenWidthDp < REGULAR_DEVICE_SCREEN_WIDTH_DP -> regularDeviceDimens
        // Large devices - 600dp or wider
        else -> largeDeviceDimens
    }

    // SideEffect runs after each successful composition, so the status bar color is applied again
    // on every recomposition and never during composition itself.
    SideEffect {
        systemUiController.setStatusBarColor(color = Color.LightGray, darkIcons = true)
    }

    CompositionLocalProvider(LocalAdaptiveDimens provides adaptiveDimens) {
        MaterialTheme(
            colors = LightColorPalette,
            typography = typography,
            shapes = Shapes,
            content = content
        )
    }
}
