package com.valvanor.play.ui.home

import com.valvanor.play.R
import com.valvanor.play.ui.AppDriver
import com.valvanor.play.ui.playmodal.PlayModalType
import com.valvanor.play.ui.shows
import com.valvanor.play.ui.tap
import com.valvanor.play.ui.webView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The browse screens in the app, from its start with the player signed in: Home's rails and where they lead, My
 * Path and its Change Path dialog, the bootcamp modal, favourites, collections and articles from More.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h3200dp")
class BrowseScreensTest {

    private fun signedIn(): AppDriver = AppDriver().launch().apply {
        signIn("player@example.com")
        settleOn(R.id.home_fragment)
    }

    private val AppDriver.args get() = activity.navController.currentBackStackEntry!!.arguments!!

    private fun AppDriver.back() {
        activity.navController.popBackStack()
        settle(1_000)
    }

    @Test
    fun homeRailsOpenTheCourseVideoCollectionArticleAndShopPages() {
        val app = signedIn()
        assertTrue(app.settle { app.shows("Highway Song") && app.shows("Telecaster Player") && app.shows("Campfire Acoustic") })
        assertTrue(app.shows("Level 2"))

        app.tap("Highway Song")
        assertEquals("course_view", app.awaitScreen(R.id.course_view))
        assertEquals("s-1", app.args.getString("courseId"))
        app.back()

        app.tap("Play")
        assertEquals("video_player_fragment", app.awaitScreen(R.id.video_player_fragment))
        assertTrue(app.args.getString("arg_url")!!.endsWith("/media/hero/welcome.m3u8"))
        app.back()

        app.tap("Campfire Acoustic")
        assertEquals("collection_view", app.awaitScreen(R.id.collection_view))
        assertEquals("col-acoustic", app.args.getString("collectionId"))
        app.back()

        app.tap("Five Habits Of Fast Learners")
        assertEquals("articles_detail", app.awaitScreen(R.id.articles_detail))
        assertEquals("five-habits-of-fast-learners", app.args.getString("slug"))
        assertTrue(app.settle { app.shows("Five Habits Of Fast Learners, in short.") })
        app.back()

        app.tap("Telecaster Player")
        assertEquals("webViewFragment", app.awaitScreen(R.id.webViewFragment))
        app.settle(2_000)
        val page = shadowOf(app.webView()).lastLoadedUrl
        assertTrue(page, page.endsWith("/pages/shop/guitars/p-tele?dc&src=playhomeandroid"))
    }

    @Test
    fun myPathOpensACourseOnThePathAndChangesThePath() {
        val app = signedIn()
        app.tapTab(R.id.my_path_fragment)
        app.settleOn(R.id.my_path_fragment)
        assertTrue(app.settle { app.shows("Electric Guitar : Rock") && app.shows("Strumming") })

        app.tap("Strumming")
        assertEquals("course_view", app.awaitScreen(R.id.course_view))
        assertEquals("c-er-1-2", app.args.getString("courseId"))
        assertEquals(2, app.args.getInt("courseNumber"))
        assertTrue(app.args.getBoolean("onPath"))
        app.back()

        app.tap("Electric Guitar : Rock")
        assertTrue(app.settle { app.shows("Select a path") })
        app.tap("UKULELE")
        app.tap("Ukulele")
        app.tap("Save")
        assertTrue(app.settle(20_000) { app.shows("Ukulele Basics") })
    }

    @Test
    fun theBootcampModalLeadsToMyPath() {
        val app = signedIn()
        app.activity.navController.navigate(HomeFragmentDirections.navigateToPlayModal(PlayModalType.BOOTCAMP))
        assertEquals("play_modal_fragment", app.awaitScreen(R.id.play_modal_fragment))
        app.tap("Let's go")
        assertEquals("my_path_fragment", app.awaitScreen(R.id.my_path_fragment))
    }

    @Test
    fun favouritesCollectionsAndArticlesFromMore() {
        val app = signedIn()
        app.tapTab(R.id.more_nav_graph)
        app.settleOn(R.id.more_fragment)

        app.tap("Favorites")
        assertTrue(app.settle { app.shows("Alternate Picking") })
        app.tap("Alternate Picking")
        assertEquals("lesson_view", app.awaitScreen(R.id.lesson_view))
        assertEquals("l-t-1", app.args.getString("id"))
        app.back()
        app.tap("Highway Song")
        assertEquals("course_view", app.awaitScreen(R.id.course_view))
        assertEquals("s-1", app.args.getString("courseId"))
        app.back()
        app.back()

        app.tap("Collections")
        assertTrue(app.settle { app.shows("Rock Essentials") })
        app.tap("Rock Essentials")
        assertEquals("collection_view", app.awaitScreen(R.id.collection_view))
        assertTrue(app.settle { app.shows("Big Riff") })
        app.back()
        app.back()

        app.tap("Articles")
        assertEquals("articles_list", app.awaitScreen(R.id.articles_list))
        app.tap("How To Read Chord Charts")
        assertEquals("articles_detail", app.awaitScreen(R.id.articles_detail))
        assertEquals("how-to-read-chord-charts", app.args.getString("slug"))
    }
}
