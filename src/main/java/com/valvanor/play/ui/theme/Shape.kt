/*
 * Material 2 shapes for PlayTheme: small corners round 4dp, medium 8dp, large stay square.
 */
package com.valvanor.play.ui.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

val Shapes = androidx.compose.material.Shapes(
    small = RoundedCornerShape(4.dp),
    medium = RoundedCornerShape(8.dp),
    large = RoundedCornerShape(0.dp)
)
