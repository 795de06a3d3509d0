/*
 * Turns a rail item tap into the shop callback, passing link, heading and id in that order.
 */
package com.valvanor.play.ui.home

import com.valvanor.play.ui.components.rail.RailItemUiModel

internal class ShopRailItemClickHandler(
    private val onShopRailItemClick: (String, String, String) -> Unit
) : Function1<RailItemUiModel, Unit> {

    override fun invoke(item: RailItemUiModel) {
        onShopRailItemClick(item.link, item.heading, item.id)
    }
}
