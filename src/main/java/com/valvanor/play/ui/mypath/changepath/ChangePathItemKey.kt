/*
 * Adapts a key function taking index and item into the index-only key lambda a lazy list expects.
 */
package com.valvanor.play.ui.mypath.changepath

import com.valvanor.play.ui.mypath.changepath.domain.PathItem

class ChangePathItemKey(
    private val key: (Int, PathItem) -> Any,
    private val items: List<PathItem>,
) : (Int) -> Any {
    override fun invoke(index: Int) = key(index, items[index])
}
