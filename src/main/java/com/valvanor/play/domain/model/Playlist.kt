/*
 * A playlist of courses with a mutable current course and a computed completion percentage.
 */
package com.valvanor.play.domain.model

data class Playlist(
    val description: String = "",
    val thumbnailImage: String = "",
    val courses: List<Course> = emptyList(),
    val id: String = "",
    val instrument: Instrument = Instrument.ELECTRIC_GUITAR,
    val name: String = "",
    val slug: String = "",
    val title: String = "",
    val accessLevels: List<String>? = null,
    var currentCourse: Course? = null
) {
    /**
     * Integer division truncates, so 2 of 3 completed gives 200 / 3 = 66. An empty course list
     * yields 0 instead of dividing by zero.
     */
    val percentage: () -> Int = {
        if (courses.isEmpty()) 0 else courses.count { it.completed() } * 100 / courses.size
    }
}
