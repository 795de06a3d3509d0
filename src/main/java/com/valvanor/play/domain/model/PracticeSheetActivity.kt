/*
 * Practice sheet activity that adds optional tabs, backing tracks and a count-in to the shared
 * Activity fields.
 */
package com.valvanor.play.domain.model

import com.valvanor.play.data.network.model.BackingTrackAPI

data class PracticeSheetActivity(
    override val id: String,
    // Activity
    override val activityType: ActivityType,
    override val title: String,
    override val instrument: Instrument,
    override val lessonType: LessonType,
    override val slug: String,
    override val image: String = "",
    override val level: Int = 0,
    val tabs: List<Tab>?,
    val backingTracks: List<BackingTrackAPI>?,
    val backingTracksCountIn: Int?
) : Activity {
    /**
     * Declared in the body, so equals, hashCode and copy ignore progress.
     */
    override var progress: ActivityProgress = ActivityProgress()
}
