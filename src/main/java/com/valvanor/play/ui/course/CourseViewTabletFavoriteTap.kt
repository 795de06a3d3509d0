/*
 * Binds one row index to onLessonFavorite, giving a no-argument tap handler.
 */
package com.valvanor.play.ui.course

private class CourseViewTabletFavoriteTap(
    private val onLessonFavorite: (Int) -> Unit,
    private val index: Int,
) : () -> Unit {
    override fun invoke() = onLessonFavorite(index)
}
