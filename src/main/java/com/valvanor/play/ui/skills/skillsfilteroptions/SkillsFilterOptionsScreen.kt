/*
 * Lays out the skills filter picker as a full-screen white column that scrolls vertically, with a
 * category section above a sort section. Both sections read the same filters from the UI state and
 * pass clicks straight up through onFilterOptionClick as a filter type plus the option's text.
 */
package com.valvanor.play.ui.skills.skillsfilteroptions

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.valvanor.play.R
import com.valvanor.play.ui.components.filteroption.CategoryFilter
import com.valvanor.play.ui.components.filteroption.FilterType
import com.valvanor.play.ui.components.filteroption.SortFilter
import com.valvanor.play.ui.theme.White

@Composable
fun SkillsFilterOptionsScreen(
    modifier: Modifier = Modifier,
    uiState: SkillsFilterOptionsUiState,
    onFilterOptionClick: (FilterType, String) -> Unit,
) {
    // fillMaxSize comes first and the caller's modifier is chained after it, so anything the
    // caller adds acts on the already full-size surface.
    Surface(
        modifier =
            Modifier
                .fillMaxSize()
                .then(
                    modifier,
                ),
        color = White,
    ) {
        // Scrolling keeps both sections reachable when they are taller than the screen, and the
        // tag comes from a string resource so tests can find this column.
        Column(
            Modifier
                .verticalScroll(rememberScrollState())
                .testTag(stringResource(R.string.tag_skills_filter_options)),
        ) {
            CategoryFilter(
                modifier = Modifier.padding(top = 24.dp),
                uiState.filters,
                onFilterOptionClick,
            )
            // Gets a plain Modifier, so unlike the category section it has no top padding.
            SortFilter(
                Modifier,
                uiState.filters,
                false,
                onFilterOptionClick,
            )
        }
    }
}
