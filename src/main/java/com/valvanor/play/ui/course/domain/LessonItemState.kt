/*
 * Describes one activity in a course. instrument and lessonType have no defaults and must be
 * passed, while other properties default to empty, false or zero.
 */
package com.valvanor.play.ui.course.domain

import com.valvanor.play.domain.model.ActivityType
import com.valvanor.play.domain.model.Instrument
import com.valvanor.play.domain.model.LessonType

/**
 * completed and percentComplete are var, so they can change in place, and equals and hashCode see
 * their current values.
 */
data class LessonItemState(
    val id: String = "",
    val slug: String = "",
    val title: String = "",
    val instrument: Instrument,
    val activityType: ActivityType = ActivityType.LESSON,
    val lessonType: LessonType,
    val image: String = "",
    val lastWatched: Boolean = false,
    var completed: Boolean = false,
    val favorite: Boolean = false,
    var percentComplete: Float = 0f,
    val mms: Boolean = false,
)
