/*
 * Holds one composable that draws the pointer-down drawable as an icon. The localized change-path
 * string is its content description for accessibility.
 */
@file:Suppress(
    "RemoveRedundantBackticks"
)

package com.valvanor.play.ui.components

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.valvanor.play.R

object `ComposableSingletons$MyPathTopBarKt` {

    internal val `lambda-1`: @Composable (() -> Unit) = {
        Icon(painterResource(R.drawable.ic_pointer_down), stringResource(R.string.my_path_change_path))
    }
}
