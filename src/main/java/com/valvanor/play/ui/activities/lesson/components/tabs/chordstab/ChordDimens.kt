/*
 * Holds the fixed diagram widths for guitar and ukulele chords.
 */
package com.valvanor.play.ui.activities.lesson.components.tabs.chordstab

import androidx.compose.ui.unit.dp

object ChordDimens {
    val guitarChordWidth = 112.dp
    val ukeChordWidth = 68.dp
}
