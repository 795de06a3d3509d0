/*
 * Playback milestones; STARTED defaults to percentage 0, and the time-based entries carry -1.
 */
package com.valvanor.play.ui.activities.lesson.domain

enum class LessonPlayerState(val percentage: Int = 0) {
    STARTED,
    COMPLETED(100),
    ACTIVITY_COMPLETED(90),
    SONG_COMPLETED(95),
    ONE_QUARTER(25),
    HALFWAY(50),
    THREE_QUARTERS(75),
    TWENTY_SECONDS(-1),
    THIRTY_SECONDS(-1),
}
