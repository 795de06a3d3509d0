/*
 * Builds, for Robolectric tests, the repositories that the screens' view models use, by calling
 * the app's module factories and constructors against the stub server. Construction signs the
 * account in first, clears the stored preferences, then starts analytics through a Segment client
 * that the companion object keeps across instances. Lazy properties build one repository per graph
 * on first read. playRepository, onboardingRepository and collectionRepository call their
 * factories again on every call. await idles the main looper between polls so that work posted
 * back to it runs; remoteConfig uses it to wait until the config answers.
 */
package com.valvanor.play.ui

import android.Manifest
import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.valvanor.fcsdk.data.manager.AccountManger
import com.segment.analytics.Analytics
import com.valvanor.play.R
import com.valvanor.play.data.analytics.SegmentConnectionFactory
import com.valvanor.play.utils.AvoInitializer
import com.valvanor.play.data.config.DefaultPlayRemoteConfig
import com.valvanor.play.data.datasource.impl.RemoteCollectionDataSource
import com.valvanor.play.data.datasource.impl.RemoteCourseDataSource
import com.valvanor.play.data.datasource.impl.RemoteFeedbackDataSource
import com.valvanor.play.data.datasource.impl.RemotePathDataSource
import com.valvanor.play.data.repository.impl.DefaultPathRepository
import com.valvanor.play.data.repository.signedIn
import com.valvanor.play.data.repository.startStubServer
import com.valvanor.play.di.BillingModule_ProvidesBillingClientLifecycleFactory
import com.valvanor.play.di.CourseRepositoryModule_ProvidesCourseRepositoryFactory
import com.valvanor.play.di.DataSourceModule_ProvidePreferencesDataSourceFactory
import com.valvanor.play.di.DataSourceModule_ProvidesPlayDataSourceFactory
import com.valvanor.play.di.InstrumentModule_ProvidesOnboardingInstrumentDataSourceFactory
import com.valvanor.play.di.InstrumentModule_ProvidesOnboardingInstrumentRepositoryFactory
import com.valvanor.play.di.NetworkModule_ProvideCDAClientFactory
import com.valvanor.play.di.NetworkModule_ProvideFDSHttpClientFactory
import com.valvanor.play.di.NetworkModule_ProvidePlayHttpClientFactory
import com.valvanor.play.di.NetworkModule_ProvidesGenericHttpClientFactory
import com.valvanor.play.di.NetworkModule_ProvidesMMSHttpClientFactory
import com.valvanor.play.di.NetworkModule_ProvidesVersionedHttpClientFactory
import com.valvanor.play.di.RepositoryModule_ProvideCollectionRepositoryFactory
import com.valvanor.play.di.RepositoryModule_ProvidesPlayRepositoryFactory
import com.valvanor.play.di.UserModule_ProvideLocationDataSourceFactory
import com.valvanor.play.di.UserModule_ProvideLocationRepositoryFactory
import com.valvanor.play.di.UserModule_ProvidesContentfulDRepositoryFactory
import com.valvanor.play.di.UserModule_ProvidesContentfulDataSourceFactory
import com.valvanor.play.di.UserModule_ProvidesSubscriptionDataSourceFactory
import com.valvanor.play.di.UserModule_ProvidesSubscriptionRepositoryFactory
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf
import stubs.StubServer

/**
 * The repositories the screens' view models get, made by the same module factories and constructors
 * as the app's generated component (DaggerMainApplication_HiltComponents_SingletonC), with the stub
 * server started and an account of stubs/server/data/accounts.json signed in.
 */
class AccountGraph(email: String, password: String) {
    /**
     * Robolectric's application context; it backs every client, data source and preference store
     * built below.
     */
    val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * Assigned only in init and passed into every network client, so nothing that builds a client
     * may run before init has set it.
     */
    val accountManger: AccountManger

    init {
        // This must stay first: the preference clearing and every client read accountManger.
        accountManger = signedIn(context, email, password)
        // A fresh play repository clears the preferences that an earlier test in this JVM left
        // behind. runBlocking makes the clearing finish before analytics start or any repository
        // is handed out.
        runBlocking { playRepository().clearAllPreferences() }
        startAnalytics()
    }

    /**
     * The companion's state lives for the whole test JVM, so it outlasts every AccountGraph
     * instance.
     */
    companion object {
        /** One Segment client per tag: built by the first test, kept for the others. */
        private var segment: Analytics? = null

        /** What the app's start does: analytics through the Segment destination (to the Segment stub). */
        fun startAnalytics() {
            startStubServer()
            val app: Application = ApplicationProvider.getApplicationContext()
            // Segment's Analytics.Builder refuses a context that lacks the INTERNET permission, so
            // the permission must be granted before the client is built.
            shadowOf(app).grantPermissions(Manifest.permission.INTERNET)
            // Segment rejects a second client with a tag it has already seen, so the first client
            // is reused. A second call to startAnalytics therefore builds nothing and only runs
            // initializeAvo again.
            val analytics = segment ?: Analytics.Builder(app, app.getString(R.string.SEGMENT_WRITE_KEY)).tag("account-screens")
                .connectionFactory(SegmentConnectionFactory(app.getString(R.string.SEGMENT_ANALYTICS_URL)))
                .build().also { segment = it }
            AvoInitializer.initializeAvo(analytics, app)
        }
    }

    /**
     * Each call builds a new client; every repository below that uses one gets its own.
     */
    private fun playClient() = NetworkModule_ProvidePlayHttpClientFactory.providePlayHttpClient(context, accountManger)
    private fun cdaClient() = NetworkModule_ProvideCDAClientFactory.provideCDAClient(context)

    /** The remote config, once the stub server's values are active. */
    val remoteConfig by lazy {
        // what the app's start (FirebaseInitProvider) does before anything reads the config
        if (FirebaseApp.getApps(context).isEmpty()) {
            // initializeApp throws if the default app already exists, which is why it is guarded
            // by the empty check above.
            FirebaseApp.initializeApp(context, FirebaseOptions.Builder().setApplicationId("1:1:android:1").setProjectId("play").build())
        }
        // This only returns once bootcampEnabled() is true. If the fetched values never make it
        // true, await throws after its polls run out.
        DefaultPlayRemoteConfig().also { config -> await("the remote config") { config.bootcampEnabled() } }
    }

    /**
     * This is a new repository on each call, so the one that init cleared with is not the one a
     * caller gets.
     */
    fun playRepository() = RepositoryModule_ProvidesPlayRepositoryFactory.providesPlayRepository(
        DataSourceModule_ProvidesPlayDataSourceFactory.providesPlayDataSource(
            NetworkModule_ProvidesVersionedHttpClientFactory.providesVersionedHttpClient(accountManger), context,
        ),
        DataSourceModule_ProvidePreferencesDataSourceFactory.providePreferencesDataSource(context),
        accountManger,
    )

    /**
     * Path and content-delivery clients are built once, on the first read of the property.
     */
    val pathRepository by lazy { DefaultPathRepository(RemotePathDataSource(playClient(), cdaClient())) }

    val contentfulRepository by lazy {
        UserModule_ProvidesContentfulDRepositoryFactory.providesContentfulDRepository(
            UserModule_ProvidesContentfulDataSourceFactory.providesContentfulDataSource(cdaClient()),
        )
    }

    val locationRepository by lazy {
        // The location data source takes no client, so this repository needs no account.
        UserModule_ProvideLocationRepositoryFactory.provideLocationRepository(UserModule_ProvideLocationDataSourceFactory.provideLocationDataSource())
    }

    val subscriptionRepository by lazy {
        // The subscription data source gets two clients, both built from the signed-in account,
        // plus its own location data source, separate from locationRepository's.
        UserModule_ProvidesSubscriptionRepositoryFactory.providesSubscriptionRepository(
            UserModule_ProvidesSubscriptionDataSourceFactory.providesSubscriptionDataSource(
                NetworkModule_ProvidesGenericHttpClientFactory.providesGenericHttpClient(accountManger),
                NetworkModule_ProvideFDSHttpClientFactory.provideFDSHttpClient(accountManger, context),
                context,
            ),
            UserModule_ProvideLocationDataSourceFactory.provideLocationDataSource(),
            accountManger,
        )
    }

    /**
     * Built from the context alone and kept for the graph, so every caller shares one billing
     * lifecycle.
     */
    val billingClientLifecycle by lazy { BillingModule_ProvidesBillingClientLifecycleFactory.providesBillingClientLifecycle(context) }

    /**
     * This is a new repository on every call and takes only the context, so it does not depend on
     * the sign-in.
     */
    fun onboardingRepository() = InstrumentModule_ProvidesOnboardingInstrumentRepositoryFactory.providesOnboardingInstrumentRepository(
        InstrumentModule_ProvidesOnboardingInstrumentDataSourceFactory.providesOnboardingInstrumentDataSource(context),
    )

    /**
     * Each call also builds a new play client for its remote data source.
     */
    fun collectionRepository() = RepositoryModule_ProvideCollectionRepositoryFactory.provideCollectionRepository(RemoteCollectionDataSource(playClient()))

    val courseRepository by lazy {
        // The course and feedback data sources use different clients, play and MMS, so one of them
        // can fail without affecting the other.
        CourseRepositoryModule_ProvidesCourseRepositoryFactory.providesCourseRepository(
            RemoteCourseDataSource(playClient()),
            RemoteFeedbackDataSource(NetworkModule_ProvidesMMSHttpClientFactory.providesMMSHttpClient(accountManger, context)),
        )
    }

    /** Runs the main looper until the condition holds (work the view models start on other threads). */
    fun await(what: String, condition: () -> Boolean) {
        // The loop runs at most 1200 rounds of idle, check and 25 ms sleep, so it gives up after
        // roughly 30 s plus the time the looper spends idling.
        repeat(1200) {
            // Results that other threads post back to the main looper only run here, so the
            // condition is checked right after each idle.
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(25)
        }
        // The failure message names what was awaited, so a timed-out test shows which wait failed.
        throw AssertionError("timed out waiting for $what")
    }
}
