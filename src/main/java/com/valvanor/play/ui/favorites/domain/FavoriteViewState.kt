/*
 * Holds the favorites screen state and computes filteredList once per instance, filtering by
 * category, instrument and type before sorting; a null or empty filter lets every favorite
 * through.
 */
package com.valvanor.play.ui.favorites.domain

import androidx.compose.material.DrawerValue
import com.valvanor.play.data.network.model.Favorite
import java.time.ZonedDateTime

data class FavoriteViewState(
    val loading: Boolean = true,
    val favorites: List<Favorite> = emptyList(),

    val filterPanelState: DrawerValue = DrawerValue.Closed,
    val filterInstrument: List<String> = emptyList(),
    val filterType: String? = null,
    val filterCategory: String? = null,
    val filterSortBy: String? = null,
) {
    /**
     * Recent sorts newest dateAdded first, and A-Z and Z-A sort by title; any other value ties
     * every pair, so the stable sort keeps the filtered order.
     */
    val filteredList: List<Favorite> = favorites
        .filter { favorite ->
            filterCategory.isNullOrEmpty() || filterCategory.equals(
                favorite.category,
                ignoreCase = true
            )
        }
        .filter { favorite ->
            if (filterInstrument.isEmpty()) {
                true
            } else {
                // Both guitar kinds map to guitar, so one guitar filter matches either.
                val instrument = when (favorite.instrument) {
                    "electric-guitar", "acoustic-guitar" -> "guitar"
                    else -> favorite.instrument
                }
                // A case-insensitive substring test on the list's printed form, e.g. "[Guitar,
                // Piano]" contains "guitar".
                filterInstrument.toString().contains(instrument, ignoreCase = true)
            }
        }
        .filter { favorite ->
            filterType.isNullOrEmpty() || filterType.equals(favorite.type, ignoreCase = true)
        }
        .sortedWith(
            when (filterSortBy) {
                "Recent" -> compareByDescending { ZonedDateTime.parse(it.dateAdded) }
                "A-Z" -> compareBy { it.title }
                "Z-A" -> compareByDescending { it.title }
                else -> compareBy { 0 } //- No sorting
            }
        )
}
