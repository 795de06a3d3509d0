/*
 * Returns lazy-list item content for the home shop rail. It requests shop loading while not
 * loaded, then draws HomeShopRail with a remembered item handler and a view-all handler that reads
 * the shop-all URL from the state.
 */
package com.valvanor.play.ui.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource

import com.valvanor.play.R
import com.valvanor.play.ui.home.components.HomeShopRail

internal fun ShopRailItem(
    uiState: HomeUiState,
    onHomeShopRailVisible: () -> Unit,
    onShopRailItemClick: (String, String, String) -> Unit,
    onShopRailViewAllClick: (String) -> Unit
): @Composable LazyItemScope.() -> Unit = {
    // Loading of the shop items is requested once the rail is composed
    if (!uiState.isHomeShopLoaded) {
        // Called during composition, so it can repeat on recompositions until isHomeShopLoaded
        // becomes true.
        onHomeShopRailVisible.invoke()
    }
    HomeShopRail(
        uiState = uiState.homeShopRailUiState,
        onItemClick = remember(onShopRailItemClick) {
            ShopRailItemClickHandler(onShopRailItemClick)
        },
        viewAllBtnText = stringResource(R.string.shop_all),
        onViewAllBtnClick = ShopRailViewAllClickHandler(onShopRailViewAllClick, uiState)
    )
}
