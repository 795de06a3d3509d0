/*
 * Builds the course view model through a LearnGraph, which setUp makes fresh for each test,
 * against the stub server. openCourse creates a view model from named arguments, calls getCourse
 * and waits until loading ends, so any state read afterwards is the loaded one. Writes such as
 * favourites and completion are checked by reopening the course in a new view model inside
 * graph.await, which repeats the open until the server's data reflects them. The failing course is
 * checked through the stub server's request log instead, because its UI state never leaves
 * loading.
 */
package com.valvanor.play.ui.course

import android.app.Application
import com.valvanor.play.domain.model.ActivityType
import com.valvanor.play.ui.activities.LearnGraph
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.StubServer

/** The course screen's view model as the app's component builds it, against the stub server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CourseViewModelTest {
    private lateinit var graph: LearnGraph

    @Before
    fun setUp() {
        graph = LearnGraph()
    }

    /**
     * Each argument is a name and value pair. Either courseId or courseSlug picks the course, and
     * courseNumber is optional.
     */
    private fun openCourse(vararg args: Pair<String, Any?>) = graph.courseViewModel(*args).also { viewModel ->
        viewModel.getCourse()
        // Waiting for loading to be false means every read after openCourse sees the finished
        // load.
        graph.await("the course") { !viewModel.uiState.value.loading }
    }

    @Test
    fun courseListsItsActivitiesAndKeepsTheUsersProgressAndFavourites() {
        val course = openCourse("courseId" to "c-er-1-1", "courseNumber" to 2)
        with(course.uiState.value) {
            assertEquals("First Chords", title)
            // The number is the courseNumber argument passed in, 2, echoed back.
            assertEquals(2, number)
            assertEquals(listOf("l-er-1", "l-er-2", "l-er-3"), activities.map { it.id })
            // Index 2 is the third activity, l-er-3.
            assertEquals(ActivityType.PRACTICE, activities[2].activityType)
            // the account has finished the first lesson
            assertTrue(activities[0].completed)
            // One assertFalse covers three flags: if any one of them is true, the test fails.
            assertFalse(activities[1].completed || activities[2].favorite || favorite)
        }

        // the course's flag first: the lesson's progress, once written, comes back to the screen and is copied in
        course.setFavorite()
        // setFavorite updates uiState asynchronously, hence the wait before the lesson writes.
        graph.await("the favourite flag") { course.uiState.value.favorite }
        // Index 1 is l-er-2 and index 2 is l-er-3, following the activity order asserted above.
        course.setLessonAsCompleted(1)
        course.setLessonAsFavorite(2)

        // the same course opened again (by its slug, as the songs and skills lists open it) shows them
        graph.await("the writes") {
            // Each retry of await opens a new view model by slug and rereads the server, until all
            // three writes show together.
            with(openCourse("courseSlug" to "first-chords").uiState.value) {
                activities[1].completed && activities[2].favorite && favorite
            }
        }
    }

    @Test
    fun markingTheCourseCompleteCompletesEveryActivity() {
        val course = openCourse("courseId" to "c-er-1-1")

        course.setAsCompleted()

        graph.await("the completed flag") { course.uiState.value.completed }
        // percentComplete is a fraction, so 1f means every activity is done.
        assertEquals(1f, course.uiState.value.percentComplete)
        graph.await("the course's progress") {
            // A freshly opened view model reads the stored progress, not this instance's in-memory
            // state.
            openCourse("courseId" to "c-er-1-1").uiState.value.activities.all { it.completed }
        }
    }

    @Test
    fun aCourseOpenedByItsSlugIsMarkedCompleteUnderItsId() {
        val course = openCourse("courseSlug" to "strumming")

        course.setAsCompleted()

        graph.await("the course's progress") {
            // The course opened by the slug strumming is read back by the id c-er-1-2, so
            // completion is stored under the id.
            openCourse("courseId" to "c-er-1-2").uiState.value.activities.all { it.completed }
        }
    }

    @Test
    fun aCourseThatFailsToLoadLeavesTheScreenLoading() {
        // openCourse is not used here, because its wait on loading would not end for this course.
        val course = graph.courseViewModel("courseId" to "no-such-course")

        course.getCourse()
        // The request log shows the fetch for this id was sent before the state is checked.
        graph.await("the failed request") { StubServer.requests.any { it.path.endsWith("/courses") && it.param("ids") == "no-such-course" } }

        // A failed load leaves loading true and the activities empty, with no other state set.
        assertTrue(course.uiState.value.loading)
        assertTrue(course.uiState.value.activities.isEmpty())
    }
}
