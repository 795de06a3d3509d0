/*
 * Wraps CourseViewTabletCardBody in a full-width Card with 10dp rounded corners, passing the state
 * and all three callbacks through unchanged. The LazyItemScope receiver means it can only be
 * called from inside a lazy list item.
 */
package com.valvanor.play.ui.course

import android.os.Bundle
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.valvanor.play.domain.model.ActivityType
import com.valvanor.play.ui.course.domain.CourseState

@Composable
fun LazyItemScope.CourseViewTabletCardContent(
    state: CourseState,
    onLessonFavorite: (Int) -> Unit,
    onLessonCompleted: (Int) -> Unit,
    onLessonSelected: (ActivityType, Bundle) -> Unit
) {
    // Zero elevation draws the card without a shadow.
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(10.dp),
        elevation = 0.dp
    ) {
        CourseViewTabletCardBody(
            state = state,
            onLessonFavorite = onLessonFavorite,
            onLessonCompleted = onLessonCompleted,
            onLessonSelected = onLessonSelected
        )
    }
}
