/*
 * Returns the given Int unchanged, so index 3 yields 3.
 */
package com.valvanor.play.ui.favorites

private object FavoritesViewIndexKey : ((Int) -> Int) {
    override fun invoke(index: Int): Int = index
}
