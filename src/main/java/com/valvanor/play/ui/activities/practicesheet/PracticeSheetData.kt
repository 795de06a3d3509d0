/*
 * Every field is nullable, grouping a path, progression id, event name, event payload and
 * milestone number.
 */
package com.valvanor.play.ui.activities.practicesheet

data class PracticeSheetData (
    val path: String?,
    val progressionId: String?,
    val eventName: String?,
    val eventData: PracticeSheetDataEventData?,
    val mileStone: Int?
)
