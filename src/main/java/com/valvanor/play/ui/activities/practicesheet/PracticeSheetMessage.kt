package com.valvanor.play.ui.activities.practicesheet

/**
 * Envelope of a message posted by the practice-mode page: its type and the detail whose eventName
 * picks the handler.
 */
data class PracticeSheetMessage(
    val type: String,
    val detail: PracticeSheetDetail,
)
