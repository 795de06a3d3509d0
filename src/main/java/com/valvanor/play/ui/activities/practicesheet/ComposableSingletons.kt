/*
 * Keeps one composable lambda that draws the filled back-arrow icon labelled "Back".
 */
package com.valvanor.play.ui.activities.practicesheet

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable

object ComposableSingletons {
    /**
     * The val lives on an object, so every reader gets this same lambda instance.
     */
    val backIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.ArrowBack,
            contentDescription = "Back"
        )
    }
}
