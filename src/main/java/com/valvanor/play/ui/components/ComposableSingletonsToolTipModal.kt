/*
 * Holds one composable that draws the close drawable as a 12 dp icon tinted with the theme's white
 * color.
 */
@file:Suppress(
    "RemoveRedundantBackticks"
)

package com.valvanor.play.ui.components

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.valvanor.play.R
import com.valvanor.play.ui.theme.white

object `ComposableSingletons$ToolTipModalKt` {

    internal val `lambda-1`: @Composable (() -> Unit) = {
        val modifier = Modifier.size(12.dp)
        Icon(painterResource(R.drawable.ic_close), null, modifier, white)
    }
}
