/*
 * Opens the play modal through Home's navigation action with the bootcamp type in a signed-in app.
 * It then taps the call to action and checks that the next screen is My Path.
 */
package com.valvanor.play.ui.playmodal

import com.valvanor.play.R
import com.valvanor.play.ui.AppDriver
import com.valvanor.play.ui.signedIn
import com.valvanor.play.ui.tap
import com.valvanor.play.ui.home.HomeFragmentDirections
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The play modal as Home opens it for bootcamp: its button leads to My Path. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h3200dp")
class PlayModalScreenTest {
    @Test
    fun theBootcampModalLeadsToMyPath() {
        val app = AppDriver().signedIn()
        app.activity.navController.navigate(HomeFragmentDirections.navigateToPlayModal(PlayModalType.BOOTCAMP))
        assertEquals("play_modal_fragment", app.awaitScreen(R.id.play_modal_fragment))
        app.tap("Let's go")
        // Each awaited id is checked against the destination name returned for it.
        assertEquals("my_path_fragment", app.awaitScreen(R.id.my_path_fragment))
    }
}
