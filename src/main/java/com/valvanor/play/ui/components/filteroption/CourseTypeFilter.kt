/*
 * Renders the course-type section of the course filter panel: a heading, one option for songs and
 * one for riffs, then fixed bottom spacing. Selection comes only from filters.type, so the
 * composable keeps no state of its own. Each click is passed to onFilterOptionClick tagged
 * FilterType.COURSE_TYPE, and the caller updates the options.
 */
package com.valvanor.play.ui.components.filteroption

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.valvanor.play.R
import com.valvanor.play.domain.model.CourseFilterOptions

@Composable
fun CourseTypeFilter(
    modifier: Modifier = Modifier,
    filters: CourseFilterOptions,
    onFilterOptionClick: (filterType: FilterType, value: String) -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        FilterHeading(heading = stringResource(R.string.heading_course_type))
        FilterOption(
            type = FilterType.COURSE_TYPE,
            text = stringResource(R.string.filter_songs),
            isSelected = filters.type == "song",
            onClick = onFilterOptionClick
        )
        FilterOption(
            type = FilterType.COURSE_TYPE,
            text = stringResource(R.string.filter_riffs),
            isSelected = filters.type == "riff",
            onClick = onFilterOptionClick
        )
        Spacer(modifier = Modifier.height(24.dp))
    }
}
