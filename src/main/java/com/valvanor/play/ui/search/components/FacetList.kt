/*
 * Renders one scrolling list of three facet groups: brands, categories and subcategories. Each
 * group is fed by its own FacetListState and starts with a header, and a divider follows each row.
 * Tapping a row hands that row's facet to the selection callback of the matching state, so
 * selection is tracked in the states rather than here. All groups share one LazyColumn and scroll
 * together.
 */
package com.valvanor.play.ui.search.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.algolia.instantsearch.compose.filter.facet.FacetListState

@Composable
fun FacetList(
    modifier: Modifier = Modifier,
    facetList: FacetListState,
    typeListState: FacetListState,
    objectTypeListState: FacetListState,
) {

    Column(
        modifier = modifier,
    ) {


        // The theme background is applied to the list itself, while the outer Column takes only
        // the caller's modifier.
        val lazyColumnModifier = Modifier
            .background(MaterialTheme.colors.background)


        LazyColumn(modifier = lazyColumnModifier) {

            item {
                SubHeader(text = "Brands")
            }

            // Each item is a pair. Its first element is the facet sent to the callback, and the
            // whole pair goes to FacetRow so it can show whether it is selected.
            items(facetList.items) { item ->
                FacetRow(
                    modifier = Modifier
                        .clickable {
                            // When no callback is set, the null-aware call makes the tap do
                            // nothing.
                            facetList.onSelection?.invoke(item.first)
                        }
                        .padding(start = 14.dp),
                    selectableFacet = item,
                )

                // Every row gets a divider, including a group's last row, just before the next
                // header.
                Divider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(1.dp))
            }

            item {
                SubHeader(text = "Categories")
            }

            // Category taps reach only typeListState.
            items(typeListState.items) { item ->
                FacetRow(
                    modifier = Modifier
                        .clickable {
                            typeListState.onSelection?.invoke(item.first)
                        }
                        .padding(start = 14.dp),
                    selectableFacet = item,
                )
                Divider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(1.dp))
            }

            item {
                SubHeader(text = "Subcategories")
            }

            // Subcategory taps reach only objectTypeListState.
            items(objectTypeListState.items) { item ->
                FacetRow(
                    modifier = Modifier
                        .clickable {
                            objectTypeListState.onSelection?.invoke(item.first)
                        }
                        .padding(start = 14.dp),
                    selectableFacet = item,
                )
                Divider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(1.dp))
            }
        }
    }
}
