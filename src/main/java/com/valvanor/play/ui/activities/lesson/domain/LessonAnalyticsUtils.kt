/*
 * Decides when lesson playback milestones should be reported and builds the lesson screen's
 * analytics events. The checks are extensions on the playback position and compare it with the
 * last reported LessonPlayerState. A caller that stores each report therefore steps through
 * STARTED, ONE_QUARTER, HALFWAY, THREE_QUARTERS and then one completion event. The two builders
 * pass LessonState.Success fields to Avo tracking calls.
 */
package com.valvanor.play.ui.activities.lesson.domain

import com.valvanor.play.data.Avo
import com.valvanor.play.domain.common.getAvoActivityInstrument
import com.valvanor.play.domain.common.getAvoLessonType
import com.valvanor.play.domain.model.LessonType
import com.valvanor.play.utils.getFcAuthedProperties
import com.valvanor.play.utils.getPageAndScreenProperties
import kotlin.text.toIntOrNull

/**
 * Fires only from STARTED, with the position inside the inclusive quarter-to-half range; for
 * example, quarterTime 25_000, halfTime 50_000 and position 30_000 give true.
 */
fun Long.shouldLogOneQuarter(
    lastReportedPercentage: LessonPlayerState,
    quarterTime: Long,
    halfTime: Long,
): Boolean =
    this in quarterTime..halfTime && lastReportedPercentage == LessonPlayerState.STARTED

/**
 * Needs ONE_QUARTER as the last report; at exactly halfTime only the check whose predecessor state
 * is current returns true.
 */
fun Long.shouldLogHalf(
    lastReportedPercentage: LessonPlayerState,
    halfTime: Long,
    threeQuarterTime: Long,
): Boolean =
    this in halfTime..threeQuarterTime && lastReportedPercentage == LessonPlayerState.ONE_QUARTER

fun Long.shouldLogThreeQuarters(lastReportedPercentage: LessonPlayerState, threeQuarterTime: Long): Boolean =
    this > threeQuarterTime && lastReportedPercentage == LessonPlayerState.HALFWAY

/**
 * The 30_000 and 20_000 thresholds treat the receiver as milliseconds; exactly 30_000 passes
 * neither this check nor the twenty-second one, which stops below 30_000.
 */
fun Long.shouldLogThirtySeconds(lastReportedDuration: LessonPlayerState): Boolean =
    this > 30_000 && lastReportedDuration != LessonPlayerState.THIRTY_SECONDS

fun Long.shouldLogTwentySeconds(lastReportedDuration: LessonPlayerState): Boolean =
    this in 20_000..<30_000 && lastReportedDuration != LessonPlayerState.TWENTY_SECONDS

/**
 * Song and activity completion exclude each other by lessonType, and both need THREE_QUARTERS as
 * the last report.
 */
fun Long.shouldLogSongComplete(
    lastReportedPercentage: LessonPlayerState,
    songCompletedTime: Long,
    lessonType: LessonType,
): Boolean = this > songCompletedTime &&
        lastReportedPercentage == LessonPlayerState.THREE_QUARTERS &&
        lessonType == LessonType.SONG

fun Long.shouldLogActivityComplete(
    lastReportedPercentage: LessonPlayerState,
    activityCompletedTime: Long,
    lessonType: LessonType,
): Boolean = this > activityCompletedTime
        && lastReportedPercentage == LessonPlayerState.THREE_QUARTERS
        && lessonType != LessonType.SONG

fun LessonState.Success.onLessonDetail() = Avo.lessonDetail(
    pageAndScreenProperties = getPageAndScreenProperties("Lesson Detail"),
    fcAuthedProperties = getFcAuthedProperties(),
    lessonId = id,
    lessonSlug = slug,
    lessonType = getAvoLessonType(type),
    lessonName = title,
    customDestinationPageName_ = "Lesson Detail",
)


/**
 * A level that is empty or not numeric is sent as 0, and repeat and the path, level and course
 * totals are always sent as 0.
 */
fun LessonState.Success.onActivityStarted() = Avo.activityStarted(
    activityProperties = Avo.Group.ActivityProperties(
        activityId = id,
        activitySlug = slug,
        activityType = Avo.ActivityType.LESSON_MINUSVIDEO,
        activityTitle = title,
        activityScore = null,
        activityTypeLesson = getAvoLessonType(type).underlying,
    ),
    fcAuthedProperties = getFcAuthedProperties(),
    userId_ = fcId,
    repeat = 0,
    playLevelsInpathTotal = 0,
    playCoursesInlevelTotal = 0,
    playActivitiesIncourseTotal = 0,
    activityInstrument = getAvoActivityInstrument(instrument),
    activityGenre = null,
    activityLevel = level.toIntOrNull() ?: 0
)
