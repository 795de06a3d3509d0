package com.valvanor.play.ui.search.domain

/**
 * Data Class which defines the categories of the search results
 */
data class SearchResultsState(
	val collections: List<SearchItemHit> = emptyList(),
	val songs: List<SearchItemHit> = emptyList(),
	val courses: List<SearchItemHit> = emptyList(),
	val riffs: List<SearchItemHit> = emptyList(),
	val skills: List<SearchItemHit> = emptyList(),
	val other: List<SearchItemHit> = emptyList(),
)
