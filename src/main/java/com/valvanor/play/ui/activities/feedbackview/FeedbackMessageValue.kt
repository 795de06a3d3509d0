/*
 * Two message kinds, each carrying its own constant name as its string value.
 */
package com.valvanor.play.ui.activities.feedbackview

enum class FeedbackMessageValue(val value: String) {
    FEEDBACK_AVAILABLE("FEEDBACK_AVAILABLE"),
    SEGMENT_EVENT("SEGMENT_EVENT")
}
