/*
 * Builds the search results screen as one lazily scrolled column. It converts the raw hits for the
 * selected instrument family into per-category lists. For each non-empty category it shows a
 * header with a total hit count and a view-all link, followed by at most five hit rows. The
 * composable holds no state of its own: scroll position comes in through listState, and every tap
 * is passed to the caller through a callback.
 */
package com.valvanor.play.ui.search.components

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.valvanor.play.R
import com.valvanor.play.domain.model.InstrumentFamily
import com.valvanor.play.ui.common.SearchCourseItem
import com.valvanor.play.ui.common.SearchLessonItem
import com.valvanor.play.ui.search.domain.SearchState
import com.valvanor.play.ui.search.domain.toCollectionsHitCount
import com.valvanor.play.ui.search.domain.toResultsState
import com.valvanor.play.ui.search.domain.toRiffsHitCount
import com.valvanor.play.ui.search.domain.toSkillsHitCount
import com.valvanor.play.ui.search.domain.toSongsHitCount

/**
 * Because listState belongs to the caller, the scroll position lasts as long as the caller keeps
 * that object, not just as long as this composable.
 */
@Composable
internal fun SearchResultsList(
    modifier: Modifier = Modifier,
    state: SearchState,
    listState: LazyListState,
    onInstrumentChanged: (InstrumentFamily) -> Unit,
    onShowAllClicked: (Categories) -> Unit,
    onCollectionClicked: (id: String, title: String) -> Unit,
    onCourseClicked: (id: String) -> Unit,
    onLessonClicked: (id: String, slug: String) -> Unit,
) {
    // This is recomputed on every recomposition from hitsState and the selected instrument family,
    // giving one list per category.
    val resultsState = state.hitsState.toResultsState(state.instrumentFamily)

    LazyColumn(
        modifier = modifier,
        state = listState
    ) {
        // This checks the raw hits, not resultsState, so the tabs can appear even when every
        // converted category list is empty.
        if (state.hitsState.hits.isNotEmpty()) {
            item {
                SearchInstrumentTabs(
                    selectedInstrument = state.instrumentFamily,
                    facetList = state.facetList,
                    onInstrumentChange = { onInstrumentChanged(it) }
                )
            }
        }

        // The header count comes from objectTypeList rather than from the list size, so a header
        // can report 12 hits while only five rows are shown below it.
        if (resultsState.collections.isNotEmpty()) {
            item {
                SearchResultsHeader(
                    title = R.string.search_title_collections,
                    linkText = R.string.search_view_all_collections,
                    count = state.objectTypeList.toCollectionsHitCount(),
                    onClick = { onShowAllClicked(Categories.COLLECTIONS) }
                )
            }
        }

        // Each category shows at most five hits; the header links to the full list
        val collections = resultsState.collections.take(5)
        // Calling items with an empty list emits nothing, so an empty category adds neither rows
        // nor a header.
        items(collections) { hit ->
            SearchCollectionItem(
                onClick = { onCollectionClicked(hit.id, hit.title) },
                image = hit.image,
                title = hit.title,
                subtitle = hit.description
            )
        }

        // Songs, riffs and skills take their header counts from typeList, while collections use
        // objectTypeList.
        if (resultsState.songs.isNotEmpty()) {
            item {
                SearchResultsHeader(
                    R.string.search_title_songs,
                    linkText = R.string.search_view_all_songs,
                    count = state.typeList.toSongsHitCount(),
                    onClick = { onShowAllClicked(Categories.SONGS) }
                )
            }
        }

        val songs = resultsState.songs.take(5)
        // Songs open through onCourseClicked, which receives only the hit id.
        items(songs) { hit ->
            SearchCourseItem(
                onClick = { onCourseClicked(hit.id) },
                image = hit.image,
                title = hit.title,
                subtitle = hit.description,
                difficulty = hit.level
            )
        }

        if (resultsState.riffs.isNotEmpty()) {
            item {
                SearchResultsHeader(
                    title = R.string.search_title_riffs,
                    linkText = R.string.search_view_all_riffs,
                    count = state.typeList.toRiffsHitCount(),
                    onClick = { onShowAllClicked(Categories.RIFFS) }
                )
            }
        }

        val riffs = resultsState.riffs.take(5)
        // Riffs use the same course row and click path as songs, so onCourseClicked cannot tell a
        // riff from a song by id alone.
        items(riffs) { hit ->
            SearchCourseItem(
                onClick = { onCourseClicked(hit.id) },
                image = hit.image,
                title = hit.title,
                subtitle = hit.description,
                difficulty = hit.level
            )
        }

        if (resultsState.skills.isNotEmpty()) {
            item {
                SearchResultsHeader(
                    R.string.search_title_skills,
                    linkText = R.string.search_view_all_skills,
                    count = state.typeList.toSkillsHitCount(),
                    onClick = { onShowAllClicked(Categories.SKILLS) }
                )
            }
        }

        val skills = resultsState.skills.take(5)
        // Skill rows show only an image and a title, and opening a lesson passes both the id and
        // the slug.
        items(skills) { hit ->
            SearchLessonItem(
                onClick = { onLessonClicked(hit.id, hit.slug) },
                image = hit.image,
                title = hit.title
            )
        }
    }
}
