/*
 * Wraps a favorite-click callback as a Function0 that forwards each invocation.
 */
package com.valvanor.play.ui.components

internal class CourseCardTabletFavoriteLambda(
    val onFavoriteClicked: () -> Unit
) : Function0<Unit> {
    override operator fun invoke() {
        onFavoriteClicked()
    }
}
