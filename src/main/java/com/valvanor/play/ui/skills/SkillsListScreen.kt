/*
 * Renders the skills landing screen as a stateless composable that reads one SkillsListUiState and
 * forwards every user action to caller-supplied lambdas. Inside a white full-size Surface, a
 * SwipeRefresh wraps a LazyColumn holding optional instrument tabs, four content rails and a
 * bubble rail of lesson categories. Each Rail is left out when its own state is ERROR. Titles come
 * from string resources and are copied into each rail's state during composition. When
 * isTotalError is set, an ErrorStateView is composed after the list with a retry action.
 */
package com.valvanor.play.ui.skills

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.valvanor.play.R
import com.valvanor.play.domain.model.InstrumentFamily
import com.valvanor.play.ui.components.ErrorStateView
import com.valvanor.play.ui.components.InstrumentTabs
import com.valvanor.play.ui.components.bubblerail.BubbleRail
import com.valvanor.play.ui.components.bubblerail.BubbleRailType
import com.valvanor.play.ui.components.bubblerail.BubbleRailUiState
import com.valvanor.play.ui.components.rail.Rail
import com.valvanor.play.ui.components.rail.RailType
import com.valvanor.play.ui.components.rail.RailUiState
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState

/**
 * Rail item callbacks receive the clicked item's id, while the category callback receives the
 * bubble's heading text. The modifier argument is applied only to the outer Surface, and inner
 * layouts start from a fresh Modifier.
 */
@Composable
fun SkillsListScreen(
    uiState: SkillsListUiState,
    onInstrumentChange: (instrument: InstrumentFamily) -> Unit,

    onChordsRailRailItemClick: (
        token: String,
    ) -> Unit,
    onChordsRailViewAllClick: () -> Unit,

    onTechniquesRailItemClick: (
        token: String,
    ) -> Unit,
    onTechniquesRailViewAllClick: () -> Unit,

    onExercisesRailItemClick: (
        token: String,
    ) -> Unit,
    onExercisesRailViewAllClick: () -> Unit,

    onLessonCategoryItemClick: (
        heading: String,
    ) -> Unit,

    onSkillsCoursesRailItemClick: (
        token: String,
    ) -> Unit,
    onSkillsCoursesRailViewAllClick: () -> Unit,

    onSwipeRefresh: () -> Unit,
    onRetry: () -> Unit,
    modifier: Modifier
) {

    Surface(
        color = Color.White,
        modifier = modifier
            .fillMaxSize()
    ) {

        BoxWithConstraints {

            // The remembered state keeps its identity across recompositions but takes the current
            // isRefreshing value each time. After onSwipeRefresh is called, the spinner stays
            // visible until the caller sets isRefreshing back to false.
            val pullRefreshState = rememberSwipeRefreshState(isRefreshing = uiState.isRefreshing)
            SwipeRefresh(
                state = pullRefreshState,
                onRefresh = onSwipeRefresh,
            ) {
                // Remembering the list state keeps the scroll position when uiState changes and
                // the column recomposes.
                val contentListState = rememberLazyListState()
                LazyColumn(
                    state = contentListState,
                    modifier = Modifier
                        .fillMaxSize()
                        .testTag("SkillsList_State_" + uiState.techniquesRailUiState.state)
                ) {

                    // A null instrument family removes the tab row entirely instead of showing
                    // tabs with nothing selected.
                    if (uiState.instrumentFamily != null) {
                        item {
                            InstrumentTabs(
                                selectedInstrument = uiState.instrumentFamily,
                                onInstrumentChange = onInstrumentChange,
                            )
                        }
                    }

                    // Only ERROR hides the rail. Every other state, such as a loading one, is
                    // still handed to Rail to draw. The copy keeps all other fields and only
                    // replaces the title with the localized heading.
                    if (uiState.chordsRailUiState.state != com.valvanor.play.utils.State.ERROR) {
                        item {
                            Rail(
                                railType = RailType.SKILLS_CHORDS,
                                uiState = uiState.chordsRailUiState.copy(
                                    title = stringResource(id = R.string.heading_chords),
                                ),
                                onItemClick = { item ->
                                    onChordsRailRailItemClick(item.id)
                                },
                                viewAllBtnText = stringResource(id = R.string.button_view_all),
                                onViewAllBtnClick = onChordsRailViewAllClick,
                            )
                        }
                    }

                    // The same rule applies here: the techniques rail is hidden only when its
                    // state is ERROR, and it gets its own heading and callbacks.
                    if (uiState.techniquesRailUiState.state != com.valvanor.play.utils.State.ERROR) {
                        item {
                            Rail(
                                railType = RailType.SKILLS_TECHNIQUES,
                                uiState = uiState.techniquesRailUiState.copy(
                                    title = stringResource(id = R.string.heading_techniques),
                                ),
                                onItemClick = { item ->
                                    onTechniquesRailItemClick(item.id)
                                },
                                viewAllBtnText = stringResource(id = R.string.button_view_all),
                                onViewAllBtnClick = onTechniquesRailViewAllClick,
                            )
                        }
                    }

                    // The exercises rail follows the same pattern and is dropped only on ERROR.
                    if (uiState.exercisesRailUiState.state != com.valvanor.play.utils.State.ERROR) {
                        item {
                            Rail(
                                railType = RailType.SKILLS_EXERCISES,
                                uiState = uiState.exercisesRailUiState.copy(
                                    title = stringResource(id = R.string.heading_exercises),
                                ),
                                onItemClick = { item ->
                                    onExercisesRailItemClick(item.id)
                                },
                                viewAllBtnText = stringResource(id = R.string.button_view_all),
                                onViewAllBtnClick = onExercisesRailViewAllClick,
                            )
                        }
                    }

                    // Unlike the other rails, this bubble rail has no ERROR check, so it is always
                    // part of the list. Its clicks pass the item's heading instead of an id.
                    item {
                        BubbleRail(
                            railType = BubbleRailType.SKILLS_BROWSE_LESSONS,
                            uiState = uiState.browseLessonsRailUiState.copy(
                                title = stringResource(id = R.string.heading_browse_lessons_by_category),
                            ),
                            onItemClick = { item ->
                                onLessonCategoryItemClick(item.heading)
                            },
                        )
                    }

                    // The courses rail is the last list item and is hidden only when its state is
                    // ERROR.
                    if (uiState.skillsCoursesRailUiState.state != com.valvanor.play.utils.State.ERROR) {
                        item {
                            Rail(
                                railType = RailType.SKILLS_COURSES,
                                uiState = uiState.skillsCoursesRailUiState.copy(
                                    title = stringResource(id = R.string.heading_skills_courses),
                                ),
                                onItemClick = { item ->
                                    onSkillsCoursesRailItemClick(item.id)
                                },
                                viewAllBtnText = stringResource(id = R.string.button_view_all),
                                onViewAllBtnClick = onSkillsCoursesRailViewAllClick,
                            )
                        }
                    }
                }
            }
        }
        // Full-screen error overlay drawn on top of the list
        if (uiState.isTotalError) {
            // This view is driven by isTotalError alone, not by the per-rail states. For example,
            // all four rails can be in ERROR and hidden while this view stays absent if
            // isTotalError is false. When it does show, it fills the Surface, and its button calls
            // onRetry.
            ErrorStateView(
                errorMessage = stringResource(id = R.string.error_skills),
                buttonText = stringResource(id = R.string.retry),
                onRetry = onRetry,
                modifier = Modifier.fillMaxSize()
            )
        }
    }
}
