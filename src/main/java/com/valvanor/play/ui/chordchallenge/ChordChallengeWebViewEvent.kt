/*
 * String names for chord challenge edit-start, analytics and progression-selected events.
 */
package com.valvanor.play.ui.chordchallenge

enum class ChordChallengeWebViewEvent(val eventName: String) {
    EDIT_START("ChordChallengeEditStart"),
    ANALYTICS_EVENT("AnalyticsEvent"),
    PROGRESSION_SELECTED("ChordChallengeProgressionSelected")
}
