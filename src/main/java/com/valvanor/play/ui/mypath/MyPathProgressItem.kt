/*
 * Supplies a lazy-list item whose only content is the full-screen progress indicator.
 */
package com.valvanor.play.ui.mypath

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.valvanor.play.ui.components.FullScreenProgressIndicator

@Composable
fun LazyItemScope.MyPathProgressItem() {
    FullScreenProgressIndicator()
}
