/*
 * Turns facet counts into hit totals for the search sections and instruments. A facet value counts
 * when it contains a keyword, ignoring case. Most totals read only the first matching value, or 0
 * when nothing matches.
 */
package com.valvanor.play.ui.search.domain

import com.algolia.instantsearch.compose.filter.facet.FacetListState

fun FacetListState.toCollectionsHitCount() = this
    .filterFacetListFor(value = "collection")
    .firstOrNull()?.first?.count ?: 0

/**
 * Adds up each facet value that contains neither "song" nor "riff": counts 4 and 7 plus a song
 * value with 9 give 11.
 */
fun FacetListState.toSkillsHitCount() = this.items.filter { item ->
    !item.first.value.contains(
        other = "song",
        ignoreCase = true
    ) && !item.first.value.contains(
        other = "riff",
        ignoreCase = true
    )
}.sumOf { hit ->
    hit.first.count
}

fun FacetListState.toSongsHitCount() = this
    .filterFacetListFor(value = "song")
    .firstOrNull()?.first?.count ?: 0

fun FacetListState.toRiffsHitCount() = this
    .filterFacetListFor(value = "riff")
    .firstOrNull()?.first?.count ?: 0

/**
 * Unlike the other instruments, this adds up all matching values.
 */
fun FacetListState.toGuitarHitsCount() = this
    .filterFacetListFor(value = "guitar")
    .sumOf { it.first.count }

fun FacetListState.toBassHitsCount() = this
    .filterFacetListFor(value = "bass")
    .firstOrNull()?.first?.count ?: 0

fun FacetListState.toUkeHitsCount() = this
    .filterFacetListFor(value = "ukulele")
    .firstOrNull()?.first?.count ?: 0

private fun FacetListState.filterFacetListFor(value: String) = this
    .items.filter { item ->
        item.first.value.contains(
            other = value,
            ignoreCase = true
        )
    }
