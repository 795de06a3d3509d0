/*
 * Renders the song filter picker as a scrollable white column of filter sections, all given the
 * same current filters and the same click callback. The isSearchFilterOptions flag picks between
 * two layouts: in search mode only the difficulty and style sections appear, otherwise instrument,
 * difficulty, course type, style and sort all appear. A selection leaves through
 * onFilterOptionClick as the section's FilterType plus the tapped label, and the screen keeps no
 * filter state of its own, so a new uiState must come back from the caller for the change to show.
 */
package com.valvanor.play.ui.songs.songsfilteroptions

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.valvanor.play.R
import com.valvanor.play.ui.components.filteroption.CourseTypeFilter
import com.valvanor.play.ui.components.filteroption.DifficultyLevelFilter
import com.valvanor.play.ui.components.filteroption.FilterType
import com.valvanor.play.ui.components.filteroption.InstrumentFilter
import com.valvanor.play.ui.components.filteroption.InstrumentStyleFilter
import com.valvanor.play.ui.components.filteroption.SortFilter
import com.valvanor.play.ui.theme.white

@Composable
fun SongsFilterOptionsScreen(
    uiState: SongsFilterOptionsUiState,
    modifier: Modifier = Modifier,
    onFilterOptionClick: (FilterType, String) -> Unit
) {
    val filters = uiState.filters
    Surface(modifier = modifier.fillMaxSize(), color =  white) {
        // The scroll position is remembered across recompositions, so the list stays where it was
        // when a filter change redraws it.
        val scrollState = rememberScrollState()
        // The test tag is read from a string resource, so UI tests can find this column by the
        // same key.
        Column(
            modifier = Modifier
                .verticalScroll(scrollState)
                .testTag(stringResource(R.string.tag_songs_filter_options)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            if (!uiState.isSearchFilterOptions) {
                InstrumentFilter(
                    filters = filters,
                    onFilterOptionClick = onFilterOptionClick,
                    modifier = Modifier.padding(top = 24.dp)
                )
            }
            DifficultyLevelFilter(
                filters = filters,
                onFilterOptionClick = onFilterOptionClick,
                modifier = Modifier.run {
                    // The 24dp top gap goes to whichever section comes first: instrument normally,
                    // difficulty when search mode hides instrument.
                    if (uiState.isSearchFilterOptions) {
                        padding(top = 24.dp)
                    } else {
                        this
                    }
                }
            )
            if (!uiState.isSearchFilterOptions) {
                CourseTypeFilter(
                    filters = filters,
                    onFilterOptionClick = onFilterOptionClick
                )
            }
            InstrumentStyleFilter(
                filters = filters,
                onFilterOptionClick = onFilterOptionClick
            )
            if (!uiState.isSearchFilterOptions) {
                SortFilter(
                    filters = filters,
                    onFilterOptionClick = onFilterOptionClick
                )
            }
        }
    }
}
