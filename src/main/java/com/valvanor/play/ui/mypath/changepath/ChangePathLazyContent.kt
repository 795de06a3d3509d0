package com.valvanor.play.ui.mypath.changepath

import androidx.compose.foundation.lazy.LazyListScope
import com.valvanor.play.domain.model.PathInstrument
import com.valvanor.play.ui.mypath.changepath.domain.PathItem

/**
 * Lazy column content of the change path screen; the paths list is replaced by a loading item while loading.
 */
internal class ChangePathLazyContent(
    private val loading: Boolean,
    private val paths: List<PathItem>,
    private val pathInstrument: PathInstrument,
    private val changeInstrument: (PathInstrument) -> Unit,
    private val currentPath: String,
    private val changePath: (String) -> Unit,
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        // The two headings and the instrument tabs come first, so the path rows begin at index 3
        // of the lazy list.
        scope.item(content = instrumentHeading)
        scope.item { ChangePathInstrumentTabItem(
            pathInstrument = pathInstrument,
            changeInstrument = changeInstrument
        )(this) }
        scope.item(content = styleHeading)
        if (loading) {
            scope.item(content = loadingIndicator)
        } else {
            // With a null key, rows are tracked by position only; an empty paths list adds no rows
            // below the header.
            scope.items(
                count = paths.size,
                key = null,
                contentType = { null },
                itemContent = { index ->
                    ChangePathItemContent(
                        items = paths,
                        currentPath = currentPath,
                        changePath = changePath,
                    )(this, index)
                }
            )
        }
    }
}
