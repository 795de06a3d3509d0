/*
 * Supplies one shared no-argument callback whose invocation has no effect.
 */
package com.valvanor.play.ui.components

internal object CourseInfoTablet2 : Function0<Unit> {
    override operator fun invoke() {
    }
}
