/*
 * Draws a thin rounded linear progress bar, full width and 6.dp tall, with white and theme
 * progress colors by default.
 */
package com.valvanor.play.ui.components.coursecard

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.valvanor.play.ui.theme.ProgressBarBackgroundColor

@Composable
fun CourseProgressIndicator(
    percentComplete: Float,
    color: Color = Color.White,
    backgroundColor: Color = ProgressBarBackgroundColor,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier is chained after the width, height and clip, so it adds to those
    // settings rather than replacing them.
    val progressIndicatorModifier = Modifier
        .fillMaxWidth()
        .height(6.dp)
        .clip(CircleShape)
        .then(modifier)

    // Progress is clamped into 0 to 1, so 1.3 draws as 1 and -0.2 as 0.
    LinearProgressIndicator(
        progress = percentComplete.coerceAtLeast(0f).coerceAtMost(1f),
        modifier = progressIndicatorModifier,
        color = color,
        backgroundColor = backgroundColor,
    )
}
