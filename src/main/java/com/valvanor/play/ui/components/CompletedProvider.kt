/*
 * Supplies true then false, so the preview renders both button states.
 */
package com.valvanor.play.ui.components

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

class CompletedProvider : PreviewParameterProvider<Boolean> {

    override val values: Sequence<Boolean> =
        listOf(
            true,
            false
        ).asSequence()
}
