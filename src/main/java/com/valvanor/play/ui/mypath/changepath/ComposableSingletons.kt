/*
 * Holds reusable composable content as top-level lambda values, so each lambda object is created
 * once rather than on every recomposition. The headings and the indicator are extensions on
 * LazyItemScope, so they can be passed directly as lazy list item content.
 */
package com.valvanor.play.ui.mypath.changepath

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.valvanor.play.R
import com.valvanor.play.ui.components.FullScreenProgressIndicator
import com.valvanor.play.ui.theme.black

internal val closeIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.ic_close),
        contentDescription = "",
        tint = black
    )
}

/**
 * The heading text is read from string resources during composition, so it follows the current
 * locale.
 */
internal val instrumentHeading: @Composable LazyItemScope.() -> Unit = {
    SectionHeading(
        heading = stringResource(R.string.heading_instrument)
    )
}

internal val styleHeading: @Composable LazyItemScope.() -> Unit = {
    SectionHeading(
        heading = stringResource(R.string.heading_style)
    )
}

internal val loadingIndicator: @Composable LazyItemScope.() -> Unit = {
    FullScreenProgressIndicator()
}
