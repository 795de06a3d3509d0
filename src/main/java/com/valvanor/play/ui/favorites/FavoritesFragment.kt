/*
 * Shows the favorites screen as Compose content inside a fragment: a spinner while loading, an
 * empty-state message when nothing matches, or the list, with a filter panel that slides over
 * them. Every composable here reads the same `uiState` flow from the fragment's
 * `FavoritesViewModel`, and each collects it on its own. Loading starts when the fragment is
 * created, and a screen event is logged each time it starts. Filter clicks go to setter objects
 * that wrap the view model. Tapping a favorite ends in `showFavorite`, which turns the item's
 * category into a destination and a matching set of bundle arguments.
 */
package com.valvanor.play.ui.favorites

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.DrawerValue
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import com.valvanor.play.R
import com.valvanor.play.data.network.model.Favorite
import com.valvanor.play.domain.common.getLessonType
import com.valvanor.play.domain.model.getInstrument
import com.valvanor.play.ui.favorites.components.FilterSection
import com.valvanor.play.ui.favorites.domain.Category
import com.valvanor.play.ui.theme.PlayTheme
import com.valvanor.play.ui.theme.black
import com.valvanor.play.ui.theme.roboto
import dagger.hilt.android.AndroidEntryPoint

/** The filter panel slides in from above the screen and leaves the same way. */
private fun filterPanelEnterOffset(fullHeight: Int) = -fullHeight

/**
 * Sliding to -fullHeight, for example -800 for an 800-pixel panel, moves the panel up until its
 * bottom edge meets the top of the area, so it ends fully out of view.
 */
private fun filterPanelExitOffset(fullHeight: Int) = -fullHeight

@AndroidEntryPoint
class FavoritesFragment : Hilt_FavoritesFragment() {

    /**
     * Scoped to this fragment by `viewModels()`, so the same instance outlives configuration
     * changes and view recreation, and it is the one passed into the composables below.
     */
    val viewModel: FavoritesViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Placed in `onCreate` rather than `onCreateView`, so rebuilding the view after returning
        // from another destination does not reload; the view model keeps the loaded state.
        viewModel.loadFavorites()
    }

    override fun onStart() {
        super.onStart()
        // `onStart` runs on every return to the visible state, so the event is logged once per
        // visit, not once per fragment.
        viewModel.logScreenEvent()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Looked up before `setContent`; this throws `IllegalStateException` if the fragment is
        // not hosted by a navigation host.
        val navController = findNavController()
        setContent {
            PlayTheme {
                FavoritesScaffold(
                    fragment = this@FavoritesFragment,
                    navController = navController
                ).Content()
            }
        }
    }

    @Composable
    fun FavoritesView(
        viewModel: FavoritesViewModel,
        modifier: Modifier = Modifier
    ) {
        // `collectAsStateWithLifecycle` collects only while the lifecycle is at least STARTED, so
        // updates pause while the screen is stopped.
        val uiState = viewModel.uiState.collectAsStateWithLifecycle()

        BoxWithConstraints(modifier = modifier.fillMaxSize()) {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.TopStart
            ) {
                // Branch order matters: while `loading` is true the spinner wins even if
                // `filteredList` is empty. With loading false and zero items, the empty state
                // shows instead.
                when {
                    uiState.value.loading -> {
                        CircularProgressIndicator(
                            modifier = Modifier
                                .align(alignment = Alignment.Center)
                                .padding(16.dp),
                            color = black
                        )
                    }
                    // Checks the filtered list, so the empty state also appears when favorites
                    // exist but the current filters exclude all of them.
                    uiState.value.filteredList.isEmpty() -> {
                        Column(
                            modifier = Modifier.fillMaxSize(),
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            Image(
                                painter = painterResource(id = R.drawable.icon_empty_state),
                                contentDescription = "Empty State",
                                modifier = Modifier.size(76.dp)
                            )
                            Text(
                                text = getString(R.string.favorite_empty_state_title),
                                modifier = Modifier.padding(start = 64.dp, top = 16.dp, end = 64.dp),
                                fontFamily = roboto,
                                textAlign = TextAlign.Center,
                                style = PlayTheme.typography.body1
                            )
                            Text(
                                text = getString(R.string.favorite_empty_state_subtitle),
                                modifier = Modifier.padding(start = 64.dp, top = 16.dp, end = 64.dp),
                                fontFamily = roboto,
                                textAlign = TextAlign.Center,
                                style = PlayTheme.typography.body2
                            )
                        }
                    }
                    else -> {
                        FavoritesList(viewModel)
                    }
                }
            }
            // Visible for any `filterPanelState` other than `Closed`. Declared after the content
            // `Box`, so it draws on top of the list, spinner or empty state. Both slides take 150
            // ms at constant speed.
            AnimatedVisibility(
                visible = uiState.value.filterPanelState != DrawerValue.Closed,
                modifier = Modifier.fillMaxSize(),
                enter = slideInVertically(
                    animationSpec = tween(
                        durationMillis = 150,
                        delayMillis = 0,
                        easing = LinearEasing
                    ),
                    initialOffsetY = ::filterPanelEnterOffset
                ),
                exit = slideOutVertically(
                    animationSpec = tween(
                        durationMillis = 150,
                        delayMillis = 0,
                        easing = LinearEasing
                    ),
                    targetOffsetY = ::filterPanelExitOffset
                )
            ) {
                // The object is built on each composition of this block and then called with the
                // `AnimatedVisibilityScope` as its argument.
                FavoritesViewAnimatedContent(
                    fragment = this@FavoritesFragment,
                    viewModel = viewModel
                )(this)
            }
        }
    }

    @Composable
    fun FavoritesList(viewModel: FavoritesViewModel) {
        // Collects the flow separately from `FavoritesView`, so this list recomposes on its own
        // when the state changes.
        val uiState = viewModel.uiState.collectAsStateWithLifecycle()
        LazyColumn(
            contentPadding = PaddingValues(start = 16.dp, top = 16.dp, end = 8.dp, bottom = 16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // Called with the `LazyListScope` as its argument, which lets it add the list's items
            // to this column.
            FavoritesListContent(
                state = uiState,
                viewModel = viewModel,
                fragment = this@FavoritesFragment
            )(this)
        }
    }

    /**
     * Lays out four heading and option groups in a scrolling column. The option lists come from
     * the caller, while the selected value of each group is read from `uiState`. Each group's
     * clicks go to its own setter object, built around the view model.
     */
    @Composable
    fun FavoriteFilterPanel(
        instruments: List<String>,
        type: List<String>,
        category: List<String>,
        sortBy: List<String>,
        viewModel: FavoritesViewModel
    ) {
        val uiState = viewModel.uiState.collectAsStateWithLifecycle()

        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // One padding shared by all four headings, so they line up.
            val modifierTile = Modifier.padding(horizontal = 6.dp, vertical = 5.dp)

            Text(
                text = getString(R.string.favorite_filter_instrument),
                modifier = modifierTile,
                style = PlayTheme.typography.h6
            )
            FilterSection(
                filters = instruments,
                selected = uiState.value.filterInstrument.toString(),
                onClick = FavoriteFilterInstrumentSetter(viewModel)
            )

            Text(
                text = getString(R.string.favorite_filter_type),
                modifier = modifierTile,
                style = PlayTheme.typography.h6
            )
            FilterSection(
                filters = type,
                selected = uiState.value.filterType,
                onClick = FavoriteFilterTypeSetter(viewModel)
            )
            Text(
                text = getString(R.string.favorite_filter_category),
                modifier = modifierTile,
                style = PlayTheme.typography.h6
            )
            FilterSection(
                filters = category,
                selected = uiState.value.filterCategory,
                onClick = FavoriteFilterCategorySetter(viewModel)
            )
            Text(
                text = getString(R.string.favorite_filter_sort_by),
                modifier = modifierTile,
                style = PlayTheme.typography.h6
            )
            FilterSection(
                filters = sortBy,
                selected = uiState.value.filterSortBy,
                onClick = FavoriteFilterSortBySetter(viewModel)
            )
        }
    }

    /**
     * The category comes from the item's raw category together with whether `artist` is null or
     * empty. That category picks both the bundle keys and the destination, and it must agree in
     * the two `when` blocks.
     */
    fun showFavorite(item: Favorite) {
        val category = viewModel.getCategory(item.category, item.artist.isNullOrEmpty())
        val bundle = Bundle()
        when (category) {
            Category.LESSON -> {
                // Lessons need only the item id, stored under "id".
                bundle.putString("id", item.id)
            }
            Category.PRACTICE_SHEET -> {
                // Practice sheets get five arguments. `instrument` and `type` are converted from
                // the item's raw fields into their domain forms and stored as `Serializable`, so
                // the destination must read them back with the same keys and types.
                bundle.putString("id", item.id)
                bundle.putString("slug", item.slug)
                bundle.putString("title", item.title)
                bundle.putSerializable("instrument", item.instrument.getInstrument())
                bundle.putSerializable("type", getLessonType(item.type))
            }
            else -> {
                // Every other category opens the course screen, which takes the id under
                // "courseId", not "id".
                bundle.putString("courseId", item.id)
            }
        }
        val navController = findNavController()
        // This `when` mirrors the one above; a category added to only one of them would send keys
        // the destination does not read.
        navController.navigate(
            when (category) {
                Category.LESSON -> R.id.lesson_view
                Category.PRACTICE_SHEET -> R.id.PracticeSheetView
                else -> R.id.course_view
            },
            bundle
        )
    }
}
