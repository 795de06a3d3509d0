/*
 * Fills a lazy list with one FavoriteListItem per entry of the state's filtered favorites. Clicks
 * go to the fragment and removals go to the view model.
 */
package com.valvanor.play.ui.favorites

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.State
import com.valvanor.play.ui.favorites.components.FavoriteListItem
import com.valvanor.play.ui.favorites.domain.FavoriteViewState

internal class FavoritesListContent(
    private val state: State<FavoriteViewState>,
    private val viewModel: FavoritesViewModel,
    private val fragment: FavoritesFragment,
) : ((LazyListScope) -> Unit) {
    override fun invoke(scope: LazyListScope) {
        // The state is read on each invocation, so a rebuilt list always uses the latest filtered
        // favorites.
        val list = state.value.filteredList
        val model = viewModel
        // Each row's category label comes from getCategory, which is also told whether the artist
        // is null or empty. Removal passes only the item's id.
        scope.items(
            items = list,
        ) { item ->

            FavoriteListItem(
                thumbnailURL = item.image,
                title = item.title,
                subTitle = item.artist,
                category = model.getCategory(
                    item.category,
                    item.artist.isNullOrEmpty(),
                ),
                onClick = {
                    fragment.showFavorite(item)
                },
                onRemove = {
                    model.removeFavorite(item.id)
                },
            )

        }
    }
}
