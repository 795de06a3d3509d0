/*
 * Builds the articles list and detail view models from BrowseGraph and checks them against the
 * stub server's feed. Paging is checked by counting requests whose path ends in /feed: the first
 * page holds ten articles, one more load makes twelve, and a further load at the end sends no
 * request. The detail is fetched by slug and must carry the list item's heading. The second test
 * takes the fc-api host down so the feed fails, then clears it and retries.
 */
package com.valvanor.play.ui.articles

import android.app.Application
import com.valvanor.play.ui.BrowseGraph
import com.valvanor.play.utils.State
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.StubServer

/** The paged articles list and an article's detail, from the FC API's feed. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ArticlesTest {

    @Test
    fun pagesLoadUpToTheTotalAndAnArticleOpensBySlug() {
        val graph = BrowseGraph()
        val articles = graph.articlesViewModel()
        graph.await("first page") { articles.uiState.articlesRailUiState.state == State.SUCCESS }
        assertEquals(10, articles.uiState.articlesRailUiState.items.size)

        val feeds = StubServer.requests.count { it.path.endsWith("/feed") }
        articles.onLoadMore()
        // the next page is asked for and shown (its answer may be back before an assert could see it loading)
        graph.await("next page") { StubServer.requests.count { it.path.endsWith("/feed") } > feeds && articles.uiState.articlesRailUiState.state == State.SUCCESS }
        // Twelve items: ten from the first page and two from the second, which ends the feed.
        assertEquals(12, articles.uiState.articlesRailUiState.items.size)
        // the end of the feed: no further page is asked for
        val asked = StubServer.requests.count { it.path.endsWith("/feed") }
        articles.onLoadMore()
        // With all twelve shown, onLoadMore asks for nothing, so the feed request count is
        // unchanged.
        assertEquals(asked, StubServer.requests.count { it.path.endsWith("/feed") })

        val item = articles.uiState.articlesRailUiState.items.first()
        val detail = graph.articleViewModel()
        // The slug comes from the article looked up by the list item's id.
        detail.getArticle(articles.getArticleById(item.id)!!.slug)
        graph.await("article") { detail.uiState.title.isNotEmpty() }
        assertEquals(item.heading, detail.uiState.title)
        assertTrue(detail.uiState.body.isNotEmpty())
    }

    @Test
    fun aFailedFeedIsTheErrorStateAndRetryLoadsIt() {
        val graph = BrowseGraph()
        StubServer.down += "fc-api"
        val articles = graph.articlesViewModel()
        graph.await("error") { articles.uiState.articlesRailUiState.state == State.ERROR }

        StubServer.down.clear()
        articles.onRetry()
        graph.await("retry") { articles.uiState.articlesRailUiState.state == State.SUCCESS }
        assertEquals(10, articles.uiState.articlesRailUiState.items.size)
        // The refresh flag set by the retry must also clear once the load succeeds.
        graph.await("refresh ends") { !articles.uiState.isOnRefresh }
    }
}
