/*
 * Collects typography, Material 2 colors and adaptive dimensions in one object. Its getters are
 * composable, so they must be read during composition.
 */
package com.valvanor.play.ui.theme

import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Typography
import androidx.compose.runtime.Composable

object PlayTheme {
    val typography: Typography
        @Composable
        get() = com.valvanor.play.ui.theme.typography
    val colors: Colors
        @Composable
        get() = MaterialTheme.colors
    val dimens: AdaptiveDimens
        @Composable
        get() = LocalAdaptiveDimens.current

}
