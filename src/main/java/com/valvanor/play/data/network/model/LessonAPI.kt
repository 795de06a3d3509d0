/*
 * Holds one lesson as it arrives from the network, decoded with kotlinx.serialization. Hyphenated
 * JSON keys map onto camel-case properties through @SerialName, and most fields have defaults, so
 * a payload that leaves them out still decodes.
 */
package com.valvanor.play.data.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field except activityLessonVideo has a default. Under default Json settings, a payload
 * without "activity-lesson-video" fails to decode, even though the field is nullable. An explicit
 * null is accepted.
 */
@Serializable
data class LessonAPI(
    val id: String = "",

    @SerialName("start-at")
    val startAt: String? = null,

    val type: String = "",
    val title: String? = "",
    val slug: String? = "",
    val level: String? = null,
    val instrument: String = "",
    val tabs: List<TabAPI>? = null,

    @SerialName("backing-tracks")
    val backingTracks: List<BackingTrackAPI>? = null,

    @SerialName("backing-tracks-count-in")
    val backingTracksCountIn: Int? = null,

    @SerialName("backing-tracks-status")
    val backingTracksStatus: Int? = null,

    @SerialName("description-long")
    val descriptionLong: String? = null,

    @SerialName("description-short")
    val descriptionShort: String? = null,

    @SerialName("hero-image")
    val heroImage: String? = null,

    @SerialName("thumbnail-image")
    val thumbnailImage: String? = null,

    val image: String? = null,

    @SerialName("activity-lesson-video")
    val activityLessonVideo: ActivityLessonVideoAPI?,

    @SerialName("activity-type")
    val activityType: String = "",

    @SerialName("tone-presets")
    val tonePresets: List<LessonTonePresetAPI>? = null,

    @SerialName("related-lessons")
    val relatedLessons: List<String>? = null,

    val song: String? = null,
    val techniques: List<String>? = null,
    val artists: List<ArtistAPI>? = null,
)
