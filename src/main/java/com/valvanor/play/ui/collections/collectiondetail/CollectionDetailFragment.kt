/*
 * Shows a collection's detail screen in Compose and sends its user actions to
 * CollectionDetailViewModel. The fragment starts the load once when it is created, using the
 * collection id argument, or the slug when the id is empty. It logs a screen event each time it
 * starts. Refresh, retry, favorite, mark-as-complete and course taps are passed to the view model.
 * A course tap also navigates to the course view.
 */
package com.valvanor.play.ui.collections.collectiondetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.valvanor.play.R
import com.valvanor.play.ui.common.FenderPlayTopBar
import com.valvanor.play.ui.theme.PlayTheme
import com.valvanor.play.utils.rememberWindowSizeClass
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CollectionDetailFragment : Hilt_CollectionDetailFragment() {
    /**
     * Scoped to this fragment, so the loaded state outlives view recreation and is shared by
     * onCreate and the Compose callbacks.
     */
    private val viewModel: CollectionDetailViewModel by viewModels()
    /**
     * Carries collectionId and argCollectionSlug; the code treats an empty string as "not
     * supplied".
     */
    private val args: CollectionDetailFragmentArgs by navArgs()

    companion object {
        // Bundle keys read by the R.id.course_view destination; the course number stored under the
        // second key is 1-based.
        private const val KEY_COURSE_ID = "courseId"
        private const val KEY_COURSE_NUMBER = "courseNumber"
    }

    /**
     * Loading here rather than in onCreateView means a view rebuilt after returning from the back
     * stack reuses the existing state instead of fetching again.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // An empty collectionId makes takeIf yield null, so the slug branch runs. When both
        // arguments are empty, nothing is fetched.
        args.collectionId.takeIf { it.isNotEmpty() }?.let { collectionId ->
            viewModel.fetchDataForCollectionDetail(collectionId, false)
        } ?: args.argCollectionSlug.takeIf { it.isNotEmpty() }?.let { collectionSlug ->
            viewModel.fetchCollectionBySlug(collectionSlug)
        }
    }

    override fun onStart() {
        super.onStart()
        // onStart runs on every return to the foreground or back-stack pop, so the screen event is
        // logged each time and not once per instance.
        viewModel.logScreenEvent()
    }

    @OptIn(ExperimentalMaterial3Api::class)
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Refresh and retry pick the id or slug by the same test as onCreate, but call
        // fetchDataForCollectionDetail without the false argument.
        return ComposeView(requireContext()).apply {
            val navController = findNavController()
            setContent {
                // The size class comes from the hosting activity and is passed as windowSize. The
                // cast requires an AppCompatActivity host.
                val sizeClass = rememberWindowSizeClass(activity = (activity as AppCompatActivity))
                val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior(rememberTopAppBarState())
                // A negative contentOffset means content has scrolled under the pinned bar. In
                // that case the bar gets a 1dp shadow; at rest it gets none.
                val elevation = if (scrollBehavior.state.contentOffset < 0f) 1.dp else 0.dp

                PlayTheme {
                    // The nestedScroll modifier feeds list scrolling into scrollBehavior, which is
                    // what moves contentOffset and so the elevation above.
                    Scaffold(
                        modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
                        topBar = {
                            FenderPlayTopBar(
                                title = getString(R.string.collections),
                                modifier = Modifier.shadow(
                                    elevation = elevation
                                ),
                                navigationIcon = if (navController.previousBackStackEntry != null) {
                                    // A previous destination exists, so display the back button
                                    {
                                        // Sends the user up to the previous destination. The
                                        // button exists only when previousBackStackEntry is
                                        // non-null.
                                        IconButton(onClick = { navController.navigateUp() }) {
                                            Icon(
                                                Icons.Filled.ArrowBack,
                                                contentDescription = null
                                            )
                                        }
                                    }
                                } else {
                                    // Nothing to go back to, so don't display the back button
                                    null
                                })
                        }
                    ) { paddingValues ->
                        CollectionDetailScreen(
                            modifier = Modifier.padding(paddingValues),
                            uiState = viewModel.uiState,
                            onRefresh = {
                                if (args.collectionId.isNotEmpty()) viewModel.fetchDataForCollectionDetail(args.collectionId)
                                else viewModel.fetchCollectionBySlug(args.argCollectionSlug)
                            },
                            onRetry = {
                                if (args.collectionId.isNotEmpty()) viewModel.fetchDataForCollectionDetail(args.collectionId)
                                else viewModel.fetchCollectionBySlug(args.argCollectionSlug)
                            },
                            windowSize = sizeClass,
                            onFavoriteClicked = { state ->
                                viewModel.setFavorite(
                                    state.id,
                                    state.title,
                                    state.slug,
                                    state.type,
                                    state.index
                                )
                            },
                            onMarkAsCompleteClicked = { state ->
                                viewModel.markAsCompleted(state.index)
                            },
                            onCourseItemClick = { course ->
                                findNavController().navigate(
                                    R.id.course_view,
                                    bundleOf(
                                        Pair(
                                            KEY_COURSE_ID,
                                            course.id
                                        ),
                                        Pair(
                                            KEY_COURSE_NUMBER,
                                            course.index + 1
                                        )
                                    )
                                )
                                viewModel.logCollectionCourseClicked(course)
                            }
                        )
                    }
                }
            }
        }
    }
}
