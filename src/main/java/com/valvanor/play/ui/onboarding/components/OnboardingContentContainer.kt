/*
 * Lays out an onboarding step as a column with a header that fades in once after the first
 * composition, above caller-supplied content that shows at once, centered on expanded screens and
 * top-aligned otherwise.
 */
package com.valvanor.play.ui.onboarding.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun OnboardingContentContainer(
    isExpandedScreen: Boolean,
    header: String,
    body: String = "",
    content: @Composable () -> Unit
) {
    // Starting false gives AnimatedVisibility a false-to-true change to animate; starting true
    // would show the header without a fade.
    var isEnabled by remember { mutableStateOf(false) }
    // Keyed on Unit, this runs once per entry into composition, so recompositions do not replay
    // the fade.
    LaunchedEffect(Unit) {
        isEnabled = true
    }

    val modifier = Modifier.then(
        if (isExpandedScreen) {
            Modifier
                .padding(horizontal = 20.dp)
                .fillMaxSize()
                .wrapContentSize(Alignment.Center)
        } else {
            Modifier
                .fillMaxSize()
                .wrapContentSize(Alignment.TopCenter)
        }
    )
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        AnimatedVisibility(
            visible = isEnabled,
            modifier = Modifier.padding(vertical = 20.dp),
            enter = fadeIn(animationSpec = tween(500, 500)),
            exit = fadeOut(animationSpec = tween(500, 0))
        ) {
            HeaderContent(isExpandedScreen, header, body)
        }
        // Placed outside AnimatedVisibility, the content appears immediately and is never faded.
        content()
    }
}
