/*
 * Holds the immutable display state for one course card. Every field has a default, so a blank
 * card can be built with no arguments.
 */
package com.valvanor.play.ui.mypath.domain

import com.valvanor.play.domain.model.Activity
import com.valvanor.play.domain.model.CourseType

/**
 * A default instance has loading true, difficulty 1 and percentComplete 0f. The mapper never sets
 * loading, percentComplete, lastWatched, completed or favorite, so mapped cards keep those
 * defaults.
 */
data class CourseCardState(
    val id: String = "",
    val index: Int = 0,
    val slug: String = "",
    val mainImage: String = "",
    val backgroundImage: String = "",
    val title: String = "",
    val artist: String = "",
    val activityNum: Int = 0,
    val description: String = "",
    val type: CourseType = CourseType.SKILL,
    val difficulty: Int = 1,
    val percentComplete: Float = 0f,
    val feedbackMode: Boolean = false,
    val lastWatched: Boolean = false,
    val completed: Boolean = false,
    val favorite: Boolean = false,
    val lessons: List<Activity> = emptyList(),
    val loading: Boolean = true
)
