/*
 * Builds the animated filter screen as a full-size Box painted with homeSurfaceColor. It loads
 * four option lists from string-array resources and hands them, with the view model, to the
 * fragment's FavoriteFilterPanel. The panel is the only child drawn inside the Box.
 */
package com.valvanor.play.ui.favorites

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.valvanor.play.R
import com.valvanor.play.ui.theme.homeSurfaceColor

internal class FavoritesViewAnimatedContent(
    private val fragment: FavoritesFragment,
    private val viewModel: FavoritesViewModel,
) : @Composable (
    AnimatedVisibilityScope
) -> Unit {

    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) =
        Box(
            modifier = Modifier
                .background(homeSurfaceColor)
                .fillMaxSize(),
        ) {
            // The resources are read again on every recomposition of this block. The order of the
            // four lists must match FavoriteFilterPanel's parameter order.
            val instruments =
                fragment.resources.getStringArray(R.array.filter_instrument).toList()
            val types = fragment.resources.getStringArray(R.array.filter_type).toList()
            val categories =
                fragment.resources.getStringArray(R.array.filter_category).toList()
            val sortBy =
                fragment.resources.getStringArray(R.array.filter_sort_by).toList()

            // The panel gets the lists as instruments, types, categories and sortBy, then the view
            // model.
            fragment.FavoriteFilterPanel(instruments, types, categories, sortBy, viewModel)
        }
}
