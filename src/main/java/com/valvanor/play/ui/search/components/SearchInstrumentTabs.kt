/*
 * Draws a centred row of three toggle buttons for guitar, bass and ukulele, each labelled with a
 * string resource filled in with that family's hit count from the facet list. The row keeps its
 * own remembered selection, and each button's click handler reports the new family to the caller
 * before updating that state. SearchInstrumentButton switches its border and colours on the
 * selected flag and ignores clicks while selected.
 */
package com.valvanor.play.ui.search.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.algolia.instantsearch.compose.filter.facet.FacetListState
import com.valvanor.play.R
import com.valvanor.play.domain.model.InstrumentFamily
import com.valvanor.play.ui.search.domain.toBassHitsCount
import com.valvanor.play.ui.search.domain.toGuitarHitsCount
import com.valvanor.play.ui.search.domain.toUkeHitsCount
import com.valvanor.play.ui.theme.black
import com.valvanor.play.ui.theme.instrumentOutlineColor
import com.valvanor.play.ui.theme.instrumentTextColor
import com.valvanor.play.ui.theme.roboto
import com.valvanor.play.ui.theme.white

@Composable
fun SearchInstrumentTabs(
    modifier: Modifier = Modifier,
    selectedInstrument: InstrumentFamily,
    facetList: FacetListState,
    onInstrumentChange: (InstrumentFamily) -> Unit,
) {
    // Seeded from selectedInstrument only on first composition, because remember has no key; after
    // that only taps in this row change it, which drives every isSelected below.
    val selectedInstrumentState = remember { mutableStateOf(selectedInstrument) }
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(8.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top
    ) {
        // Each button's label formats its hit count into the resource string, so the counts
        // refresh whenever the facet list recomposes this row.
        SearchInstrumentButton(
            text = stringResource(
                id = R.string.search_instrument_guitar,
                facetList.toGuitarHitsCount()
            ),
            isSelected = selectedInstrumentState.value == InstrumentFamily.GUITAR,
            onClick = {
                if (selectedInstrumentState.value != InstrumentFamily.GUITAR) {
                    // The caller is told before local state flips; the state write then recomposes
                    // the row so the tapped tab draws as selected.
                    onInstrumentChange(InstrumentFamily.GUITAR)
                    selectedInstrumentState.value = InstrumentFamily.GUITAR
                }
            }
        )
        // Only the middle button gets the 10dp horizontal padding, which spaces all three tabs
        // apart.
        SearchInstrumentButton(
            modifier = Modifier.padding(horizontal = 10.dp, vertical = 0.dp),
            text = stringResource(
                id = R.string.search_instrument_bass,
                facetList.toBassHitsCount()
            ),
            isSelected = selectedInstrumentState.value == InstrumentFamily.BASS,
            onClick = {
                if (selectedInstrumentState.value != InstrumentFamily.BASS) {
                    onInstrumentChange(InstrumentFamily.BASS)
                    selectedInstrumentState.value = InstrumentFamily.BASS
                }
            }
        )
        SearchInstrumentButton(
            text = stringResource(
                id = R.string.search_instrument_ukulele,
                facetList.toUkeHitsCount()
            ),
            isSelected = selectedInstrumentState.value == InstrumentFamily.UKULELE,
            onClick = {
                if (selectedInstrumentState.value != InstrumentFamily.UKULELE) {
                    onInstrumentChange(InstrumentFamily.UKULELE)
                    selectedInstrumentState.value = InstrumentFamily.UKULELE
                }
            }
        )
    }
}

/**
 * The click callback receives the button's label, though the tabs above ignore it.
 */
@Composable
fun SearchInstrumentButton(
    modifier: Modifier = Modifier,
    text: String,
    isSelected: Boolean,
    onClick: (String) -> Unit,
) {
    Box() {
        // A selected tab has no border; an unselected one gets a 1dp outline.
        val border = when (isSelected) {
            true -> null
            false -> BorderStroke(width = 1.dp, color = instrumentOutlineColor)
        }

        // Selected tabs are filled black with white text; unselected tabs are transparent with the
        // instrument text colour.
        val colors = when (isSelected) {
            true -> ButtonDefaults.buttonColors(backgroundColor = black, contentColor = white)
            false -> ButtonDefaults.buttonColors(
                backgroundColor = Color.Transparent,
                contentColor = instrumentTextColor
            )
        }
        Button(
            onClick = {
                if (!isSelected) {
                    // This second guard means tapping the active tab does nothing, even if a
                    // caller's handler lacks its own check.
                    onClick(text)
                }
            },
            modifier = modifier
                .testTag("InstrumentTab_${text}_$isSelected")
                .widthIn(min = 100.dp)
                .heightIn(min = 32.dp),
            elevation = null,
            shape = RoundedCornerShape(5.dp),
            border = border,
            colors = colors,
            contentPadding = PaddingValues()
        ) {
            // Only the first character is title-cased, so a label such as "bass" shows as "Bass"
            // and the rest stays as given.
            Text(text = text.replaceFirstChar(Char::titlecase), fontSize = 15.sp, fontFamily = roboto)
        }
    }
}
