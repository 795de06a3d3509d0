/*
 * Supplies both states, true then false, to the FavoriteButton preview.
 */
package com.valvanor.play.ui.components

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

class FavoriteProvider: PreviewParameterProvider<Boolean> {
    override val values = sequenceOf(true, false)
}
