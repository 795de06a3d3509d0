/*
 * Groups the search detail screen's callbacks for clicks, level and style facet filters, and
 * category navigation.
 */
package com.valvanor.play.ui.search.details

import android.os.Bundle
import com.algolia.search.model.filter.Filter
import com.valvanor.play.ui.search.components.Categories

/**
 * Every callback defaults to a no-op, so a caller can supply only those it needs.
 */
data class SearchDetailScreenActions(
    val onClick: () -> Unit = {},
    val onLevelFilter: (Filter.Facet) -> Unit = { _ ->},
    val onStyleFilter: (Filter.Facet) -> Unit = { _ ->},
    val navigateTo: (Categories, Bundle) -> Unit = { _, _ -> }
)
