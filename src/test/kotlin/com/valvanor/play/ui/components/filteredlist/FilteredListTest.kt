/*
 * Drives the FilteredList composable under Robolectric on a small phone screen and counts how
 * often its load-more and retry callbacks fire. The helper show sets the content once per test
 * inside the theme. The counters loads and retries are fields changed by the lambdas it passes, so
 * each test reads them after the composition settles. The paging tests scroll the tagged list and
 * check the load count, and the error tests look for the message text that the state builds.
 */
package com.valvanor.play.ui.components.filteredlist

import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToIndex
import com.valvanor.play.ui.ComponentActivityRule
import com.valvanor.play.ui.components.list.ListItemType
import com.valvanor.play.ui.components.list.ListItemUiModel
import com.valvanor.play.ui.theme.PlayTheme
import com.valvanor.play.utils.State
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The phone list of filtered songs: paging when its last row shows, and its error states. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class FilteredListTest {
    /**
     * Order 0 makes this rule wrap the compose rule, so it is applied before the compose rule sets
     * anything up.
     */
    @get:Rule(order = 0) val registered = ComponentActivityRule()
    @get:Rule(order = 1) val compose = createComposeRule()

    /**
     * Only onLoadMore increments it. JUnit makes a new test instance per test, so every test
     * starts at zero.
     */
    private var loads = 0
    private var retries = 0

    private fun show(state: FilteredListUiState) = compose.setContent {
        PlayTheme {
            FilteredList(
                uiState = state, listItemType = ListItemType.SONG, onItemClick = {},
                onLoadMore = { loads++ }, onRetry = { retries++ }
            )
        }
    }

    /**
     * Builds n distinct rows with ids s0 to s(n-1). For n = 40 the last index is 39, which the
     * first test scrolls to.
     */
    private fun songs(n: Int) = List(n) {
        ListItemUiModel(ListItemType.SONG, id = "s$it", heading = "Song $it", subheading = "Artist $it")
    }

    @Test fun loadsMoreOnlyOnceTheLastRowComesIntoView() {
        show(FilteredListUiState(state = State.SUCCESS, items = songs(40)))
        compose.waitForIdle()
        assertEquals(0, loads)
        // Index 20 of 40 brings a middle row into view but not the last one, so no page may be
        // requested yet.
        compose.onNodeWithTag("FilteredList_State_SUCCESS").performScrollToIndex(20)
        compose.waitForIdle()
        assertEquals(0, loads)
        // The tag carries the state's name, so the list is found only while its state is SUCCESS.
        compose.onNodeWithTag("FilteredList_State_SUCCESS").performScrollToIndex(39)
        compose.waitForIdle()
        assertEquals(1, loads)
    }

    /**
     * Two rows fit in 640dp, so the last row is visible on first composition and one load is asked
     * for with no scroll.
     */
    @Test fun aShortListThatFitsAsksForTheNextPageAtOnce() {
        show(FilteredListUiState(state = State.SUCCESS, items = songs(2)))
        compose.waitForIdle()
        assertEquals(1, loads)
    }

    @Test fun emptyResultNamesTheFiltersAndRetryAsksAgain() {
        // With isEmptyState set, the message puts filterStyle before filterType, giving "Rock
        // songs".
        show(FilteredListUiState(state = State.ERROR, filterType = "songs", filterStyle = "Rock", isEmptyState = true))
        compose.onNodeWithText("No Rock songs found. Try other filters.").assertExists()
        compose.onNodeWithText("Retry").performClick()
        assertEquals(1, retries)
    }

    @Test fun failedLoadNamesWhatCouldNotBeLoaded() {
        // Without isEmptyState the error reads as a failed load and names only filterType.
        show(FilteredListUiState(state = State.ERROR, filterType = "songs"))
        compose.onNodeWithText("We couldn't load songs. Please check your connection and try again.").assertExists()
    }
}
