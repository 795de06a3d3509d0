/*
 * Chord challenge edit open, finish and cancel events with their string names, plus NONE.
 */
package com.valvanor.play.ui.chordchallenge

enum class ChordChallengeNativeEvent(val eventName: String) {
    NONE(""),
    EDIT_OPEN("ChordChallengeEditOpen"),
    EDIT_FINISH("ChordChallengeEditFinish"),
    EDIT_CANCEL("ChordChallengeEditCancel")
}
