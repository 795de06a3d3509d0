/*
 * All six fields are nullable; duration counts seconds, and chord ids and fingerings are each a
 * single string.
 */
package com.valvanor.play.ui.activities.practicesheet

data class PracticeSheetDataEventData(
    val tempo: Int?,
    val duration_in_seconds: Int?, // seconds
    val chord_ids: String?,
    val chord_fingerings: String?,
    val score: Int?,
    val high_score: Int?
)
