/*
 * Holds the state of one course. Every property has a default, so an empty instance can be built
 * before data arrives, and loading starts as true.
 */
package com.valvanor.play.ui.course.domain

import com.valvanor.play.domain.model.CourseType

/**
 * activities holds LessonItemState entries. copy() is shallow, so copies share this same mutable
 * list.
 */
data class CourseState(
    val id: String = "",
    val title: String = "",
    val description: String = "",
    val feedbackMode: Boolean = false,
    val image: String = "",
    val songImage: String = "",
    val number: Int? = null,
    val type: CourseType = CourseType.SKILL,
    val activities: MutableList<LessonItemState> = mutableListOf(),
    val favorite: Boolean = false,
    val loading: Boolean = true,
    val slug: String = "",
    val completed: Boolean = false,
    val percentComplete: Float = 0f,
    val appleAffiliateLink: String = ""
)
