/*
 * Returns the given Int unchanged, so index 0 yields 0.
 */
package com.valvanor.play.ui.favorites

private object FavoritesViewIndexType : ((Int) -> Int) {
    override fun invoke(index: Int): Int = index
}
