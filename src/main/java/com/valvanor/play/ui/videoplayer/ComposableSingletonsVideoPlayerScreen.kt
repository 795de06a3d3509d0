/*
 * Keeps a single shared instance of a composable that draws the close icon in white.
 */
package com.valvanor.play.ui.videoplayer

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.valvanor.play.R

internal object ComposableSingletonsVideoPlayerScreen {
    /**
     * Uses the close drawable and the localized close-button string as its accessibility label,
     * tinted white.
     */
    internal val closeIcon: @Composable () -> Unit = {
        Icon(
            painterResource(id = R.drawable.ic_close),
            contentDescription = stringResource(id = R.string.content_description_close_button),
            tint = Color.White
        )
    }
}
