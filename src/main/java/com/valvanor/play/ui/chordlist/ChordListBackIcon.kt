/*
 * Shows the filled back-arrow icon, with "Back" as the content description that screen readers
 * announce.
 */
package com.valvanor.play.ui.chordlist

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable

@Composable
fun ChordListBackIcon() {
    Icon(
        imageVector = Icons.Filled.ArrowBack,
        contentDescription = "Back"
    )
}
