/*
 * Shape of a page message: event name, type and optional score.
 */
package com.valvanor.play.ui.activities.feedbackview

data class FeedbackWebMessage(
    val eventName: String?,
    val type: String,
    val data: FeedbackScore?,
)
