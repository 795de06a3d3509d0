/*
 * Sets up the app's text styling. Two font families are built from bundled font resources. A
 * Material Typography uses FuturaPT as its default family, and each role in it sets only a weight
 * and a size, so every role inherits FuturaPT. The standalone TextStyles below each name their own
 * family, Roboto or FuturaPT, and some fix a colour, so they do not depend on the Typography.
 */
package com.valvanor.play.ui.theme

import androidx.compose.material.Typography
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

import com.valvanor.play.R

/**
 * Maps four weights to separate Roboto font files. A style asking for one of these weights gets
 * that exact face.
 */
val Roboto = FontFamily(
    Font(R.font.roboto_regular, FontWeight.Normal),
    Font(R.font.roboto_medium, FontWeight.Medium),
    Font(R.font.roboto_bold, FontWeight.Bold),
    Font(R.font.roboto_black, FontWeight.Black)
)

/**
 * Registers only Normal, Medium and Black faces. Any other weight asked of this family, such as
 * the SemiBold in badgeText, is matched by Compose to one of these three.
 */
val FuturaPT = FontFamily(
    Font(R.font.futura_pt_book, FontWeight.Normal),
    Font(R.font.futura_pt_demi, FontWeight.Medium),
    Font(R.font.futura_pt_heavy, FontWeight.Black)
)

// Set of Material typography styles to start with
val Typography = Typography(
    defaultFontFamily = FuturaPT,
    h1 = TextStyle(
        fontWeight = FontWeight.Black,
        fontSize = 48.sp
    ),
    h2 = TextStyle(
        fontWeight = FontWeight.Black,
        fontSize = 40.sp
    ),
    h3 = TextStyle(
        fontWeight = FontWeight.Black,
        fontSize = 32.sp
    ),
    h4 = TextStyle(
        fontWeight = FontWeight.Medium,
        fontSize = 28.sp
    ),
    h5 = TextStyle(
        fontWeight = FontWeight.Medium,
        fontSize = 24.sp
    ),
    h6 = TextStyle(
        fontWeight = FontWeight.Medium,
        fontSize = 20.sp
    ),
    subtitle1 = TextStyle(
        fontWeight = FontWeight.Normal,
        fontSize = 16.sp
    ),
    subtitle2 = TextStyle(
        fontWeight = FontWeight.Medium,
        fontSize = 14.sp
    ),
    body1 = TextStyle(
        fontWeight = FontWeight.Normal,
        fontSize = 16.sp
    ),
    body2 = TextStyle(
        fontWeight = FontWeight.Normal,
        fontSize = 14.sp
    ),
    button = TextStyle(
        fontWeight = FontWeight.Medium,
        fontSize = 16.sp,
    ),
    caption = TextStyle(
        fontWeight = FontWeight.Normal,
        fontSize = 12.sp
    ),
    overline = TextStyle(
        fontWeight = FontWeight.Normal,
        fontSize = 12.sp
    )
)

/**
 * Sets white text, centred alignment and slight letter spacing on a 12sp size.
 */
val badgeText = TextStyle(
    color = Color.White,
    fontSize = 12.sp,
    fontWeight = FontWeight.SemiBold,
    fontFamily = FuturaPT,
    letterSpacing = 0.24.sp,
    textAlign = TextAlign.Center
)

val courseTitle = TextStyle(
    fontSize = 24.sp,
    fontWeight = FontWeight.Medium,
    fontFamily = FuturaPT,
    letterSpacing = 0.25.sp
)

/**
 * The colour comes from the package-level black value, so this style ignores the text colour of
 * the current theme.
 */
val listTitle = TextStyle(
    color = black,
    fontSize = 16.sp,
    fontWeight = FontWeight.Normal,
    fontFamily = Roboto
)

val listSubtitle = TextStyle(
    color = darkGray,
    fontSize = 13.sp,
    fontWeight = FontWeight.Normal,
    fontFamily = Roboto
)

/**
 * Matches bodyTextBold in every field except weight, so the two can be swapped to toggle emphasis.
 */
val bodyText =
    TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = Roboto
    )

val bodyTextBold =
    TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = Roboto
    )
