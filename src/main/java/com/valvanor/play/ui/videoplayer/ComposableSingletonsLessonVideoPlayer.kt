/*
 * Holds two composable lambdas as properties of one object, so each is created once and every use
 * shares that instance. One draws nothing, and the other draws a white close icon with a localized
 * content description.
 */
package com.valvanor.play.ui.videoplayer

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.valvanor.play.R

internal object ComposableSingletonsLessonVideoPlayer {
    // Intentionally renders nothing
    internal val lambda_1: @Composable () -> Unit = {
    }

    /**
     * Tint is fixed to white whatever the theme.
     */
    internal val lambda_2: @Composable () -> Unit = {
        Icon(
            painterResource(id = R.drawable.ic_close),
            contentDescription = stringResource(id = R.string.content_description_close_button),
            tint = Color.White
        )
    }
}
