/*
 * Holds one shared composable lambda that draws the filled close icon with a "Close" content
 * description, so callers reuse a single instance.
 */
package com.valvanor.play.ui.songs.songsfilteroptions

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable

object ComposableSingletons {
    object SongsFilterOptionsFragment {

        internal val closeIcon: @Composable () -> Unit = {
            Icon(
                imageVector = Icons.Filled.Close,
                contentDescription = "Close"
            )
        }
    }
}
