/*
 * Shows a list of songs that match a set of course filters, with a top bar giving the title, a
 * summary of the active filters and buttons for going back and for changing filters. The fragment
 * keeps its own copy of the filters, which it saves across recreation and passes to the view
 * model, and the view model supplies the list state plus paging and retry. Picking a new filter
 * set happens on a separate screen. The result comes back as the "updatedFilters" navigation
 * result, and a differing value replaces the stored filters. Tapping a song navigates to the
 * course view with its id and type.
 */
package com.valvanor.play.ui.songs.filteredsongs

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.ArrowBack
import androidx.compose.material.icons.rounded.Tune
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.valvanor.play.R
import com.valvanor.play.domain.model.CourseFilterOptions
import com.valvanor.play.ui.MainActivityViewModel
import com.valvanor.play.ui.common.FilteredSearchTopBar
import com.valvanor.play.ui.components.filteredlist.FilteredList
import com.valvanor.play.ui.components.list.ListItemType
import com.valvanor.play.ui.theme.PlayTheme
import com.valvanor.play.utils.capitalizeFirstChar
import com.valvanor.play.utils.clearNavigationResult
import com.valvanor.play.utils.getNavigationResultLiveData
import com.valvanor.play.utils.toAnnotatedString
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class FilteredSongsFragment : Hilt_FilteredSongsFragment() {

    internal val viewModel: FilteredSongsViewModel by viewModels()
    private val activityViewModel: MainActivityViewModel by activityViewModels()
    /**
     * Compared against each incoming filter result, so only a changed result reaches the view
     * model.
     */
    private lateinit var filters: CourseFilterOptions
    internal val args: FilteredSongsFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The navigation arguments supply the starting filters, and the filter result can replace
        // them later. When the fragment is recreated, its saved state holds the latest ones.
        // They are set in onCreate, so they exist before any view or click handler reads them.
        filters = savedInstanceState?.getParcelable<CourseFilterOptions>("filters") ?: args.filters
        // setFilters is called here, at creation, and updateFilters is called only when a later
        // result differs from the stored filters.
        viewModel.setFilters(filters)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Uses the same "filters" key that onCreate reads back.
        outState.putParcelable("filters", filters)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val navController = findNavController()
        return ComposeView(requireContext()).apply {
            setContent {
                // The subtitle comes from viewModel.filterOptions rather than the fragment's
                // field. The filter summary string is parsed as legacy HTML and then turned into
                // an annotated string for the Compose Text.
                val styledText =
                    Html.fromHtml(
                        filtersDisplayText(viewModel.filterOptions),
                        Html.FROM_HTML_MODE_LEGACY
                    )
                PlayTheme {
                    Scaffold(
                        topBar = {
                            FilteredSearchTopBar(
                                title = { Text(args.title) },
                                subTitle = { Text(styledText.toAnnotatedString()) },
                                navigation = {
                                    if (navController.previousBackStackEntry != null) {
                                        IconButton(onClick = {
                                            navController.navigateUp()
                                        }) {
                                            Icon(
                                                imageVector = Icons.Outlined.ArrowBack,
                                                tint = Color.White,
                                                contentDescription = null
                                            )
                                        }
                                    }
                                },
                                actions = {
                                    if (args.hasFilterOptions == true) {
                                        IconButton(
                                            onClick = { showSongsFilterOptions() },
                                            modifier = Modifier.testTag(stringResource(id = R.string.filters_title)),
                                        ) {
                                            Icon(
                                                imageVector = Icons.Rounded.Tune,
                                                tint = Color.White,
                                                contentDescription = null
                                            )
                                        }
                                    }
                                }
                            )
                        },
                    ) { innerPadding ->
                        FilteredList(
                            modifier = Modifier.padding(innerPadding),
                            uiState = viewModel.uiState,
                            listItemType = ListItemType.SONG,
                            onItemClick = { showCourse(it.id) },
                            onLoadMore = { viewModel.onLoadMore() },
                            onRetry = { viewModel.onRetry() },
                        )
                    }

                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The safe call skips observing when no result holder is returned. A result equal to the
        // current filters is ignored. A new one is stored, sent to the view model and then cleared
        // from the navigation result.
        getNavigationResultLiveData<CourseFilterOptions>("updatedFilters")
            ?.observe(viewLifecycleOwner) { newFilters ->
                if (filters != newFilters) {
                    filters = newFilters
                    viewModel.updateFilters(filters)
                    clearNavigationResult<CourseFilterOptions>("updatedFilters")
                }
            }
    }

    override fun onStart() {
        super.onStart()
        // This runs on every start, so coming back to the screen logs the event again.
        viewModel.logScreenEvent()
    }


    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.filter_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The menu action opens the same filter screen as the top bar's tune button.
            R.id.filter_action -> {
                showSongsFilterOptions()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Instrument and type are always added, and category, style and level are skipped when null or
     * empty. Each part goes through capitalizeFirstChar and ends with a comma, and type gets an
     * "s". For example, instrument "guitar", type "song", category "rock" and an empty style and
     * level give "Guitar, Songs, Rock," before the trim, assuming the helper uppercases the first
     * letter.
     */
    private fun filtersDisplayText(filters: CourseFilterOptions): String {
        val filtersText = StringBuilder()

        filtersText.append("${capitalizeFirstChar(filters.instrument)},")
        filtersText.append(" ${capitalizeFirstChar(filters.type)}s,")
        if (!filters.category.isNullOrEmpty()) filtersText.append(" ${capitalizeFirstChar(filters.category)},")
        if (!filters.style.isNullOrEmpty()) filtersText.append(" ${capitalizeFirstChar(filters.style)},")
        if (!filters.level.isNullOrEmpty()) filtersText.append(" ${capitalizeFirstChar(filters.level)},")

        // Removes only the final comma, which is always present because instrument is always
        // appended with one.
        val text = filtersText.toString().dropLast(1)
        // The joined text is inserted into the filters string resource as its format argument.
        return getString(R.string.filters, text)
    }

    internal fun showCourse(id: String) {
        // A course the view model cannot find still navigates, with an empty type string.
        val courseType = viewModel.getCourseById(id)?.type ?: ""
        // The course view destination reads the "courseId" and "type" keys.
        val bundle = Bundle()
        bundle.putString("courseId", id)
        bundle.putString("type", courseType)
        findNavController().navigate(
            R.id.course_view,
            bundle
        )
    }

    internal fun showSongsFilterOptions() {
        // Passes the current filters, including any set by an earlier result, so the filter screen
        // starts from what is shown.
        val action =
            FilteredSongsFragmentDirections.goToSongsFilterOptions(
                args.isSearchFilterOptions,
                filters
            )
        findNavController().navigate(action)
    }
}
