/*
 * Splits the search hits into the result sections for one instrument family. Each section keeps
 * only hits whose instrument equals the argument. Sections are matched by a case-insensitive
 * substring of type or objectType, and most sections are deduplicated by title.
 */
package com.valvanor.play.ui.search.domain

import com.algolia.instantsearch.compose.hits.HitsState
import com.valvanor.play.domain.model.InstrumentFamily

fun HitsState<SearchItemHit>.toResultsState(
    instrument: InstrumentFamily
): SearchResultsState {
    // Collections are picked by objectType rather than type, and distinctBy keeps the first hit
    // seen for each title.
    val collectionHits =
        this.hits.filter { hit ->
            hit.objectType.contains(
                other = "collection",
                ignoreCase = true
            ) && hit.instrument == instrument
        }.distinctBy { it.title }

    val songs = this.hits.filterFor(
        type = "song",
        instrument = instrument
    )
    val courses = this.hits.filterFor(
        type = "courses",
        instrument = instrument
    )
    val riffs = this.hits.filterFor(
        type = "riff",
        instrument = instrument
    )

    val skillsHits = this.hits.filter { hit ->
        hit.type.isSkillsResult()
    }.filter { hit ->
        hit.instrument == instrument
    }.distinctBy { hit ->
        hit.title
    }

    // Every hit not taken as a collection, song, riff or skill ends up here, so a hit whose type
    // contains "courses" also shows up in courses; this list is not deduplicated.
    val articles = this.hits.filter { hit ->
        !hit.objectType.contains(
            other = "collection",
            ignoreCase = true
        ) && !hit.type.contains(
            other = "song",
            ignoreCase = true
        ) && !hit.type.contains(
            other = "riff",
            ignoreCase = true
        ) && !hit.type.isSkillsResult()
    }.filter { hit ->
        hit.instrument == instrument
    }

    return SearchResultsState(
        collections = collectionHits,
        songs = songs,
        courses = courses,
        riffs = riffs,
        skills = skillsHits,
        other = articles
    )
}

/**
 * The match is on a substring, so a type of "song" also accepts any type that contains it.
 */
fun List<SearchItemHit>.filterFor(
    type: String,
    instrument: InstrumentFamily
) = this.filter { hit ->
    hit.type.contains(
        other = type,
        ignoreCase = true
    ) && hit.instrument == instrument
}.distinctBy { it.title }
