/*
 * Immutable data holder for one video, grouping its media addresses, gear, musical details and
 * lists of chapters, chords, annotations and artists, which are held in other model types.
 */
package com.valvanor.play.domain.model

/**
 * Every property has a default, so Video() with no arguments is valid, using empty strings and
 * lists, zeros, EXERCISE and a capoFret of -1. As a data class, equality and copy() cover every
 * listed property.
 */
data class Video(
    val amplifierModel: String = "",
    val amplifierSku: String = "",
    val backgroundInstrumentModel: String = "",
    val backgroundInstrumentSku: String = "",
    val capoFret: Int = -1,
    val chapters: List<VideoChapter> = emptyList(),
    val playlist: String = "",
    val lessonType: LessonType = LessonType.EXERCISE,
    val posterGeneratedBase: String = "",
    val songKey: String = "",
    val thumbGeneratedBase: String = "",
    val annotations: List<Annotation> = emptyList(),
    val artists: List<Artist> = emptyList(),
    val bpm: String = "",
    val chords: List<Chord> = emptyList(),
    val duration: Double = 0.0,
    val genre: String = "",
    val instructor: Artist = Artist(),
    val level: Int = 0,
    val mp4480p: String = "",
    val mp4720p: String = "",
    val poster: String = "",
)
