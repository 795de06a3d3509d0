package com.valvanor.play.ui.search.components

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.valvanor.play.ui.components.filteroption.FilterHeading

/**
 * A results section's heading with its "view all (count)" link, drawn by the shared FilterHeading.
 */
@Composable
internal fun SearchResultsHeader(
    @StringRes title: Int,
    @StringRes linkText: Int,
    count: Int,
    onClick: () -> Unit,
) {
    FilterHeading(heading = stringResource(title), seeMoreText = stringResource(linkText, count), seeMoreAction = onClick)
}
