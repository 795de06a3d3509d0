/*
 * Composable that draws the filled back-arrow icon with a fixed accessibility label.
 */
package com.valvanor.play.ui.activities.feedbackview

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable

@Composable
fun FeedbackBackIcon() {
    // Screen readers announce "Back".
    Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = "Back")
}
