/*
 * Wraps FavoritesViewModel.setInstrument as a plain (String) -> Unit callback.
 */
package com.valvanor.play.ui.favorites

internal class FavoriteFilterInstrumentSetter(
    private val viewModel: FavoritesViewModel,
) : ((String) -> Unit) {
    override fun invoke(instrument: String) = viewModel.setInstrument(instrument)
}
