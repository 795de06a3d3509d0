/*
 * Holds one shared lambda, run inside a lazy list item, that only inserts blank vertical space.
 */
package com.valvanor.play.ui.collections.collectiondetail

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object `ComposableSingletons$CollectionDetailScreenKt` {
    /**
     * The spacer is 20 dp tall and draws nothing.
     */
    internal val `lambda-1`: @Composable LazyItemScope.() -> Unit = {
        Spacer(
            Modifier.height(20.dp)
        )
    }
}
