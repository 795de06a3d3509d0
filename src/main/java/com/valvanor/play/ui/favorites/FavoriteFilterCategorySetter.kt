/*
 * Wraps FavoritesViewModel.setCategory as a plain (String) -> Unit callback.
 */
package com.valvanor.play.ui.favorites

internal class FavoriteFilterCategorySetter(
    private val viewModel: FavoritesViewModel,
) : ((String) -> Unit) {
    override fun invoke(category: String) = viewModel.setCategory(category)
}
