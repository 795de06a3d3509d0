/*
 * Maps Normal, Medium and Black to the book, demi and heavy font files; the sign-up title's Black
 * uses heavy.
 */
package com.valvanor.fcsdk.ui.theme

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import com.valvanor.fcsdk.R

val futuraPT = FontFamily(
    Font(R.font.futura_pt_book, FontWeight.Normal),
    Font(R.font.futura_pt_demi, FontWeight.Medium),
    Font(R.font.futura_pt_heavy, FontWeight.Black)
)
