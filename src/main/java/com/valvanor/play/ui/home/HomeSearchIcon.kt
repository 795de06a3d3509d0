/*
 * Draws the search icon from a drawable resource, with an accessibility label taken from a string
 * resource so screen readers announce localized text.
 */
package com.valvanor.play.ui.home

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.valvanor.play.R

@Composable
internal fun HomeSearchIcon() {
    Icon(
        painter = painterResource(id = R.drawable.ic_search),
        contentDescription = stringResource(R.string.search_content_desc)
    )
}
