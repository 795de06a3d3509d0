/*
 * Each constant's value is its own name prefixed with CHORD_CHALLENGE_, giving one fixed string
 * per message kind.
 */
package com.valvanor.play.ui.chordchallenge

enum class ChordChallengeMessageValue(val value: String) {
    MAIN_EVENT("CHORD_CHALLENGE_MAIN_EVENT"),
    EDIT_START("CHORD_CHALLENGE_EDIT_START"),
    SEGMENT_EVENT("CHORD_CHALLENGE_SEGMENT_EVENT"),
    PROGRESSION_SELECTED("CHORD_CHALLENGE_PROGRESSION_SELECTED")
}
