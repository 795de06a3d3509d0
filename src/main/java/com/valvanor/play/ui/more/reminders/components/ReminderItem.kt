/*
 * Draws one reminder as a full-width clickable row. On the left are the title and a line made of
 * weekday text from getWeekDayString, " at " and the date string. On the right are a short
 * vertical divider and a switch. The row keeps no state: row taps call onSelected and switch
 * toggles call onSwitched, so the caller must pass a new state for the switch to move.
 */
package com.valvanor.play.ui.more.reminders.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.valvanor.play.ui.theme.blue
import com.valvanor.play.utils.getWeekDayString
import java.time.DayOfWeek

@Composable
fun ReminderItem(
    modifier: Modifier = Modifier,
    title: String,
    date: String,
    weekdays: Set<DayOfWeek> = emptySet(),
    state: Boolean,
    onSelected: () -> Unit = {},
    onSwitched: (Boolean) -> Unit = {}
) {
    val context = LocalContext.current
    // The caller's modifier is chained after clickable, height and width, so it adds to these
    // instead of replacing them. Max intrinsic height bounds the row, giving the divider's 0.8
    // fillMaxHeight a height to measure against.
    Row(
        modifier = Modifier
            .clickable { onSelected() }
            .height(IntrinsicSize.Max)
            .fillMaxWidth()
            .then(modifier),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(
            modifier = Modifier.align(Alignment.CenterVertically)
        ) {
            Text(text = title)
            // The weekday text needs the context read above, and the date string is appended after
            // the literal " at ".
            Text(text = "${getWeekDayString(weekdays, context)} at $date")
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            Divider(
                modifier = Modifier
                    .fillMaxHeight(0.8f)
                    .width(1.dp),
                color = Color.LightGray
            )
            // The switch only forwards the new value; checked stays equal to state until the
            // caller recomposes with another value.
            Switch(
                checked = state,
                onCheckedChange = { onSwitched(it) },
                colors = SwitchDefaults.colors(
                    checkedThumbColor = blue,
                    checkedTrackColor = blue,
                )
            )
        }
    }
}

@Preview
@Composable
fun PreviewReminderItem() {
    // Weekdays and both callbacks keep their defaults, so the preview passes an empty set and does
    // nothing on taps.
    ReminderItem(
        title = "Hi",
        date = "Wed, Sat at 12:08pm",
        state = false
    )
}
