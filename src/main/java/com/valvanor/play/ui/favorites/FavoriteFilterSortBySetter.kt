/*
 * Wraps FavoritesViewModel.setSortBy as a plain (String) -> Unit function.
 */
package com.valvanor.play.ui.favorites

internal class FavoriteFilterSortBySetter(
    private val viewModel: FavoritesViewModel,
) : ((String) -> Unit) {
    override fun invoke(sortBy: String) = viewModel.setSortBy(sortBy)
}
