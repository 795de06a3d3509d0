/*
 * Builds PlayRepository and the subscription repository from the app's provider methods over a
 * StubGraph, then checks the stored preferences by setting and reading them back. The SKU list
 * comes from the subscription repository and is saved into PlayRepository. Onboarding data is
 * stored as a JSON string and read back as an object. Instrument, end-to-end mode and the
 * completed-activity counter are flows read with first(). clearAllPreferences runs last and must
 * return the stored values to null or false.
 */
package com.valvanor.play.data.repository

import com.valvanor.play.data.network.model.SavedOnboarding
import com.valvanor.play.di.DataSourceModule_ProvidePreferencesDataSourceFactory
import com.valvanor.play.di.DataSourceModule_ProvidesPlayDataSourceFactory
import com.valvanor.play.di.RepositoryModule_ProvidesPlayRepositoryFactory
import com.valvanor.play.di.UserModule_ProvideLocationDataSourceFactory
import com.valvanor.play.di.UserModule_ProvidesSubscriptionDataSourceFactory
import com.valvanor.play.di.UserModule_ProvidesSubscriptionRepositoryFactory
import com.valvanor.play.domain.model.Instrument
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The app's preferences and the signed-in user's personas through PlayRepository, as the component builds it. */
@RunWith(RobolectricTestRunner::class)
class PlayRepositoryTest {

    @Test
    fun preferencesAreKeptAndTheSkuListComesFromTheAssetsService() = runBlocking {
        // A new graph resets the stub server and signs the default account in.
        val graph = StubGraph()
        val play = RepositoryModule_ProvidesPlayRepositoryFactory.providesPlayRepository(
            DataSourceModule_ProvidesPlayDataSourceFactory.providesPlayDataSource(graph.versionedClient(), graph.context),
            DataSourceModule_ProvidePreferencesDataSourceFactory.providePreferencesDataSource(graph.context),
            graph.accountManger,
        )
        val subscriptions = UserModule_ProvidesSubscriptionRepositoryFactory.providesSubscriptionRepository(
            UserModule_ProvidesSubscriptionDataSourceFactory.providesSubscriptionDataSource(graph.genericClient(), graph.fdsClient(), graph.context),
            UserModule_ProvideLocationDataSourceFactory.provideLocationDataSource(),
            graph.accountManger,
        )

        // nothing stored yet: the plans screen then takes the SKU list from the assets service
        assertNull(play.getSkus())
        val skus = subscriptions.getSkus()
        assertEquals("play_android_allaccess_12mo", skus.annualSku)
        // getSkus must then return an object equal to the one stored.
        play.setSkus(skus)
        assertEquals(skus, play.getSkus())

        assertNull(play.getOnboardingData())
        // Stored as the JSON text of a SavedOnboarding. getOnboardingData decodes it, so its id is
        // the path id given here.
        play.setOnboardingData(Json.encodeToString(SavedOnboarding("electric_guitar", "rock", "1", "path-electric-rock")))
        assertEquals("path-electric-rock", play.getOnboardingData()!!.id)

        // Reads electric guitar before setCurrentInstrument is called. The setter takes the
        // lowercase name, after which the flow reads ukulele.
        assertEquals(Instrument.ELECTRIC_GUITAR, play.getCurrentInstrument().first())
        play.setCurrentInstrument("ukulele")
        assertEquals(Instrument.UKULELE, play.getCurrentInstrument().first())

        assertFalse(play.getEndToEndModeEnabled().first())
        play.setEndToEndModeEnabled(true)
        assertTrue(play.getEndToEndModeEnabled().first())
        // Two increments giving 2 means the counter starts at 0 for this run.
        play.incrementActivityCompletedCount()
        play.incrementActivityCompletedCount()
        assertEquals(2, play.activityCompletedCount.first())

        // Personas are fetched for the signed-in account, whose ability trait in the stub data is
        // beginner.
        assertEquals("beginner", play.getPersonas()!!.traits!!.ability)

        // After clearing, the stored SKUs are null again and end-to-end mode reads false.
        play.clearAllPreferences()
        assertNull(play.getSkus())
        assertFalse(play.getEndToEndModeEnabled().first())
    }
}
