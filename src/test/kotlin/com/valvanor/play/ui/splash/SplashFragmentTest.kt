/*
 * Hosts SplashFragment in a bare AppCompatActivity with the app theme and swaps in
 * recordingNavController. Each button's navigation then lands on a back stack where the test can
 * read the destination and its arguments. AccountGraph.startAnalytics is called before the
 * activity and fragment are made. The local clickAndLeave clicks and waits for Compose to go idle.
 * It then takes the top back stack entry and pops it, so each later click starts from the splash
 * again.
 */
package com.valvanor.play.ui.splash

import android.app.Application
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.Navigation
import com.valvanor.play.R
import com.valvanor.play.ui.AccountGraph
import com.valvanor.play.ui.recordingNavController
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The signed-out start screen: its video, sign-up, sign-in and (in debug builds) developer console. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w411dp-h891dp")
class SplashFragmentTest {
    /**
     * An empty rule, because the test builds its own activity; the rule only finds and clicks the
     * Compose nodes the fragment shows.
     */
    @get:Rule val compose = createEmptyComposeRule()

    @Test
    fun buttonsLeadToTheVideoSignUpSignInAndTheDevConsole() {
        AccountGraph.startAnalytics()
        // The theme is set on the built activity before setup, so its views inflate with
        // Theme_Play.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { it.get().setTheme(R.style.Theme_Play) }.setup().get()
        val fragment = SplashFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Navigates to go_to_splash first, so the splash sits on the back stack beneath each
        // destination a button opens.
        val nav = recordingNavController(activity).apply { navigate(R.id.go_to_splash) }
        // Binds the controller to the fragment's view, so the fragment's navigation calls reach
        // it.
        Navigation.setViewNavController(fragment.requireView(), nav)

        fun clickAndLeave(click: () -> Unit): Pair<Int, android.os.Bundle?> {
            click()
            compose.waitForIdle()
            // The entry the click pushed. It is read before popBackStack, which returns the stack
            // to the splash.
            val entry = nav.currentBackStackEntry!!
            nav.popBackStack()
            return entry.destination.id to entry.arguments
        }

        val signIn = clickAndLeave { compose.onNodeWithText(activity.getString(R.string.sign_in_button_text)).performClick() }
        assertEquals(R.id.fender_connect_view, signIn.first)
        // The four argument keys are read in a fixed order and compared as one list, so position
        // shows which key differs.
        assertEquals(listOf(2, "SignIn", "light", "play_logo"), listOf("origin", "initial_screen", "theme", "header_logo_image_name").map { signIn.second!!.get(it) })

        val signUp = clickAndLeave { compose.onNodeWithText(activity.getString(R.string.splash_get_started_button)).performClick() }
        // Sign up opens the same destination; only initial_screen differs, SignUp in place of
        // SignIn.
        assertEquals(R.id.fender_connect_view to "SignUp", signUp.first to signUp.second!!.getString("initial_screen"))

        val video = clickAndLeave { compose.onNodeWithText(activity.getString(R.string.splash_see_how_it_works)).performClick() }
        assertEquals(R.id.video_player_fragment, video.first)
        // The player gets its URL from a string resource and Onboarding as its origin.
        assertEquals(activity.getString(R.string.fender_see_how_it_works_link) to "Onboarding", video.second!!.getString("arg_url") to video.second!!.getString("arg_origin"))

        // the debug build's unlabelled red button, above the logo
        val console = clickAndLeave { compose.onAllNodes(hasClickAction())[0].performClick() }
        assertEquals(R.id.debug_menu_fragment, console.first)
    }
}
