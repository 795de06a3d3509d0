/*
 * Derives the fret window and diagram width for drawing a chord from its per-string frets.
 */
package com.valvanor.play.ui.activities.lesson.components.tabs.chordstab

import androidx.compose.ui.unit.Dp

data class ChordState(
    val name: String = "",
    val id: String = "",
    val fingers: List<String> = emptyList(),
    val shape: List<String> = emptyList(),
) {
    val stringCount = shape.size
    val highestFret = shape
        .filter { it != "x" }
        .map { it.toInt() }
        .maxOrNull() ?: 0
    /**
     * Open strings are ignored here.
     */
    val lowestFret = shape
        .filter { it != "x" && it != "0" }
        .map { it.toInt() }
        .minOrNull() ?: 0

    /**
     * Shape 5,7,7,6,5,5 shows frets 5 to 8, while x,3,2,0,1,0 shows 0 to 4.
     */
    val startingFret = if (highestFret >= 5) lowestFret else 0
    val endingFret = if (startingFret > 0) startingFret + 3 else 4

    val width: Dp = if (stringCount == 4) ChordDimens.ukeChordWidth else ChordDimens.guitarChordWidth
}
