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

// Utility functions
fun toLessonState(activity: LessonActivity) = LessonState.Success(
    isLoading = false,
    id = activity.id,
    level = activity.level.toString(),
    activityType = activity.activityType,
    type = activity.lessonType,
    title = activity.title,
    instrument = activity.instrument,
    artist = activity.artist.map { it.name },
    slug = activity.slug,
    videoUrl = activity.videoUrl,
    longDescription = activity.longDescription,
    shortDescription = activity.shortDescription,
    visibleTabs = visibleTabs(activity),
    chords = activity.chords.map { getChordState(it) },
    videoThumbnailUrl = activity.image,
    instructorName = activity.video.instructor.name,
    duration = roundToNearestMinute(activity.video.duration),
    durationMillis = activity.video.duration.toLong() * 1000,
    affiliateLink = activity.affiliatedLink,
    tonePresets = activity.tonePresets,
    lessonTabs = activity.tabs,
    relatedLessonIds = activity.relatedLessons
)

/**
 * INFO always comes first and TOOLS always comes last. The other tabs appear in this order, and
 * only when their content is non-empty.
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
 * Rounds up, so 61 s gives 2 and 0 s gives 0.
 */
private fun roundToNearestMinute(value: Double) = ceil(value / 60f).toInt()

fun getChordState(chord: Chord): ChordState {
    // A null chord name becomes an empty string.
    return ChordState(
        name = chord.name ?: "",
        chordId = chord.id,
        fingers = chord.fingers.parseFingersToList(),
        shapes = chord.shape.parseShapeToList(),
    )
}

fun toRelatedLesson(activity: LessonActivity) = RelatedLesson(
    id = activity.id,
    imageSrc = activity.image,
    title = activity.title,
    type = capitalizeFirstChar(getLessonType(activity.lessonType)),
    duration = formattedDuration(activity.video.duration)
)

fun toFeedbackDescription(lessonState: LessonState.Success): String {
    // The blank lines leave room for the user's text above the divider. Activity-Type is always
    // sent as "lesson".
    return "Provide your feedback on \"${lessonState.title}\":\n\n\n\n -----" +
            "\nLesson ID: ${lessonState.id} \nLesson Title: ${lessonState.title} \nLesson Activity-Type: lesson \nLesson Instrument: ${lessonState.instrument.value} \nLesson Level: ${lessonState.level} \nLesson Slug: ${lessonState.slug} \n" +
            "Lesson Type: ${lessonState.type} \nFC ID: ${lessonState.fcId} \nPlatform: Android"
}

/**
 * Null gives "". Seconds are zero-padded, so 125.0 gives "2:05".
 */
fun formattedDuration(seconds: Double?): String {
    if (seconds == null) {
        return ""
    }

    val minutes = floor(seconds / 60).roundToInt()
    val remainingSeconds = (seconds % 60).roundToInt()
    return if (remainingSeconds < 10) "${minutes}:0${remainingSeconds}" else "${minutes}:${remainingSeconds}"
}
