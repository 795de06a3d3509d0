package com.valvanor.play.utils

import java.time.LocalDate
import java.time.format.DateTimeFormatter

/**
 * Checks if this date matches the date in an ISO 8601 timestamp.
 * Uses only the date part of the input string (before "T").
 */
fun LocalDate.isSameDayAs(input: String?): Boolean {
    // Null, empty or "T"-less input is never treated as the same day.
    if (input.isNullOrEmpty() || !input.contains("T")) return false
    val datePart = input.trimToDate()
    val parsed = runCatching { LocalDate.parse(datePart, DateTimeFormatter.ofPattern("yyyy-MM-dd")) }
        .getOrNull() ?: return false
    // A result of zero means the same calendar date. Any time after "T" is ignored.
    return this.compareTo(parsed) == 0
}

/**
 * Checks if this date is outside the 7-day streak window for the given ISO 8601 timestamp.
 * Uses only the date part (before "T") of the input string.
 * Returns true if
 * - the provided input is null, empty or has no "T"
 * - the difference between the compared dates are 7+ days
 * Returns false if the date part cannot be parsed.
 * @return true if it's been at least 7 days since the given date
 */
fun LocalDate.isOutsideStreakWindowFor(input: String?): Boolean {
    // Missing input counts as outside the window, but an unparsable date part counts as inside.
    if (input.isNullOrEmpty() || !input.contains("T")) return true
    val datePart = input.trimToDate()
    val parsed = runCatching { LocalDate.parse(datePart, DateTimeFormatter.ofPattern("yyyy-MM-dd")) }
        .getOrNull() ?: return false
    // For a date of day N, day N+6 is inside the window and day N+7 or later is outside.
    val sevenDaysLater = parsed.plusDays(7)
    return this.compareTo(sevenDaysLater) >= 0
}
