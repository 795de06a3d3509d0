/*
 * Hosts the Compose skills screen and turns its rail callbacks into navigation. onCreate reads the
 * instrument navigation argument into a view model scoped to the whole nav graph. Because that
 * runs before onCreateView, the state is seeded before the screen first reads it. The composed
 * Scaffold passes the view model's uiState and handlers to SkillsListScreen. Every click callback
 * reads the current instrument from the view model at click time, then hands a filter, id or
 * bundle to one of the private show* helpers. Search is reachable from both the top bar icon and
 * the options menu.
 */
package com.valvanor.play.ui.skills

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import com.valvanor.play.R
import com.valvanor.play.domain.model.CourseFilterOptions
import com.valvanor.play.domain.model.InstrumentFamily
import com.valvanor.play.ui.common.FenderPlayTopBar
import com.valvanor.play.ui.theme.PlayTheme
import dagger.hilt.android.AndroidEntryPoint

/**
 * Top-level composable lambda that draws the search drawable tinted black, with a localized
 * content description.
 */
val searchIcon: @Composable () -> Unit = {
        Icon(painter = painterResource(id = R.drawable.ic_search), contentDescription = stringResource(id = R.string.search_content_desc), tint = Color.Black)
    }

/**
 * The opt-in is needed because rememberTopAppBarState and TopAppBarDefaults come from the
 * experimental Material3 API.
 */
@OptIn(ExperimentalMaterial3Api::class)
@AndroidEntryPoint
class SkillsListFragment : Hilt_SkillsListFragment() {
    private val args: SkillsListFragmentArgs by navArgs()
    /**
     * Scoping to R.id.nav_graph shares one view model instance with every destination in that
     * graph. The chosen instrument and loaded rails therefore persist while the user visits
     * lesson, course or search screens and comes back.
     */
    private val viewModel by navGraphViewModels<SkillsListViewModel>(R.id.nav_graph) { defaultViewModelProviderFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The activity's own action bar is hidden because the Compose top bar replaces it. The
        // cast fails if the host is not an AppCompatActivity.
        super.onCreate(savedInstanceState)

        (activity as AppCompatActivity).supportActionBar?.hide()

        // Picks the enum entry whose value equals the argument. An unknown or unmatched string
        // yields null, which is passed on as-is. This runs on every fragment creation, including
        // recreation.
        viewModel.setInstrument(InstrumentFamily.values().firstOrNull { it.value == args.argInstrument })
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the screen event is logged again each time the user returns to
        // this fragment.
        viewModel.logScreenEvent()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setContent {
            // With the pinned behavior the bar does not collapse. Its state's contentOffset drops
            // below zero once the list scrolls up, so an offset of -12f gives a 1.dp shadow and 0f
            // gives none.
            val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior(rememberTopAppBarState())

            // Show a shadow under the top bar once the content has scrolled
            val elevation = if (scrollBehavior.state.contentOffset < 0f) 1.dp else 0.dp

            PlayTheme {
                // nestedScroll feeds list scrolling into scrollBehavior, which drives the shadow,
                // and the Scaffold padding keeps content below the bar. Technique, exercise and
                // category view-all clicks each build a "skill" filter sorted newest with a fixed
                // or looked-up category. The courses view-all filter sets only type and
                // instrument.
                Scaffold(
                    modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
                    topBar = { FenderPlayTopBar(Modifier.shadow(elevation), getString(R.string.skills)) { IconButton(onClick = this@SkillsListFragment::showSearch, modifier = Modifier.testTag(stringResource(id = R.string.search))) { Icon(Icons.Filled.Search, contentDescription = "search") } } },
                    content = { padding ->
                        SkillsListScreen(
                            uiState = viewModel.uiState,
                            onInstrumentChange = viewModel::setInstrument,
                            onExercisesRailItemClick = ::showLesson,
                            onChordsRailViewAllClick = { showAllChords(viewModel.getInstrumentFamily()) },
                            onChordsRailRailItemClick = ::showLesson,
                            onTechniquesRailViewAllClick = {
                                showFilteredSkills(
                                    CourseFilterOptions(
                                        "skill",
                                        instrument = viewModel.getInstrumentFamily(),
                                        sort = "newest",
                                        category = "technique"
                                    )
                                )
                            },
                            onTechniquesRailItemClick = ::showLesson,
                            onExercisesRailViewAllClick = {
                                showFilteredSkills(
                                    CourseFilterOptions(
                                        "skill",
                                        instrument = viewModel.getInstrumentFamily(),
                                        sort = "newest",
                                        category = "exercise"
                                    )
                                )
                            },
                            onLessonCategoryItemClick = { title ->
                                showFilteredSkills(
                                    CourseFilterOptions(
                                        "skill",
                                        instrument = viewModel.getInstrumentFamily(),
                                        sort = "newest",
                                        category = viewModel.getSkillCategoryFilter(title)
                                    )
                                )
                            },
                            onSkillsCoursesRailItemClick = ::showCourse,
                            onSkillsCoursesRailViewAllClick = {
                                showSkillsCourses(
                                    CourseFilterOptions(
                                        "skill",
                                        instrument = viewModel.getInstrumentFamily()
                                    )
                                )
                            },
                            onSwipeRefresh = viewModel::onSwipeRefresh,
                            onRetry = viewModel::onRetry,
                            modifier = Modifier.padding(padding)
                        )
                    }
                )
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.search_action_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the search action is consumed here; any other item falls through to the superclass
        // result.
        return if (item.itemId == R.id.action_search) {
            showSearch()
            true
        } else super.onOptionsItemSelected(item)
    }

    /**
     * Shared by the exercise, chord and technique rails. It navigates by destination id with a
     * bundle whose isStandAloneLesson is always true.
     */
    private fun showLesson(id: String) {
        findNavController().navigate(
            R.id.lesson_view,
            Bundle().apply {
                putString("id", id)
                putBoolean("isStandAloneLesson", true)
            }
        )
    }

    /**
     * Receives the instrument family string read from the view model when the chords view-all is
     * clicked.
     */
    private fun showAllChords(instrumentFamily: String) {
        findNavController().navigate(
            R.id.chord_list_fragment,
            Bundle().apply {
                putString("instrumentFamily", instrumentFamily)
            }
        )
    }

    private fun showCourse(id: String) {
        // The lookup can return null when the id is not among the loaded courses. The id is still
        // passed, but slug and type fall back to empty strings.
        val course = viewModel.getSkillsCourseById(id)
        val courseType = course?.type ?: ""

        findNavController().navigate(
            R.id.course_view,
            Bundle().apply {
                putString("courseId", id)
                putString("courseSlug", course?.slug ?: "")
                putString("type", courseType)
            }
        )
    }

    private fun showSearch() {
        // Search opens with no arguments, whether reached from the top bar icon or the menu item.
        findNavController().navigate(R.id.search_view_fragment, null)
    }

    /**
     * Uses the generated directions so the localized Skills title and the filter are passed
     * type-checked.
     */
    private fun showFilteredSkills(filterOptions: CourseFilterOptions) {
        findNavController()
            .navigate(
                SkillsListFragmentDirections.navigateToFilteredSkills(
                    getString(R.string.skills),
                    filterOptions
                )
            )
    }

    /**
     * Reuses the filtered-songs destination with the skills-courses heading; the two boolean
     * arguments are both passed as false.
     */
    private fun showSkillsCourses(filterOptions: CourseFilterOptions) {
        findNavController().navigate(
            SkillsListFragmentDirections.navigateToFilteredSongs(
                false,
                false,
                getString(R.string.heading_skills_courses),
                filterOptions,
            )
        )
    }
}
