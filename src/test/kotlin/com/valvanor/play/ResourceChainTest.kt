/*
 * Checks that the app's generated R ids resolve through the application Context under Robolectric.
 * It covers a plain string and getWeekDayString, which lists the days Monday first from the string
 * array whatever order the set gives them in.
 */
package com.valvanor.play

import androidx.test.core.app.ApplicationProvider
import android.content.Context
import com.valvanor.play.utils.getWeekDayString
import java.time.DayOfWeek
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The resource chain: aapt's R and resource apk are what the app's Context reads. */
@RunWith(RobolectricTestRunner::class)
class ResourceChainTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Test fun stringResolvesThroughTheAppContext() {
        assertEquals("Play", context.getString(R.string.app_name))
    }

    @Test fun weekdaysComeFromTheArrayMondayFirstWhateverTheSetOrder() {
        assertEquals("Mon, Wed, Sun", getWeekDayString(setOf(DayOfWeek.SUNDAY, DayOfWeek.WEDNESDAY, DayOfWeek.MONDAY), context))
    }
}
