/*
 * Each event carries a fixed, single-quoted, JSON-like string whose type field names the
 * chord-edit step.
 */
package com.valvanor.play.ui.activities.practicesheet

enum class PracticeSheetEmittedEvent(val value: String) {
    NONE(""),
    EDIT_CHORDS("{\'type\':\'edit-chords-open\'}"),
    /**
     * Done and cancel share the close type and differ only in action.
     */
    FINISH_EDIT_CHORDS("{\'type\':\'edit-chords-close\',\'action\':\'done\'}"),
    CANCEL_EDIT_CHORDS("{\'type\':\'edit-chords-close\',\'action\':\'cancel\'}")
}
