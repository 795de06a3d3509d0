/*
 * Converts ActivityType to and from its string form and to Avo.ActivityType; the extension
 * wrappers delegate to the three top-level functions.
 */
package com.valvanor.play.domain.common

import com.valvanor.play.data.Avo
import com.valvanor.play.domain.model.ActivityType

/**
 * Case is ignored; any other text, "chord" included, gives LESSON, so CHORD never comes from a
 * string.
 */
fun getActivityType(activityType: String): ActivityType {
    if(activityType.equals("practice-sheet", true)) return ActivityType.PRACTICE
    if(activityType.equals("feedback", true)) return ActivityType.FEEDBACK
    return ActivityType.LESSON
}

/**
 * CHORD falls to the else branch and is written as "lesson", which reads back as LESSON.
 */
fun getActivityType(activityType: ActivityType): String {
    return when (activityType) {
        ActivityType.PRACTICE -> "practice-sheet"
        ActivityType.FEEDBACK -> "feedback"
        else -> "lesson"
    }
}

fun getAvoActivityType(activityType: ActivityType) = when(activityType) {
    ActivityType.PRACTICE -> Avo.ActivityType.PRACTICE_MINUSMODE
    ActivityType.FEEDBACK -> Avo.ActivityType.FEEDBACK_MINUSMODE
    ActivityType.CHORD -> Avo.ActivityType.CHORD_MINUSCHALLENGE
    else -> Avo.ActivityType.LESSON_MINUSVIDEO
}

/** The conversions above, in the extension form most callers use. */
@JvmName("toActivityType")
fun String.getActivityType(): ActivityType = getActivityType(this)

/**
 * Without the JvmName this would share a JVM signature with the top-level
 * getActivityType(ActivityType) in the same file class.
 */
@JvmName("toActivityTypeString")
fun ActivityType.getActivityType(): String = getActivityType(this)

@JvmName("toAvoActivityType")
fun ActivityType.getAvoActivityType() = getAvoActivityType(this)
