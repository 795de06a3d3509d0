/*
 * Provides the content lambda for the splash build-menu button: white Text showing the
 * splash_build_menu_button string, callable inside any RowScope.
 */
package com.valvanor.play.ui.splash

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.valvanor.play.R

internal val SplashViewButtonLabel: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(id = R.string.splash_build_menu_button),
        color = Color.White
    )
}
