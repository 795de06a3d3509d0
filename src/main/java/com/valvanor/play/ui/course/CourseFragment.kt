/*
 * Shows one course on a Compose screen inside a Hilt-injected fragment, with all state and actions
 * going through CourseViewModel. onCreate hides the host's action bar and asks the view model to
 * load the course once, and onStart logs a screen event on each visit. onCreateView builds a
 * Scaffold whose top bar reads uiState to draw favorite and completion toggles, and whose body is
 * CourseScreen. When a lesson is picked, onLessonSelected adds course fields from the current
 * uiState to the bundle it is given and navigates to a destination chosen by activity type.
 */
package com.valvanor.play.ui.course

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.valvanor.play.R
import com.valvanor.play.domain.common.getCourseType
import com.valvanor.play.domain.model.ActivityType
import com.valvanor.play.ui.common.FenderPlayTopBar
import com.valvanor.play.ui.components.coursecard.MarkAsCompleteButton
import com.valvanor.play.ui.theme.PlayTheme
import com.valvanor.play.utils.WindowSize
import com.valvanor.play.utils.rememberWindowSizeClass
import dagger.hilt.android.AndroidEntryPoint

/**
 * The annotation's argument names the real superclass, while Hilt_CourseFragment supplies the
 * injection that the viewModels() delegate needs.
 */
@AndroidEntryPoint(Fragment::class)
class CourseFragment : Hilt_CourseFragment() {
    /**
     * Scoped to this fragment and created lazily on first access, so the same instance outlives
     * view recreation and configuration changes.
     */
    private val viewModel: CourseViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        (activity as AppCompatActivity).apply {
            // The cast throws if the host is not an AppCompatActivity; the Compose top bar below
            // takes the place of the hidden action bar.
            supportActionBar?.hide()
        }

        // Loading here rather than in onCreateView runs once per fragment instance, so returning
        // from a lesson through the back stack does not reload the course.
        viewModel.getCourse()
    }

    override fun onStart() {
        super.onStart()
        // onStart runs each time the fragment becomes visible again, including after back
        // navigation, so one event is logged per visit.
        viewModel.logScreenEvent()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ComposeView(requireContext()).apply {

        val navController = findNavController()

        setContent {
            // Each new uiState emission recomposes the favorite and completion icons below.
            val uiState by viewModel.uiState.collectAsState()

            val windowSize = rememberWindowSizeClass(activity = activity as AppCompatActivity)

            PlayTheme {
                Scaffold(
                    topBar = {
                        FenderPlayTopBar(
                            title = getString(R.string.course),
                            navigationIcon = if (navController.previousBackStackEntry != null) {
                                {
                                    // Only built when an earlier back stack entry exists; at the
                                    // start destination navigationIcon is null and no arrow is
                                    // shown.
                                    IconButton(onClick = { navController.navigateUp() }) {
                                        Icon(
                                            painter = painterResource(id = R.drawable.ic_arrow_back),
                                            contentDescription = stringResource(R.string.navigate_back)
                                        )
                                    }
                                }
                            } else null,
                            actions = {
                                IconButton(onClick = { viewModel.setFavorite() }, modifier = Modifier.testTag(stringResource(R.string.course_favorite))) {
                                    // The icon only mirrors uiState.favorite; setFavorite takes no
                                    // argument, so the view model decides the new value.
                                    Icon(painter = painterResource(id = if (uiState.favorite) R.drawable.ic_heart_filled else R.drawable.ic_heart), contentDescription = stringResource(R.string.course_favorite), tint = Color.Black)
                                }

                                if (windowSize == WindowSize.COMPACT) {
                                    // Compact widths get an icon-only toggle, and wider ones get
                                    // the labelled button below; both use the same test tag, so UI
                                    // tests find whichever is shown.
                                    IconButton(onClick = { viewModel.setAsCompleted() }, modifier = Modifier.testTag(stringResource(R.string.course_mark_as_complete))) {
                                        Icon(
                                            painter = painterResource(id = if (uiState.completed) R.drawable.ic_check_fill else R.drawable.ic_check),
                                            contentDescription = stringResource(R.string.course_mark_as_complete),
                                            tint = Color.Unspecified
                                        )
                                    }
                                } else {
                                    MarkAsCompleteButton(
                                        modifier = Modifier
                                            .padding(horizontal = 16.dp)
                                            .testTag(stringResource(R.string.course_mark_as_complete)),
                                        onClick = { viewModel.setAsCompleted() },
                                        completed = uiState.completed,
                                        includeText = true
                                    )
                                }
                            },
                        )
                    }
                ) { padding ->
                    CourseScreen(
                        viewModel = viewModel,
                        onLessonSelected = { lesson, bundle ->
                            onLessonSelected(lesson, bundle)
                        },
                        windowSize = windowSize,
                        modifier = Modifier.padding(padding)
                    )
                }
            }
        }
    }

    private fun onLessonSelected(type: ActivityType, bundle: Bundle) {
        val navController = findNavController()

        // Reads a snapshot at click time rather than collected Compose state, so the values sent
        // are the latest ones held by the view model.
        val uiState = viewModel.uiState.value
        val onPath = viewModel.onPath

        // PRACTICE and FEEDBACK have their own destinations; every other activity type opens the
        // generic lesson view.
        val lessonView = when(type) {
            ActivityType.PRACTICE -> R.id.PracticeSheetView
            ActivityType.FEEDBACK -> R.id.FeedbackView
            else -> R.id.lesson_view
        }

        // These keys are written after CourseScreen's own entries, so any entry with the same key
        // is overwritten with the course values.
        bundle.apply {
            putString("courseSlug", uiState.slug)
            putString("courseId", uiState.id)
            putString("courseName", uiState.title)
            putString("courseType", uiState.type.getCourseType())
            putBoolean("onPath", onPath)
        }

        navController.navigate(lessonView, bundle)
    }

}
