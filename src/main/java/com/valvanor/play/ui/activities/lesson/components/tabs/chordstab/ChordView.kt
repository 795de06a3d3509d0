/*
 * Draws a chord diagram from a ChordState: the chord name, a row of open and muted markers, a nut,
 * then one row per fret from startingFret to endingFret. Each fret row gives every string a 22dp
 * cell holding a vertical string line and, where the shape places that string on this fret, a
 * black dot showing the finger text. Neighbour and barre flags from the shape's extension helpers
 * decide whether a dot is a circle, a half-rounded end or a flat segment, so adjacent dots join
 * into one bar. The shape and fingers lists are both indexed by string, in the same order.
 */
package com.valvanor.play.ui.activities.lesson.components.tabs.chordstab

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun ChordView(
    state: ChordState
) {
    Box(
        modifier = Modifier
            .background(Color.White)
            .padding(vertical = 24.dp)
    ) {
        Column(
            modifier = Modifier
                .width(150.dp)
                .align(Alignment.Center),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = state.name,
                fontSize = 16.sp,
                style = MaterialTheme.typography.h1,
            )
            Fretboard(state)
        }
        // The fret number is shown only when the diagram does not start at the nut; the offset
        // moves it left and up from the vertical centre of the whole diagram.
        if (state.startingFret != 0) {
            Text(
                text = state.startingFret.toString(),
                modifier = Modifier
                    .offset(x = 10.dp, y = -40.dp)
                    .align(Alignment.CenterStart),
                style = MaterialTheme.typography.body1
            )
        }
    }
}

@Composable
fun Fretboard(
    state: ChordState,
) {
    OpenStrings(state.width, state.fingers)
    FretboardNut(state.width, state.startingFret)
    // Fret 0 gets no row because open strings are marked by OpenStrings above the nut, so a shape
    // entry of "0" never matches a drawn row.
    for (fretNumber in state.startingFret..state.endingFret) {
        if (fretNumber != 0) {
            FretboardRow(state.stringCount, fretNumber, state.shape, state.fingers, state.width)
        }
    }
}

@Composable
fun FretboardRow(
    stringCount: Int,
    fretNumber: Int,
    shape: List<String>,
    fingers: List<String>,
    width: Dp
) {
    Box(
        contentAlignment = Alignment.Center
    ) {
        Row(
            modifier = Modifier
                .wrapContentWidth()
                .height(30.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // fingers must hold at least stringCount entries, since it is indexed by string number
            // without a bounds check.
            for (stringNumber in 0 until stringCount) {
                // Shape entries fretted at this fret on this string; "x" when there is none
                val labels = mutableListOf<String>()
                // Only the entry at index stringNumber can pass, so labels holds at most one
                // value. Each entry must be "x" or an integer string, because toInt is called on
                // every other entry. Example: shape [0,0,0,3] at fret 3 gives "3" for string 3 and
                // "x" for strings 0 to 2.
                for ((index, shapeFret) in shape.withIndex()) {
                    if (shapeFret != "x" && shapeFret.toInt() == fretNumber && index == stringNumber) {
                        labels.add(shapeFret)
                    }
                }
                val finger = fingers[stringNumber]
                var noteHere = "x"
                if (labels.isNotEmpty()) {
                    if (labels.size == 1) {
                        noteHere = labels.first()
                    }
                }
                val hasLeftNote = shape.hasLeftNote(noteHere, stringNumber, finger, fingers)
                val hasRightNote = shape.hasRightNote(noteHere, stringNumber, finger, fingers)
                val isInsideBarre = shape.isInsideBarre(fretNumber, stringNumber, fingers)
                FretboardString(noteHere, fingers[stringNumber], hasLeftNote, hasRightNote, isInsideBarre)
            }
        }
        // A non-empty barre label is drawn as white text over the dots, shifted from the left edge
        // by the offset that fingers gives for that label.
        val barreNumber = shape.determineBarre(fretNumber, fingers)
        if (barreNumber.isNotEmpty()) {
            Text(
                text = barreNumber,
                modifier =Modifier
                    .align(Alignment.CenterStart)
                    .offset(x = fingers.determineLabelOffsetFor(barreNumber).dp),
                color = Color.White,
                fontSize = 12.sp
            )
        }
        // A 2dp black line along the bottom of the row forms the fret wire below these dots.
        Box(
            modifier = Modifier
                .width(width)
                .height(2.dp)
                .align(Alignment.BottomCenter)
                .background(Color.Black)
        )
    }
}

@Composable
fun OpenStrings(
    width: Dp,
    fingers: List<String>
) {
    Row(
        modifier = Modifier
            .width(width)
            .offset(x = (-5).dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Each marker cell is 22dp wide, the same width as a FretboardString cell, so every marker
        // sits above its own string.
        for (finger in fingers) {
            var label = ""
            // Any other finger value gets an empty label but still takes up its cell, which keeps
            // the later markers aligned.
            if (finger == "o" || finger == "x")
                label = finger.uppercase()
            Text(
                text = label,
                modifier = Modifier
                    .width(22.dp),
                fontSize = 14.sp,
                style = MaterialTheme.typography.h1
            )
        }
    }
}

@Composable
fun Note(
    modifier: Modifier = Modifier,
    label: String,
    hasLeftNote: Boolean,
    hasRightNote: Boolean,
    isInsideBarre: Boolean
) {
    // && binds tighter than ||, so this means (left and right) or inside a barre. A dot joined on
    // both sides, or covered by a barre, becomes a plain rectangle.
    val isIntersected = if (hasLeftNote && hasRightNote || isInsideBarre) true else false
    if (!isIntersected) {
        // A dot joined only on its left keeps a square left edge and a rounded right end, and the
        // reverse applies when it is joined only on its right. The run of dots then reads as one
        // bar with rounded ends.
        val shape = if (hasLeftNote) RoundedCornerShape(
            topEndPercent = 50, bottomEndPercent = 50
        )
        else if (hasRightNote) RoundedCornerShape(
            topStartPercent = 50, bottomStartPercent = 50
        )
        else CircleShape
        // Joined dots fill the whole cell width so that they touch the neighbouring cells; a lone
        // dot is a 16dp circle.
        val sizeModifier = if (hasLeftNote || hasRightNote) {
            Modifier
                .height(16.dp)
                .fillMaxWidth()
        } else {
            Modifier.size(16.dp)
        }
        // Only a lone dot shows its label; joined dots stay blank.
        val content = if (!hasLeftNote && !hasRightNote && !isInsideBarre) label else ""
        Box(
            modifier = sizeModifier
                .then(modifier)
                .background(Color.Black, shape = shape),
        ) {
            Text(
                text = content,
                modifier = Modifier.align(Alignment.Center),
                color = Color.White,
                fontSize = 12.sp
            )
        }
    } else {
        val shape = RectangleShape
        // Whenever this branch runs, the first condition holds, so the block is always a
        // full-width, 16dp-high rectangle with no text that carries the bar across the cell.
        val sizeModifier = if (hasLeftNote && hasRightNote || isInsideBarre) {
            Modifier
                .height(16.dp)
                .fillMaxWidth()
        } else if (hasLeftNote) {
            Modifier
                .height(16.dp)
                .fillMaxWidth()
        } else if (hasRightNote) {
            Modifier
                .height(16.dp)
                .fillMaxWidth()
        } else {
            Modifier.size(16.dp)
        }
        val content = if (!hasLeftNote && !hasRightNote && !isInsideBarre) label else ""
        Box(
            modifier = sizeModifier
                .then(modifier)
                .background(Color.Black, shape = shape),
        ) {
            Text(
                text = content,
                modifier = Modifier.align(Alignment.Center),
                color = Color.White,
                fontSize = 12.sp
            )
        }
    }
}

@Composable
fun FretboardNut(
    width: Dp,
    startingFret: Int
) {
    // A thick 5dp nut marks a diagram that starts at fret 0; otherwise the top edge is a 2dp line,
    // the same as a fret wire.
    Box(
        modifier = Modifier
            .height(
                if (startingFret == 0) {
                    5.dp
                } else {
                    2.dp
                }
            )
            .width(width)
            .background(Color.Black)
    )
}

@Composable
fun FretboardString(
    note: String,
    label: String,
    hasLeftNote: Boolean,
    hasRightNote: Boolean,
    isInsideBarre: Boolean
) {
    // A dot is drawn unless the string has no entry at this fret or its finger is "x". Being
    // inside a barre overrides both cases.
    val isBottomRow = if ((note == "x" || label == "x") && !isInsideBarre) false else true
    Box(
        modifier = Modifier
            .width(22.dp)
            .fillMaxHeight()
    ) {
        Box(
            modifier = Modifier
                .fillMaxHeight()
                .width(1.dp)
                .background(Color.Black)
                .align(Alignment.Center)
        )
        if (isBottomRow) {
            // The dot shows the finger text, not the fret number.
            Note(Modifier.align(Alignment.Center), label, hasLeftNote, hasRightNote, isInsideBarre)
        }
    }
}

@Preview
@Composable
fun ChordViewPreview() {
    // Trace: at fret 3 only string 3 matches, so it gets a lone dot labelled "3". The other
    // strings hold "0", which never equals a drawn fret, so they show only the "O" markers above
    // the nut.
    val fingers = listOf("o", "o", "o", "3")
    val shape = listOf("0", "0", "0", "3")
    val state = ChordState(name = "C", fingers = fingers, shape = shape)
    ChordView(
        state = state
    )
}
