/*
 * Maps chord challenge analytics events to the names they are reported under.
 */
package com.valvanor.play.ui.chordchallenge

enum class ChordChallengeAnalyticsEvent(val eventName: String) {
    ROUND_STARTED("Chord Challenge Round Started"),
    SCORE_RECORDED("Chord Challenge Score Recorded")
}
