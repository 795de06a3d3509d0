/*
 * Models one lesson video as it arrives from the network, decoded with kotlinx.serialization;
 * hyphenated JSON keys are bound to camelCase properties through SerialName, while the rest match
 * their property names directly.
 */
package com.valvanor.play.data.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so a payload that omits any key still decodes: most fields fall
 * back to null, while hlsPlaylist, id and title become empty strings, duration becomes 0 and
 * instructor becomes a default ArtistAPI.
 */
@Serializable
data class ActivityLessonVideoAPI(
    @SerialName("amplifier-model")
    val amplifierModel: String? = null,
    @SerialName("amplifier-sku")
    val amplifierSku: String? = null,
    @SerialName("background-instrument-model")
    val backgroundInstrumentModel: String? = null,
    @SerialName("background-instrument-sku")
    val backgroundInstrumentSku: String? = null,
    @SerialName("capo-fret")
    val capoFret: Int? = null,
    @SerialName("chapter-cuepoints")
    val chapterCuepoints: List<ChapterCuePointAPI>? = null,
    @SerialName("hls-playlist")
    val hlsPlaylist: String = "",
    @SerialName("lesson-type")
    val lessonType: String? = null,
    @SerialName("poster-generated-base")
    val posterGeneratedBase: String? = null,
    @SerialName("song-key")
    val songKey: String? = null,
    @SerialName("thumb-generated-base")
    val thumbGeneratedBase: String? = null,
    @SerialName("timed-annotations")
    val timedAnnotations: List<TimedAnnotationAPI>? = null,
    val artists: List<ArtistAPI>? = null,
    val bpm: String? = null,
    val chords: List<ChordAPI>? = null,
    val duration: Int = 0,
    val genre: String? = null,
    val id: String = "",
    val title: String = "",
    val instructor: ArtistAPI = ArtistAPI(),
    val level: String? = null,
    val mp4480p: String? = null,
    val mp4720p: String? = null,
    val poster: String? = null
)
