/*
 * Draws the category part of a course filter panel by looking up the selected instrument's family,
 * taking its lesson category keys, and showing a heading, one option per key, then bottom spacing.
 */
package com.valvanor.play.ui.components.filteroption

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.valvanor.play.R
import com.valvanor.play.domain.model.CourseFilterOptions
import com.valvanor.play.utils.capitalizeFirstChar
import com.valvanor.play.utils.instrument.instrumentFamilies

@Composable
fun CategoryFilter(
    modifier: Modifier = Modifier,
    filters: CourseFilterOptions,
    onFilterOptionClick: (FilterType, String) -> Unit
) {
    // This is null when the instrument has no family entry or the family has no category map.
    val categories = instrumentFamilies[filters.instrument]?.lessonCategories?.keys

    // When categories are null or empty, nothing is drawn, not even the heading or the spacer.
    if(!categories.isNullOrEmpty()){
        Column(
            modifier = modifier
        ) {
            FilterHeading(heading = stringResource(R.string.heading_category))

            // Options appear in the order of the map's keys.
            categories.forEach { category ->
                FilterOption(
                    type = FilterType.CATEGORY,
                    text = category.capitalizeFirstChar(),
                    isSelected = category == filters.category,
                     onClick = onFilterOptionClick
                )
            }

            // Spacing below
            Spacer(Modifier.height(24.dp))
        }
    }
}
