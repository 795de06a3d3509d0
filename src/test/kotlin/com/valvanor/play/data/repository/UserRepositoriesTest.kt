/*
 * Tests the repositories that hold the signed-in user's own data: progress, favourites, streak and
 * subscription. Each is built over a fresh StubGraph, so every test starts with the stub server
 * reset. Writes go to the stub server and are read back, once through a second repository instance
 * to show the server kept them. Two tests make the server fail on purpose: one marks the graphql
 * service down, the other buys with a receipt another account holds. Both check how the failure
 * surfaces.
 */
package com.valvanor.play.data.repository

import com.valvanor.play.data.datasource.impl.RemoteFavoriteDataSource
import com.valvanor.play.data.datasource.impl.RemoteProgressDataSource
import com.valvanor.play.data.datasource.impl.RemoteStreakDataSource
import com.valvanor.play.data.network.model.NetworkException
import com.valvanor.play.data.network.model.SetLessonCompletedAPI
import com.valvanor.play.data.network.model.SubscriptionCreateAPI
import com.valvanor.play.data.repository.impl.DefaultFavoriteRepository
import com.valvanor.play.data.repository.impl.DefaultProgressRepository
import com.valvanor.play.di.CoroutinesScopesModule_ProvidesCoroutineScopeFactory
import com.valvanor.play.di.RepositoryModule_ProvideStreakRepositoryFactory
import com.valvanor.play.di.UserModule_ProvideLocationDataSourceFactory
import com.valvanor.play.di.UserModule_ProvidesSubscriptionDataSourceFactory
import com.valvanor.play.di.UserModule_ProvidesSubscriptionRepositoryFactory
import com.valvanor.play.domain.model.ActivityProgress
import com.valvanor.play.domain.model.ActivityType
import com.valvanor.play.domain.model.CourseProgress
import com.valvanor.play.domain.model.CourseType
import com.valvanor.play.domain.model.Status
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.StubServer

/** The repositories of the signed-in user's own state, built as the app's component builds them. */
@RunWith(RobolectricTestRunner::class)
class UserRepositoriesTest {

    /**
     * Built from a given graph, so the repository works as whichever account that graph signed in.
     */
    private fun subscriptionRepository(graph: StubGraph) = UserModule_ProvidesSubscriptionRepositoryFactory.providesSubscriptionRepository(
        UserModule_ProvidesSubscriptionDataSourceFactory.providesSubscriptionDataSource(graph.genericClient(), graph.fdsClient(), graph.context),
        UserModule_ProvideLocationDataSourceFactory.provideLocationDataSource(),
        graph.accountManger,
    )

    @Test
    fun progressIsRecordedAndReadBack() = runBlocking {
        val graph = StubGraph()
        // The progress repository also takes the app's coroutine scope from its provider.
        val progress = DefaultProgressRepository(
            RemoteProgressDataSource(graph.playClient()),
            CoroutinesScopesModule_ProvidesCoroutineScopeFactory.providesCoroutineScope(),
        )
        // Marks l-er-2 as where the user is in the course, then records it as completed.
        progress.setCourseLessonProgress("c-er-1-1", "l-er-2", CourseType.SKILL, ActivityType.LESSON)
        progress.setLessonsCompleted(listOf(SetLessonCompletedAPI("l-er-2", "electric-guitar", "technique", "lesson", true)), "c-er-1-1")

        // The template lists the three lessons with empty progress, and getCourseProgress fills it
        // from the server. The expected values show l-er-1 already completed in the stub data,
        // l-er-2 completed by the write above, and l-er-3 not completed.
        val empty = CourseProgress(listOf("l-er-1", "l-er-2", "l-er-3").associateWith { ActivityProgress() })
        val course = progress.getCourseProgress("c-er-1-1", empty)
        assertEquals(listOf(true, true, false), listOf("l-er-1", "l-er-2", "l-er-3").map { course.activities.getValue(it).completed })
        assertEquals("l-er-2", course.currentActivity)
        // The last-watched lesson is the one set as current above.
        assertEquals("l-er-2", progress.getLastWatchedAndUpNext(1, 1)!!.lastWatched!!.lessonId)
    }

    @Test
    fun favouritesAreListedAddedAndRemoved() = runBlocking {
        val graph = StubGraph()
        val favorites = DefaultFavoriteRepository(RemoteFavoriteDataSource(graph.graphClient()))

        // The stub account starts with s-1 and l-t-1 as favourites.
        assertEquals(setOf("s-1", "l-t-1"), favorites.getFavorites().map { it.id }.toSet())
        // setFavorite returns the added item, here r-1 added as a course.
        assertEquals("r-1", favorites.setFavorite("r-1", "course")!!.id)
        assertTrue(favorites.unsetFavorite("s-1"))
        // favorites.value is the list the repository holds, updated by the add and the remove
        // without a reload.
        assertEquals(setOf("l-t-1", "r-1"), favorites.favorites.value.map { it.id }.toSet())
        // A second repository over a new client loads the list from the server, which shows the
        // changes were stored there and not only in memory.
        val reloaded = DefaultFavoriteRepository(RemoteFavoriteDataSource(graph.graphClient())).getFavorites()
        assertEquals(setOf("l-t-1", "r-1"), reloaded.map { it.id }.toSet())
    }

    @Test
    fun aFavouriteWhoseRemovalFailsStaysListed() = runBlocking {
        val graph = StubGraph()
        val favorites = DefaultFavoriteRepository(RemoteFavoriteDataSource(graph.graphClient()))
        favorites.getFavorites()

        // With the graphql service marked down the removal request fails. unsetFavorite then
        // returns false, and the held list still contains s-1.
        StubServer.down += "play-graphql"
        assertFalse(favorites.unsetFavorite("s-1"))
        assertEquals(setOf("s-1", "l-t-1"), favorites.favorites.value.map { it.id }.toSet())
    }

    @Test
    fun streakCountsThePractisedDays() = runBlocking {
        val graph = StubGraph()
        val streak = RepositoryModule_ProvideStreakRepositoryFactory.provideStreakRepository(RemoteStreakDataSource(graph.fdsClient()))
        // longestCount is 3 for the default account's practice days in the stub data.
        assertEquals(3, streak.getStreak().longestCount)
    }

    @Test
    fun subscriptionStatusOfASubscriberAndOfANewAccount() = runBlocking {
        val subscriber = subscriptionRepository(StubGraph())
        // With refresh = true the repository asks the server; the result is also published to
        // subscriptionState.
        val subscription = subscriber.getSubscription(refresh = true)!!
        assertEquals(Status.ACTIVE, subscription.status)
        assertEquals("play_android_allaccess_12mo", subscription.productRatePlanSKU)
        assertEquals(subscription, subscriber.subscriptionState.value)

        // no subscription: the service answers 404, which reads as a new user
        val newcomer = subscriptionRepository(StubGraph("newbie@example.com", "Chords4ever"))
        assertEquals(Status.NEW, newcomer.getSubscription(refresh = true)!!.status)
    }

    @Test
    fun aPurchaseHeldByAnotherAccountIsRefusedWithThatAccountsEmail() = runBlocking {
        val graph = StubGraph("newbie@example.com", "Chords4ever")
        val dataSource = UserModule_ProvidesSubscriptionDataSourceFactory.providesSubscriptionDataSource(graph.genericClient(), graph.fdsClient(), graph.context)
        // The receipt in this purchase is one the stub already holds for the default account, so
        // registering it from the newly signed-in account is refused.
        val purchase = SubscriptionCreateAPI(
            "GPA.1", "receipt-sub-active", "play_android_allaccess_12mo", "$99.99", "US", "USD", "play_android", "SKU-00000002",
            "Nia", "Newbie", "newbie@example.com",
        )
        // fail is reached only if createSubscription returns normally. The expected outcome is a
        // NetworkException with code 409 that carries the other account's email.
        try {
            dataSource.createSubscription(purchase, renewal = false)
            fail("a purchase token registered to another account is refused")
        } catch (e: NetworkException) {
            assertEquals(409, e.code)
            assertEquals("player@example.com", e.email)
        }
    }
}
