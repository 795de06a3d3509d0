/*
 * Turns a rail item tap into the collections callback by passing on only the item's id.
 */
package com.valvanor.play.ui.home

import com.valvanor.play.ui.components.rail.RailItemUiModel

internal class CollectionsRailItemClickHandler(
    private val onCollectionsRailItemClick: (String) -> Unit
) : Function1<RailItemUiModel, Unit> {

    override fun invoke(item: RailItemUiModel) {
        onCollectionsRailItemClick(item.id)
    }
}
