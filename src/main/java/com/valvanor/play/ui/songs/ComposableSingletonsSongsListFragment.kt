/*
 * Top-level composable lambda that draws the search drawable, ready to pass into any composable
 * icon slot.
 */
package com.valvanor.play.ui.songs

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.valvanor.play.R

/**
 * Resources resolve when composed, so the description follows the current locale.
 */
val searchIcon: @Composable (() -> Unit) = {
    Icon(
        painter = painterResource(id = R.drawable.ic_search),
        contentDescription = stringResource(id = R.string.search_content_desc),
        tint = Color.Black,
    )
}
