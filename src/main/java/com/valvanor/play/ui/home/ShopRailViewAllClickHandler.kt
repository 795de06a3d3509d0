/*
 * Gives the view-all action the shop-all URL held by the captured uiState.
 */
package com.valvanor.play.ui.home

internal class ShopRailViewAllClickHandler(
    private val onShopRailViewAllClick: (String) -> Unit,
    private val uiState: HomeUiState
) : Function0<Unit> {

    override fun invoke() {
        onShopRailViewAllClick(uiState.shopRailShopAllUrl)
    }
}
