/*
 * Renders a search filter panel with a difficulty section built from the levels facet list and,
 * for every instrument except ukulele, a style section built from the styles facet list.
 * FiltersList keeps the selected row index of each section in remembered state. On a row click it
 * stores that index and passes the row's facet to the screen actions read from
 * LocalSearchDetailScreenActions. DifficultyItem and StyleItem each draw one row, where both the
 * whole row and a 48dp leading target call the same click callback. Row labels are looked up by
 * position, so each facet list must not have more items than its label list.
 */
package com.valvanor.play.ui.search.details.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.algolia.instantsearch.compose.filter.list.FilterListState
import com.algolia.search.model.filter.Filter
import com.valvanor.play.R
import com.valvanor.play.domain.model.Instrument
import com.valvanor.play.ui.components.PicksView
import com.valvanor.play.ui.search.details.LocalSearchDetailScreenActions
import com.valvanor.play.ui.theme.PlayTheme
import com.valvanor.play.utils.styleArrayResource

import kotlinx.coroutines.launch

@Composable
fun FiltersList(
    modifier: Modifier = Modifier,
    instrument: Instrument = Instrument.ACOUSTIC_GUITAR,
    levels: FilterListState<Filter.Facet>,
    styles: FilterListState<Filter.Facet>,
) {
    // Both indices start at 0, so the first row of each section is drawn as selected before any
    // click. Because they are held with remember, they reset when this composable leaves the
    // composition.
    val difficultySelected = remember { mutableStateOf(0) }
    val styleSelected = remember { mutableStateOf(0) }
    // Click handlers launch into this scope, which is cancelled when FiltersList leaves the
    // composition, so a filter call still running at that point is dropped.
    val coroutineScope = rememberCoroutineScope()
    // The actions used are whatever the nearest provider of this composition local supplies at
    // this point in the tree.
    val actions = LocalSearchDetailScreenActions.current
    Column(modifier = modifier) {
        Text(
            text = stringResource(id = R.string.search_filter_difficulty_title),
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            style = PlayTheme.typography.h6.copy(fontWeight = FontWeight.W900)
        )
        // The index is used as the label lookup and as the picks level, so levels.items must be in
        // the same order as search_difficulty_levels (level 0, all levels, first).
        levels.items.forEachIndexed { index, facet ->
            DifficultyItem(
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 4.dp),
                text = stringArrayResource(id = R.array.search_difficulty_levels)[index],
                difficulty = index,
                selected = index == difficultySelected.value
            ) {
                // The index is stored before onLevelFilter is called, so the highlight moves even
                // while the call is still running. facet.first is the first component of the list
                // item, and its second component is not read here.
                coroutineScope.launch {
                    difficultySelected.value = index
                    actions.onLevelFilter(facet.first)
                }
            }
            // A 1dp divider follows every row, including the last one.
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(Color.LightGray)

            )
        }
        // For ukulele the whole style section is skipped, so styles and styleSelected have no
        // effect.
        if (instrument != Instrument.UKULELE) {
            Text(
                text = stringResource(id = R.string.search_filter_style_title),
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                style = PlayTheme.typography.h6.copy(fontWeight = FontWeight.W900)
            )
            // Labels come from the instrument-specific list at the same position. For example, the
            // style facet at index 2 takes the third label for the current instrument.
            styles.items.forEachIndexed { index, facet ->
                StyleItem(
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 4.dp),
                    text = styleArrayResource(instrument = instrument)[index],
                    selected = index == styleSelected.value
                ) {
                    coroutineScope.launch {
                        styleSelected.value = index
                        actions.onStyleFilter(facet.first)
                    }
                }
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(1.dp)
                        .background(Color.LightGray)
                )
            }
        }
    }
}


/**
 * Draws one difficulty row: a leading tap target, the PicksView for difficulty, and the label.
 * FiltersList passes the row index as difficulty, so row 0 draws level 0.
 */
@Composable
fun DifficultyItem(
    modifier: Modifier = Modifier,
    text: String,
    difficulty: Int = 0,
    selected: Boolean = false,
    onClick: () -> Unit = {},
) {
    // The caller's modifier is applied after clickable, so its padding lies inside the clickable
    // area. With the 16dp horizontal padding from FiltersList, a tap in that margin still fires
    // onClick.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .then(modifier),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Each branch puts a leading target that calls onClick. Only the unselected branch sets
        // its own ripple, a 24dp radius that matches half of the 48dp size.
        if (selected) {
            IconButton(
                onClick = { onClick() },
                modifier = Modifier,
            ) {

            }
        } else {
            // Remembered so the same interaction source is kept across recompositions while the
            // row stays unselected.
            val interactionSource = remember { MutableInteractionSource() }
            Spacer(
                modifier = Modifier
                    .size(48.dp)
                    .clickable(
                        interactionSource = interactionSource,
                        indication = ripple(bounded = false, radius = 24.dp),
                        enabled = true,
                        role = Role.Button,
                        onClick = onClick,
                    )
            )
        }
        PicksView(
            modifier = Modifier.padding(horizontal = 8.dp),
            difficulty = difficulty,
        )
        Text(
            text = text,
            modifier = Modifier.align(Alignment.CenterVertically),
            style = PlayTheme.typography.body1,
        )
    }
}

/**
 * Draws one style row the same way DifficultyItem does, but without a PicksView, so the label
 * takes 8dp of horizontal padding for itself.
 */
@Composable
fun StyleItem(
    modifier: Modifier = Modifier,
    text: String,
    selected: Boolean = false,
    onClick: () -> Unit = {},
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .then(modifier),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (selected) {
            IconButton(
                onClick = { onClick() },
                modifier = Modifier,
            ) {

            }
        } else {
            val interactionSource = remember { MutableInteractionSource() }

            Spacer(
                modifier = Modifier
                    .size(48.dp)
                    .clickable(
                        interactionSource = interactionSource,
                        indication = ripple(bounded = false, radius = 24.dp),
                        enabled = true,
                        role = Role.Button,
                        onClick = onClick,
                    )
            )
        }
        Text(
            text = text,
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .padding(horizontal = 8.dp),
            style = PlayTheme.typography.body1,
        )
    }
}

/**
 * Empty FilterListState instances have no items, so this preview shows only the two section titles
 * for the default acoustic guitar.
 */
@Preview()
@Composable
private fun PreviewFiltersList() {
    FiltersList(
        levels = FilterListState(),
        styles = FilterListState()
    )
}

@Preview
@Composable
private fun PreviewDifficultyItem() {
    // Shows a selected row with the default difficulty of 0.
    DifficultyItem(text = "All", selected = true)
}
