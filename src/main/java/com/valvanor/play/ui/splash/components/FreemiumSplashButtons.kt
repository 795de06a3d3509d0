package com.valvanor.play.ui.splash.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp

import com.valvanor.play.R

/**
 * Getter builds a new lambda on each read. The RowScope receiver lets it be passed straight as a
 * Button's content. The explicit 18.sp replaces the font size of the h3 style.
 */
internal val getStartedButtonText: @Composable RowScope.() -> Unit
  get() = {
    Text(
      text = stringResource(R.string.splash_get_started_button),
      color = Color.Black,
      fontSize = 18.sp,
      style = MaterialTheme.typography.h3,
    )
  }

/**
 * Same shape as the get-started text, only white, for a button with a dark background.
 */
internal val signInButtonText: @Composable RowScope.() -> Unit
    get() = {
        Text(
            text = stringResource(R.string.sign_in_button_text),
            color = Color.White,
            fontSize = 18.sp,
            style = MaterialTheme.typography.h3,
        )
    }
