/*
 * Holds one shared composable that shows the search hint string in gray body1 text.
 */
package com.valvanor.play.ui.search.components

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.valvanor.play.R

object `ComposableSingletons$SearchBoxKt` {
  internal val lambda_1: @Composable () -> Unit = {
    val hintText = stringResource(
        id = R.string.search_hint
    )
    Text(hintText, color = Color.Gray, style = MaterialTheme.typography.body1)
  }
}
