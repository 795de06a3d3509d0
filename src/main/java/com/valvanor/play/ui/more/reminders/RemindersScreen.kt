/*
 * Shows a reminders screen with a back button in the top bar, a centred button for adding a
 * reminder, and a scrolling list with two headed sections: popup reminders first, then the other
 * reminders. ReminderScreen passes its lists and callbacks on to ReminderContent, which builds the
 * layout. Each ReminderItem sends its selection and switch events back through those callbacks. A
 * switch event carries the new checked state, the item's index within its own section, and a flag
 * that is false for popup reminders and true for the others.
 */
package com.valvanor.play.ui.more.reminders

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.ExtendedFloatingActionButton
import androidx.compose.material.FabPosition
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.contentColorFor
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.valvanor.play.domain.model.Reminder
import com.valvanor.play.ui.more.reminders.components.ReminderItem
import com.valvanor.play.ui.theme.blue
import com.valvanor.play.ui.theme.white

/**
 * Every parameter except reminders has a no-op or empty default, so callers can supply only the
 * handlers they need. The selection and switch lambdas pass their arguments through unchanged.
 */
@Composable
fun ReminderScreen(
    reminders: List<Reminder>,
    smartReminders: List<Reminder> = emptyList(),
    onSelected: (Reminder) -> Unit = {},
    onSwitched: (Boolean, Int, Boolean) -> Unit = { _, _, _ -> },
    onNewReminder: () -> Unit = {},
    onBack: () -> Unit = {}
) {
    ReminderContent(
        reminders = reminders,
        smartReminders = smartReminders,
        onSelected = { reminder -> onSelected(reminder) },
        onNewReminder = onNewReminder,
        onSwitched = { checked, index, regular -> onSwitched(checked, index, regular) },
        onBack = onBack
    )
}

/**
 * Here onSelected and onNewReminder have no defaults and must be supplied.
 */
@Composable
fun ReminderContent(
    reminders: List<Reminder>,
    smartReminders: List<Reminder> = emptyList(),
    onSelected: (Reminder) -> Unit,
    onNewReminder: () -> Unit,
    onSwitched: (Boolean, Int, Boolean) -> Unit = { _, _, _ -> },
    onBack: () -> Unit = {}
) {
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("Mes rappels") },
                navigationIcon = {
                    IconButton(onClick = { onBack() }) {
                        Icon(Icons.Filled.ArrowBack, contentDescription = null)
                    }
                }, backgroundColor = white, contentColor = contentColorFor(white),
                elevation = 0.dp
            )
        },
        floatingActionButton = {
            // below line is use to add custom button for our floating action button
            ExtendedFloatingActionButton(
                // below line is use to set text for our extended fab button
                text = { Text(text = "Ajouter un rappel") },
                onClick = onNewReminder,
                backgroundColor = blue,
                contentColor = Color.White
            )
        },
        floatingActionButtonPosition = FabPosition.Center
    ) { innerPadding ->
        LazyColumn(
            modifier = Modifier.padding(innerPadding),
            contentPadding = PaddingValues(16.dp)
        ) {

            // This header is always shown, even when smartReminders is empty, so an empty section
            // still shows its title.
            item {
                Text(text = "Rappels popup", color = Color.DarkGray)
            }
            // The index counts positions in smartReminders only, not LazyColumn rows, because the
            // header items are not counted. For example, the second popup reminder reports index 1
            // with the flag false.
            itemsIndexed(smartReminders) { index, item ->

                ReminderItem(
                    modifier = Modifier.padding(vertical = 10.dp),
                    title = item.title,
                    date = item.dateAsString(),
                    weekdays = item.weekdays,
                    state = item.state,
                    onSelected = { onSelected(item) },
                    onSwitched = { onSwitched(it, index, false) })
            }

            // This second header is also always shown and separates the two sections.
            item {
                Text(text = "Autres rappels", color = Color.DarkGray)
            }

            // Indexes restart at 0 for this list, so the caller must check the true flag to know
            // which list an index refers to.
            itemsIndexed(reminders) { index, item ->
                ReminderItem(
                    modifier = Modifier.padding(vertical = 10.dp),
                    title = item.title,
                    date = item.dateAsString(),
                    weekdays = item.weekdays,
                    state = item.state,
                    onSelected = { onSelected(item) },
                    onSwitched = { onSwitched(it, index, true) })
            }
        }
    }
}
