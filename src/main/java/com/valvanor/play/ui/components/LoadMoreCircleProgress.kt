/*
 * Draws an indeterminate black circular spinner centred in a full-width box with the same padding
 * on every side, plus a preview at 16dp.
 */
package com.valvanor.play.ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.valvanor.play.ui.theme.Black

@Composable
fun LoadMoreProgressIndicator(
    padding: Dp = 16.dp
) {
    // Filling the width and centring the content keeps the spinner in the middle of whatever row
    // or list width it gets, and the padding adds vertical space around it.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(padding),
        contentAlignment = Alignment.Center
    ) {
        // Without a progress value the indicator spins indefinitely.
        CircularProgressIndicator(color = Black)
    }
}

@Preview
@Composable
fun LoadMoreProgressIndicatorPreview() {
    LoadMoreProgressIndicator(padding = 16.dp)
}
