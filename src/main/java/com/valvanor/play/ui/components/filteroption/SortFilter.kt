/*
 * Shows a "sort by" group made of a heading, two sort options and a 24 dp bottom gap, stacked top
 * to start. The current selection comes from `filters.sort`. Both options report
 * `FilterType.SORT_BY` through the same callback, so the caller tells them apart only by the
 * string `FilterOption` passes back.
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
internal fun SortFilter(
    modifier: Modifier = Modifier,
    filters: CourseFilterOptions,
    fromSongs: Boolean = true,
    onFilterOptionClick: (FilterType, String) -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        FilterHeading(
            heading = stringResource(R.string.heading_sort_by),
        )
        // The label changes with `fromSongs`, but the option is selected exactly when
        // `filters.sort` is null.
        FilterOption(
            type = FilterType.SORT_BY,
            text = if (fromSongs) stringResource(R.string.filter_course_title) else stringResource(R.string.filter_title),
            isSelected = filters.sort == null,
            onClick = onFilterOptionClick,
        )
        // This option is selected only when `sort` equals "newest". Any other non-null value, for
        // example "oldest", leaves both options unselected.
        FilterOption(
            type = FilterType.SORT_BY,
            text = stringResource(R.string.filter_newest_first),
            isSelected = filters.sort == "newest",
            onClick = onFilterOptionClick,
        )
        Spacer(modifier = Modifier.height(24.dp))
    }
}
