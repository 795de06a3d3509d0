/*
 * Holds three fixed sets of text sizes, spacing and home-rail sizes for small, regular and large
 * screens, and a composition local that hands one set down the UI tree. Composables read the set
 * from the local instead of hard-coding sizes.
 */
package com.valvanor.play.ui.theme

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

const val SMALL_DEVICE_SCREEN_WIDTH_DP = 320

const val REGULAR_DEVICE_SCREEN_WIDTH_DP = 600

/**
 * The five spacing fields default to 4, 12, 16, 32 and 64 dp, so each set lists only the values it
 * changes.
 */
data class AdaptiveDimens(

    val homeRailTitleTextSize: TextUnit,
    val homeRailHeadingTextSize: TextUnit,
    val homeRailSubheadingTextSize: TextUnit,
    val homeListPadding: Dp,
    val homeSmallRailWidth: Dp,
    val homeSmallRailHeight: Dp,
    val homeLargeRailWidth: Dp,
    val homeLargeRailHeight: Dp,

    val textSizeSmall: TextUnit,
    val textSizeMedium: TextUnit,
    val textSizeRegular: TextUnit,
    val textSizeBig: TextUnit,
    val textSizeExtraBig: TextUnit,

    val spacingTiny: Dp = 4.dp,
    val spacingSmall: Dp = 12.dp,
    val spacingMedium: Dp = 16.dp,
    val spacingLarge: Dp = 32.dp,
    val spacingHuge: Dp = 64.dp
)

/**
 * Overrides only spacingHuge, to 100dp, and keeps the other spacing defaults. The large rail is a
 * 334dp square, and the small rail is 334 by 188dp, about 16:9.
 */
val largeDeviceDimens = AdaptiveDimens(

    homeRailTitleTextSize = 32.sp,
    homeRailHeadingTextSize = 20.sp,
    homeRailSubheadingTextSize = 14.sp,
    homeListPadding = 32.dp,
    homeSmallRailWidth = 334.dp,
    homeSmallRailHeight = 188.dp,
    homeLargeRailWidth = 334.dp,
    homeLargeRailHeight = 334.dp,

    textSizeSmall = 12.sp,
    textSizeMedium = 14.sp,
    textSizeRegular = 20.sp,
    textSizeBig = 32.sp,
    textSizeExtraBig = 60.sp,

    spacingHuge = 100.dp,
)

/**
 * Keeps every spacing default. The small rail here is 322 by 181dp.
 */
val regularDeviceDimens = AdaptiveDimens(

    homeRailTitleTextSize = 24.sp,
    homeRailHeadingTextSize = 16.sp,
    homeRailSubheadingTextSize = 14.sp,
    homeListPadding = 16.dp,
    homeSmallRailWidth = 322.dp,
    homeSmallRailHeight = 181.dp,
    homeLargeRailWidth = 322.dp,
    homeLargeRailHeight = 322.dp,

    textSizeSmall = 12.sp,
    textSizeMedium = 14.sp,
    textSizeRegular = 16.sp,
    textSizeBig = 24.sp,
    textSizeExtraBig = 42.sp,
)

val smallDeviceDimens = AdaptiveDimens(

    homeRailTitleTextSize = 20.sp,
    homeRailHeadingTextSize = 14.sp,
    homeRailSubheadingTextSize = 12.sp,
    homeListPadding = 16.dp,
    homeSmallRailWidth = 260.dp,
    homeSmallRailHeight = 140.dp,
    homeLargeRailWidth = 260.dp,
    homeLargeRailHeight = 260.dp,

    textSizeSmall = 12.sp,
    textSizeMedium = 13.sp,
    textSizeRegular = 14.sp,
    textSizeBig = 20.sp,
    textSizeExtraBig = 26.sp,
)

/**
 * Readers with no enclosing provider get regularDeviceDimens. Being static, a changed value
 * recomposes the provider's whole subtree rather than tracked readers only.
 */
val LocalAdaptiveDimens = staticCompositionLocalOf { regularDeviceDimens }
