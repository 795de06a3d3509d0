/*
 * Shows a Compose screen that lists skills matching a set of course filters, with a subtitle
 * summarising those filters and buttons to change them or go back. The filters come from the
 * navigation arguments or the saved state and are handed to FilteredSkillsViewModel, which
 * supplies the list state, paging and retry. A filter-options screen returns new filters as a
 * navigation result under "updatedFilters". The fragment applies that result to its own field and
 * to the view model, so both stay in step. Tapping an item opens the lesson view for that item's
 * id.
 */
package com.valvanor.play.ui.skills.filteredskills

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
import androidx.compose.material.Scaffold
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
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

@AndroidEntryPoint
class FilteredSkillsFragment: Hilt_FilteredSkillsFragment() {

    /**
     * Fragment-scoped view model that holds the filter options and list state shown here, and
     * handles load-more and retry.
     */
    val viewModel: FilteredSkillsViewModel by viewModels()
    private val activityViewModel: MainActivityViewModel by activityViewModels()

    /**
     * The fragment's current filters. They are saved across recreation, passed to the
     * filter-options screen and compared against returned results.
     */
    private lateinit var filters: CourseFilterOptions

    /**
     * Supplies the screen title and the starting filters.
     */
    val args: FilteredSkillsFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The navigation arguments supply the starting filters; when the fragment is recreated,
        // its saved state holds the latest ones. The lateinit field must be set here before the
        // observer or showSkillsFilterOptions read it.
        filters = savedInstanceState?.getParcelable<CourseFilterOptions>("filters") ?: args.filters
        viewModel.setFilters(filters)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The key must match the one onCreate reads back, or restored fragments fall back to the
        // navigation-argument filters.
        outState.putParcelable("filters", filters)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val navController = findNavController()
        val composeView = ComposeView(requireContext()).apply {
            setContent {
                // The subtitle comes from the view model's filterOptions rather than the local
                // field. It is parsed as legacy HTML and converted to an annotated string so
                // Compose Text can show it.
                val filterDisplayText =
                    Html.fromHtml(
                        filtersDisplayText(viewModel.filterOptions),
                        Html.FROM_HTML_MODE_LEGACY
                    )

                PlayTheme {

                    // The list gets the scaffold's padding so its content starts below the top
                    // bar.
                    Scaffold(
                        topBar = {
                            FilteredSearchTopBar(
                                title = {
                                    Text(text = args.title)
                                },
                                subTitle = {
                                    Text(text = filterDisplayText.toAnnotatedString())
                                },
                                actions = {
                                    IconButton(
                                        onClick = { showSkillsFilterOptions() },
                                        modifier = Modifier.testTag(stringResource(R.string.filters_title)),
                                        content = {
                                            Icon(
                                                painter = painterResource(id = R.drawable.ic_baseline_filter_list_24),
                                                contentDescription = "Localized description"
                                            )
                                        }
                                    )
                                },
                                navigation = {
                                    if (navController.previousBackStackEntry != null) {
                                        // The back arrow appears only when there is a back stack
                                        // entry to return to.
                                        IconButton(
                                            onClick = { navController.navigateUp() },
                                            content = {
                                                Icon(
                                                    imageVector = Icons.Default.ArrowBack,
                                                    contentDescription = "Localized description",
                                                )
                                            }
                                        )
                                    }
                                }
                            )
                        }
                    ) { paddingValues ->
                        FilteredList(
                            modifier = Modifier.padding(paddingValues),
                            uiState = viewModel.uiState,
                            listItemType = ListItemType.SKILL,
                            onItemClick = {
                                showLesson(it.id)
                            },
                            onLoadMore = { viewModel.onLoadMore() },
                            onRetry = { viewModel.onRetry() }
                        )
                    }
                }
            }
        }
        // The Compose view is the whole layout; no XML layout is inflated.
        return composeView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The filter-options screen posts its result under this key. Observing with
        // viewLifecycleOwner detaches the observer when the view is destroyed.
        getNavigationResultLiveData<CourseFilterOptions>("updatedFilters")
            ?.observe(viewLifecycleOwner) {
                // An unchanged result is ignored, so the list is not reloaded when the same
                // filters come back. After a change is applied, the stored result is cleared so it
                // is not delivered again to a later view.
                if (filters != it) {
                    filters = it
                    viewModel.updateFilter(filters)
                    clearNavigationResult<CourseFilterOptions>("updatedFilters")
                }
            }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so returning to this screen from a lesson logs the screen again.
        viewModel.logScreenEvent()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.filter_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        // The menu action opens the same filter screen as the top-bar filter icon.
        R.id.filter_action -> {
            showSkillsFilterOptions()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    // region Private
    private fun filtersDisplayText(filters: CourseFilterOptions): String {
        // Instrument and type are always appended, and each appended part ends with a comma, so
        // the later dropLast always removes a comma. Category, style and level are skipped when
        // they are null or empty. Example, with values after capitalizeFirstChar: instrument I,
        // type T, category C, null style and empty level give "I, Ts, C,", which is trimmed to "I,
        // Ts, C".
        val builder = StringBuilder()
            .append(filters.instrument.capitalizeFirstChar() + ",")
            .append(" " + filters.type.capitalizeFirstChar() + "s,")
        if (!filters.category.isNullOrEmpty()) builder.append(" " + filters.category.capitalizeFirstChar() + ",")
        if (!filters.style.isNullOrEmpty()) builder.append(" " + filters.style.capitalizeFirstChar() + ",")
        if (!filters.level.isNullOrEmpty()) builder.append(" " + filters.level.capitalizeFirstChar() + ",")
        val text = builder.toString()
        // Drop the trailing comma
        return getString(R.string.filters, text.dropLast(1))
    }
    // endregion

    // region Navigation
    fun showLesson(id: String?) {
        val args = Bundle().apply {
            // The id is passed as given, even when it is null.
            putString("id", id)
            putBoolean("isStandAloneLesson", true)
        }
        findNavController().navigate(R.id.lesson_view, args)
    }

    fun showSkillsFilterOptions() {
        // The current filters are passed so the options screen opens with them. Its choice returns
        // through "updatedFilters".
        val action = FilteredSkillsFragmentDirections.goToSkillsFilterOptions(filters)
        findNavController().navigate(action)
    }
    // endregion
}
