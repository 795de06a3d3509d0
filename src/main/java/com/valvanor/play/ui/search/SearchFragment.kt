/*
 * Shows the search screen as Compose UI inside a fragment and turns its clicks into Navigation
 * moves. onCreateView hides the activity's action bar and builds a ComposeView. That view draws an
 * error view, nothing, or SearchScreen, depending on the status in SearchViewModel's state.
 * SearchScreen's callbacks either pass an instrument change to the view model or call a private
 * navigate helper. Each helper packs its arguments into a Bundle under fixed string keys and
 * navigates to a destination id, so the receiving screens must read the same keys.
 */
package com.valvanor.play.ui.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.valvanor.play.R
import com.valvanor.play.data.Avo
import com.valvanor.play.ui.common.FenderPlayTopBar
import com.valvanor.play.ui.common.NetworkStatus
import com.valvanor.play.ui.components.ErrorStateView
import com.valvanor.play.ui.search.components.Categories
import com.valvanor.play.ui.theme.PlayTheme
import com.valvanor.play.utils.fcAuthedProperties
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SearchFragment : Hilt_SearchFragment() {
    /**
     * Obtained with viewModels(), so the view model is scoped to this fragment and the same
     * instance is reused when the view is recreated.
     */
    private val viewModel: SearchViewModel by viewModels()

    /**
     * The cast means the host activity must be an AppCompatActivity, or a ClassCastException is
     * thrown; a missing action bar is tolerated through the safe call.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        (activity as AppCompatActivity).supportActionBar?.hide()
        return ComposeView(requireContext()).also {
            // Looked up once when the view is built; the top bar's back-button check and
            // navigateUp both use this captured controller.
            val navController = findNavController()

            it.setContent {

                PlayTheme {
                    Scaffold(
                        topBar = {
                            FenderPlayTopBar(
                                title = getString(R.string.search),
                                // Back button only when there is a screen to return to
                                navigationIcon = if (navController.previousBackStackEntry != null) {
                                    {
                                        IconButton(onClick = { navController.navigateUp() }) {
                                            Icon(
                                                imageVector = Icons.Filled.ArrowBack,
                                                contentDescription = null
                                            )
                                        }
                                    }
                                } else null
                            )

                        },
                        content = { padding ->
                            Column(
                                modifier = Modifier
                                    .padding(padding),
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start,
                            ) {
                                // Status picks what fills the content area: ERROR shows
                                // ErrorStateView, LOADING and any other status draw nothing, and
                                // DONE draws SearchScreen.
                                when (viewModel.state.status) {
                                    NetworkStatus.ERROR -> {
                                        ErrorStateView(
                                            errorMessage = stringResource(R.string.search_error_message),
                                            buttonText = stringResource(R.string.retry),
                                            onRetry = {}
                                        )
                                    }
                                    NetworkStatus.LOADING -> {}
                                    NetworkStatus.DONE -> {
                                        // The query is read from the view model's state when "show
                                        // all" is clicked, so the detail screen gets whatever text
                                        // is in the search box at that moment.
                                        SearchScreen(
                                            state = viewModel.state,
                                            onInstrumentChanged = {
                                                viewModel.onInstrumentChanged(it)
                                            },
                                            onShowAllClicked = { category ->
                                                navigateToDetail(
                                                    category = category,
                                                    query = viewModel.state.searchBoxState.query
                                                )
                                            },
                                            onCollectionClicked = { collectionId, collectionTitle ->
                                                navigateToCollection(collectionId, collectionTitle)
                                            },
                                            onCourseClicked = { courseId ->
                                                navigateToCourse(courseId)
                                            },
                                            onLessonClicked = { id, slug ->
                                                navigateToLesson(id, slug)
                                            }
                                        )
                                    }
                                    else -> {}
                                }
                            }
                        }
                    )
                }
            }
        }
    }

    /**
     * The category travels as its enum ordinal, an Int that depends on declaration order. For
     * example, the third constant of Categories is sent as 2, so reordering the enum changes what
     * the detail screen receives.
     */
    private fun navigateToDetail(category: Categories, query: String) {
        val bundle = bundleOf(
            "category" to category.ordinal,
            "query" to query,
            "instrument" to viewModel.state.instrumentFamily.value
        )
        findNavController().navigate(R.id.search_detail, bundle)
    }

    /**
     * The course screen receives only the id under the key "courseId".
     */
    private fun navigateToCourse(courseId: String) {
        val bundle = bundleOf(
            "courseId" to courseId
        )
        findNavController().navigate(R.id.course_view, bundle)
    }

    /**
     * The click is reported through Avo.homeCollectionClicked before navigating, with
     * collectionTitle passed as both collectionName and title.
     */
    private fun navigateToCollection(collectionId: String, collectionTitle: String) {
        val bundle = bundleOf("collectionId" to collectionId)
        val navController = findNavController()

        navController.let {
            Avo.homeCollectionClicked(
                fcAuthedProperties = fcAuthedProperties,
                collectionName = collectionTitle,
                collectionId = collectionId,
                title = collectionTitle
            )
            it.navigate(R.id.collection_view, bundle)
        }
    }

    /**
     * slug defaults to null and is still written to the bundle, so the lesson screen can get a
     * null "slug" value. The "isStandAloneLesson" flag is always true from this screen.
     */
    private fun navigateToLesson(lessonId: String, slug: String? = null) {
        val bundle = bundleOf(
            "id" to lessonId,
            "slug" to slug,
            "isStandAloneLesson" to true
        )
        findNavController().navigate(R.id.lesson_view, bundle)
    }
}
