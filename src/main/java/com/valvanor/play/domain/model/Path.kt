/*
 * Holds a learning path's metadata and playlists, and finds courses and activities by id across
 * the courses of every playlist.
 */
package com.valvanor.play.domain.model

data class Path(
    val description: String = "",
    val heroImage: String = "",
    val previewVideoThumbnail: String = "",
    val previewVideoUrl: String = "",
    val thumbnailImage: String = "",
    val id: String = "",
    val image: String = "",
    val instrument: Instrument = Instrument.ELECTRIC_GUITAR,
    val playlists: List<Playlist> = emptyList(),
    val slug: String = "",
    val style: Style = Style.ROCK,
    val title: String = ""
) {

    /**
     * Built once, on first use. If two courses share an id, associateBy keeps the later one.
     */
    private val _courses: Map<String, Course> by lazy {
        playlists
            .flatMap { it.courses }
            .associateBy { it.id }
    }

    fun findCourseOrNull(courseId: String) = _courses[courseId]

    /**
     * This is a function rather than a lazy value, so each activity lookup rebuilds the whole map
     * from the playlists.
     */
    private val _lessons: () -> Map<String, Activity> = {
        playlists
            .flatMap { it.courses.flatMap { it.activities } }
            .associateBy { it.id }
    }

    fun findActivityOrNull(activityId: String) = _lessons()[activityId]

}
