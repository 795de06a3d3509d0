/*
 * Backs the reminders list and edit screens. It loads reminders from the repository, keeps the
 * custom and smart lists in uiState and the reminder being edited in reminderState, and applies
 * each state change to the scheduler so alarms follow the stored data. The edit flow expects
 * getReminder to run first, because saveReminder and deleteReminder read the type, id and fields
 * from reminderState. Toggling a list row saves it, schedules or cancels it, and replaces that row
 * in the flow. The active count decides whether the boot receiver stays enabled.
 */
package com.valvanor.play.ui.more.reminders

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.toMutableStateList
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valvanor.play.data.Avo
import com.valvanor.play.data.repository.ReminderRepository
import com.valvanor.play.data.scheduler.ReminderScheduler
import com.valvanor.play.domain.model.Reminder
import com.valvanor.play.domain.model.ReminderType
import com.valvanor.play.utils.getFcAuthedProperties
import com.valvanor.play.utils.getPageAndScreenProperties
import java.time.DayOfWeek
import java.time.LocalDateTime
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class RemindersViewModel @Inject constructor(
    private val reminderRepository: ReminderRepository,
    private val scheduler: ReminderScheduler
) :
    ViewModel() {

    /**
     * Holds both lists for the list screen. getReminders replaces it as a whole, and onSwitched
     * patches a single row.
     */
    var uiState = MutableStateFlow(ReminderState())
    /**
     * The reminder open on the edit screen. It is null until getReminder finishes, and stays null
     * if the stored id is not found.
     */
    var reminderState: Reminder? by mutableStateOf(null)
    var activeReminders by mutableStateOf(0)

    fun logListScreenEvent() {
        Avo.practiceRemindersList(
            fcAuthedProperties = getFcAuthedProperties(),
            pageAndScreenProperties = getPageAndScreenProperties("Practice Reminders List"),
            customDestinationPageName_ = "Practice Reminders List",
        )
    }

    fun logDetailScreenEvent() {
        Avo.practiceReminderEdit(
            fcAuthedProperties = getFcAuthedProperties(),
            pageAndScreenProperties = getPageAndScreenProperties("Practice Reminder Edit"),
            customDestinationPageName_ = "Practice Reminder Edit"
        )
    }

    /**
     * A null id means a new reminder, so a blank Reminder is exposed without querying. Otherwise
     * the stored fields are copied into a fresh Reminder.
     */
    fun getReminder(reminderId: Long?) {
        viewModelScope.launch {
            if (reminderId == null) { // new reminder
                reminderState = Reminder()
                return@launch
            }
            val reminderDetail = reminderRepository.getReminder(reminderId)
            reminderState = reminderDetail?.let {
                Reminder(
                    id = it.id,
                    title = it.title,
                    date = it.date,
                    type = it.type,
                    state = it.state,
                    weekdays = it.weekdays
                )
            }
        }
    }

    fun getRemindersActiveCount() {
        viewModelScope.launch {
            // get active reminders count
            activeReminders = reminderRepository.getActiveCount().toInt()

            // The boot receiver is enabled only while at least one reminder is active: a count of
            // 0 disables it, and a count of 2 enables it.
            scheduler.toggleBootReceiver(enabled = activeReminders > 0)
        }
    }

    fun getReminders() {
        viewModelScope.launch {
            // Both lists are read one after the other, then published in one update, so the screen
            // gets them together.
            val customReminders = reminderRepository.getAll()
            val smartReminders = reminderRepository.getSmart()

            uiState.update {
                it.copy(
                    customReminders = customReminders.toMutableStateList(),
                    smartReminders = smartReminders.toMutableStateList()
                )
            }
        }
    }

    fun saveReminder(
        title: String,
        time: LocalDateTime,
        weekdays: Set<DayOfWeek>,
        state: Boolean,
        newReminder: Boolean
    ) {
        // GlobalScope is not tied to the ViewModel, so the write and the scheduling continue even
        // after the ViewModel is cleared.
        GlobalScope.launch {
            var reminder: Reminder? = null
            if (newReminder) {
                // A new reminder takes its type from the draft in reminderState, falling back to
                // CUSTOM.
                val type =
                    reminderState?.type ?: ReminderType.CUSTOM
                reminder = Reminder(title, time, type, weekdays, state)
                val databaseId = reminderRepository.createReminder(reminder)
                // The generated database id is set on the reminder before it is handed to the
                // scheduler.
                reminder.id = databaseId.toLong()
            } else {
                reminder = reminderState?.copy(
                    title = title,
                    date = time,
                    weekdays = weekdays,
                    state = state,
                )
                // Editing requires a loaded reminderState; if it is null, the !! throws here.
                reminder?.id = reminderState?.id!!
                reminder?.let { reminderRepository.setReminder(it) }
            }

            // An enabled reminder is scheduled and a disabled one cancelled, in both the new and
            // the edit path.
            reminder?.let { reminder ->
                when (state) {
                    true -> scheduler.schedule(reminder)
                    else -> scheduler.cancel(reminder)
                }
            }
        }
    }


    fun deleteReminder(callback: () -> Unit) {
        viewModelScope.launch {
            // The alarm is cancelled before the row is deleted. Without a loaded reminder, a blank
            // one is passed.
            scheduler.cancel(
                reminderState ?: Reminder()
            )

            // Only the id is set on the Reminder given to the repository; it is 0 when nothing is
            // loaded.
            val reminder = Reminder()
            reminder.id = reminderState?.id ?: 0L
            reminderRepository.deleteReminder(reminder)
            // Runs only after both the cancel and the delete have returned.
            callback()
        }
    }

    /**
     * custom selects which list index points into, so index must be in range for that list.
     */
    fun onSwitched(value: Boolean, index: Int, custom: Boolean = true) {
        viewModelScope.launch {
            uiState.update {
                var customReminders = it.customReminders.toMutableList()
                var smartReminders = it.smartReminders.toMutableList()

                if (custom) {
                    val reminder = customReminders[index].copy(state = value)
                    reminder.id = customReminders[index].id

                    reminderRepository.setReminder(reminder)


                    when (value) {
                        true -> scheduler.schedule(reminder)
                        else -> scheduler.cancel(reminder)
                    }
                    // Replacing the row in a copied list and copying the state gives the flow a
                    // new value to emit.
                    customReminders[index] = reminder
                    it.copy(customReminders = customReminders.toList())
                } else {
                    val reminder = smartReminders[index].copy(state = value)
                    reminder.id = smartReminders[index].id

                    reminderRepository.setReminder(reminder)

                    when (value) {
                        true -> scheduler.schedule(reminder)
                        else -> scheduler.cancel(reminder)
                    }
                    smartReminders[index] = reminder
                    it.copy(smartReminders = smartReminders.toList())
                }
            }
        }
    }
}
