/*
 * Keeps two composable lambdas for the favorites top bar, a back arrow and a filter icon, as
 * shared values. Both are internal vars, so code in the module can replace them.
 */
package com.valvanor.play.ui.favorites

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.valvanor.play.R

object `ComposableSingletons$FavoritesFragmentKt` {

    // Back arrow icon shown in the favorites top bar
    internal var backIcon: @Composable () -> Unit = @Composable {
        Icon(
            Icons.Filled.ArrowBack,
            contentDescription = "Back"
        )
    }

    // Filter icon shown in the favorites top bar
    internal var filterIcon: @Composable () -> Unit = @Composable {
        // Unlike the back icon, the label comes from a string resource and the tint is fixed to
        // black.
        Icon(
            painterResource(R.drawable.filter_list),
            stringResource(R.string.filters_title),
            tint = Color.Black,
        )
    }

}
