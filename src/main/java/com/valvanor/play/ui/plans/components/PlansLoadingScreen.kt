/*
 * Fills all available space with white and draws one indeterminate progress spinner tinted midGray
 * in its middle; it takes no parameters and holds no state.
 */
package com.valvanor.play.ui.plans.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.valvanor.play.ui.theme.midGray

@Composable
fun PlansLoadingScreen() {

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White),
        contentAlignment = Alignment.TopStart
    ) {
        // The child's own Center alignment overrides the box's TopStart alignment, so the spinner
        // sits in the middle of the screen.
        CircularProgressIndicator(
            modifier = Modifier.align(Alignment.Center),
            color = midGray
        )
    }
}
