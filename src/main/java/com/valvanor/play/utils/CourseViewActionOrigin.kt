package com.valvanor.play.utils

/**
 * Where a tap that opens a course came from: a Home rail or a Songs rail.
 */
enum class CourseViewActionOrigin {
    HOME_LAST_WATCHED,
    HOME_UP_NEXT,
    HOME_RIFFS,
    HOME_SONGS,
    TRENDING_SONGS,
    JUST_ADDED_SONGS,
    FEATURED_SONGS
}
