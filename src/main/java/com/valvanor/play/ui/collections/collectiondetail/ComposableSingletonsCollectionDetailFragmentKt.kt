/*
 * Holds one shared composable lambda that draws the filled back-arrow icon, so every caller reuses
 * the same instance.
 */
package com.valvanor.play.ui.collections.collectiondetail

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable

internal object `ComposableSingletons$CollectionDetailFragmentKt` {
    /**
     * The icon is described as "Back" for screen readers.
     */
    internal val `lambda-1`: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.ArrowBack,
            contentDescription = "Back"
        )
    }
}
