/*
 * The values match the practice sheet events, each a single-quoted, JSON-like string.
 */
package com.valvanor.play.ui.chordchallenge

enum class ChordChallengeEmittedEvent(val value: String) {
    NONE(""),
    EDIT_CHORDS("{\'type\':\'edit-chords-open\'}"),
    /**
     * Both closing events differ only in action, done or cancel.
     */
    FINISH_EDIT_CHORDS("{\'type\':\'edit-chords-close\',\'action\':\'done\'}"),
    CANCEL_EDIT_CHORDS("{\'type\':\'edit-chords-close\',\'action\':\'cancel\'}")
}
