/*
 * Checks the string and date helpers as plain JVM tests, with no Robolectric runner.
 */
package com.valvanor.play.utils

import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class StringAndDateUtilsTest {
    @Test fun trimToDateKeepsWhatStandsBeforeTheFirstT() {
        assertEquals("2024-05-01", "2024-05-01T10:00:00Z".trimToDate())
        assertEquals("2024-05-01", "2024-05-01".trimToDate())
    }

    @Test fun capitalizeFirstCharChangesOnlyALowercaseFirstLetter() {
        assertEquals("Guitar", "guitar".capitalizeFirstChar())
        // A leading digit is left alone, and an empty string stays empty.
        assertEquals("1st", "1st".capitalizeFirstChar())
        assertEquals("", "".capitalizeFirstChar())
    }

    @Test fun clickableSpanMarksTheMatchAndNothingWhereThereIsNone() {
        // The match ignores case, so privacy policy finds Privacy Policy. Terms is absent, so only
        // one URL annotation exists.
        val text = "Read our Privacy Policy".buildClickableStringFor("privacy policy" to "https://p", "Terms" to "https://t")
        val urls = text.getStringAnnotations("URL", 0, text.length)
        // Read our and its spaces take 9 characters. The 14 characters of Privacy Policy then end
        // at index 23, exclusive.
        assertEquals(9, urls.single().start)
        assertEquals(23, urls.single().end)
    }

    @Test fun sameDayComparesOnlyTheDatePart() {
        val day = LocalDate.of(2024, 5, 1)
        // 23:59 on May 1 still matches, midnight of May 2 does not, and a string without a time
        // part is not matched.
        assertTrue(day.isSameDayAs("2024-05-01T23:59:00Z"))
        assertFalse(day.isSameDayAs("2024-05-02T00:00:00Z"))
        assertFalse(day.isSameDayAs("2024-05-01"))
    }

    @Test fun streakWindowIsSevenDaysAndMissingInputIsOutside() {
        val start = "2024-05-01T08:00:00Z"
        // From a start of May 1, May 7 is inside and May 8 outside. Null counts as outside, while
        // a string holding no date is reported as inside.
        assertFalse(LocalDate.of(2024, 5, 7).isOutsideStreakWindowFor(start))
        assertTrue(LocalDate.of(2024, 5, 8).isOutsideStreakWindowFor(start))
        assertTrue(LocalDate.of(2024, 5, 8).isOutsideStreakWindowFor(null))
        assertFalse(LocalDate.of(2024, 5, 8).isOutsideStreakWindowFor("garbageTx"))
    }
}
