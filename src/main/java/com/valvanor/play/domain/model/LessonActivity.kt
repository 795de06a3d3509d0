/*
 * Holds the full content of one lesson as an Activity, with backing tracks taken straight from the
 * network model and allowed to be absent.
 */
package com.valvanor.play.domain.model

import com.valvanor.play.data.network.model.BackingTrackAPI

data class LessonActivity(
    override val id: String,
    override val activityType: ActivityType,
    override val title: String,
    override val lessonType: LessonType,
    override val slug: String,
    val videoUrl: String,
    val artist: List<Artist>,
    override val image: String,
    override val level: Int = 0,
    val tonePresets: List<TonePreset>,
    val song: String,
    val techniques: List<String>,
    val tabs: List<Tab>,
    val chords: List<Chord>,
    val longDescription: String,
    val shortDescription: String,
    val affiliatedLink: String,
    val relatedLessons: List<String>,
    val video: Video,
    val backingTracks: List<BackingTrackAPI>?,
    val backingTracksCountIn: Int?
): Activity {
    /**
     * Because these are declared in the body, instrument and progress stay mutable and are left
     * out of equals, hashCode, toString and copy.
     */
    override var instrument: Instrument = Instrument.ELECTRIC_GUITAR
    override var progress: ActivityProgress = ActivityProgress()
}
