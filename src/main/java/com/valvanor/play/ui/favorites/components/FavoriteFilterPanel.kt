/*
 * Renders a scrollable filter panel of four titled groups, each a list of checkbox rows built from
 * the strings passed in. FavoriteFilterPanel stacks a heading and a FilterSection for each list
 * inside one vertically scrolling column. FilterSection turns each string into a tappable row
 * whose tap reports that string through onClick. The checked state comes only from the optional
 * selected string, so the panel holds no selection state of its own.
 */
package com.valvanor.play.ui.favorites.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Checkbox
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun FavoriteFilterPanel(
    instruments: List<String>,
    type: List<String>,
    category: List<String>,
    sortBy: List<String>
){
    // verticalScroll comes before fillMaxSize so the column can grow taller than the screen and
    // all four groups scroll together.
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ){
        Text(modifier = Modifier.padding(horizontal = 6.dp, vertical = 5.dp), text = "Instruments", fontSize = 24.sp)
        // No selected value is passed to any of the four sections, so every box renders unchecked.
        FilterSection(
            filters = instruments,
            onClick = {}
        )
        Text(modifier = Modifier.padding(horizontal = 6.dp, vertical = 5.dp), text = "Type", fontSize = 24.sp)
        FilterSection(
            filters = type,
            onClick = {}
        )
        Text(modifier = Modifier.padding(horizontal = 6.dp, vertical = 5.dp), text = "Category", fontSize = 24.sp)
        FilterSection(
            filters = category,
            onClick = {}
        )
        Text(modifier = Modifier.padding(horizontal = 6.dp, vertical = 5.dp), text = "Sort By", fontSize = 24.sp)
        FilterSection(
            filters = sortBy,
            onClick = {}
        )
    }
}

@Composable
fun FilterSection(
    filters: List<String>,
    selected: String? = null,
    onClick: (String) -> Unit
){
    // Each row remembers its own interaction source, tied to that row's position in the loop.
    filters.forEach { filter ->
        Row(
            modifier = Modifier
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(),
                    onClick = { onClick(filter) }
                )
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // The box is checked when selected contains the filter text, ignoring case, so
            // selected "guitar,bass" checks both the Guitar and Bass rows, and null checks none.
            // onCheckedChange is null, so the box takes no input of its own and taps go to the
            // row's clickable.
            Checkbox(
                checked = selected?.contains(filter, ignoreCase = true) ?: false,
                onCheckedChange = null,
                modifier = Modifier.padding(10.dp)
            )
            Text(text = filter)
        }
    }
}

@Preview
@Composable
fun FavoriteFilterPanelPreview(){
    val instruments = listOf("Guitar", "Bass", "Ukulele")
    val type = listOf("Song", "Riff", "Skill")
    val category = listOf("Course", "Lesson", "Practice Mode")
    val sortBy = listOf("Recent", "A-Z", "Z-A")

    FavoriteFilterPanel(
        instruments = instruments,
        type = type,
        category = category,
        sortBy = sortBy
    )
}
