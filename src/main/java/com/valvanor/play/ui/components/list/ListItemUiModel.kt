/*
 * Holds the data for one list row. Strings default to empty and pickLevel defaults to null.
 */
package com.valvanor.play.ui.components.list

data class ListItemUiModel (
    val itemType: ListItemType,
    val id: String = "",
    val thumbnail: String = "",
    val heading: String = "",
    val subheading: String = "",
    val pickLevel: Int? = null
)
