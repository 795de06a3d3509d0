/*
 * Converts network response models for paths, playlists, courses, lessons, videos and progress
 * into domain models. Work flows top-down: getPath builds playlists, each playlist builds courses
 * through setCourse, each course builds activities, and getActivity picks the feedback,
 * practice-sheet or lesson form from activityType. Progress maps keyed by id travel alongside each
 * level, so every item looks up its own entry and gets zeroed progress when none exists. Missing
 * optional strings become "" and missing lists become empty. The closing progress functions build
 * Compose state maps, either straight from server data or by overlaying it on a template.
 */
package com.valvanor.play.domain.common

import androidx.compose.runtime.toMutableStateMap

import com.valvanor.play.data.network.model.ActivityLessonVideoAPI
import com.valvanor.play.data.network.model.ArtistAPI
import com.valvanor.play.data.network.model.ChapterCuePointAPI
import com.valvanor.play.data.network.model.ChordAPI
import com.valvanor.play.data.network.model.CourseAPI
import com.valvanor.play.data.network.model.CourseProgressAPI
import com.valvanor.play.data.network.model.LessonAPI
import com.valvanor.play.data.network.model.LessonProgressAPI
import com.valvanor.play.data.network.model.LessonTonePresetAPI
import com.valvanor.play.data.network.model.PathAPI
import com.valvanor.play.data.network.model.PathProgressAPI
import com.valvanor.play.data.network.model.PlaylistAPI
import com.valvanor.play.data.network.model.PlaylistProgressAPI
import com.valvanor.play.data.network.model.TabAPI
import com.valvanor.play.data.network.model.TimedAnnotationAPI
import com.valvanor.play.domain.model.Activity
import com.valvanor.play.domain.model.ActivityProgress
import com.valvanor.play.domain.model.ActivityType
import com.valvanor.play.domain.model.Annotation
import com.valvanor.play.domain.model.Artist
import com.valvanor.play.domain.model.Chord
import com.valvanor.play.domain.model.Course
import com.valvanor.play.domain.model.CourseProgress
import com.valvanor.play.domain.model.FeedbackActivity
import com.valvanor.play.domain.model.Instrument
import com.valvanor.play.domain.model.LessonActivity
import com.valvanor.play.domain.model.Path
import com.valvanor.play.domain.model.Playlist
import com.valvanor.play.domain.model.PlaylistProgress
import com.valvanor.play.domain.model.PracticeSheetActivity
import com.valvanor.play.domain.model.Tab
import com.valvanor.play.domain.model.TonePreset
import com.valvanor.play.domain.model.Video
import com.valvanor.play.domain.model.VideoChapter
import com.valvanor.play.domain.model.getInstrument

/**
 * Builds a path with server progress: the playlists map from progress is passed down so each
 * playlist, course and lesson can find its own entry by id. A null progress gives the same result
 * as the one-argument overload. The path's instrument is handed to every playlist and course,
 * rather than each one reading its own.
 */
fun getPath(pathResponse: PathAPI, progress: PathProgressAPI?): Path {
    val playlists =getPlaylists(
        playlists = pathResponse.playlists,
        instrument = pathResponse.instrument.getInstrument(),
        progress = (progress?.playlists ?: emptyMap()))
    val currentPlaylist = if (progress?.currentPlaylist.isNullOrEmpty()) {
        //@todo: select the first one if not progressing in a path
        playlists.first()
    } else {
        playlists.firstOrNull { it.id == progress?.currentPlaylist }
    }
    return Path(
        description = pathResponse.descriptionLong ?: "",
        heroImage = pathResponse.heroImage,
        previewVideoThumbnail = pathResponse.previewVideoThumbnail,
        previewVideoUrl = pathResponse.previewVideoUrl,
        thumbnailImage = pathResponse.thumbnailImage,
        id = pathResponse.id,
        image = pathResponse.image,
        instrument = pathResponse.instrument.getInstrument(),
        playlists = playlists,
        slug = pathResponse.slug,
        style = pathResponse.style.getStyleType(),
        title = pathResponse.title
    )
}

/**
 * Builds a path without progress, so each playlist's current course falls back to its first course
 * and all activities start with zeroed progress.
 */
fun getPath(pathResponse: PathAPI): Path {
    return Path(
        description = pathResponse.descriptionLong ?: "",
        heroImage = pathResponse.heroImage,
        previewVideoThumbnail = pathResponse.previewVideoThumbnail,
        previewVideoUrl = pathResponse.previewVideoUrl,
        thumbnailImage = pathResponse.thumbnailImage,
        id = pathResponse.id,
        image = pathResponse.image,
        instrument = pathResponse.instrument.getInstrument(),
        playlists = getPlaylists(pathResponse.playlists, pathResponse.instrument.getInstrument()),
        slug = pathResponse.slug,
        style = pathResponse.style.getStyleType(),
        title = pathResponse.title
    )
}

/**
 * Maps each playlist and looks up its progress by playlist id. Only that playlist's
 * course-progress map is passed on to getCourses. A playlist with no progress entry gets an empty
 * map, so its courses and lessons start unstarted.
 */
fun getPlaylists(
    playlists: List<PlaylistAPI>,
    instrument: Instrument,
    progress: Map<String, PlaylistProgressAPI> = emptyMap()
) = playlists.map {
    val playlistProgress = progress[it.id]
    val courses = getCourses(
        it.courses,
        instrument,
        (playlistProgress?.courses ?: emptyMap())
    )
    // The current course is the first course when the saved id is null or empty; otherwise the id
    // must match one of the built courses, because first with a predicate throws
    // NoSuchElementException when nothing matches. An empty course list also throws in the first
    // branch.
    Playlist(
        description = it.descriptionLong ?: "",
        thumbnailImage = it.thumbnailImage,
        courses = courses,
        id = it.id,
        instrument = instrument,
        name = it.name,
        slug = it.slug,
        title = it.title,
        null,
        currentCourse = if (playlistProgress?.currentCourse.isNullOrEmpty()) {
            //@todo: select the first one if it is not progressing in a playlist
            courses.first()
        } else {
            courses.first { it.id == playlistProgress?.currentCourse}
        }
    )
}

/**
 * Keeps the order of the response. Each course gets the progress stored under its own id, or null,
 * which setCourse treats as no progress.
 */
fun getCourses(
    courses: List<CourseAPI>,
    instrument: Instrument,
    progress: Map<String, CourseProgressAPI>
):List<Course> {
    return courses.map {
        setCourse(it, instrument, progress[it.id])
    }
}

/**
 * Returns the course's lessons, with one extra feedback lesson appended when the course has a
 * non-empty mmsId. That lesson uses mmsId as its id and "feedback" as its activityType, so
 * getActivity later turns it into a FeedbackActivity. It reuses the first lesson's video, so a
 * course with an mmsId must have at least one lesson. The response's own list is copied first, so
 * it is not changed.
 */
fun parseFeedbackActivity(courseResponse: CourseAPI, instrument: Instrument): List<LessonAPI> {
    val lessons = courseResponse.lessons.toMutableList()
    if (!courseResponse.mmsId.isNullOrEmpty()) {
        val feedbackLesson = LessonAPI(
            id = courseResponse.mmsId,
            type = "",
            title = courseResponse.title,
            instrument = instrument.value,
            activityLessonVideo = lessons.first().activityLessonVideo,
            activityType = "feedback"
        )

        lessons.add(feedbackLesson)
    }
    return lessons
}

/**
 * Applies saved progress to an already built course. The progress is assigned onto the existing
 * activity objects, which are returned unchanged in identity, so the original course's activities
 * also carry the new progress.
 */
fun setCourseProgress(course: Course, progress: CourseProgress) = course.copy(
    activities = course.activities.map {
        // An activity with no entry in the progress map is reset to a fresh ActivityProgress
        // rather than keeping its previous value.
        it.progress = progress.activities[it.id] ?: ActivityProgress()
        it
    },
    currentActivity = if (progress.currentActivity.isNullOrEmpty()) {
        //@todo: select first lesson if not progressing in a course
        course.activities.first()
    } else {
        // A non-empty currentActivity must name an existing activity id; first with a predicate
        // throws when none matches.
        course.activities.first { it.id == progress.currentActivity }
    }
)

/**
 * Builds a course without progress, taking the instrument from the first lesson's instrument
 * string, so the course needs at least one lesson. A call with only a CourseAPI resolves to this
 * overload, because Kotlin prefers the candidate that needs no default arguments. The current
 * activity is always the first one, which can be the appended feedback activity only when that is
 * the sole activity.
 */
fun setCourse(courseResponse: CourseAPI): Course {
    val lessons = parseFeedbackActivity(courseResponse, courseResponse.lessons.first().instrument.getInstrument())

    val activities = getActivities(
        activities = lessons,
        progress = emptyMap(),
        affiliatedLink = courseResponse.appleAffiliateLink ?: "",
    )
    return Course(
        affiliateLink = courseResponse.appleAffiliateLink ?: "",
        description = courseResponse.descriptionLong ?: "",
        heroImage = courseResponse.heroImage ?: "",
        id = courseResponse.id,
        image = courseResponse.image,
        slug = courseResponse.slug,
        activities = activities,
        level = (courseResponse.level?.toInt() ?: 0),
        type = courseResponse.type.getCourseType(),
        hasFeedbackMode = !courseResponse.mmsId.isNullOrEmpty(),
        title = courseResponse.title,
        thumbnailImage = courseResponse.thumbnailImage ?: "",
        artists = getArtist(courseResponse.artists),
        chords = getChords(courseResponse.chords),
        songAlbumArtwork = courseResponse.songAlbumArtwork ?: "",
        backgroundImage = courseResponse.mobileBackgroundImage ?: "",
        currentActivity = activities.first()
    )
}

/**
 * Builds a course with optional progress. The instrument, not the lessons' own field, is what
 * labels an appended feedback lesson. Lesson progress is looked up per lesson id inside
 * getActivities.
 */
fun setCourse(
    courseResponse: CourseAPI,
    instrument: Instrument = Instrument.ELECTRIC_GUITAR,
    progress: CourseProgressAPI? = null
): Course {
    val lessons = parseFeedbackActivity(courseResponse, instrument)

    val activities =  getActivities(
        activities = lessons,
        progress = (progress?.lessons ?: emptyMap()),
        affiliatedLink = courseResponse.appleAffiliateLink ?: "",
    )

    return Course(
        affiliateLink = courseResponse.appleAffiliateLink ?: "",
        description = courseResponse.descriptionLong ?: "",
        heroImage = courseResponse.heroImage ?: "",
        id = courseResponse.id,
        image = courseResponse.image,
        slug = courseResponse.slug,
        activities = activities,
        level = (courseResponse.level?.toInt() ?: 0),
        type = courseResponse.type.getCourseType(),
        hasFeedbackMode = !courseResponse.mmsId.isNullOrEmpty(),
        title = courseResponse.title,
        thumbnailImage = courseResponse.thumbnailImage ?: "",
        artists = getArtist(courseResponse.artists),
        chords = getChords(courseResponse.chords),
        songAlbumArtwork = courseResponse.songAlbumArtwork ?: "",
        backgroundImage = courseResponse.mobileBackgroundImage ?: "",
        currentActivity = activities.firstOrNull { it.id == progress?.currentLesson} ?: activities.first()
    )
}

/**
 * A null chord list gives an empty list. A missing instrument string is passed to getInstrument as
 * "" instead of null.
 */
fun getChords(chords: List<ChordAPI>?): List<Chord> {
    return chords?.map {
        Chord(
            chordId = it.chordId ?: "",
            fingers = it.fingers ?: "",
            id = it.id,
            instrument = (it.instrument ?: "").getInstrument(),
            name = it.name,
            shape = it.shape ?: "",
            title = it.title
        )
    } ?: listOf()
}

/**
 * Converts a nullable artist list field by field; the response's thumbnailImage becomes the
 * artist's image.
 */
fun getArtist(artists: List<ArtistAPI>?): List<Artist> {
    return artists?.map {
        Artist(    image = it.thumbnailImage,
            id = it.id,
            name = it.name,
            slug = it.slug,
        )
    } ?: listOf()
}

/**
 * Keeps lesson order and passes each lesson the progress stored under its id, or null, together
 * with the course's affiliate link.
 */
fun getActivities(
    activities: List<LessonAPI>,
    progress: Map<String, LessonProgressAPI>,
    affiliatedLink: String = "",
) = activities.map {
    getActivity(it, progress[it.id], affiliatedLink)
}

/**
 * Routes by activityType, ignoring case: "feedback" and "practice-sheet" select the special forms,
 * and any other value, including an empty one, produces a LessonActivity. Feedback activities
 * receive neither progress nor the affiliate link, and practice activities do not receive the
 * link.
 */
fun getActivity(
    lesson: LessonAPI,
    progress: LessonProgressAPI? = null,
    affiliatedLink: String = "",
): Activity {
    return if (lesson.activityType.equals("feedback", ignoreCase = true)) {
        setFeedbackActivity(lessonResponse = lesson)
    } else if (lesson.activityType.equals("practice-sheet", ignoreCase = true)) {
        setPracticeActivity(lessonResponse = lesson, progress)
    } else {
        setLessonActivity(
            lessonResponse = lesson,
            progress = progress,
            affiliatedLink = affiliatedLink
        )
    }
}

fun setLessonActivity(
    lessonResponse: LessonAPI,
    progress: LessonProgressAPI?,
    affiliatedLink: String = "",
): LessonActivity {
    // Chords come from the lesson's video, not from the lesson itself. The video URL passes
    // through toLessonVideoUrl, so a protocol-relative HLS address gains https.
    return LessonActivity(
        chords = getChords(lessonResponse.activityLessonVideo?.chords),
        longDescription = lessonResponse.descriptionLong ?: "",
        shortDescription = lessonResponse.descriptionShort ?: "",
        relatedLessons = lessonResponse.relatedLessons ?: listOf(),
        video = getVideo(lessonResponse.activityLessonVideo),
        id = lessonResponse.id,
        image = lessonResponse.image ?: "",
        level = (lessonResponse.level?.toInt() ?: 0),
        title = lessonResponse.title ?: "",
        lessonType = lessonResponse.type.getLessonType(),
        slug = lessonResponse.slug ?: "",
        affiliatedLink = affiliatedLink,
        backingTracksCountIn = lessonResponse.backingTracksCountIn,
        backingTracks = lessonResponse.backingTracks,
        artist = getArtistList(lessonResponse.artists),
        song = lessonResponse.song ?: "",
        tonePresets = getTonePresets(lessonResponse.tonePresets),
        activityType = ActivityType.LESSON,
        techniques = lessonResponse.techniques ?: listOf(),
        tabs = getTabList(lessonResponse.tabs),
        videoUrl = lessonResponse.activityLessonVideo?.hlsPlaylist.toLessonVideoUrl()
    ).apply {
        // Progress and instrument are set after construction in apply, so they are not constructor
        // arguments. With null progress this gives 0 percent, 0 seconds and not completed; a
        // percent value is converted to Float.
        this.progress = ActivityProgress(
            watchedPercentage = progress?.videoWatchedPercent?.toFloat() ?: 0f,
            watchedSeconds = progress?.videoWatchedSeconds ?: 0,
            completed = progress?.completed ?: false
        )
        this.instrument = lessonResponse.instrument.getInstrument()
    }
}

/**
 * Builds a practice sheet with backing tracks and tabs but no video. Its progress uses the same
 * zero defaults as a lesson activity.
 */
fun setPracticeActivity(
    lessonResponse: LessonAPI,
    progress: LessonProgressAPI?,
): PracticeSheetActivity {
    return PracticeSheetActivity(
        backingTracksCountIn = lessonResponse.backingTracksCountIn,
        backingTracks = lessonResponse.backingTracks,
        id = lessonResponse.id,
        lessonType = lessonResponse.type.getLessonType(),
        title = lessonResponse.title ?: "",
        level = lessonResponse.level?.toInt() ?: 0,
        instrument = lessonResponse.instrument.getInstrument(),
        activityType = ActivityType.PRACTICE,
        slug = lessonResponse.slug ?: "",
        tabs = getTabList(lessonResponse.tabs)
    ).apply {
        this.progress = ActivityProgress(
            watchedPercentage = progress?.videoWatchedPercent?.toFloat() ?: 0f,
            watchedSeconds = progress?.videoWatchedSeconds ?: 0,
            completed = progress?.completed ?: false
        )
    }
}

/**
 * A null list gives an empty list; each entry is converted by the single-artist overload below.
 */
fun getArtistList(artists: List<ArtistAPI>?): List<Artist> {
    return artists?.map { getArtist(it) } ?: listOf()
}

fun getArtist(artistAPI: ArtistAPI): Artist {
    return Artist(
        name = artistAPI.name,
        id = artistAPI.id,
        slug = artistAPI.slug,
        image = artistAPI.thumbnailImage
    )
}


/**
 * A null video gives a default Video(). A missing capo fret becomes -1, while missing strings
 * become "" and a missing level becomes 0.
 */
fun getVideo(video: ActivityLessonVideoAPI?): Video {
    return if (video != null) {
        Video(
            amplifierModel = video.amplifierModel ?: "",
            amplifierSku = video.amplifierSku ?: "",
            backgroundInstrumentModel = video.backgroundInstrumentModel ?: "",
            backgroundInstrumentSku = video.backgroundInstrumentSku ?: "",
            capoFret = video.capoFret ?: -1,
            chapters = getChapters(video.chapterCuepoints),
            playlist = video.hlsPlaylist,
            lessonType = (video.lessonType ?: "").getLessonType(),
            posterGeneratedBase = video.posterGeneratedBase ?: "",
            songKey = video.songKey ?: "",
            thumbGeneratedBase = video.thumbGeneratedBase ?: "",
            annotations = getAnnotations(video.timedAnnotations),
            artists = getArtist(video.artists),
            bpm = video.bpm ?: "",
            chords = getChords(video.chords),
            duration = video.duration.toDouble(),
            genre = video.genre ?: "",
            instructor = getArtist(video.instructor),
            level = video.level?.toInt() ?: 0,
            mp4480p = video.mp4480p ?: "",
            mp4720p = video.mp4720p ?: "",
            poster = video.poster ?: ""
        )
    } else {
        Video()
    }
}

/**
 * Keeps start and end times as given. Only a missing caption is replaced, with "".
 */
fun getAnnotations(annotations: List<TimedAnnotationAPI>?): List<Annotation> {
    return annotations?.map {
        Annotation(
            endTime = it.endTime,
            startTime = it.startTime,
            title = it.title,
            caption = it.caption?: ""
        )
    } ?: listOf()
}

/**
 * Copies each chapter's time, title and slug unchanged; a null list gives an empty list.
 */
fun getChapters(chapters: List<ChapterCuePointAPI>?): List<VideoChapter> {
   return chapters?.map {
       VideoChapter(
           time = it.time,
           title = it.title,
           slug = it.slug
       )
   } ?: listOf()
}

/**
 * Every missing tab field becomes "", so a tab object is always created even when the response
 * gives only some fields.
 */
fun getTabList(tabs: List<TabAPI>?): List<Tab> {
    return tabs?.map {
        Tab(
            oldTabFile = it.oldTabFile ?: "",
            tabType = it.tabType ?: "",
            tabImage = it.tabImage ?: "",
            tabData = it.tabData ?: "",
            tabTitle = it.tabTitle ?: "",
            tabDescription = it.tabDescription ?: "",
            tabFile = it.tabFile ?: ""
        )
    } ?: listOf()
}

/**
 * Only the description is defaulted; id and name are copied as they are.
 */
fun getTonePresets(tonePresets: List<LessonTonePresetAPI>?): List<TonePreset> {
    return tonePresets?.map { tonePreset ->
        TonePreset(
            id = tonePreset.id,
            description = tonePreset.description ?: "",
            name = tonePreset.name
        )
    } ?: listOf()
}

/**
 * A feedback activity's slug is always "", whatever the lesson holds. Such lessons are either
 * appended by parseFeedbackActivity or come from the response with activityType "feedback".
 */
fun setFeedbackActivity(lessonResponse: LessonAPI): FeedbackActivity {
    return FeedbackActivity(
        id = lessonResponse.id,
        lessonType = lessonResponse.type.getLessonType(),
        title = lessonResponse.title  ?: "",
        instrument = lessonResponse.instrument.getInstrument(),
        activityType = ActivityType.FEEDBACK,
        slug = ""
    )
}

/**
 * Builds course progress from every lesson entry the server sent. The result is a Compose state
 * map, so changes to it can be observed by the UI. The current activity is the server's current
 * lesson id as given.
 */
fun getCourseProgress(progress: CourseProgressAPI): CourseProgress {
    val activitiesMap = progress.lessons.entries.map {
        it.key to getActivityProgress(it.value)
    }

    return CourseProgress(
        activities = activitiesMap.toMutableStateMap()
    ).apply {
        currentActivity = progress.currentLesson
    }
}

/**
 * Overlays server progress onto a template, iterating the template's keys only. With template {a,
 * b} and server {a: 40, c: done}, a becomes 40 percent, b resets to 0 and c is dropped. copy keeps
 * the template's other fields, such as type. A null progress zeroes every entry and sets the
 * current activity to "".
 */
fun getCourseProgress(progress: CourseProgressAPI?, emptyProgress: CourseProgress): CourseProgress {
    val activitiesMap =
        emptyProgress.activities.map {
            it.key to it.value.copy(
                watchedPercentage = (progress?.lessons?.get(it.key)?.videoWatchedPercent?.toFloat() ?: 0f),
                watchedSeconds = (progress?.lessons?.get(it.key)?.videoWatchedSeconds ?: 0),
                completed = (progress?.lessons?.get(it.key)?.completed ?: false)
            )
        }

    return CourseProgress(
        activities = activitiesMap.toMutableStateMap()
    ).apply {
        currentActivity = progress?.currentLesson ?: ""
    }
}

/**
 * Turns one lesson's progress into an ActivityProgress. A null input gives type parsed from "", 0
 * percent, 0 seconds and not completed.
 */
fun getActivityProgress(progress: LessonProgressAPI?) = ActivityProgress(
    type = (progress?.type ?: "").getActivityType(),
    watchedPercentage = (progress?.videoWatchedPercent?.toFloat() ?: 0f),
    completed = (progress?.completed ?: false),
    watchedSeconds = (progress?.videoWatchedSeconds ?: 0)
)

/**
 * Converts each course entry with the one-argument getCourseProgress, so every server course and
 * lesson appears in the result.
 */
fun getPlaylistProgress(progress: PlaylistProgressAPI): PlaylistProgress {
    return PlaylistProgress(
        courses = progress.courses.entries.map { Pair(it.key, getCourseProgress(it.value)) }.toMutableStateMap(),
        currentCourse = progress.currentCourse
    )
}

/**
 * Follows the template's course keys. A template course missing from the server map gets null
 * progress, which getCourseProgress turns into zeroed lessons and an empty current activity. The
 * current course still comes from the server.
 */
fun getPlaylistProgress(progress: PlaylistProgressAPI, emptyProgress: PlaylistProgress): PlaylistProgress {
    val activityMap = emptyProgress.courses.map {
        Pair(it.key, getCourseProgress(progress.courses[it.key], it.value))
    }
    return PlaylistProgress(
        courses = activityMap.toMutableStateMap(),
        currentCourse = progress.currentCourse
    )
}

/**
 * Makes protocol-relative urls ("//...") usable by adding the https protocol;
 * other urls are returned unchanged, null or empty ones become "".
 */
fun String?.toLessonVideoUrl(): String =
    if (this.isNullOrEmpty()) {
        ""
    }
    else if (this.substring(0, 2) == "//") {
        "https:$this"
    } else {
        this
    }
