/*
 * Draws one row of the path list as a lazy-list item, marking it selected when its id equals
 * currentPath and passing its id to changePath on click.
 */
package com.valvanor.play.ui.mypath.changepath

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.valvanor.play.ui.components.PathGenreItem
import com.valvanor.play.ui.mypath.changepath.domain.PathItem

class ChangePathItemContent(
    private val items: List<PathItem>,
    private val currentPath: String,
    private val changePath: (String) -> Unit
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // Throws if index is outside items.
        val pathItem = items[index]

        Column(modifier = Modifier.fillMaxWidth()) {
            // With currentPath "rock", only the item whose id is "rock" shows as selected; the
            // click lambda is rebuilt only when changePath or pathItem changes.
            PathGenreItem(
                title = pathItem.title,
                selected = pathItem.id == currentPath,
                onClick = remember(changePath, pathItem) { { changePath(pathItem.id) } }
            )
        }
    }
}
