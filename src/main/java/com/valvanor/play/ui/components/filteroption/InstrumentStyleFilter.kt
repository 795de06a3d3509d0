/*
 * Maps the chosen instrument to an entry in availableInstruments and, when that entry lists
 * several styles, renders a style section. The section has an "all" option, selected while
 * filters.style is null, followed by one option per style. Each option receives the caller's
 * onFilterOptionClick with FilterType.STYLE, so the caller keeps the selection in
 * CourseFilterOptions.
 */
package com.valvanor.play.ui.components.filteroption

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.valvanor.play.R
import com.valvanor.play.domain.model.CourseFilterOptions
import com.valvanor.play.domain.model.Instrument
import com.valvanor.play.domain.model.InstrumentFamily
import com.valvanor.play.utils.availableInstruments
import com.valvanor.play.utils.displayNameForStyle

/**
 * Style picker for the selected instrument. The guitar family is looked up
 * as electric guitar. Nothing is shown unless the instrument has more than
 * one style.
 */
@Composable
fun InstrumentStyleFilter(
    modifier: Modifier = Modifier,
    filters: CourseFilterOptions,
    onFilterOptionClick: (FilterType, String) -> Unit,
) {
    // Example: an instrument equal to InstrumentFamily.GUITAR.value is looked up under
    // Instrument.ELECTRIC_GUITAR.value. Any other value is used as the lookup key unchanged.
    val instrumentKey = if (filters.instrument == InstrumentFamily.GUITAR.value) {
        Instrument.ELECTRIC_GUITAR.value
    } else {
        filters.instrument
    }
    val entry = availableInstruments[instrumentKey]
    val styles = entry?.styles

    // Hide entirely when this instrument has no styles or only a single style.
    if (styles.isNullOrEmpty() || styles.size <= 1) return

    Column(modifier = modifier) {
        FilterHeading(heading = stringResource(id = R.string.heading_style))

        FilterOption(
            type = FilterType.STYLE,
            text = stringResource(id = R.string.filter_all),
            isSelected = filters.style == null,
            onClick = onFilterOptionClick,
        )

        // Labels come from displayNameForStyle, while the selection check compares the raw style
        // value with filters.style.
        styles.forEach { style ->
            FilterOption(
                type = FilterType.STYLE,
                text = displayNameForStyle(style),
                isSelected = style == filters.style,
                onClick = onFilterOptionClick,
            )
        }

        Spacer(Modifier.height(24.dp))
    }
}

@Preview
@Composable
fun PreviewInstrumentStyleFilter() {
    // The literal "guitar" only reaches the electric-guitar styles if it equals
    // InstrumentFamily.GUITAR.value.
    InstrumentStyleFilter(
        modifier = Modifier,
        filters = CourseFilterOptions(instrument = "guitar"),
        onFilterOptionClick = { _, _ -> },
    )
}
