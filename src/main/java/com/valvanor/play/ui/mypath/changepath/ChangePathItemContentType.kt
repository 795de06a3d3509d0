/*
 * Gives a lazy-list content type that is null for every in-range index, so all rows share one
 * type.
 */
package com.valvanor.play.ui.mypath.changepath

import com.valvanor.play.ui.mypath.changepath.domain.PathItem

class ChangePathItemContentType(
    private val items: List<PathItem>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
