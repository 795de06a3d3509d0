/*
 * Shows a full-screen loading state: a circular progress spinner centred both ways in a column
 * that fills all available space.
 */
package com.valvanor.play.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.valvanor.play.ui.theme.Black

/**
 * fillMaxSize is applied before the caller's modifier, so a caller modifier such as padding acts
 * inside the full-screen area; the spinner colour defaults to the theme's Black.
 */
@Composable
fun FullScreenProgressIndicator(
    modifier: Modifier = Modifier,
    color: Color = Black
) = Column(
    modifier = Modifier.fillMaxSize().then(modifier),
    verticalArrangement = Arrangement.Center,
    horizontalAlignment = Alignment.CenterHorizontally
) {
    CircularProgressIndicator(color = color)
}
