/*
 * Shows a placeholder with one fixed text label centered in the space its parent gives it; it
 * takes no parameters or state.
 */
package com.valvanor.play.ui.activities.lesson.components.tabs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun FeedbackTab() {
    // Without fillMaxSize the centering would only cover the text's own size.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text( "Feedback Tab")
    }
}
