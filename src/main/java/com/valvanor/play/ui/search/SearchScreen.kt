/*
 * Shows a search box stacked above a results list in a top-aligned column. The list scroll state,
 * a coroutine scope and the focus manager are created here and shared by both children. Every
 * change to the box's text scrolls the list back to its first item. Both the box and a tap on the
 * results clear focus, and the navigation and instrument callbacks pass straight through to the
 * results list.
 */
package com.valvanor.play.ui.search

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalFocusManager
import com.valvanor.play.domain.model.InstrumentFamily
import com.valvanor.play.ui.search.components.Categories
import com.valvanor.play.ui.search.components.SearchBox
import com.valvanor.play.ui.search.components.SearchResultsList
import com.valvanor.play.ui.search.domain.SearchState
import kotlinx.coroutines.launch

@Composable
fun SearchScreen(
    state: SearchState,
    onInstrumentChanged: (InstrumentFamily) -> Unit,
    onShowAllClicked: (catName: Categories) -> Unit,
    onCollectionClicked: (id: String, name: String) -> Unit,
    onCourseClicked: (id: String) -> Unit,
    onLessonClicked: (id: String, title: String?) -> Unit,
) {
    // Scrolling is a suspend call, so this remembered scope lets the plain text-change callback
    // launch it.
    val coroutineScope = rememberCoroutineScope()
    // The scroll state is hoisted here so the search box's callback can reset the list that it
    // does not own.
    val listState = rememberLazyListState()
    val focusManager = LocalFocusManager.current

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The text-change lambda ignores the new value and only jumps to item 0.
        SearchBox(
            modifier = Modifier.fillMaxWidth(),
            state = state.searchBoxState,
            onValueChange = { coroutineScope.launch { listState.scrollToItem(0) } },
            onClearFocus = { focusManager.clearFocus() }
        )

        // With the key Unit, the tap detector is set up once and is not restarted when the screen
        // recomposes.
        SearchResultsList(
            modifier = Modifier
                .fillMaxSize()
                .pointerInput(Unit) {
                    // Tapping anywhere on the results dismisses the keyboard
                    detectTapGestures {
                        focusManager.clearFocus()
                    }
                },
            state = state,
            listState = listState,
            onInstrumentChanged = onInstrumentChanged,
            onShowAllClicked = onShowAllClicked,
            onCollectionClicked = onCollectionClicked,
            onCourseClicked = onCourseClicked,
            onLessonClicked = onLessonClicked
        )
    }
}
