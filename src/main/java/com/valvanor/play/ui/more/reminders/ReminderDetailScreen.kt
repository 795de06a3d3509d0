/*
 * Shows an editing form for one reminder. ReminderDetailScreen unwraps a nullable Reminder and
 * passes its fields to ReminderDetailContent. ReminderDetailContent keeps its own editable copies
 * of the title, active flag, time and weekday set in remembered Compose state. Edits change only
 * that local state, and the caller hears nothing until Save hands the current values to onSave. A
 * reminder whose id is -1 counts as new and gets no Delete button.
 */
package com.valvanor.play.ui.more.reminders

import android.app.TimePickerDialog
import android.widget.TimePicker
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.Divider
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.valvanor.play.R
import com.valvanor.play.domain.model.Reminder
import com.valvanor.play.ui.theme.blue
import com.valvanor.play.ui.theme.fenderRed
import java.time.DayOfWeek
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

@Composable
fun ReminderDetailScreen(
    modifier: Modifier = Modifier,
    reminder: Reminder?,
    onSave: (title: String, time: LocalDateTime, weekdays: Set<DayOfWeek>, active: Boolean) -> Unit,
    onDelete: () -> Unit
) {
    // When reminder is null, nothing is drawn at all, not even an empty form.
    reminder?.let {
        ReminderDetailContent(
            modifier,
            it.id == -1L, // new Reminder
            it.title,
            it.date,
            it.state,
            it.weekdays,
            onSave,
            onDelete
        )
    }
}

@Composable
fun ReminderDetailContent(
    modifier: Modifier = Modifier,
    newReminder: Boolean = true,
    title: String = "",
    time: LocalDateTime = LocalDateTime.now(),
    status: Boolean = false,
    weekdays: Set<DayOfWeek> = emptySet(),
    onSave: (String, LocalDateTime, Set<DayOfWeek>, Boolean) -> Unit = { _, _, _, _ -> },
    onDelete: () -> Unit = {}
) {
    // Each remember has no keys, so the parameters seed the fields only on first composition. If
    // the caller later passes a different title, status, weekdays or time at the same call site,
    // the fields keep their edited values.
    var editedTitle by remember { mutableStateOf(title) }
    val context = LocalContext.current

    var active by remember { mutableStateOf(status) }
    // The set held here is never changed in place. Each toggle assigns a new set, which is what
    // lets the state notice the change and recompose.
    var weekDayState by remember { mutableStateOf(weekdays.toSet()) }

    var editedTime by remember { mutableStateOf(time) }
    // Rebuilt on every recomposition, so it always opens at the current editedTime. The picked time
    // is put on today's date, not the reminder's original date. Seconds are zeroed, and the picker
    // is in 12-hour mode.
    val dialog = TimePickerDialog(
        context,
        { _: TimePicker, hour: Int, minute: Int ->
            editedTime = LocalDateTime.now().withHour(hour).withMinute(minute).withSecond(0)
        },
        editedTime.hour,
        editedTime.minute,
        false
    )

    // This gives 12-hour text with a meridiem marker, for example 14:05 shows as "02:05 PM". The
    // marker's wording follows the default locale.
    val formatter = DateTimeFormatter.ofPattern("hh:mm a")

    return Column(modifier = modifier) {
        TextField(
            value = editedTitle,
            onValueChange = { editedTitle = it },
            modifier = Modifier.fillMaxWidth(),
            label = { Text(text = "Title") },
            placeholder = { Text(text = "What do you want to do?") }
        )

        Row(
            modifier = Modifier
                .padding(16.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text("Active")
            Switch(
                checked = active,
                onCheckedChange = { active = it },
                colors = SwitchDefaults.colors(checkedThumbColor = blue, checkedTrackColor = blue)
            )
        }

        Divider(
            modifier = Modifier.fillMaxWidth(),
            color = Color.LightGray
        )

        // The whole block is the tap target. Setting editedTime in the dialog callback recomposes
        // the time text below it.
        Column(
            modifier = Modifier
                .padding(16.dp)
                .fillMaxWidth()
                .clickable {
                    dialog.show()
                }
        ) {
            Text(stringResource(R.string.reminder_time))
            Text(editedTime.format(formatter))
        }

        Divider(
            modifier = Modifier.fillMaxWidth(),
            color = Color.LightGray
        )

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
        ) {
            // DayOfWeek.values() runs from Monday to Sunday, so index runs from 0 to 6.
            // R.array.reminder_weekdays must list at least seven names in that same order, or the
            // labels will not match their checkboxes.
            DayOfWeek.values().forEachIndexed { index, week ->
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(stringArrayResource(R.array.reminder_weekdays)[index])
                    // The callback ignores the boolean it is given and simply flips membership of
                    // this day. For example, if the set is {MONDAY}, tapping Monday removes it and
                    // tapping Friday gives {MONDAY, FRIDAY}.
                    Checkbox(
                        checked = weekDayState.contains(week),
                        onCheckedChange = {
                            val newState = weekDayState.toMutableSet()
                            if (newState.contains(week)) {
                                newState.remove(week)
                            } else {
                                newState.add(week)
                            }
                            weekDayState = newState
                        },
                        colors = CheckboxDefaults.colors(checkedColor = blue)
                    )
                }
            }
        }

        // The title, time, days and active flag are passed exactly as they stand, with no checks
        // here. That means an empty title or an empty weekday set can be saved.
        Button(
            onClick = { onSave(editedTitle, editedTime, weekDayState, active) },
            modifier = Modifier
                .padding(16.dp)
                .fillMaxWidth(),
            colors = ButtonDefaults.buttonColors(backgroundColor = blue)
        ) {
            Text("Save")
        }

        // Deletion is offered only for a reminder that already exists, which is decided once from
        // the id comparison in ReminderDetailScreen.
        if (!newReminder) {
            Button(
                onClick = onDelete,
                modifier = Modifier
                    .padding(16.dp)
                    .fillMaxWidth(),
                colors = ButtonDefaults.buttonColors(backgroundColor = fenderRed)
            ) {
                Text("Delete")
            }
        }
    }
}

/**
 * Renders the form with every default: a new reminder with an empty title, the current time,
 * inactive and no days picked.
 */
@Preview
@Composable
fun PreviewReminderDetail() {
    ReminderDetailContent()
}
