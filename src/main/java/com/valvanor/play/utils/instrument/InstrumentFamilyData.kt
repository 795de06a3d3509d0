/*
 * Pairs an instrument family's instrument names with its lesson categories, keyed by string.
 */
package com.valvanor.play.utils.instrument

data class InstrumentFamilyData(
    val instruments: List<String>,
    val lessonCategories: Map<String, LessonCategory>
)
