package com.valvanor.play.ui.more.reminders

import android.app.AlarmManager
import android.content.Context
import com.valvanor.play.R
import com.valvanor.play.ui.AppDriver
import com.valvanor.play.ui.signedIn
import com.valvanor.play.ui.shows
import com.valvanor.play.ui.tap
import com.valvanor.play.ui.toggle
import com.valvanor.play.ui.type
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Practice reminders: the list and a reminder made, scheduled, switched off, reopened and deleted. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h3200dp")
class RemindersScreenTest {
    @Test
    fun aReminderIsMadeScheduledSwitchedOffAndDeleted() {
        val app = AppDriver().signedIn()
        app.tapTab(R.id.more_nav_graph)
        app.tap(app.app.getString(R.string.more_view_practice_reminders))
        assertTrue(app.settleOn(R.id.PracticeRemindersView))
        // the app's bundled smart reminders
        assertTrue(app.settle { app.shows("Random skill") })
        val alarms = shadowOf(app.app.getSystemService(Context.ALARM_SERVICE) as AlarmManager)

        app.tap("Ajouter un rappel")
        assertTrue(app.settleOn(R.id.PracticeRemindersDetail))
        assertTrue(app.shows(app.app.getString(R.string.reminder_new)))
        app.type("Title", "Scales")
        app.toggle(0) // active
        app.toggle(1) // on Mondays
        app.tap("Save")
        assertTrue(app.settleOn(R.id.PracticeRemindersView))
        assertTrue(app.settle { app.shows("Scales") })
        // the save schedules it after the row is stored, apart from the list that shows it
        assertTrue(app.settle { alarms.scheduledAlarms.size == 1 })

        // after the three smart reminders' switches comes the new one's
        app.toggle(3)
        assertTrue(app.settle { alarms.scheduledAlarms.isEmpty() })

        app.tap("Scales")
        assertTrue(app.settleOn(R.id.PracticeRemindersDetail))
        app.tap("Delete")
        assertTrue(app.settleOn(R.id.PracticeRemindersView))
        assertTrue(app.settle { !app.shows("Scales") })
    }
}
