/*
 * Turns a rail item tap into the riffs callback, passing on only the item's id.
 */
package com.valvanor.play.ui.home

import com.valvanor.play.ui.components.rail.RailItemUiModel

internal class RiffsRailItemClickHandler(
    private val onRiffsRailItemClick: (String) -> Unit
) : Function1<RailItemUiModel, Unit> {

    override fun invoke(item: RailItemUiModel) {
        onRiffsRailItemClick(item.id)
    }
}
