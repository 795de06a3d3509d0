/*
 * Keeps three composable lambdas as single fixed instances inside a nested object: an empty slot,
 * a white close icon and a Cast route button. Each is a `val`, so every caller shares the same
 * lambda object.
 */
package com.valvanor.play.ui.activities.lesson

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.mediarouter.app.MediaRouteButton
import com.valvanor.play.R
import com.google.android.gms.cast.framework.CastButtonFactory

internal object ComposableSingletons {
  object LessonScreenKt {
    /**
     * Renders nothing; usable where a composable slot must be filled.
     */
    internal val lambda1: @Composable () -> Unit = { }

    internal val lambda2: @Composable () -> Unit = {
      Icon(painter = painterResource(R.drawable.ic_close), contentDescription =
          stringResource(R.string.content_description_close_button), tint = Color.White)
    }

    /**
     * The `RowScope` receiver means it can only be invoked from row content.
     */
    internal val lambda3: @Composable RowScope.() -> Unit = @Composable { AndroidView(factory =
        {
      val mediaRouteButton = MediaRouteButton(it).apply {
          // The factory runs when the view is created, not on each recomposition.
          CastButtonFactory.setUpMediaRouteButton(it, this)
        }
      mediaRouteButton
    }) }
  }
}
