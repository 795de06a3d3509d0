/*
 * Pairs a chord name and regex string with a mutable list of lessons, empty by default.
 */
package com.valvanor.play.ui.chordlist

import com.valvanor.play.data.network.model.ChordListAPI

data class ChordGroup(
    val chordName: String,
    val chordRegex: String,
    val chordLessons: MutableList<ChordListAPI> = arrayListOf()
)
