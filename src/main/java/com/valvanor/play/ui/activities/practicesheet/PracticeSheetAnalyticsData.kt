/*
 * Carries the properties of one practice-sheet analytics event, such as sheet, activity, tempo and
 * backing-track state.
 */
package com.valvanor.play.ui.activities.practicesheet

/**
 * All thirteen properties are nullable, so a caller fills only those that apply, and copy() can
 * change one property while keeping the rest.
 */
data class PracticeSheetAnalyticsData(
    val practice_sheet_id: String?,
    val practice_sheet_slug: String?,
    val practice_sheet_title: String?,
    val status: Boolean?,
    val tempo: Int?,
    val screen: String?,
    val activity_id: String?,
    val activity_slug: String?,
    val activity_title: String?,
    val backing_track_type: String?,
    val backing_track_name:String?,
    val backing_track_muted:Boolean?,
    val backing_track_soloed:Boolean?
)
