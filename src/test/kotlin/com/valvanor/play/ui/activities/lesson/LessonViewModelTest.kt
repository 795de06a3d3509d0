/*
 * Builds the lesson view model from LearnGraph and checks its state, its media player and the
 * requests it sends to the stub server. setUp creates a PlaybackService under Robolectric and
 * registers its binder for the service's component name, so the view model's media controller is
 * bound to that service, and tearDown destroys it after each test. openLesson creates the view
 * model with navigation arguments and waits until a player exists and loading has ended. Failures
 * are simulated by adding a host name to StubServer.down before the call that would reach it.
 */
package com.valvanor.play.ui.activities.lesson

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import androidx.lifecycle.viewModelScope
import androidx.media3.common.Player
import androidx.media3.session.MediaSessionService
import com.valvanor.play.data.service.PlaybackService
import com.valvanor.play.ui.activities.LearnGraph
import com.valvanor.play.ui.activities.lesson.domain.LessonTab
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import stubs.StubServer

/**
 * The lesson screen's view model as the app's component builds it: its media controller
 * connects to the app's PlaybackService, whose player streams the lesson's HLS video from
 * the stub server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LessonViewModelTest {
    private lateinit var graph: LearnGraph
    /**
     * Kept so tearDown destroys the same service instance whose binder the graph's context hands
     * out.
     */
    private lateinit var service: ServiceController<PlaybackService>

    @Before
    fun setUp() {
        graph = LearnGraph()
        // what the platform does when the controller binds to the app's media session service
        service = Robolectric.buildService(PlaybackService::class.java).create()
        // The binder comes from onBind with the media session service interface action, the action
        // a media controller binds with; without registering it, a bindService on the test
        // application would find no service.
        val binder = service.get().onBind(Intent(MediaSessionService.SERVICE_INTERFACE))
        shadowOf(graph.context as Application).setComponentNameAndServiceForBindService(
            ComponentName(graph.context, PlaybackService::class.java), binder,
        )
    }

    @After
    fun tearDown() {
        service.destroy()
    }

    /**
     * Passes the pairs on as the view model's arguments, then blocks in graph.await until a player
     * is attached and the state has stopped loading, and only then returns the view model.
     */
    private fun openLesson(vararg args: Pair<String, Any?>) = graph.lessonViewModel(*args).also { viewModel ->
        graph.await("the lesson and its player") { viewModel.playbackPlayer != null && !viewModel.state.value.isLoading }
    }

    @Test
    fun lessonPlaysItsVideoThroughThePlaybackService() {
        val lesson = openLesson("id" to "l-er-2", "courseSlug" to "first-chords", "courseId" to "c-er-1-1")

        with(lesson.state.value) {
            assertEquals(listOf(LessonTab.INFO, LessonTab.CHORDS, LessonTab.TABS, LessonTab.TOOLS), visibleTabs)
            // Tabs is the tab selected on open, although Info comes first in the visible order.
            assertEquals(LessonTab.TABS, selectedTab)
        }
        val player = lesson.playbackPlayer!!
        // The player's current item is keyed by the lesson's video URL, which ties the state to
        // what the service is playing.
        assertEquals(lesson.state.value.videoUrl, player.currentMediaItem?.mediaId)
        graph.await("the service's player to load the stream") {
            // Both must hold: the stub server saw the HLS playlist request for this lesson, and
            // the player has left STATE_IDLE.
            StubServer.requests.any { it.path == "/media/lessons/l-er-2.m3u8" } && lesson.state.value.playerState != Player.STATE_IDLE
        }
        // the course's next activity after this lesson, as the screen collects it
        lesson.viewModelScope.launch { lesson.nextLesson.collect {} }
        // In course c-er-1-1 the activity after l-er-2 is l-er-3.
        graph.await("the next lesson") { lesson.nextLesson.value?.id == "l-er-3" }
    }

    @Test
    fun watchingToTheEndRecordsTheLessonsProgress() {
        val lesson = openLesson("id" to "l-er-4", "courseId" to "c-er-1-2", "courseType" to "skill")

        // The test makes no play call of its own before waiting for STATE_ENDED.
        graph.await("the end of the video") { lesson.state.value.playerState == Player.STATE_ENDED }

        graph.await("the watched progress") {
            // Saved progress is recognised as a PUT to a path ending in /lessons-progress whose
            // body names the lesson.
            StubServer.requests.any { it.method == "PUT" && it.path.endsWith("/lessons-progress") && it.body.contains("l-er-4") }
        }
    }

    @Test
    fun relatedLessonsMarkCompleteAndFavourite() {
        // A stand-alone lesson, opened with no course id.
        val lesson = openLesson("id" to "l-er-5", "isStandAloneLesson" to true)

        lesson.onTabSelected(LessonTab.RELATED)
        graph.await("the related lessons") { lesson.state.value.relatedLessons.isNotEmpty() }
        assertEquals(LessonTab.RELATED, lesson.state.value.selectedTab)

        lesson.onMarkAsCompleteClicked()
        lesson.onAddToFavoritesClicked()
        graph.await("the completed and favourite flags") {
            lesson.state.value.hasCompletedLesson && lesson.state.value.hasFavoritedLesson
        }
        // the course that holds the lesson shows both
        graph.await("the lesson's progress and favourite") {
            // A fresh course view model is built and loaded on each pass of the outer wait, so
            // each check reads what the server holds at that moment; the inner wait ends when that
            // load finishes.
            val course = graph.courseViewModel("courseId" to "c-er-1-2").apply { getCourse() }
            graph.await("the course") { !course.uiState.value.loading }
            course.uiState.value.activities.single { it.id == "l-er-5" }.let { it.completed && it.favorite }
        }
    }

    @Test
    fun aCompletionTheServiceRefusesIsNotShownAsDone() {
        val lesson = openLesson("id" to "l-er-2", "courseId" to "c-er-1-1")
        StubServer.down += "play-api"

        lesson.onMarkAsCompleteClicked()
        // Joins every child job of the graph's scope, so the refused request has finished before
        // the flag is read; without this the assert could run before the failure came back.
        runBlocking { graph.scope.coroutineContext.job.children.forEach { it.join() } }

        assertFalse(lesson.state.value.hasCompletedLesson)
    }

    @Test
    fun aStreamThatFailsToLoadIsAPlayerError() {
        // Media is taken down before the lesson opens, so the first load of the stream already
        // fails.
        StubServer.down += "media"
        val lesson = openLesson("id" to "l-er-2")

        graph.await("the player error") { lesson.playbackPlayer!!.playerError != null }

        assertEquals(Player.STATE_IDLE, lesson.state.value.playerState)
    }

    @Test
    fun anActivityThatIsNoLessonFailsToLoad() {
        // Built directly rather than through openLesson, whose wait for loading to end would never
        // be met for an activity that is no lesson.
        val lesson = graph.lessonViewModel("id" to "l-er-3")

        // The lesson request is matched either by a path ending in the id or by an ids query
        // parameter equal to it.
        graph.await("the lesson request") { lesson.playbackPlayer != null && StubServer.requests.any { it.path.endsWith("/l-er-3") || it.param("ids") == "l-er-3" } }
        // Runs the main looper's pending tasks, so any state update posted after the request is
        // applied before the asserts.
        shadowOf(android.os.Looper.getMainLooper()).idle()

        assertTrue(lesson.state.value.isLoading)
        assertEquals(null, lesson.playbackPlayer!!.currentMediaItem)
    }
}
