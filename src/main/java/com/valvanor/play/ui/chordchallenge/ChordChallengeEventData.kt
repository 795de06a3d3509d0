/*
 * Nullable chord challenge payload: path, progression id and analytics event with data.
 */
package com.valvanor.play.ui.chordchallenge

data class ChordChallengeEventData(
    val path: String?,
    val progressionId: String?,
    val analyticsEvent: String?,
    val analyticsData: ChordChallengeAnalyticsData?
)
