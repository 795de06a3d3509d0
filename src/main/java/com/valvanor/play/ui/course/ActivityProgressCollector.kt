/*
 * Recomputes completion on the course screen whenever a map of activity progress keyed by activity
 * id arrives. Each activity in the current state takes its flag from that map. The course's
 * completed flag and percentage are then derived from the updated list before the whole state is
 * replaced.
 */
package com.valvanor.play.ui.course

import androidx.compose.runtime.toMutableStateList
import com.valvanor.play.domain.model.ActivityProgress
import com.valvanor.play.domain.model.ActivityType
import kotlinx.coroutines.flow.FlowCollector

internal class ActivityProgressCollector(
    private val viewModel: CourseViewModel
) : FlowCollector<Map<String, ActivityProgress>> {
    override suspend fun emit(value: Map<String, ActivityProgress>) {
        // Ignores progress that arrives before the course has been loaded into state.
        if (viewModel._uiState.value.activities.isNotEmpty()) {
            val activities = viewModel._uiState.value.activities.map { lessonState ->
                val activityProgress = value[lessonState.id]
                // An activity with no entry in the map counts as not completed.
                val completed = activityProgress?.completed == true

                lessonState.copy(
                    completed = completed
                )
            }.toMutableStateList()
            // Feedback activities stay in the stored list but count in neither total. For example,
            // four activities with one feedback and two of the other three done give completed
            // false and percent 2/3.
            val filteredActivities =
                activities.filter { it.activityType != ActivityType.FEEDBACK }

            val completed = filteredActivities.all { it.completed }
            val completedTotal = filteredActivities.count {
                        it.completed
                    }
            val percent = completedTotal.toFloat() / filteredActivities.size

            viewModel._uiState.value = viewModel._uiState.value.copy(
                activities = activities,
                completed = completed,
                percentComplete = percent
            )
        }
    }
}
