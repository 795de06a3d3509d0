/*
 * Holds a course's content and activities, and derives completion and a progress fraction from its
 * activities' progress, leaving feedback activities out of both.
 */
package com.valvanor.play.domain.model

data class Course(
    val affiliateLink: String,
    val description: String,
    val heroImage: String,
    val id: String,
    val image: String,
    val slug: String,
    val title: String,
    val activities: List<Activity>,
    val type: CourseType,
    val level: Int,
    val hasPracticeMode: Boolean = false,
    val hasFeedbackMode: Boolean = false,
    val backgroundImage: String,
    val songAlbumArtwork: String,
    val thumbnailImage: String,
    val artists: List<Artist>,
    val chords: List<Chord>,
    var currentActivity: Activity? = null
) {

    // Feedback activities are not counted towards course progress.
    fun completed(): Boolean {
        // With no non-feedback activities, all returns true, so the course counts as completed.
        return activities
            .filter { it.activityType != ActivityType.FEEDBACK }
            .all { it.progress.completed }
    }

    fun percentage(): Float {
        val activities = activities.filter { it.activityType != ActivityType.FEEDBACK }
        // Returns a 0–1 fraction, e.g. 2 of 4 completed gives 0.5; with none left after filtering,
        // 0 / 0f gives NaN.
        return activities.count { it.progress.completed } / activities.size.toFloat()
    }
}
