/*
 * Shared Compose color constants for the SDK screens, each written as a 32-bit ARGB literal.
 */
package com.valvanor.fcsdk.ui.theme

import androidx.compose.ui.graphics.Color

val BlueGoogle = Color(0xFF4285F4)

val BlueFacebook = Color(0xFF3B599B)

val FenderRed = Color(0xFFD52B1E)

val TextFieldDefaultColor = Color(0xFF888888)

/**
 * Same value as FenderRed, and cancelColor repeats TextFieldDefaultColor; changing one of these
 * does not change its twin.
 */
val TextFieldErrorColor = Color(0xFFD52B1E)

val TextFieldHelperTextColor = Color(0xFF4A4A4A)

val buttonOutlineColor = Color(0xFFD8D8D8)

val cancelColor = Color(0xFF888888)

val disabledButtonColor = Color(0xFFE5E5E5)

val disabledButtonContentColor = Color(0xFF9B9B9B)

/**
 * Background of the dark (origin 3) layout, where text is white.
 */
val toneBackground = Color(0xFF1E1E1E)
