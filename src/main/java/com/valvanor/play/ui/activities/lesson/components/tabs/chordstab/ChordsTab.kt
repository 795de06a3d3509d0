/*
 * Shows a list of chords as a grid centred in a padded column, with one cell per chord and as many
 * columns as fit at 140dp or wider each; the preview feeds it six sample chords.
 */
package com.valvanor.play.ui.activities.lesson.components.tabs.chordstab

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

@Composable
fun ChordsTab(
    chords: List<ChordState>
) {
    // The 16dp padding applies on every side, so the grid gets the full width minus 32dp.
    Column(   modifier = Modifier
        .fillMaxWidth()
        .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally) {
        // Adaptive columns: a 360dp screen leaves 328dp after padding, which fits two 140dp
        // columns.
        LazyVerticalGrid(
            columns = GridCells.Adaptive(minSize = 140.dp),
            horizontalArrangement = Arrangement.Center
        ) {

            // Each chord becomes its own grid item, kept in list order; an empty list draws an
            // empty grid.
            chords.forEach {
                item {
                    ChordView(it)
                }
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
fun ChordsTabPreview() {
    // In every sample chord, the third and fourth lists have six entries each.
    val chords = listOf(
        ChordState("C7","", listOf("x","3","2","o","o","o"), listOf("x","3","2","0","0","0")),
        ChordState("E7","", listOf("o","2","o","1","x","x"), listOf("0","2","0","1","x","x")),
        ChordState("Am7","", listOf("x","o","2","o","1","x"), listOf("x","0","2","0","1","x")),
        ChordState("E","", listOf("x","1","3","4","4","x"), listOf("x","7","9","9","9","x")),
        ChordState("F","", listOf("1","3","4","2","1","1"), listOf("1","3","3","2","1","1")),
        ChordState("G5","", listOf("1","3","x","x","x","x"), listOf("3","5","x","x","x","x"))
    )

    ChordsTab(chords)
}
