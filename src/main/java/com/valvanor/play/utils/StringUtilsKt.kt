/*
 * Provides text helpers for display. They style and link phrases inside a string for Compose, join
 * localized weekday abbreviations, cut timestamp text at the first T, and upper-case a leading
 * letter. The functions are independent and share no state.
 */
package com.valvanor.play.utils

import android.content.Context
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp
import com.valvanor.play.R
import java.time.DayOfWeek
import java.util.Calendar
import java.util.Locale

fun String.buildClickableStringFor(vararg pairs: Pair<String, String>): AnnotatedString =
    buildAnnotatedString {
        append(this@buildClickableStringFor)
        pairs.forEach {
            val (text, url) = it
            // Only the first case-insensitive match is styled, and a phrase that is not found is
            // skipped. The offsets stay valid because the receiver was appended unchanged at
            // position 0.
            val start = this@buildClickableStringFor.indexOf(text, ignoreCase = true)
            if (start < 0) return@forEach
            val end = start + text.length
            addStyle(
                style = SpanStyle(
                    color = Color.Black,
                    fontSize = 14.sp,
                    textDecoration = TextDecoration.Underline
                ),
                start = start,
                end = end,
            )
            // Readers fetch the url by the tag "URL" over this same span, for example at a click
            // offset.
            addStringAnnotation(
                tag = "URL",
                annotation = url,
                start = start,
                end = end
            )
        }
    }

fun getWeekDayString(weekdays: Set<DayOfWeek>, context: Context) = weekdays
    .sorted()
    .joinToString(", ") {
        // Indexes the array by ordinal, so MONDAY (0) takes the first entry; the resource must
        // hold seven entries in Monday-first order.
        context.resources.getStringArray(R.array.reminder_weekdays_shorthanded)[it.ordinal]
    }


fun getShortDayName(day: Int): String =
    with(Calendar.getInstance()) {
        set(Calendar.DAY_OF_WEEK, day)
        // "%ta" prints the abbreviated weekday in the default locale; day expects Calendar
        // constants such as Calendar.SUNDAY (1).
        return String.format("%ta", this)
    }


fun String.trimToDate(): String {
    // For input "abcTdef" this returns "abc"; blank text or text without a T comes back unchanged.
    val index = indexOf("T")
    return when {
        isBlank() || index == -1 -> this
        else -> substring(0, index)
    }
}

@Suppress("NewApi")
fun String.capitalizeFirstChar(): String {
    if (this.isNotEmpty()) {
        val char = get(0)
        // Titlecase maps letters that have a distinct titlecase form; upper-case and non-letter
        // first characters are kept as they are.
        val first = if (char.isLowerCase()) {
            char.titlecase(Locale.getDefault())
        } else {
            char.toString()
        }
        return first + substring(1)
    }
    return this
}

/**
 * Both functions would compile to the same static JVM signature, so the JVM name keeps them apart.
 */
@JvmName("capitalizeFirstCharOf")
fun capitalizeFirstChar(text: String): String = text.capitalizeFirstChar()
