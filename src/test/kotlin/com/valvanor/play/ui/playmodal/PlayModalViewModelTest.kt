/*
 * Asks the play modal view model to load the bootcamp content and waits for loading to end. It
 * then checks the title, the call-to-action text, the user id taken from the account manager's
 * state, and that no error was set.
 */
package com.valvanor.play.ui.playmodal

import android.app.Application
import com.valvanor.play.ui.BrowseGraph
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The play modal's content, from Contentful by its type's key. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PlayModalViewModelTest {

    @Test
    fun theBootcampModalLoadsItsContent() {
        val graph = BrowseGraph()
        val modal = graph.playModalViewModel()
        modal.loadPlayModalContent(PlayModalType.BOOTCAMP)
        // state is read directly rather than collected, so the wait polls loading until it turns
        // false.
        graph.await("modal") { !modal.state.loading }
        assertEquals("Welcome to Essentials", modal.state.playModal!!.title)
        assertEquals("Let's go", modal.state.playModal!!.ctaTitle)
        assertEquals(graph.accountManger.userState.value!!.fcId, modal.state.userId)
        assertNull(modal.state.error)
    }

}
