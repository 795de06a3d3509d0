/*
 * Launches the whole app through AppDriver and checks which screen MainActivity settles on for
 * different stub-server accounts and for a forced remote-config requirement, and that the bottom
 * bar reaches each section. Each test builds its own driver. awaitScreen's result is compared with
 * the resource entry name of the expected destination.
 */
package com.valvanor.play.ui

import androidx.media3.common.Player
import androidx.media3.ui.PlayerView
import com.valvanor.play.R
import com.valvanor.play.ui.plans.domain.PlanSource
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The start: where MainActivity takes a user by sign-in, subscription and remote config; the bottom bar. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Test fun signedOutUserStartsOnSplash() {
        val app = AppDriver().launch()
        assertEquals("splash_fragment", app.awaitScreen(R.id.splash_fragment))
    }

    @Test fun activeSubscriberWithAPathSignsInToHome() {
        val app = AppDriver().launch()
        app.signIn("player@example.com")
        assertEquals("home_fragment", app.awaitScreen(R.id.home_fragment))
    }

    @Test fun backOnHomeLeavesTheApp() {
        val app = AppDriver().launch()
        app.signIn("player@example.com")
        app.settleOn(R.id.home_fragment)

        // The test expects back on home to finish the activity instead of navigating anywhere.
        app.activity.onBackPressedDispatcher.onBackPressed()

        assertTrue(app.activity.isFinishing)
    }

    @Test fun newUserWithoutOnboardingSignsInToOnboarding() {
        val app = AppDriver().launch()
        app.signIn("newbie@example.com")
        assertEquals("OnboardingFragment", app.awaitScreen(R.id.OnboardingFragment))
        // the intro's background video loads
        val video = app.views().filterIsInstance<PlayerView>().single()
        // settle polls until the player has left STATE_IDLE, that is, until it has started
        // preparing the video.
        assertTrue(app.settle { video.player!!.playbackState != Player.STATE_IDLE })
    }

    @Test fun lapsedSubscriberSignsInThroughTheSocialRedirectToResubscribe() {
        val app = AppDriver().launch()
        app.signIn("gina@example.com")
        assertEquals("plans_fragment", app.awaitScreen(R.id.plans_fragment))
        // The plans destination's arguments show why it opened: the source must be CANCEL, passed
        // as its ordinal under plan_page_source.
        val args = app.activity.navController.currentBackStackEntry!!.arguments!!
        assertEquals(PlanSource.CANCEL.ordinal, args.getInt("plan_page_source"))
    }

    @Test fun eachBottomTabOpensItsScreen() {
        val app = AppDriver().launch()
        app.signIn("player@example.com")
        app.settleOn(R.id.home_fragment)
        // Each pair holds a tab id and the destination it should show. The More tab is a nested
        // graph, so its screen is more_fragment rather than the tab id. Home comes last, so the
        // loop ends where it began.
        for ((tab, screen) in listOf(
            R.id.my_path_fragment to R.id.my_path_fragment,
            R.id.songs_list_fragment to R.id.songs_list_fragment,
            R.id.skills_fragment to R.id.skills_fragment,
            R.id.more_nav_graph to R.id.more_fragment,
            R.id.home_fragment to R.id.home_fragment,
        )) {
            app.tapTab(tab)
            assertEquals(app.app.resources.getResourceEntryName(screen), app.awaitScreen(screen))
        }
    }

    @Test fun aRequiredNewerVersionShowsTheUpdateScreen() {
        // what an earlier session fetched and activated: the service now asks for 9.0.0 at least (the app is 6.5.1)
        val active = FirebaseRemoteConfig::class.java.getDeclaredField("active").apply { isAccessible = true }
        val config = FirebaseRemoteConfig.getInstance()
        // Kept so that the finally block can put the activated values back.
        val before = active.get(config)
        // Replaces the whole active map through reflection, so this one key is all the config
        // holds while the app starts.
        active.set(config, mapOf("min_required_app_version" to "9.0.0"))
        try {
            val app = AppDriver().launch()
            assertEquals("update_app_fragment", app.awaitScreen(R.id.update_app_fragment))
        } finally {
            active.set(config, before)
        }
    }
}
