/*
 * Builds each catalogue repository from the same generated provider methods and data sources the
 * app wires together. They all sit on a StubGraph whose HTTP clients talk to the stub server as a
 * signed-in account. The tests call the repositories' loaders and check the ids, slugs, types and
 * instruments held in the stub data. They also check a few side effects: the current path flow,
 * the saved user path and the query sent for a filtered lesson list.
 */
package com.valvanor.play.data.repository

import com.valvanor.play.data.datasource.impl.RemoteActivityDataSource
import com.valvanor.play.data.datasource.impl.RemoteCollectionDataSource
import com.valvanor.play.data.datasource.impl.RemoteCourseDataSource
import com.valvanor.play.data.datasource.impl.RemoteFeedbackDataSource
import com.valvanor.play.data.datasource.impl.RemotePathDataSource
import com.valvanor.play.data.datasource.impl.RemoteSkillDataSource
import com.valvanor.play.data.repository.impl.DefaultPathRepository
import com.valvanor.play.di.CourseRepositoryModule_ProvidesCourseRepositoryFactory
import com.valvanor.play.di.DataSourceModule_ProvidesArticleDataSourceFactory
import com.valvanor.play.di.DataSourceModule_ProvidesChordDataSourceFactory
import com.valvanor.play.di.DataSourceModule_ProvidesPlayDataSourceFactory
import com.valvanor.play.di.NetworkModule_ProvideCDAClientFactory
import com.valvanor.play.di.NetworkModule_ProvidesMMSHttpClientFactory
import com.valvanor.play.di.RepositoryModule_ProvideCollectionRepositoryFactory
import com.valvanor.play.di.RepositoryModule_ProvideLessonRepositoryFactory
import com.valvanor.play.di.RepositoryModule_ProvidesArticleRepositoryFactory
import com.valvanor.play.di.RepositoryModule_ProvidesChordRepositoryFactory
import com.valvanor.play.di.RepositoryModule_ProvidesSkillRepositoryFactory
import com.valvanor.play.di.RepositoryModule_ProvidesSongRepositoryFactory
import com.valvanor.play.domain.model.CourseFilterOptions
import com.valvanor.play.domain.model.CourseType
import com.valvanor.play.domain.model.Instrument
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.StubServer

/** The catalogue repositories, built as the app's component builds them, against the stub server. */
@RunWith(RobolectricTestRunner::class)
class CatalogRepositoriesTest {
    /**
     * Replaced in setUp before every test, so each test starts with the stub server reset and its
     * own account manager.
     */
    private lateinit var graph: StubGraph

    @Before
    fun setUp() {
        graph = StubGraph()
    }

    @Test
    fun pathIsLoadedAndTheUsersPathIsSaved() = runBlocking {
        // The path data source needs both the Play client and the CDA client from the network
        // module.
        val cda = NetworkModule_ProvideCDAClientFactory.provideCDAClient(graph.context)
        val repository = DefaultPathRepository(RemotePathDataSource(graph.playClient(), cda))

        val path = repository.getPathById("path-electric-rock")
        assertEquals(Instrument.ELECTRIC_GUITAR, path.instrument)
        assertTrue(path.playlists.first().courses.first().activities.isNotEmpty())
        // getPathById also publishes the loaded path to currentPath.
        assertEquals(path, repository.currentPath.value)

        // setUserPath stores the path id, which getUserPath reads back, and it also switches
        // currentPath to that path, whose instrument is then ukulele.
        repository.setUserPath("path-ukulele", 1)
        assertEquals("path-ukulele", repository.getUserPath())
        assertEquals(Instrument.UKULELE, repository.currentPath.value.instrument)
    }

    @Test
    fun coursesByIdAndByFilter() = runBlocking {
        // Besides the course data source, the course repository needs a feedback data source built
        // over the MMS client.
        val repository = CourseRepositoryModule_ProvidesCourseRepositoryFactory.providesCourseRepository(
            RemoteCourseDataSource(graph.playClient()),
            RemoteFeedbackDataSource(NetworkModule_ProvidesMMSHttpClientFactory.providesMMSHttpClient(graph.accountManger, graph.context)),
        )
        val course = repository.getCourseById("c-er-1-1")
        assertEquals("first-chords", course.slug)
        assertEquals(CourseType.SKILL, course.type)

        // Called with the page arguments 0 and 10. The only electric-guitar song in the stub data
        // is s-1, and !! fails the test if the result is null.
        val songs = repository.getCoursesWithFilterOptions(CourseFilterOptions(type = "song", instrument = "electric-guitar"), 0, 10)!!
        assertEquals(listOf("s-1"), songs.items.map { it.id })
    }

    @Test
    fun lessonsByIdAndByFilter() = runBlocking {
        val repository = RepositoryModule_ProvideLessonRepositoryFactory.provideLessonRepository(RemoteActivityDataSource(graph.playClient()))

        assertEquals("l-er-1", repository.getLessonById("l-er-1").id)
        // a second lesson asked of the same repository is that lesson, not the one held from before
        assertEquals("l-er-2", repository.getLessonById("l-er-2").id)

        // The filter's instrument must reach the server as the instrument query parameter.
        val techniques = repository.getLessons(CourseFilterOptions(category = "technique", instrument = "bass"), 0, 10)
        assertEquals(listOf("l-t-2"), techniques.map { it.id })
        // Reads the most recent /play-api/lessons request recorded by the stub, which is the one
        // the filtered call just made.
        val asked = StubServer.requests.last { it.path == "/play-api/lessons" }
        assertEquals(listOf("bass"), asked.query["instrument"])
    }

    @Test
    fun songsSkillsAndChordsLists() = runBlocking {
        // Songs come through the versioned client. Asking for guitar fills the guitar list and
        // leaves the bass list null.
        val songs = RepositoryModule_ProvidesSongRepositoryFactory.providesSongRepository(
            DataSourceModule_ProvidesPlayDataSourceFactory.providesPlayDataSource(graph.versionedClient(), graph.context)
        ).getAllSongsLists("guitar")!!
        assertNotNull(songs.guitar)
        assertNull(songs.bass)

        val skills = RepositoryModule_ProvidesSkillRepositoryFactory.providesSkillRepository(RemoteSkillDataSource(graph.playClient()))
            .getSkillsLists("ukulele")!!
        assertNotNull(skills.ukulele)

        // Chords come through the generic client. The ids are compared as a set, so their order
        // does not matter.
        val chords = RepositoryModule_ProvidesChordRepositoryFactory.providesChordRepository(
            DataSourceModule_ProvidesChordDataSourceFactory.providesChordDataSource(graph.genericClient(), graph.context)
        ).getAllChords("ukulele")
        assertEquals(setOf("l-ch-u-c", "l-ch-u-f"), chords.map { it.id }.toSet())
    }

    @Test
    fun collectionsAndArticles() = runBlocking {
        val collections = RepositoryModule_ProvideCollectionRepositoryFactory.provideCollectionRepository(
            RemoteCollectionDataSource(graph.playClient())
        )
        // Loads col-rock by id, takes the slug of its single item and loads that collection by
        // slug. The by-slug answer in turn lists col-rock as its single item.
        val rock = collections.getCollectionBySlug(collections.getCollectionById("col-rock")!!.items!!.single().slug)!!
        assertEquals("col-rock", rock.items!!.single().id)
        assertTrue(collections.getEditorialCollectionsList("guitar")!!.isNotEmpty())
        // Limit 1 with offset 1 asks for the second collection on its own, so exactly one item
        // comes back.
        val page = collections.getAllCollectionsList("guitar", limit = 1, offset = 1)!!
        assertEquals(1, page.items!!.size)

        val articles = RepositoryModule_ProvidesArticleRepositoryFactory.providesArticleRepository(
            DataSourceModule_ProvidesArticleDataSourceFactory.providesArticleDataSource(graph.genericClient(), graph.context)
        )
        // getArticles(0) gives the first page. A total larger than the page's count shows that the
        // feed is paged.
        val feed = articles.getArticles(0)!!.data!!.attributes
        val first = feed.articles!!.first()
        assertTrue(feed.total!! > feed.articles!!.size)
        // The first article's headline must match the one getArticle returns when asked for that
        // article's slug.
        assertEquals(first.headline, articles.getArticle(first.slug)!!.data.attributes.headline)
    }
}
