/*
 * Holds one row-scoped composable that shows the localized special-offer text in white. It is
 * stored as a single value, so every caller shares the same lambda instance.
 */
@file:Suppress(
    "RemoveRedundantBackticks"
)

package com.valvanor.play.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.valvanor.play.R

object `ComposableSingletons$MyAccountRowKt` {

    internal val `lambda-1`: @Composable (RowScope.() -> Unit) = {
        Text(stringResource(R.string.my_account_special_offer), color = Color.White)
    }
}
