/*
 * Marks which activity in the loaded course was watched last by setting lastWatched on the one
 * whose id equals the emitted value and clearing it on all others. Nothing happens before
 * activities are loaded.
 */
package com.valvanor.play.ui.course

import androidx.compose.runtime.toMutableStateList
import kotlinx.coroutines.flow.FlowCollector

internal class LastWatchedCollector(
    private val viewModel: CourseViewModel
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        if (viewModel._uiState.value.activities.isNotEmpty()) {
            val activities = viewModel._uiState.value.activities.map { activity ->
                activity.copy(lastWatched = value == activity.id)
            }.toMutableStateList()
            viewModel._uiState.value = viewModel._uiState.value.copy(activities = activities)
        }
    }
}
