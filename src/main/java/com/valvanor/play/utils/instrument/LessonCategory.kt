package com.valvanor.play.utils.instrument

/**
 * Lesson category with its overlay title, image name and filter value.
 */
data class LessonCategory(
    val overlayTitle: String,
    val image: String,
    val filter: String
)
