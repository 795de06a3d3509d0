/*
 * Starts the full app signed in and walks Home's rails. Each tapped item must open the right
 * destination with the expected argument, and the test backs out to Home before the next tap.
 * Texts are waited for with settle because the rails load asynchronously. The shop item opens a
 * web view, and its last loaded URL is read through Robolectric's WebView shadow.
 */
package com.valvanor.play.ui.home

import com.valvanor.play.R
import com.valvanor.play.ui.AppDriver
import com.valvanor.play.ui.arguments
import com.valvanor.play.ui.back
import com.valvanor.play.ui.shows
import com.valvanor.play.ui.signedIn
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
 * Home from the program's start with the player signed in: its rails and the course, video, collection,
 * article and shop pages they open.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h3200dp")
class HomeScreenTest {
    @Test
    fun homeRailsOpenTheCourseVideoCollectionArticleAndShopPages() {
        val app = AppDriver().signedIn()
        // Items from three rails must all be visible before any tap.
        assertTrue(app.settle { app.shows("Highway Song") && app.shows("Telecaster Player") && app.shows("Campfire Acoustic") })
        assertTrue(app.shows("Level 2"))
        // The visible texts are the failure message, so a missing greeting reports what was on
        // screen.
        assertTrue(app.visibleTexts().toString(), app.settle { "Welcome back, Pat." in app.visibleTexts() })

        app.tap("Highway Song")
        assertEquals("course_view", app.awaitScreen(R.id.course_view))
        assertEquals("s-1", app.arguments.getString("courseId"))
        app.back()

        app.tap("Play")
        assertEquals("video_player_fragment", app.awaitScreen(R.id.video_player_fragment))
        // The !! fails the test if the arg_url argument is missing, and only the stream path at
        // the end of the URL is checked.
        assertTrue(app.arguments.getString("arg_url")!!.endsWith("/media/hero/welcome.m3u8"))
        app.back()

        app.tap("Campfire Acoustic")
        assertEquals("collection_view", app.awaitScreen(R.id.collection_view))
        assertEquals("col-acoustic", app.arguments.getString("collectionId"))
        app.back()

        app.tap("Setting Practice Goals")
        assertEquals("articles_detail", app.awaitScreen(R.id.articles_detail))
        assertEquals("setting-practice-goals", app.arguments.getString("slug"))
        // The article page shows its summary text once it has loaded.
        assertTrue(app.settle { app.shows("Setting Practice Goals, in short.") })
        app.back()

        app.tap("Telecaster Player")
        assertEquals("webViewFragment", app.awaitScreen(R.id.webViewFragment))
        // Gives the web view 2000 ms to load before its URL is read.
        app.settle(2_000)
        val page = shadowOf(app.webView()).lastLoadedUrl
        // The loaded URL must end with the product path and its query string, and the URL itself
        // is the failure message.
        assertTrue(page, page.endsWith("/pages/shop/guitars/p-tele?dc&src=playhomeandroid"))
    }
}
