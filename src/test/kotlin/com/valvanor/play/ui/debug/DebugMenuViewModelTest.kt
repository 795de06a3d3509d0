/*
 * Builds DebugMenuViewModel directly with its generated factory over an AccountGraph signed in as
 * a test account. console can therefore make a second instance over the same graph and
 * repositories. One test checks that the end-to-end flag is saved in the play repository and read
 * back by a new instance. The other loads the course card from the featured collection.
 */
package com.valvanor.play.ui.debug

import android.app.Application
import com.valvanor.play.ui.AccountGraph
import com.valvanor.play.ui.mypath.domain.CourseCardStateMapper
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The developer console's view model as the app's component builds it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DebugMenuViewModelTest {

    /**
     * The factory takes the repositories and mapper in constructor order, and the context is cast
     * because the constructor wants an Application.
     */
    private fun console(graph: AccountGraph) = DebugMenuViewModel_Factory.newInstance(
        graph.playRepository(), graph.collectionRepository(), graph.courseRepository, CourseCardStateMapper(), graph.context as Application,
    )

    @Test
    fun endToEndModeIsKeptAndShownAgain() {
        val graph = AccountGraph("player@example.com", "Strum2024!")
        val viewModel = console(graph)
        assertEquals(false, viewModel.state.isEndToEndEnabled)

        // join waits for the launched write to finish, so the assertions below see its result.
        runBlocking { viewModel.onEndToEndChanged(isEnabled = true).join() }
        assertEquals(true, viewModel.state.isEndToEndEnabled)
        // Reads the repository flow's first value, which confirms the flag was stored and not only
        // set in state.
        assertEquals(true, runBlocking { graph.playRepository().getEndToEndModeEnabled().first() })
        // A new console over the same graph starts with the flag on, so the flag is read from
        // storage when it is built.
        assertEquals(true, console(graph).state.isEndToEndEnabled)
    }

    @Test
    fun cardButtonsLoadACourseOfTheFeaturedCollection() {
        val graph = AccountGraph("player@example.com", "Strum2024!")
        val viewModel = console(graph)
        viewModel.fetchSkillCourseList()
        // The card loads asynchronously, and s-2 is the only course expected from the featured
        // collection.
        graph.await("the card") { viewModel.state.shouldDisplayCourseCard }
        assertEquals(listOf("s-2"), viewModel.state.courses.map { it.id })
    }
}
