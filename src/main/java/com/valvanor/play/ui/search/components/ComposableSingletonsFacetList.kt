/*
 * Holds three composable header lambdas, each drawing a title in the theme's h3 style with 14 dp
 * padding on every side. Since they are stored as vals in an object, each lambda is created once
 * and the same instance is reused wherever it is passed as lazy list content.
 */
package com.valvanor.play.ui.search.components

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object `ComposableSingletons$FacetListKt` {
  /**
   * The LazyItemScope receiver means these lambdas can only be invoked as item content inside a
   * lazy list.
   */
  internal val instrumentsHeader: @Composable LazyItemScope.() -> Unit = {
    Text("Instruments", Modifier.padding(14.dp), style = MaterialTheme.typography.h3)
  }

  internal val typeHeader: @Composable LazyItemScope.() -> Unit = {
    Text("Type", Modifier.padding(14.dp), style = MaterialTheme.typography.h3)
  }

  internal val objectTypeHeader: @Composable LazyItemScope.() -> Unit = {
    Text("Object Type", Modifier.padding(14.dp), style = MaterialTheme.typography.h3)
  }
}
