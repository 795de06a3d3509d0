/*
 * Builds FavoritesViewModel through BrowseGraph against the stub server. The default account has a
 * song and a lesson saved, and a second account has none. loadFavorites is asynchronous, so each
 * test waits for loading to end. setCategory and setSortBy refilter the loaded list at once and
 * are checked right after the call. Removal is checked first in the state and then on the server
 * through the repository.
 */
package com.valvanor.play.ui.favorites

import android.app.Application
import com.valvanor.play.ui.BrowseGraph
import com.valvanor.play.ui.favorites.domain.Category
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The player's favourites: the list, its filters and removing one. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FavoritesViewModelTest {

    @Test
    fun favouritesAreListedFilteredAndRemoved() {
        val graph = BrowseGraph()
        val favorites = graph.favoritesViewModel()
        favorites.loadFavorites()
        graph.await("favourites") { !favorites.uiState.value.loading }
        // The ids are compared as a set because their order is not asserted here.
        assertEquals(setOf("s-1", "l-t-1"), favorites.uiState.value.filteredList.map { it.id }.toSet())
        val lesson = favorites.uiState.value.favorites.single { it.id == "l-t-1" }
        // getCategory maps the raw category, together with whether the artist is empty, to a
        // Category. The lesson has no artist and maps to LESSON.
        assertEquals(Category.LESSON, favorites.getCategory(lesson.category, lesson.artist.isNullOrEmpty()))

        // After filtering by Lesson, only l-t-1 remains.
        favorites.setCategory("Lesson")
        assertEquals(listOf("l-t-1"), favorites.uiState.value.filteredList.map { it.id })
        // Calling setCategory again with the same category clears the filter, because the check
        // below expects every favourite and not only the lesson.
        favorites.setCategory("Lesson")
        favorites.setSortBy("Z-A")
        // Z-A sorts the unfiltered list by title in descending order.
        assertEquals(favorites.uiState.value.favorites.map { it.title }.sortedDescending(), favorites.uiState.value.filteredList.map { it.title })

        favorites.removeFavorite("s-1")
        // Removal updates the state asynchronously.
        graph.await("removed") { favorites.uiState.value.favorites.map { it.id } == listOf("l-t-1") }
        // gone on the server too
        graph.await("removed on the server") { runBlocking { graph.favoriteRepository.getFavorites() }.none { it.id == "s-1" } }
    }

    @Test
    fun noFavouritesIsTheEmptyList() {
        // A separate account with nothing saved.
        val graph = BrowseGraph(email = "newbie@example.com", password = "Chords4ever")
        val favorites = graph.favoritesViewModel()
        favorites.loadFavorites()
        graph.await("favourites") { !favorites.uiState.value.loading }
        assertTrue(favorites.uiState.value.filteredList.isEmpty())
    }
}
