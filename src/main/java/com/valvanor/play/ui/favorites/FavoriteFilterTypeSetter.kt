/*
 * Wraps FavoritesViewModel.setType as a plain (String) -> Unit function.
 */
package com.valvanor.play.ui.favorites

internal class FavoriteFilterTypeSetter(
    private val viewModel: FavoritesViewModel,
) : ((String) -> Unit) {
    override fun invoke(type: String) = viewModel.setType(type)
}
