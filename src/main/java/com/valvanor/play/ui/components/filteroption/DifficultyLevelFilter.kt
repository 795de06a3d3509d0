/*
 * Renders the difficulty section of the filter panel, with one option for each entry of the
 * difficulty_levels string array, in array order. It keeps no state: selection comes from
 * filters.level, and clicks go back through onFilterOptionClick tagged
 * FilterType.DIFFICULTY_LEVEL.
 */
package com.valvanor.play.ui.components.filteroption

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.valvanor.play.R
import com.valvanor.play.domain.model.CourseFilterOptions
import java.util.Locale

@Composable
fun DifficultyLevelFilter(
    modifier: Modifier = Modifier,
    filters: CourseFilterOptions,
    onFilterOptionClick: (filterType: FilterType, value: String) -> Unit
) {
    val difficultyLevels = stringArrayResource(id = R.array.difficulty_levels)
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        FilterHeading(heading = stringResource(R.string.heading_difficulty_level))
        difficultyLevels.forEachIndexed { index, level ->
            FilterOption(
                type = FilterType.DIFFICULTY_LEVEL,
                text = level,
                isSelected = level.lowercase(Locale.ROOT) == filters.level,
                difficulty = index + 1,
                onClick = onFilterOptionClick
            )
        }
        Spacer(modifier = Modifier.height(24.dp))
    }
}
