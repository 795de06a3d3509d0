/*
 * Common shape of an activity: every field is read-only except progress, which callers can
 * reassign.
 */
package com.valvanor.play.domain.model

interface Activity {
    var progress: ActivityProgress
    val id: String
    val slug: String
    val title: String
    val image: String
    val level: Int
    val instrument: Instrument
    val activityType: ActivityType
    val lessonType: LessonType
}
