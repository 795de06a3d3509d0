/*
 * Lists the practice-mode analytics events, pairing each constant with the display string kept in
 * eventName.
 */
package com.valvanor.play.ui.activities.practicesheet

/**
 * The readable string is stored apart from the constant's own name, so renaming a constant leaves
 * the event string unchanged.
 */
enum class PracticeSheetAnalyticsEvent(val eventName: String) {
    PRACTICE_MODE_PLAY("Practice Mode Play"),
    PRACTICE_MODE_PAUSE("Practice Mode Pause"),
    PRACTICE_MODE_METRONOME("Practice Mode Metronome"),
    BACKING_TRACK_MUTE_CLICKED("Backing Track Mute Clicked"),
    BACKING_TRACK_SOLO_CLICKED("Backing Track Solo Clicked"),
    PRACTICE_MODE_COUNT_IN_CLICKED("Practice Mode Count-In Clicked"),
    PRACTICE_MODE_LAUNCHED("Practice Mode Launched"),
    PRACTICE_MODE_EXIT("Practice Mode Exit")
}
