/*
 * Holds the composable lambda that draws a filled back-arrow icon, labelled "Back" for
 * accessibility services.
 */
package com.valvanor.play.ui.chordchallenge.landing

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable

internal val backNavigationIcon: @Composable () -> Unit = {
    Icon(Icons.Filled.ArrowBack, contentDescription = "Back")
}
