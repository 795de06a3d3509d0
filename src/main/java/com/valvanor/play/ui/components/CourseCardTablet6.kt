/*
 * Supplies one shared no-argument callback that does nothing when invoked.
 */
package com.valvanor.play.ui.components

internal object CourseCardTablet6 : Function0<Unit> {
    override operator fun invoke() {
    }
}
