/*
 * Adapts a string-id click callback into a rail item click handler by forwarding the item's id.
 */
package com.valvanor.play.ui.home

import com.valvanor.play.ui.components.rail.RailItemUiModel

internal class ArticleRailItemClick(
    private val onArticlesRailItemClick: (String) -> Unit,
) : (RailItemUiModel) -> Unit {
    override fun invoke(item: RailItemUiModel) {
        onArticlesRailItemClick(item.id)
    }
}
