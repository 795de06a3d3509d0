package com.valvanor.play.ui.favorites

// Maps a list position to the key of the item at that position.
class ItemKeyLookup<T>(
    private val key: (T) -> Any,
    private val items: List<T>,
) : ((Int) -> Any) {
    /**
     * An index outside items throws IndexOutOfBoundsException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(index: Int): Any = key(items[index] as T)
}
