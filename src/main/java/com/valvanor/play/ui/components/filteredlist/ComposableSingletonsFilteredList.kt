/*
 * Keeps two composable lambdas as single shared instances, one for lazy list items and one for
 * lazy grid items, and each shows the load-more progress indicator with a 12.dp argument.
 */
package com.valvanor.play.ui.components.filteredlist

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.unit.dp

import com.valvanor.play.ui.components.LoadMoreProgressIndicator

object `ComposableSingletons$FilteredListKt` {
    /**
     * The cast only restates the declared receiver type, and the instance is built once, when the
     * object is first accessed, and then reused.
     */
    @Suppress("UNCHECKED_CAST")
    internal val `lambda-1`: @Composable (LazyItemScope.() -> Unit) = composableLambdaInstance(
        1560378261,
        false,
        @Composable fun LazyItemScope.() {
            LoadMoreProgressIndicator(12.dp)
        }
    ) as @Composable (LazyItemScope.() -> Unit)

    @Suppress("UNCHECKED_CAST")
    internal val `lambda-2`: @Composable (LazyGridItemScope.() -> Unit) = composableLambdaInstance(
        696569759,
        false,
        @Composable fun LazyGridItemScope.() {
            LoadMoreProgressIndicator(12.dp)
        }
    ) as @Composable (LazyGridItemScope.() -> Unit)
}
