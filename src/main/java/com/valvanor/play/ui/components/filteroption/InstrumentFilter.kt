/*
 * Renders the instrument section of the course filter: a heading, one selectable option per key of
 * instrumentFamilies, and a 24 dp gap at the end. Selection state is read from filters.instrument,
 * and the caller's onFilterOptionClick is handed to every option with FilterType.INSTRUMENT.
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
fun InstrumentFilter(
    modifier: Modifier = Modifier,
    filters: CourseFilterOptions,
    onFilterOptionClick: (FilterType, String) -> Unit,
) {
    Column(modifier = modifier) {
        FilterHeading(heading = stringResource(id = R.string.heading_instrument))

        // Options follow the iteration order of the instrumentFamilies keys. Only the label is
        // capitalized, and the selection check compares the raw key, so filters.instrument must
        // hold the key exactly as stored.
        instrumentFamilies.keys.forEach { instrument ->
            FilterOption(
                type = FilterType.INSTRUMENT,
                text = capitalizeFirstChar(instrument),
                isSelected = instrument == filters.instrument,
                onClick = onFilterOptionClick,
            )
        }

        Spacer(Modifier.height(24.dp))
    }
}
