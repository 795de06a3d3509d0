/*
 * Fades the splash title in as soon as enabled is true, then leaves a 24 dp gap below it. The
 * animated text lives in the titleContent property, which FreemiumSplashTitle hands to
 * AnimatedVisibility as its content.
 */
package com.valvanor.play.ui.splash.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.valvanor.play.R
import com.valvanor.play.ui.theme.PlayTheme

/**
 * Typed as an AnimatedVisibilityScope extension so it can be passed directly as the content of
 * AnimatedVisibility. The fixed 44 sp line height keeps wrapped lines evenly spaced whatever
 * textSizeExtraBig resolves to.
 */
internal val titleContent: @Composable AnimatedVisibilityScope.() -> Unit
  get() = {
    Text(
      text = stringResource(R.string.splash_title),
      modifier = Modifier.padding(
        top = PlayTheme.dimens.spacingLarge,
        end = PlayTheme.dimens.spacingLarge,
      ),
      color = Color.White,
      fontSize = PlayTheme.dimens.textSizeExtraBig,
      textAlign = TextAlign.Left,
      lineHeight = 44.sp,
      style = MaterialTheme.typography.h1,
    )
  }

@Composable
fun FreemiumSplashTitle(enabled: Boolean) {
  // It uses the same 2000 ms fade as the splash buttons but with no delay, so it starts at once.
  AnimatedVisibility(
    visible = enabled,
    enter = fadeIn(
        animationSpec = tween(
          durationMillis = 2000,
          delayMillis = 0,
          easing = LinearOutSlowInEasing,

        ),
        initialAlpha = 0f
    ),
    content = titleContent
  )

  // Placed outside AnimatedVisibility, so the 24 dp gap stays in the layout even while the title
  // is hidden and takes no space.
  Spacer(Modifier.height(24.dp))
}
