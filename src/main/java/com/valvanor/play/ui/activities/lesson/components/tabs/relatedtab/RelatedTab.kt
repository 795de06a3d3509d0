/*
 * Shows a tab of related lessons, drawing a centered spinner while the list is empty and otherwise
 * a white, padded, scrollable column with one RelatedLessonItem per lesson. The available width
 * decides whether items use a mobile layout, and the click callback is handed to each item
 * unchanged. A second composable renders the tab with three sample lessons.
 */
package com.valvanor.play.ui.activities.lesson.components.tabs.relatedtab

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.valvanor.play.ui.theme.black
import com.valvanor.play.ui.theme.white

@Composable
fun RelatedTab(
    list: List<RelatedLesson> = emptyList(),
    onItemClick: (id: String) -> Unit,
) {
    // An empty list is treated as still loading
    val isLoading = list.isEmpty()
    // BoxWithConstraints exposes maxWidth for the mobile check below and gives the spinner a box
    // to align its center in.
    BoxWithConstraints(modifier = Modifier.fillMaxWidth()) {
        if (isLoading) {
            CircularProgressIndicator(
                modifier = Modifier
                    .align(Alignment.Center)
                    .padding(16.dp),
                color = black,
            )
        } else {
            // Widths under 600 dp count as mobile; for example, a 411 dp phone gives true and an
            // 800 dp tablet gives false.
            val isMobile = maxWidth < 600.dp
            // Remembered so the scroll position is kept across recompositions of this branch.
            val state = rememberLazyListState()
            LazyColumn(
                modifier = Modifier
                    .background(white)
                    .testTag(tag = if (isLoading) "RelatedTabLoading" else "RelatedTabSuccess"),
                state = state,
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                // Each lesson becomes one row, spaced 16 dp apart by the column's arrangement.
                items(list) { lesson ->
                    RelatedLessonItem(lesson, isMobile, onItemClick)
                }
            }
        }
    }
}

@Composable
fun RelatedLessonsTabPreview() {
    // Sample data for viewing the tab; the empty click handler makes taps do nothing here.
    RelatedTab(
        listOf(
            RelatedLesson(
                title = "Pick a String on Electric Guitar",
                subtitle = "Excercise",
                duration = "2:47",
            ),
            RelatedLesson(
                title = "The Parts of the Electric Guitar",
                subtitle = "Basics",
                duration = "2:03",
            ),
            RelatedLesson(
                title = "Learn the String Names on Electric Guitar",
                subtitle = "Basics",
                duration = "2:25",
            ),
        ),
        {},
    )
}
