/*
 * Draws a centered row of three toggle buttons for guitar, bass and ukulele, highlights the chosen
 * one and reports changes. InstrumentTabs keeps its own remembered selection and gives each
 * InstrumentButton an isSelected flag and a click handler. InstrumentButton picks filled or
 * outlined styling from that flag and ignores clicks while it is selected. A click first calls
 * onInstrumentChange and then updates the local state, which recomposes the row with the new
 * highlight.
 */
package com.valvanor.play.ui.components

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
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.valvanor.play.domain.model.InstrumentFamily
import com.valvanor.play.domain.model.InstrumentFamily.BASS
import com.valvanor.play.domain.model.InstrumentFamily.GUITAR
import com.valvanor.play.domain.model.InstrumentFamily.UKULELE
import com.valvanor.play.ui.theme.Black
import com.valvanor.play.ui.theme.InstrumentOutlineColor
import com.valvanor.play.ui.theme.InstrumentTextColor
import com.valvanor.play.ui.theme.Roboto
import com.valvanor.play.ui.theme.White

@Composable
fun InstrumentTabs(
    modifier: Modifier = Modifier,
    selectedInstrument: InstrumentFamily,
    onInstrumentChange: (InstrumentFamily) -> Unit
) {
    // Seeded from selectedInstrument only on first composition, because remember has no key; a
    // later change to that parameter does not move the highlight.
    val selectedItemIndex = remember {
        mutableStateOf(selectedInstrument)
    }
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(15.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top
    ) {
        // Each handler compares against the local state, so pressing the current instrument
        // neither calls onInstrumentChange nor writes state.
        InstrumentButton(
            onClick = {
                if (selectedItemIndex.value != InstrumentFamily.GUITAR) {
                    onInstrumentChange(GUITAR)
                    selectedItemIndex.value = GUITAR
                }
            },
            text = GUITAR.value,
            isSelected = selectedItemIndex.value == GUITAR,
        )
        // Horizontal padding on the middle button alone puts a 10dp gap on each side of it.
        InstrumentButton(
            modifier = Modifier.padding(horizontal = 10.dp),
            onClick = {
                if (selectedItemIndex.value != InstrumentFamily.BASS) {
                    onInstrumentChange(BASS)
                    selectedItemIndex.value = BASS
                }
            },
            text = BASS.value,
            isSelected = selectedItemIndex.value == BASS,
        )
        InstrumentButton(
            onClick = {
                if (selectedItemIndex.value != InstrumentFamily.UKULELE) {
                    onInstrumentChange(UKULELE)
                    selectedItemIndex.value = UKULELE
                }
            },
            text = UKULELE.value,
            isSelected = selectedItemIndex.value == UKULELE,
        )
    }
}

@Composable
fun InstrumentButton(
    modifier: Modifier = Modifier,
    text: String,
    isSelected: Boolean,
    onClick: (String) -> Unit
) {
    Box(
        contentAlignment = Alignment.TopStart
    ) {
        // The selected button drops its outline and gets a black fill with white text; the others
        // stay transparent with a 1dp outline.
        val borderStroke = if (isSelected) null else BorderStroke(1.dp, InstrumentOutlineColor)
        val buttonColors =
            if (isSelected) ButtonDefaults.buttonColors(
                backgroundColor = Black,
                contentColor = White
            ) else ButtonDefaults.buttonColors(
                backgroundColor = Color.Transparent,
                contentColor = InstrumentTextColor
            )
        Button(
            modifier = modifier
                .testTag("InstrumentTab_${text}_$isSelected")
                .widthIn(min = 81.dp)
                .heightIn(min = 32.dp),
            onClick = {
                if (!isSelected) {
                    onClick(text)
                }
            },
            elevation = null,
            shape = RoundedCornerShape(5.dp),
            border = borderStroke,
            colors = buttonColors, contentPadding = PaddingValues()
        ) {
            // Only the first character is upper-cased, so a label like "bass" shows as "Bass".
            val textText = text.replaceFirstChar { it.titlecase() }
            Text(
                text = textText,
                fontSize = 15.sp,
                fontFamily = Roboto
            )
        }
    }
}

@Preview
@Composable
fun SegmentControlsPreview() {
    // A no-op callback is enough here because the row tracks its own selection.
    InstrumentTabs(
        selectedInstrument = GUITAR,
        onInstrumentChange = {}
    )
}
