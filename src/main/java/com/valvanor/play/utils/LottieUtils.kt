/*
 * Runs the optional callback when a Lottie animation's progress reaches 1, checking again each
 * time progress changes.
 */
package com.valvanor.play.utils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.airbnb.lottie.compose.LottieAnimationState

@Composable
  fun LottieAnimationState.DoOnLottieCompletion(onComplete: (() -> Unit)?) {
    LaunchedEffect(progress) {
      if (progress >= 1f) {
        onComplete?.invoke()
      }
    }
}
