/*
 * Pairs an event name string with an untyped payload that may be null.
 */
package com.valvanor.play.ui.activities.practicesheet

data class PracticeSheetDetail(
    val eventName: String,
    val data: Any?
)
