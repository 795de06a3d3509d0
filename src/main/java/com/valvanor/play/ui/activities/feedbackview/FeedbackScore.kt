/*
 * Five integer scores for one feedback result; equality compares all five.
 */
package com.valvanor.play.ui.activities.feedbackview

data class FeedbackScore(
    val score: Int,
    val rhythm_score: Int,
    val note_score: Int,
    val tempo_score: Int,
    val match_percent: Int,
)
