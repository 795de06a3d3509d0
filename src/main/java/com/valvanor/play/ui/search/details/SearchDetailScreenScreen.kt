/*
 * Shows a paged list of search results for one category, under a top bar with a title, a back
 * button and a filter button. The composable collects state.items as lazy paging items. It picks a
 * row composable for each item by checking whether objectType contains certain words, and it hands
 * each row's click to actions.navigateTo with a category and a bundle of ids. A modal bottom sheet
 * holding FiltersList sits over the list. The filter button opens and closes the sheet through a
 * remembered coroutine scope, and it logs an analytics event only when opening.
 */
package com.valvanor.play.ui.search.details

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController
import androidx.paging.compose.collectAsLazyPagingItems
import com.valvanor.play.R
import com.valvanor.play.data.Avo
import com.valvanor.play.ui.common.FenderPlayTopBar
import com.valvanor.play.ui.common.SearchCourseItem
import com.valvanor.play.ui.common.SearchLessonItem
import com.valvanor.play.ui.search.components.Categories
import com.valvanor.play.ui.search.components.SearchCollectionItem
import com.valvanor.play.ui.search.details.components.FiltersList
import com.valvanor.play.utils.fcAuthedProperties
import com.valvanor.play.utils.getPageAndScreenProperties
import kotlinx.coroutines.launch

/**
 * The type parameter is an ordinal of Categories, not the enum itself. Every parameter has a
 * default, so the previews can call this with no arguments.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SearchDetailScreenScreen(
    state: SearchDetailScreenState = SearchDetailScreenState(),
    actions: SearchDetailScreenActions = SearchDetailScreenActions(),
    type: Int = Categories.SONGS.ordinal,
    navController: NavController = rememberNavController(),
) {
    // The sheet starts hidden and is remembered, so its shown or hidden value survives
    // recomposition.
    val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
    // show() and hide() are suspending calls, so the click handler launches them on this scope,
    // which is tied to the composition.
    val scope = rememberCoroutineScope()

    // Any type that matches none of the four ordinals falls back to the songs heading.
    val heading = when (type) {
        Categories.SONGS.ordinal -> stringResource(R.string.heading_all_songs)
        Categories.SKILLS.ordinal -> stringResource(R.string.heading_all_skills)
        Categories.RIFFS.ordinal -> stringResource(R.string.heading_all_riffs)
        Categories.COLLECTIONS.ordinal -> stringResource(R.string.heading_all_collections)
        else -> stringResource(R.string.heading_all_songs)
    }

    // itemCount grows as more pages load, and the LazyColumn below recomposes to match.
    val items = state.items.collectAsLazyPagingItems()

    val topBar: @Composable () -> Unit = {
        FenderPlayTopBar(
            title = heading,
            navigationIcon = {
                if (navController.previousBackStackEntry != null) {
                    // Back icon
                    IconButton(onClick = {
                        navController.navigateUp()
                    }) {
                        // The back icon appears only when a previous back stack entry exists, so a
                        // start destination shows no navigation icon.
                        Icon(
                            Icons.Default.ArrowBack,
                            contentDescription = "Navigate Up"
                        )
                    }
                }
            },
            actions = {
                if (type == Categories.SONGS.ordinal || type == Categories.RIFFS.ordinal) {
                    // Only the songs and riffs types get this button, so other categories have no
                    // way to open the filter sheet.
                    IconButton(
                        onClick = {
                            scope.launch {
                                // Tapping while the sheet is open just closes it. Only the opening
                                // path sends the analytics event.
                                if (sheetState.isVisible) {
                                    sheetState.hide()
                                } else {
                                    // The event is logged before show() starts, so it is recorded
                                    // even if the show animation is cancelled.
                                    Avo.searchFilterPicker(
                                        getPageAndScreenProperties("Search Filter Picker"),
                                        fcAuthedProperties,

                                        "Search Filter Picker"
                                    )
                                    sheetState.show()
                                }
                            }
                        },
                        modifier = Modifier.testTag(stringResource(R.string.filters_title))
                    ) {
                        Icon(Icons.Default.Settings, contentDescription = "")
                    }
                }
            }
        )
    }

    // The Scaffold padding goes on the sheet layout, so both the list and the sheet sit below the
    // top bar.
    Scaffold(topBar = topBar) { paddingValues ->
        ModalBottomSheetLayout(
            sheetContent = {
                ProvideSearchDetailScreenActions(actions) {
                    // The filter states are read from state each time the sheet content
                    // recomposes, so FiltersList always shows the current selections.
                    val levelListState = state.levelListState
                    val styleListState = state.styleListState
                    FiltersList(
                        instrument = state.instrument, levels = levelListState,
                        styles = styleListState
                    )
                }
            },
            modifier = Modifier.padding(paddingValues),
            sheetState = sheetState,
            sheetShape = RoundedCornerShape(16.dp)
        ) {
            LazyColumn(
                modifier = Modifier.background(Color.White)
            ) {


                // Reading items[index] tells LazyPagingItems which position is being shown, and
                // that can start loading the next page.
                items(items.itemCount) { index -> val item = items[index]
                    // A null item, such as a placeholder for a page that hasn't loaded yet,
                    // renders nothing.
                    if (item != null) {
                        // The checks run in order: collection, then course, then lesson. If
                        // objectType contains both "collection" and "course", the item renders as
                        // a collection. If it contains none of the three words, nothing renders.
                        if (item.objectType.contains("collection")) {

                            SearchCollectionItem(
                                image = item.image,
                                title = item.title,
                                subtitle = item.description,
                                onClick = {
                                    actions.navigateTo(
                                        Categories.COLLECTIONS,
                                        bundleOf("collectionId" to item.id)
                                    )
                                })
                        } else if (item.objectType.contains("course")) {


                            // Courses navigate under the SONGS category and pass only a courseId.
                            SearchCourseItem(
                                image = item.image,
                                title = item.title,
                                subtitle = item.description,
                                difficulty = item.level,
                                onClick = {
                                    actions.navigateTo(
                                        Categories.SONGS,
                                        bundleOf("courseId" to item.id)
                                    )
                                }
                            )
                        } else if (item.objectType.contains("lesson")) {

                            // Lessons navigate under SKILLS and pass id, slug and
                            // isStandAloneLesson set to true.
                            SearchLessonItem(
                                image = item.image,
                                title = item.title,
                                onClick = {
                                    actions.navigateTo(
                                        Categories.SKILLS,
                                        bundleOf(
                                            "id" to item.id,
                                            "slug" to item.slug,
                                            "isStandAloneLesson" to true
                                        )
                                    )
                                },
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Two previews render the same screen, one in the default locale and one in Spanish, to check the
 * string resources.
 */
@Preview(showBackground = true)
@Preview(showBackground = true, locale = "es")
@Composable
private fun SearchDetailScreenScreenPreview() {
    // This call uses every default: an empty state, the songs type and a fresh nav controller, so
    // no back icon appears.
    SearchDetailScreenScreen()
}
