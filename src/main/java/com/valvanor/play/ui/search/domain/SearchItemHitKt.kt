@file:JvmName("SearchItemHitKt")

package com.valvanor.play.ui.search.domain

import android.util.Log

import com.valvanor.play.data.network.model.CollectionStatsAPI
import com.valvanor.play.data.network.model.SearchHitAPI
import com.valvanor.play.domain.model.InstrumentFamily

/**
 * This function converts a SearchHitAPI to a SearchItemHit when parsing the response of the search request.
 * It also builds the description on the fly
 */
fun SearchHitAPI.toSearchHit(): SearchItemHit {
	// Missing optional fields become empty strings, and a missing level becomes -1.
	return SearchItemHit(
		id = objectID,
		objectType = objectType,
		slug = slug ?: "",
		title = title,
		instrument = InstrumentFamily.entries.find {
			// Unknown or null instrument values fall back to GUITAR.
			it.value == this.instrument
		} ?: InstrumentFamily.GUITAR,
		url = url ?: "",
		level = level?.toInt() ?: -1,
		image = image ?: "",
		type = type ?: "",
		description = buildDescription()
	)
}


/**
 *  Method that builds the description for a search hit
 */
fun SearchHitAPI.buildDescription(): String {
	Log.d("parser-type", objectType)
	Log.d("parser-style", style.toString())
	// Any type containing "collection" gets stat counts; others get the first artist's name, or ""
	// when there is none.
	return if (objectType.contains("collection")) {
		buildCollectionDescription(stats)
	} else artists?.let {
		if (it.isNotEmpty())
			it.first().name
		else ""
	} ?: ""
}

/**
 * Method that builds the description for collection stats
 */
fun buildCollectionDescription(stats: CollectionStatsAPI?): String {
	stats?.let {
		// Zero or negative counts drop out, leaving no stray separators. For example, riffs 2,
		// songs 0, skills 1 gives "2 riffs • 1 skill".
		val total = listOf(
			formatStatFor(it.riffs, "riff"),
			formatStatFor(it.songs, "song"),
			formatStatFor(it.skills, "skill")
		).filter { it.isNotEmpty() }
		return total.joinToString(" \u2022 ")
	} ?: return ""
}

fun formatStatFor(count: Int, label: String): String {
	// Plural is a plain "s" suffix; a count of 1 stays singular.
	return if (count > 1) "$count $label" + "s"
	else if (count == 1) "$count $label"
	else ""
}

fun String?.isSkillsResult(): Boolean {
	// A null or empty type is never a skills result. Matching is case-insensitive substring, so
	// "Chords" matches.
	if (this.isNullOrEmpty()) return false
	return this.contains("skill", ignoreCase = true) ||
			this.contains("basics", ignoreCase = true) ||
			this.contains("exercise", ignoreCase = true) ||
			this.contains("tone", ignoreCase = true) ||
			this.contains("technique", ignoreCase = true) ||
			this.contains("glossary", ignoreCase = true) ||
			this.contains("chord", ignoreCase = true) ||
			this.contains("theory", ignoreCase = true)
}
