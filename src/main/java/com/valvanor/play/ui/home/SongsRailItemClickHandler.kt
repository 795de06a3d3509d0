/*
 * Turns a rail item tap into the songs callback, passing on only the item's id.
 */
package com.valvanor.play.ui.home

import com.valvanor.play.ui.components.rail.RailItemUiModel

internal class SongsRailItemClickHandler(
    private val onSongsRailItemClick: (String) -> Unit
) : Function1<RailItemUiModel, Unit> {

    override fun invoke(item: RailItemUiModel) {
        onSongsRailItemClick(item.id)
    }
}
