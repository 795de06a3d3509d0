/*
 * Drives the whole app from the More tab into favourites, collections and articles. Each tap is
 * checked to land on the expected destination, with the expected argument where one is checked.
 * Each block opens a list, follows one item, and backs out to More before the next block starts.
 * Texts are waited for with settle because the lists load asynchronously.
 */
package com.valvanor.play.ui.favorites

import com.valvanor.play.R
import com.valvanor.play.ui.AppDriver
import com.valvanor.play.ui.arguments
import com.valvanor.play.ui.back
import com.valvanor.play.ui.shows
import com.valvanor.play.ui.signedIn
import com.valvanor.play.ui.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Favourites, collections and articles as More opens them, and where their items lead. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h3200dp")
class FavoritesScreenTest {
    @Test
    fun favouritesCollectionsAndArticlesFromMore() {
        val app = AppDriver()
        app.signedIn()
        app.tapTab(R.id.more_nav_graph)
        app.settleOn(R.id.more_fragment)

        app.tap("Favorites")
        // The favourites list loads asynchronously, so the test waits for the item before tapping
        // it.
        assertTrue(app.settle { app.shows("Alternate Picking") })
        app.tap("Alternate Picking")
        // awaitScreen returns the name of the destination it settled on, which is compared with
        // the expected one.
        assertEquals("lesson_view", app.awaitScreen(R.id.lesson_view))
        // A lesson is opened with its id argument.
        assertEquals("l-t-1", app.arguments.getString("id"))
        app.back()
        app.tap("Highway Song")
        assertEquals("course_view", app.awaitScreen(R.id.course_view))
        assertEquals("s-1", app.arguments.getString("courseId"))
        app.back()
        // The second back leaves the favourites list and returns to More.
        app.back()

        app.tap("Collections")
        assertTrue(app.settle { app.shows("Rock Essentials") })
        app.tap("Rock Essentials")
        assertEquals("collection_view", app.awaitScreen(R.id.collection_view))
        // The collection screen lists its own items, here one named Big Riff.
        assertTrue(app.settle { app.shows("Big Riff") })
        app.back()
        app.back()

        app.tap("Articles")
        assertEquals("articles_list", app.awaitScreen(R.id.articles_list))
        app.tap("Tuning By Ear")
        assertEquals("articles_detail", app.awaitScreen(R.id.articles_detail))
        // Articles are opened by slug rather than by id.
        assertEquals("tuning-by-ear", app.arguments.getString("slug"))
    }
}
