/*
 * Supplies a composable that draws the filled Material close icon, with "Close" as its content
 * description, for the progression picker.
 */
package com.valvanor.play.ui.chordchallenge.chooseprogression

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable

val chooseProgressionCloseIcon: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Filled.Close,
        contentDescription = "Close"
    )
}
