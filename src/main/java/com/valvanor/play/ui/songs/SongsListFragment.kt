/*
 * Shows the songs browsing screen as Compose UI hosted in a fragment: a top bar with a search
 * button, and rails of songs, riffs, genres and featured artists. onCreate reads the instrument
 * from the navigation arguments and hands it to a view model scoped to the navigation graph.
 * onCreateView then builds the UI from that view model's uiState. Clicks on the screen go to three
 * private helpers, which open a course, a filtered list or search. onStart logs a screen event
 * each time the fragment starts.
 */
package com.valvanor.play.ui.songs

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
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.valvanor.play.R
import com.valvanor.play.domain.model.CourseFilterOptions
import com.valvanor.play.domain.model.InstrumentFamily
import com.valvanor.play.ui.common.FenderPlayTopBar
import com.valvanor.play.ui.theme.PlayTheme
import com.valvanor.play.utils.CourseViewActionOrigin
import dagger.hilt.android.AndroidEntryPoint

@OptIn(ExperimentalMaterial3Api::class)
@AndroidEntryPoint
class SongsListFragment : Hilt_SongsListFragment() {

    /**
     * Hides the host activity's action bar, so the Compose top bar is the only one shown. The cast
     * assumes the host is an AppCompatActivity and throws if it is not.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        (activity as AppCompatActivity).supportActionBar?.hide()
        return ComposeView(requireContext()).apply {
            findNavController()
            setContent {
                val topAppBarState = rememberTopAppBarState()
                val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior(topAppBarState)
                // The pinned scroll behavior's contentOffset goes negative once the list scrolls
                // under the bar. For example, an offset of -12f gives a 1.dp shadow, while 0f
                // (list at the top) gives no shadow.
                val elevation = if (scrollBehavior.state.contentOffset < 0f) 1.dp else 0.dp
                PlayTheme {
                    // The nestedScroll modifier feeds the content's scroll events into
                    // scrollBehavior; without it contentOffset would never change and the shadow
                    // would never appear. In the content lambdas, the View All and genre handlers
                    // call viewModel.getInstrumentFamily() when clicked, so the filter uses the
                    // instrument selected at that moment. Featured artist clicks open search
                    // prefilled with the artist name.
                    Scaffold(
                        modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
                        topBar = {
                            FenderPlayTopBar(
                                modifier = Modifier.shadow(elevation = elevation),
                                title = getString(R.string.songs),
                            ) {
                                // The top bar button calls showSearch with its default null query,
                                // so search opens with no initial text. The test tag and the
                                // content description both use the same search string resource.
                                IconButton(
                                    onClick = ::showSearch,
                                    modifier = Modifier.testTag(stringResource(R.string.search)),
                                ) {
                                    Icon(
                                        imageVector = Icons.Filled.Search,
                                        contentDescription = stringResource(R.string.search)
                                    )
                                }
                            }
                        },
                    ) { innerPadding ->
                        SongsListScreen(
                            modifier = Modifier.padding(innerPadding),
                            uiState = viewModel.uiState,
                            onInstrumentChange = { instrument ->
                                viewModel.setInstrument(instrument)
                            },
                            onTrendingSongsRailItemClick = { id ->
                                showCourse(
                                    id,
                                    CourseViewActionOrigin.TRENDING_SONGS
                                )
                            },
                            onTrendingSongsRailViewAllClick = {
                                showFilteredSongs(
                                    context.getString(R.string.heading_all_songs),
                                    CourseFilterOptions(
                                        type = "song",
                                        instrument = viewModel.getInstrumentFamily(),
                                        category = "all"
                                    )
                                )
                            },
                            onJustAddedSongsRailItemClick = { id ->
                                showCourse(
                                    id,
                                    CourseViewActionOrigin.JUST_ADDED_SONGS
                                )
                            },
                            onJustAddedSongsRailViewAllClick = {
                                showFilteredSongs(
                                    context.getString(R.string.heading_just_added),
                                    CourseFilterOptions(
                                        type = "song",
                                        instrument = viewModel.getInstrumentFamily(),
                                        sort = "newest",
                                        category = "all"
                                    )
                                )
                            },
                            onFeaturedSongsRailItemClick = { id ->
                                showCourse(
                                    id,
                                    CourseViewActionOrigin.FEATURED_SONGS
                                )
                            },
                            onFeaturedSongsRailViewAllClick = {
                                showFilteredSongs(
                                    context.getString(R.string.heading_all_riffs),
                                    CourseFilterOptions(
                                        type = "riff",
                                        instrument = viewModel.getInstrumentFamily(), category = "all"
                                    )
                                )
                            },
                            onGenreItemClick = { genre ->
                                showFilteredSongs(
                                    context.getString(R.string.heading_songs_by_genre, genre),
                                    CourseFilterOptions(
                                        type = "song",
                                        instrument = viewModel.getInstrumentFamily(),
                                        style = viewModel.getGenreName(genre),
                                        category = "all"
                                    )
                                )
                            },
                            onFeaturedArtistsRailItemClick = { artistName ->
                                showSearch(artistName)
                            },
                            onSwipeRefresh = { viewModel.onSwipeRefresh() },
                            onRetry = { viewModel.onRetry() }
                        )
                    }
                }
            }
        }
    }

    /**
     * Adds the search action to the options menu; choosing it is handled in onOptionsItemSelected
     * below.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.search_action_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only action_search is handled here, by opening an empty search. Any other item falls
        // back to the superclass, and its result is returned unchanged.
        return when (item.itemId) {
            R.id.action_search -> {
                showSearch()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, including when the user comes back to this screen from the back
        // stack, so the event can be logged more than once per fragment instance.
        viewModel.logScreenEvent()
    }

    /**
     * Read lazily from the navigation arguments; its first use is in onCreate.
     */
    private val args: SongsListFragmentArgs by navArgs()

    /**
     * Scoped to the nav_graph back stack entry rather than to this fragment. The same instance is
     * kept while the user moves to course or search screens and comes back.
     */
    internal val viewModel: SongsListViewModel by hiltNavGraphViewModels(R.id.nav_graph)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // find returns null when no InstrumentFamily value matches argInstrument, and that null is
        // passed to setInstrument unchanged.
        viewModel.setInstrument(
            InstrumentFamily.values().find { it.value == args.argInstrument }
        )
    }

    private fun showCourse(courseId: String, actionOrigin: CourseViewActionOrigin) {
        // Looks up the course in the rail named by actionOrigin, so the same id can resolve
        // differently depending on which rail was clicked. The result may be null.
        val course = viewModel.getSongById(actionOrigin, courseId)

        // If the course is not found, type and slug become empty strings. courseId is still sent,
        // so navigation happens either way.
        val courseType = course?.type ?: ""

        // The keys courseId, courseSlug and type must match the argument names that the
        // course_view destination reads.
        val bundle = Bundle().apply {
            putString("courseId", courseId)
            putString("courseSlug", course?.slug ?: "")
            putString("type", courseType)
        }
        findNavController().navigate(
            R.id.course_view,
            bundle
        )
    }

    private fun showFilteredSongs(title: String, filterOptions: CourseFilterOptions) {
        // Uses the generated Safe Args direction, which passes the two flags, the heading and the
        // filter options as typed arguments instead of a hand-built Bundle.
        findNavController().navigate(
            SongsListFragmentDirections.navigateToFilteredSongs(false, true, title, filterOptions)
        )
    }

    /**
     * With a query, such as a featured artist's name, search opens with it under initialQuery.
     * With null, the destination is opened with no arguments.
     */
    private fun showSearch(query: String? = null) {
        if (query != null) {
            findNavController().navigate(
                R.id.search_view_fragment,
                Bundle().apply { putString("initialQuery", query) }
            )
        } else {
            findNavController().navigate(
                R.id.search_view_fragment,
                null
            )
        }
    }
}
