/*
 * Holds the app's fixed color constants and helpers that choose surface and content colors from a
 * Material 3 ColorScheme. applyTonalElevation tints only the scheme's own surface color, through
 * surfaceColorAtElevation, and returns any other background unchanged. contentColorFor asks the
 * scheme for a matching content color and uses the ambient LocalContentColor when the scheme has
 * none.
 */
package com.valvanor.play.ui.theme

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlin.math.ln

val FenderPrimary = Color(0xFF038CCA)
val FenderRed = Color(0xFFD52B1E)
/**
 * Several constants share a value (Neutral and DarkGray; FenderRed, Danger and GenreRockColor;
 * Green and Success), but each is separate, so changing one leaves the others as they are.
 */
val Neutral = Color(0xFF666666)
val Success = Color(0xFF2AC278)
val Warning = Color(0xFFE08A00)
val Danger = Color(0xFFD52B1E)
val AccessibilityRed = Color(0xFFFF5544)
val RedGradientStart = Color(0xFFFF4332)
val RedGradientEnd = Color(0xFFCB2114)
val GrayGradientStart = Color(0xFF3B3B3B)
val GrayGradientEnd = Color(0xFF2B2B2B)
val VeryLightGray = Color(0xFFE0E0E0)
val iOSLightGray = Color(0xFFEFEFF4)
val LightGray = Color(0xFFCCCCCC)
val MidGray = Color(0xFF888888)
val DarkGray = Color(0xFF666666)
val VeryDarkGray = Color(0xFF595959)
/**
 * The leading 0x4D alpha byte is 77 of 255, about 30% opacity, so this gray lets the content
 * behind it show through.
 */
val Gray30 = Color(0x4D888888)
val Gray50 = Color(0xFF7F7F7F)
val Gray70 = Color(0xFFB3B3B3)
val Blue = Color(0xFF007AFF)
val NearWhite = Color(0xFFF9F9F9)
val Green = Color(0xFF2AC278)
val DarkGreen = Color(0xFF0A9E2E)
val Purple = Color(0xFF6531E9)
val DarkPurple = Color(0xFF1C1776)
val Orange = Color(0xFFFF9B00)
val HomeSurfaceColor = Color(0xFFF4F4F4)
val Black = Color(0xFF000000)
val White = Color(0xFFFFFFFF)
val LightBlack = Color(0xFF343434)
val UnderlineColor = Color(0xFFE5E5E5)
val LastWatchedBadgeColor = Color(0xFFC53C2C)
val LoadingColor = Color(0xFFE6E6E6)
val PlansButtonColor = Color(0xFFF0F0F0)
val PlansGradientStart = Color(0xFFA908D1)
val PlansGradientEnd = Color(0xFFF82D98)
val PlansDivider = Color(0xFFDFDFDF)
val PlansBilledAnnuallyTextColor = Color(0xFF6E6E70)
val ProgressBarBackgroundColor = Color(0x4DFFFFFF)
val InstrumentOutlineColor = Color(0xFFC4C4C4)
val InstrumentTextColor = Color(0xFF595959)
val CollectionsListGreyColor = Color(0xFFE0E0E0)
val OnboardingIntroOverlay = Color(0x66000000)
val CollectionsHeroGradientStart = Color(0x00000000)
val CollectionsHeroGradientEnd = Color(0x80000000)
val CollectionDetailHeroGradientEnd = Color(0x1A000000)
val InstrumentTabsBackgroundColor = Color(0xFFEFF0F0)
val MyPathProgress = Color(0xFF5DCCBB)
val GenreRockColor = Color(0xFFD52B1E)
val GenreBluesColor = Color(0xFF038CCA)
val GenreCountryColor = Color(0xFF0A9E2E)
val GenrePopColor = Color(0xFFD40064)
val GenreJazzColor = Color(0xFF038CCA)
val GenreFunkColor = Color(0xFF34C4BD)
val GenreRNBColor = Color(0xFF5B1984)
val GenreUkuleleColor = Color(0xFFDC3D9F)
val GenreFolkColor = Color(0xFFFF9B00)
val DividerColor = Color(0xFFEFF0F0)

/**
 * The match must be exact. A White background is returned as White even at high elevation, and
 * only a color equal to surface gets the tint.
 */
fun ColorScheme.applyTonalElevation(
    backgroundColor: Color,
    elevation: Dp
): Color {
    return if (backgroundColor == surface) {
        surfaceColorAtElevation(elevation)
    } else {
        backgroundColor
    }
}

/**
 * Material 3's contentColorFor returns Color.Unspecified for a background that is not in the
 * scheme, and takeOrElse replaces that with the content color already in effect at this point.
 */
@Composable
@ReadOnlyComposable
fun contentColorFor(backgroundColor: Color): Color {
    return MaterialTheme.colorScheme.contentColorFor(backgroundColor).takeOrElse {
        LocalContentColor.current
    }
}

/**
 * The tint is surfaceTint, made more opaque as elevation grows on a log curve, then drawn over
 * surface.
 */
fun ColorScheme.surfaceColorAtElevation(
    elevation: Dp
): Color {
    // Without this return, ln(1) = 0 would still give alpha (0 + 2) / 100 = 0.02, so a flat
    // surface would get a faint tint.
    if (elevation == 0.dp) return surface
    // Worked example: at 1.dp, ln(2) ≈ 0.693, so alpha = (4.5 × 0.693 + 2) / 100 ≈ 0.051. At 3.dp,
    // ln(4) ≈ 1.386 gives about 0.082.
    val foreground = surfaceTint.copy(alpha = ((4.5f * ln(elevation.value + 1)) + 2f) / 100f)
    return foreground.compositeOver(surface)
}
