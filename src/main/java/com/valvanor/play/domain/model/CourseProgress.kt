/*
 * Holds per-activity progress for a course, keyed by string, and derives completion, counts and a
 * fraction from it, leaving feedback activities out of every result.
 */
package com.valvanor.play.domain.model

data class CourseProgress(
    var activities: Map<String, ActivityProgress> = mutableMapOf(),
) {
    var currentActivity: String = ""
    /**
     * Fixed at SKILL for every instance, since it is neither a constructor parameter nor
     * reassignable.
     */
    val type: CourseType = CourseType.SKILL

    /**
     * Returns true when no non-feedback activities exist, so an empty map counts as complete.
     */
    fun completed(): Boolean {
        val normalActivities = activities.values.filter { it.type != ActivityType.FEEDBACK }
        if (normalActivities.isEmpty()) {
            return true
        }
        normalActivities.forEach {
            if (!it.completed) return false
        }
        return true
    }

    fun activitiesTotal(): Int {
        return activities.values.count { it.type != ActivityType.FEEDBACK }
    }

    fun activitiesCompleted(): Int {
        return activities.values.count { it.type != ActivityType.FEEDBACK && it.completed }
    }

    fun activitiesCompletedPercent(): Float {
        // With no non-feedback activities this is 0f/0, which is NaN and is turned into 0 below; 3
        // of 4 gives 0.75.
        val percent = activitiesCompleted().toFloat() / activitiesTotal()
        if (percent.isNaN()) {
            return 0.0f
        }
        return percent
    }
}
