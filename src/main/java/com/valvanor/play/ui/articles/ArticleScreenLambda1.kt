package com.valvanor.play.ui.articles

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

import com.valvanor.play.ui.components.LoadMoreProgressIndicator

/** Grid item showing the load-more progress indicator. */
private val articleScreenLambda1:
        (@Composable
LazyGridItemScope.() -> Unit) =
    { LoadMoreProgressIndicator(12.dp) }
