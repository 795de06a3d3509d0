/*
 * Per-activity progress; the defaults describe an unstarted LESSON, and completed alone is
 * immutable.
 */
package com.valvanor.play.domain.model

data class ActivityProgress(
    var type:ActivityType = ActivityType.LESSON,
    var watchedPercentage: Float = 0f,
    var watchedSeconds: Int = 0,
    val completed: Boolean = false
)
