/*
 * Holds one search result for display, gives every field a default, and derives whether its level
 * is shown.
 */
package com.valvanor.play.ui.search.domain

import com.valvanor.play.domain.model.InstrumentFamily

/**
 * Data class used for the SearchHits
 */
data class SearchItemHit(
	val id: String = "",
	val objectType: String = "",
	val slug: String = "",
	val title: String = "",
	val instrument: InstrumentFamily = InstrumentFamily.GUITAR,
	val url: String = "",
	val level: Int = 0,
	val image: String = "",
	val type: String = "",
	val description: String = "",
) {
	/**
	 * Worked out once at construction: level 3 with type "song" shows the level, while level 0, -1
	 * or type "Chord" hides it.
	 */
	val shouldDisplayLevel = level > 0 && !type.isSkillsResult()
}
