/*
 * Holds two reusable composable icon lambdas: a black filter-list icon whose content description
 * comes from the filters title string, and a filled back arrow described as "Back".
 */
package com.valvanor.play.ui.songs.filteredsongs

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.valvanor.play.R

object ComposableSingletons {
    internal val filterIcon: @Composable () -> Unit = {
        Icon(
            painterResource(R.drawable.filter_list),
            stringResource(R.string.filters_title),
            tint = Color.Black
        )
    }

    internal val backIcon: @Composable () -> Unit = {
        Icon(Icons.Filled.ArrowBack, "Back")
    }
}
