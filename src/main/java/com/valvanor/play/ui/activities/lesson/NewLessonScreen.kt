/*
 * Shows a lesson screen that only renders a fixed text label, plus an IDE preview.
 */
package com.valvanor.play.ui.activities.lesson

import androidx.compose.foundation.layout.Box
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

@Composable
fun NewLessonScreen(modifier: Modifier = Modifier) {
    // The caller's modifier sizes and places the whole screen.
    Box(modifier = modifier) {
        Text("NewLessonScreen")
    }
}

@Preview
@Composable
private fun PreviewNewLessonScreen() {
    NewLessonScreen()
}
