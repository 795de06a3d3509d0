/*
 * Every field is nullable; the fields match the practice sheet data, minus its milestone.
 */
package com.valvanor.play.ui.chordchallenge

data class ChordChallengeData (
    val path: String?,
    val progressionId: String?,
    val eventName: String?,
    val eventData: ChordChallengeEventData?
)
