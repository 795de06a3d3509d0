/*
 * Holds one shared composable lambda that draws the ic_close drawable as a white Icon with an
 * empty content description.
 */
package com.valvanor.play.ui.playmodal

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.valvanor.play.R

object ComposableSingletons {
    object PlayModalKt {
        internal val lambda1: @Composable () -> Unit = {
            Icon(
                painterResource(id = R.drawable.ic_close),
                "",
                tint = Color.White
            )
        }
    }
}
