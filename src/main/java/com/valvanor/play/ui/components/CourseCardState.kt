package com.valvanor.play.ui.components

import com.valvanor.play.domain.model.CourseType

/**
 * State of a course card.
 *
 * @param index the card's index
 * @param mainImage the main image of the card
 * @param gradientImage the gradient image of the card
 * @param feedbackModeBadge flag indicating if the feedback mode badge is displayed
 * @param lastWatchedBadge flag indicating if the last watched badge is displayed
 * @param title the title of the course
 * @param type the type of course
 * @param lessonCount the number of lessons in the course
 * @param percentComplete the completion of the course
 * @param favorite flag indicating if the course is marked as favorite
 * @param completed flag indicating if the course is completed
 */
data class CourseCardState(
    val index: Int = 0,
    val mainImage: String = "",
    val gradientImage: String = "",
    val feedbackModeBadge: Boolean = false,
    val lastWatchedBadge: Boolean = false,
    val title: String = "",
    val type: CourseType = CourseType.SKILL,
    val lessonCount: Int = 0,
    val percentComplete: Float = 1f,
    val favorite: Boolean = false,
    val completed: Boolean = false
)
