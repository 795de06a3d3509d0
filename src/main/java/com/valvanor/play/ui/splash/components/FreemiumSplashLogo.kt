/*
 * Shows the app logo at the top start of the splash screen as a single row with spacingLarge below
 * it. The image is tinted white and carries the app name as its accessibility label.
 */
package com.valvanor.play.ui.splash.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.valvanor.play.R
import com.valvanor.play.ui.theme.PlayTheme

@Composable
fun FreemiumSplashLogo() {
  Row(
    modifier = Modifier
      .fillMaxWidth()
      .padding(
        bottom = PlayTheme.dimens.spacingLarge
      ),
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.Top,
  ) {
    // FillHeight scales the drawable to the fixed 32 dp height while keeping its aspect ratio, and
    // CenterStart pins it to the left edge. The white tint filter replaces every drawn colour, so
    // the drawable's own colours never show.
    Image(
      painter = painterResource(R.drawable.play_logo),
      contentDescription = stringResource(R.string.app_name_production),
      modifier = Modifier
        .height(32.dp),
      alignment = Alignment.CenterStart,
      contentScale = ContentScale.FillHeight,
      colorFilter = ColorFilter.tint(Color.White)
    )
  }
}
