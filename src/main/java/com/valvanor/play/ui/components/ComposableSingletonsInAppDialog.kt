/*
 * Holds two row-scoped composable labels for the in-app dialog: a gray "Cancel" and a
 * default-colored "Sure".
 */
@file:Suppress(
    "RemoveRedundantBackticks"
)

package com.valvanor.play.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

object `ComposableSingletons$InAppDialogKt` {

    /**
     * Kept as a value so every caller reuses one lambda instance.
     */
    internal val `lambda-1`: @Composable (RowScope.() -> Unit) = {
        Text("Cancel", color = Color.Gray)
    }

    internal val `lambda-2`: @Composable (RowScope.() -> Unit) = {
        Text("Sure")
    }
}
