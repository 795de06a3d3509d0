/*
 * Optional tempo, duration, chord and score values attached to chord challenge analytics.
 */
package com.valvanor.play.ui.chordchallenge

data class ChordChallengeAnalyticsData(
    val tempo: Int?,
    val duration_in_seconds: Int?,
    val chord_ids: String?,
    val chord_fingerings: String?,
    val score: Int?,
    val high_score: Int?
)
