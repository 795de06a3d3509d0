/*
 * Draws the filled back-arrow vector from the Material icons library, using the older Material
 * Icon rather than Material 3, with a fixed label.
 */
package com.valvanor.play.ui.home

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable

@Composable
internal fun WebViewBackIcon() {
    Icon(Icons.Filled.ArrowBack, contentDescription = "Back")
}
