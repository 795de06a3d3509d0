/*
 * Describes a feedback activity through the shared Activity properties, with image and level
 * defaulting to empty and zero, and progress starting as a default ActivityProgress that can be
 * replaced.
 */
package com.valvanor.play.domain.model

data class FeedbackActivity(
    override val id: String,
    override val activityType: ActivityType,
    override val title: String,
    override val instrument: Instrument,
    override val lessonType : LessonType,
    override val slug: String,
    override val image: String = "",
    override val level: Int = 0,
) : Activity {
    override var progress: ActivityProgress = ActivityProgress()
}
