/*
 * A tablet lesson-selection callback that ignores its activity type and Bundle entirely.
 */
package com.valvanor.play.ui.course

import android.os.Bundle
import com.valvanor.play.domain.model.ActivityType

private object CourseViewTabletOnLessonSelected : (ActivityType, Bundle) -> Unit {
    override fun invoke(activityType: ActivityType, bundle: Bundle) = Unit
}
