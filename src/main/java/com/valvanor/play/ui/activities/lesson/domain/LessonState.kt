/*
 * Turns a LessonActivity into the LessonState.Success shown on the lesson screen, along with
 * helpers for chords, related-lesson cards, feedback text and durations. toLessonState relies on
 * visibleTabs, getChordState and roundToNearestMinute, while toRelatedLesson and
 * toFeedbackDescription format other views of the same data. LessonState is Loading, Error or
 * Success, and Success derives its selected tab, subtitle and tab file from its constructor
 * values.
 */
package com.valvanor.play.ui.activities.lesson.domain

import com.valvanor.play.domain.common.getLessonType
import com.valvanor.play.domain.model.Chord
import com.valvanor.play.domain.model.LessonActivity
import com.valvanor.play.ui.activities.lesson.components.tabs.chordstab.ChordState
import com.valvanor.play.ui.activities.lesson.components.tabs.chordstab.parseFingersToList
import com.valvanor.play.ui.activities.lesson.components.tabs.chordstab.parseShapeToList
import com.valvanor.play.ui.activities.lesson.components.tabs.relatedtab.RelatedLesson
import com.valvanor.play.utils.capitalizeFirstChar
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.roundToInt
import com.valvanor.play.domain.model.ActivityType
import com.valvanor.play.domain.model.Instrument
import com.valvanor.play.domain.model.LessonType
import com.valvanor.play.domain.model.Tab
import com.valvanor.play.domain.model.TonePreset

// Utility functions
fun toLessonState(activity: LessonActivity) = LessonState.Success(
    isLoading = false,
    id = activity.id,
    level = activity.level.toString(),
    activityType = activity.activityType,
    type = activity.lessonType,
    title = activity.title,
    instrument = activity.instrument,
    artists = activity.artist.map { it.name },
    slug = activity.slug,
    videoUrl = activity.videoUrl,
    descriptionLong = activity.longDescription,
    descriptionShort = activity.shortDescription,
    visibleTabs = visibleTabs(activity),
    chords = activity.chords.map { getChordState(it) },
    albumArtImage = activity.image,
    instructor = activity.video.instructor.name,
    videoDuration = roundToNearestMinute(activity.video.duration),
    durationMillis = activity.video.duration.toLong() * 1000,
    appleAffiliateLink = activity.affiliatedLink,
    tonePresets = activity.tonePresets,
    tabs = activity.tabs,
    relatedLessonsIds = activity.relatedLessons
)

/**
 * Always starts with INFO and ends with TOOLS; CHORDS, TABS, TONE and RELATED come between them in
 * that fixed order, each only when the matching list on the activity is non-empty.
 */
fun visibleTabs(activity: LessonActivity): List<LessonTab> = mutableListOf<LessonTab>().apply {
    add(LessonTab.INFO)
    if (activity.chords.isNotEmpty()) {
        add(LessonTab.CHORDS)
    }
    if (activity.tabs.isNotEmpty()) {
        add(LessonTab.TABS)
    }
    if (activity.tonePresets.isNotEmpty()) {
        add(LessonTab.TONE)
    }
    if (activity.relatedLessons.isNotEmpty()) {
        add(LessonTab.RELATED)
    }
    add(LessonTab.TOOLS)
}

/**
 * Uses ceil, so any part of a minute counts as a whole one: 61.0 seconds gives about 1.02, which
 * becomes 2, and 0 gives 0.
 */
private fun roundToNearestMinute(value: Double) = ceil(value / 60f).toInt()

/**
 * A null chord name becomes an empty string; the chordstab helpers parse fingers and shape into
 * lists.
 */
fun getChordState(chord: Chord): ChordState {
    return ChordState(
        name = chord.name ?: "",
        id = chord.id,
        fingers = chord.fingers.parseFingersToList(),
        shape = chord.shape.parseShapeToList(),
    )
}

/**
 * Builds one related-lesson card, with the capitalized lesson-type label as subtitle and the video
 * length formatted as m:ss.
 */
fun toRelatedLesson(activity: LessonActivity) = RelatedLesson(
    id = activity.id,
    thumbnail = activity.image,
    title = activity.title,
    subtitle = capitalizeFirstChar(getLessonType(activity.lessonType)),
    duration = formattedDuration(activity.video.duration)
)

/**
 * The quoted title and blank lines leave room for the user's text above the dashed separator;
 * below it the activity type is always the word lesson, and FC ID is empty unless fcId was set on
 * the state.
 */
fun toFeedbackDescription(lessonState: LessonState.Success): String {
    return "Provide your feedback on \"${lessonState.title}\":\n\n\n\n -----" +
            "\nLesson ID: ${lessonState.id} \nLesson Title: ${lessonState.title} \nLesson Activity-Type: lesson \nLesson Instrument: ${lessonState.instrument.value} \nLesson Level: ${lessonState.level} \nLesson Slug: ${lessonState.slug} \n" +
            "Lesson Type: ${lessonState.type} \nFC ID: ${lessonState.fcId} \nPlatform: Android"
}

/**
 * Null gives an empty string; otherwise seconds are rounded first, so 125.6 becomes 126, which is
 * 2 minutes and 6 seconds, shown as 2:06, and minutes never roll into hours, so 3725 gives 62:05.
 */
fun formattedDuration(seconds: Double?): String {
    if (seconds == null) {
        return ""
    }

    val minutes = floor(seconds.roundToInt() / 60.0).roundToInt()
    val remainingSeconds = seconds.roundToInt() % 60
    return if (remainingSeconds < 10) "${minutes}:0${remainingSeconds}" else "${minutes}:${remainingSeconds}"
}

sealed class LessonState {
    object Loading : LessonState()
    object Error : LessonState()

    /**
     * Defaults describe an empty, loading lesson. toLessonState sets isLoading to false and leaves
     * fcId, relatedLessons and the flags at their defaults. It builds durationMillis from whole
     * seconds, so 125.7 becomes 125000. selectedTab defaults to TABS when visibleTabs contains it,
     * and to INFO otherwise.
     */
    data class Success(
        val isLoading: Boolean = true,
        val id: String = "",
        val fcId: String = "",
        val level: String = "",
        val activityType: ActivityType = ActivityType.LESSON,
        val type: LessonType = LessonType.EXERCISE,
        val title: String = "",
        val instrument: Instrument = Instrument.ELECTRIC_GUITAR,
        val artists: List<String> = emptyList(),
        val slug: String = "",
        val videoUrl: String = "",
        val descriptionLong: String = "",
        val descriptionShort: String = "",
        val visibleTabs: List<LessonTab> = emptyList(),
        val selectedTab: LessonTab = if (visibleTabs.contains(LessonTab.TABS)) LessonTab.TABS else LessonTab.INFO,
        val chords: List<ChordState> = emptyList(),
        val albumArtImage: String = "",
        val instructor: String = "",
        val videoDuration: Int = 0,
        val durationMillis: Long = 0,
        val appleAffiliateLink: String = "",
        val relatedLessonsIds: List<String> = emptyList(),
        val relatedLessons: List<RelatedLesson> = emptyList(),
        val tonePresets: List<TonePreset> = emptyList(),
        val tabs: List<Tab> = emptyList(),
        val castConnected: Boolean = false,
        val playerState: Int = 1,
        val hasFavoritedLesson: Boolean = false,
        val hasCompletedLesson: Boolean = false,
        val isStandAloneLesson: Boolean = false,
    ) : LessonState() {
        // Because these three values are declared in the body, they are computed once at
        // construction and are not part of equals, copy or toString.
        val shouldDisplaySubtitle = (type == LessonType.RIFF || type == LessonType.SONG) == true
        // Several artists are joined with a comma and no space, for example A,B; one artist gives
        // just the name, and none gives an empty string.
        val subtitle = artists.joinToString(if (artists.size > 1) "," else "")
        val tabFile = tabs.firstOrNull()?.tabFile ?: ""
    }
}
