/*
 * Shows a learning path screen: it collects the view model's course list and path state and, only
 * while the state is a success, renders either a scaffold with a progress top bar over a scrolling
 * list of course cards, or the path-change screen in its place. A local flag picks which of the
 * two appears; the top bar's action sets it, and the change screen's close callback clears it,
 * reloading the current path only when a new path was chosen. The list view holds no state of its
 * own and forwards each card's favorite, complete and open actions as callbacks carrying that
 * card's id and index. The screen turns those callbacks into view model calls or navigation, and
 * any non-success state renders nothing at all.
 */
package com.valvanor.play.ui.mypath

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import com.valvanor.play.R
import com.valvanor.play.domain.model.CourseType
import com.valvanor.play.domain.model.Instrument
import com.valvanor.play.domain.model.asPathInstrument
import com.valvanor.play.ui.components.MyPathTopBar
import com.valvanor.play.ui.components.coursecard.CourseCard
import com.valvanor.play.ui.mypath.changepath.ChangePathScreen
import com.valvanor.play.ui.mypath.domain.CourseCardState
import com.valvanor.play.ui.mypath.domain.MyPathState
import com.valvanor.play.ui.theme.homeSurfaceColor
import com.valvanor.play.utils.WindowSize

/**
 * Entry composable; navController may be null, in which case opening a course does nothing.
 */
@Composable
fun MyPathScreen(
    viewModel: MyPathViewModel,
    navController: NavController? = null,
    windowSize: WindowSize = WindowSize.COMPACT,
) {
    // Both flows are collected as Compose state, so every emission recomposes the screen with the
    // new list or path state.
    val courses by viewModel.courses.collectAsState()
    val uiState by viewModel.state.collectAsState()
    // Held with remember, so it survives recomposition but is reset to false whenever the
    // composable leaves and re-enters composition.
    var openDialog by remember { mutableStateOf(false) }

    if (uiState is MyPathState.Success) {
        if (!openDialog) {
            (uiState as MyPathState.Success).apply {
                val instrument = instrument
                val style = style
                // Both arrays are indexed by enum ordinal, so their entry order must follow the
                // enum declaration order; an ordinal past the array's end throws.
                val instruments = stringArrayResource(id = R.array.instruments_my_path)
                val styles = stringArrayResource(id = R.array.all_styles)

                val instrumentName = instruments[instrument.ordinal]
                val styleName = styles[style.ordinal]
                val progress = progress
                // Ukulele titles show the instrument name only and skip the style name.
                val title = if (instrument == Instrument.UKULELE)
                    "$instrumentName"
                else
                    "$instrumentName : $styleName"
                // The top bar gets level falling back to 1 when null, plus the progress and level
                // count from the same success state.
                Scaffold(
                    topBar = {
                        MyPathTopBar(
                            windowSize = windowSize,
                            viewModel = viewModel,
                            title = title,
                            currentLevel = level ?: 1,
                            progress = progress,
                            levels = numOfLevels,
                        ) {
                            // Setting the flag makes the next recomposition replace the whole
                            // scaffold with ChangePathScreen.
                            openDialog = true
                        }
                    },
                ) { innerPadding ->
                    MyPathView(
                        uiState = this,
                        courses = courses ?: emptyList(),
                        modifier = Modifier.padding(innerPadding),
                        windowSize = windowSize,
                        onFavoriteClicked = { courseId, title, slug, type, position ->
                            viewModel.setFavorite(
                                courseId,
                                title,
                                slug,
                                type,
                                position,
                            )
                        },
                        onMarkAsCompleteClicked = { position ->
                            viewModel.markCourseAsCompleted(position)
                        },
                        onCourseClicked = { courseId, index ->
                            navController?.navigate(
                                R.id.course_view,
                                bundleOf(
                                    "courseId" to courseId,
                                    "courseNumber" to index,
                                    "onPath" to true,
                                ),
                            )
                        },
                    )
                }
            }
        } else {
            // The change screen receives the instrument converted to its path form together with
            // the current path id.
            val pathInstrument = (uiState as MyPathState.Success).instrument.asPathInstrument()
            ChangePathScreen(
                windowSize = windowSize,
                pathInstrument = pathInstrument,
                currentPath = (uiState as MyPathState.Success).pathId,
                onClose = { newPath ->
                    openDialog = false
                    if (newPath) {
                        // Reloads only when onClose reports a new path; closing with false just
                        // restores the list from the existing state.
                        viewModel.getCurrentPathLocal(true)
                    }
                },
            )
        }
    }
}

/**
 * Stateless list body: it renders the given cards and reports user actions through the callbacks,
 * whose defaults ignore them.
 */
@Composable
fun MyPathView(
    uiState: MyPathState.Success,
    courses: List<CourseCardState> = listOf(),
    modifier: Modifier = Modifier,
    windowSize: WindowSize = WindowSize.COMPACT,
    onFavoriteClicked: (courseId: String, title: String, slug: String, type: CourseType, position: Int) -> Unit = { _, _, _, _, _ -> },
    onMarkAsCompleteClicked: (position: Int) -> Unit = {},
    onCourseClicked: (id: String, index: Int) -> Unit = { _, _ -> },
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(homeSurfaceColor),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // An empty course list counts as loading, and the test tag exposes which of the two cases
        // is shown.
        val screenTag = if (courses.isEmpty())
            "MyPathScreenLoading"
        else
            "MyPathScreenSuccess"
        // Compact windows get 16 dp of side padding and every other size gets 32 dp.
        val horPadding = if (windowSize == WindowSize.COMPACT)
            16.dp
        else
            32.dp
        // Scrolling is turned off while the success state reports loading.
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .testTag(screenTag),
            contentPadding = PaddingValues(horizontal = horPadding, vertical = 20.dp),
            verticalArrangement = Arrangement.spacedBy(20.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            userScrollEnabled = !uiState.loading,
        ) {
            if (courses.isEmpty()) {
                item {
                    // Shows a single progress placeholder row in place of any cards.
                    MyPathProgressItem()
                }
            } else {
                // The lambda parameter is the position in the list, while each card's own index
                // field is what gets reported. Opening a course sends index + 1, so index 0
                // navigates with courseNumber 1, but mark-complete and favorite pass the raw
                // index.
                items(courses.size) { courseCard ->
                    CourseCard(
                        state = courses[courseCard],
                        fromMyPath = true,
                        onCourseClicked = {
                            onCourseClicked.invoke(
                                courses[courseCard].id,
                                courses[courseCard].index + 1,
                            )
                        },
                        onMarkAsCompleteClicked = {
                            onMarkAsCompleteClicked(courses[courseCard].index)
                        },
                        onFavoriteClicked = {
                            onFavoriteClicked(
                                courses[courseCard].id,
                                courses[courseCard].title,
                                courses[courseCard].slug,
                                courses[courseCard].type,
                                courses[courseCard].index,
                            )
                        },
                        windowSize = windowSize,
                    )
                }
            }
        }
    }
}
