/*
 * Binds an event name string to a non-null set of analytics properties.
 */
package com.valvanor.play.ui.activities.practicesheet

data class PracticeSheetEventData(
    val analyticsEvent: String,
    val analyticsData: PracticeSheetAnalyticsData
)
