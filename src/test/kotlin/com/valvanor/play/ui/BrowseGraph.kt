/*
 * Builds the browse screens' view models for Robolectric tests by calling their generated
 * factories with repositories made from the same module factories and constructors. Construction
 * signs an account in, or none when email is null, then builds or reuses the shared Segment client
 * and starts Bugsnag and Firebase if neither has been started yet. Lazy properties each hold one
 * repository per graph, shared by every view model the graph makes. The functions build a fresh
 * repository for each view model call. events and await poll the main looper: events until enough
 * recorded analytics messages match, await until any condition holds.
 */
package com.valvanor.play.ui

import com.valvanor.play.data.repository.signedIn
import android.Manifest
import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.bugsnag.android.Bugsnag
import com.bugsnag.android.Configuration
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.segment.analytics.Analytics
import com.valvanor.fcsdk.data.manager.AccountManger
import com.valvanor.play.R
import com.valvanor.play.data.Avo
import com.valvanor.play.data.analytics.SegmentConnectionFactory
import com.valvanor.play.data.config.DefaultPlayRemoteConfig
import com.valvanor.play.data.datasource.impl.RemoteCollectionDataSource
import com.valvanor.play.data.datasource.impl.RemoteCourseDataSource
import com.valvanor.play.data.datasource.impl.RemoteFavoriteDataSource
import com.valvanor.play.data.datasource.impl.RemoteFeedbackDataSource
import com.valvanor.play.data.datasource.impl.RemotePathDataSource
import com.valvanor.play.data.datasource.impl.RemoteProgressDataSource
import com.valvanor.play.data.datasource.impl.RemoteStreakDataSource
import com.valvanor.play.data.repository.impl.DefaultFavoriteRepository
import com.valvanor.play.data.repository.impl.DefaultPathRepository
import com.valvanor.play.data.repository.impl.DefaultProgressRepository
import com.valvanor.play.di.CoroutinesScopesModule_ProvidesCoroutineScopeFactory
import com.valvanor.play.di.CourseRepositoryModule_ProvidesCourseRepositoryFactory
import com.valvanor.play.di.DataSourceModule_ProvideHomeShopRailDataSourceFactory
import com.valvanor.play.di.DataSourceModule_ProvidePreferencesDataSourceFactory
import com.valvanor.play.di.DataSourceModule_ProvidesArticleDataSourceFactory
import com.valvanor.play.di.DataSourceModule_ProvidesPlayDataSourceFactory
import com.valvanor.play.di.DispatcherModule_ProvidesIoDispatcherFactory
import com.valvanor.play.di.NetworkModule_ProvideCDAClientFactory
import com.valvanor.play.di.NetworkModule_ProvideFDSHttpClientFactory
import com.valvanor.play.di.NetworkModule_ProvideGraphHttpClientFactory
import com.valvanor.play.di.NetworkModule_ProvidePlayHttpClientFactory
import com.valvanor.play.di.NetworkModule_ProvidesGenericHttpClientFactory
import com.valvanor.play.di.NetworkModule_ProvidesMMSHttpClientFactory
import com.valvanor.play.di.NetworkModule_ProvidesVersionedHttpClientFactory
import com.valvanor.play.di.RepositoryModule_ProvideCollectionRepositoryFactory
import com.valvanor.play.di.RepositoryModule_ProvideHomeShopRailRepositoryFactory
import com.valvanor.play.di.RepositoryModule_ProvideStreakRepositoryFactory
import com.valvanor.play.di.RepositoryModule_ProvidesArticleRepositoryFactory
import com.valvanor.play.di.RepositoryModule_ProvidesPlayRepositoryFactory
import com.valvanor.play.di.RepositoryModule_ProvidesSongRepositoryFactory
import com.valvanor.play.di.UserModule_ProvideLocationDataSourceFactory
import com.valvanor.play.di.UserModule_ProvideLocationRepositoryFactory
import com.valvanor.play.di.UserModule_ProvidesContentfulDRepositoryFactory
import com.valvanor.play.di.UserModule_ProvidesContentfulDataSourceFactory
import com.valvanor.play.domain.usecase.GetCurrentPath
import com.valvanor.play.domain.usecase.GetPathProgress
import com.valvanor.play.domain.usecase.SetActivityAsCompleted
import com.valvanor.play.domain.usecase.SetCourseAsCompleted
import com.valvanor.play.domain.usecase.SetFavorite
import com.valvanor.play.domain.usecase.SetPathLevel
import com.valvanor.play.ui.articles.ArticlesViewModel
import com.valvanor.play.ui.articles.article.ArticleViewModel_Factory
import com.valvanor.play.ui.collections.CollectionsListViewModel_Factory
import com.valvanor.play.ui.collections.collectiondetail.CollectionDetailViewModel_Factory
import com.valvanor.play.ui.favorites.FavoritesViewModel
import com.valvanor.play.ui.home.HomeViewModel_Factory
import com.valvanor.play.ui.mypath.MyPathViewModel_Factory
import com.valvanor.play.ui.mypath.changepath.ChangePathViewModel_Factory
import com.valvanor.play.ui.mypath.domain.CourseCardStateMapper
import com.valvanor.play.ui.playmodal.PlayModalViewModel_Factory
import com.valvanor.play.ui.videoplayer.VideoPlayerViewModel_Factory
import com.valvanor.play.utils.AvoInitializer
import kotlinx.serialization.json.JsonObject
import org.robolectric.Shadows.shadowOf
import stubs.SegmentRoutes

/**
 * The browse screens' view models, made as the app's generated component
 * (DaggerMainApplication_HiltComponents_SingletonC) makes them: their generated factories, the same
 * module factories and constructors, one instance of each singleton-scoped repository, against the stub
 * server; signed in with an account of stubs/server/data/accounts.json (none when email is null), analytics
 * started as the app's start does.
 */
class BrowseGraph(email: String? = "player@example.com", password: String = "Strum2024!") {
    /**
     * Robolectric's application context; init casts it to Application to grant permissions, and
     * some view model factories need that cast too.
     */
    val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * Assigned only in init from signedIn. Every client and use case takes it, so it must be set
     * before any lazy property or factory function runs.
     */
    val accountManger: AccountManger
    /**
     * The Avo object handed to the use cases and view models that track events. initializeAvo in
     * init wires it to the Segment client.
     */
    private val avo: Avo = Avo
    /**
     * A single dispatcher, passed to every use case this graph builds.
     */
    private val io = DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher()
    /**
     * A single scope, shared by progressRepository and every MyPath view model.
     */
    private val scope = CoroutinesScopesModule_ProvidesCoroutineScopeFactory.providesCoroutineScope()

    init {
        // With a null email this still yields the account manager, and the view models then see no
        // signed-in account.
        accountManger = signedIn(context, email, password)
        // Segment's Analytics.Builder refuses a context that lacks the INTERNET permission, so the
        // permission is granted before the client is built.
        shadowOf(context as Application).grantPermissions(Manifest.permission.INTERNET)
        // Segment rejects a second client with a tag it already knows, so the first client is kept
        // in the companion. Its tag differs from the one AccountGraph uses, so each class can hold
        // its own client in the same JVM.
        val analytics = segment ?: Analytics.Builder(context, context.getString(R.string.SEGMENT_WRITE_KEY)).tag("browse-screens")
            .connectionFactory(SegmentConnectionFactory(context.getString(R.string.SEGMENT_ANALYTICS_URL)))
            .build().also { segment = it }
        // Runs on every construction, wiring Avo to the one shared client.
        AvoInitializer.initializeAvo(analytics, context)
        // The data sources report failures to Bugsnag, which the app's start starts; here nothing is delivered.
        if (!Bugsnag.isStarted()) {
            // Bugsnag.start may run only once per process, so later graphs skip it.
            Bugsnag.start(context, Configuration("00000000000000000000000000000000").apply {
                releaseStage = "test"
                // Bugsnag delivers only when the release stage is one of the enabled stages, and
                // "test" is not in this set.
                enabledReleaseStages = setOf("production")
            })
        }
        if (FirebaseApp.getApps(context).isEmpty()) {
            // initializeApp throws if the default app already exists, which the guard prevents.
            // DefaultPlayRemoteConfig needs a Firebase app once it is first read.
            FirebaseApp.initializeApp(context, FirebaseOptions.Builder().setApplicationId("1:1:android:1").setProjectId("play").build())
        }
    }

    /**
     * The companion's state lives for the test JVM, so the first BrowseGraph's client serves every
     * later one.
     */
    companion object {
        /** One Segment client per tag: built by the first test, kept for the others. */
        private var segment: Analytics? = null
    }

    /** The analytics calls (Segment messages) sent so far that match [which], once [count] of them have arrived. */
    fun events(count: Int, which: (JsonObject) -> Boolean): List<JsonObject> {
        // This waits at most 15 s. On a timeout it still returns whatever matched, which can be
        // fewer than count, so callers should check the size.
        val deadline = System.currentTimeMillis() + 15_000
        // Example: with count 2 and one matching message so far, the loop flushes again every 100
        // ms until a second message arrives or the deadline passes.
        while (SegmentRoutes.messages.count(which) < count && System.currentTimeMillis() < deadline) {
            // Segment batches messages, so only a flush sends them to the stub. The !! holds
            // because init always sets segment before events can be called.
            segment!!.flush()
            // Idles the main looper between flushes so that anything Segment posts back to it can
            // run.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(100)
        }
        // The filter is applied again over all messages, so matches from earlier in the JVM are
        // included unless SegmentRoutes has been cleared.
        return SegmentRoutes.messages.filter(which)
    }

    /**
     * A new client on each call; every data source below gets its own.
     */
    private fun playClient() = NetworkModule_ProvidePlayHttpClientFactory.providePlayHttpClient(context, accountManger)
    private fun genericClient() = NetworkModule_ProvidesGenericHttpClientFactory.providesGenericHttpClient(accountManger)
    /**
     * The versioned client and the context, the same inputs AccountGraph gives this factory.
     */
    private fun playDataSource() = DataSourceModule_ProvidesPlayDataSourceFactory.providesPlayDataSource(
        NetworkModule_ProvidesVersionedHttpClientFactory.providesVersionedHttpClient(accountManger), context,
    )

    // singleton-scoped in the component: one each
    val pathRepository by lazy {
        // A single path repository per graph, built on first read and shared by the use cases and
        // view models below.
        DefaultPathRepository(RemotePathDataSource(playClient(), NetworkModule_ProvideCDAClientFactory.provideCDAClient(context)))
    }
    /**
     * The progress repository also takes the shared scope.
     */
    val progressRepository by lazy { DefaultProgressRepository(RemoteProgressDataSource(playClient()), scope) }
    val favoriteRepository by lazy {
        // Favorites go through the graph client, built from the account and context.
        DefaultFavoriteRepository(RemoteFavoriteDataSource(NetworkModule_ProvideGraphHttpClientFactory.provideGraphHttpClient(accountManger, context)))
    }
    /**
     * One Contentful repository per graph, with its own content-delivery client.
     */
    private val contentfulRepository by lazy {
        UserModule_ProvidesContentfulDRepositoryFactory.providesContentfulDRepository(
            UserModule_ProvidesContentfulDataSourceFactory.providesContentfulDataSource(NetworkModule_ProvideCDAClientFactory.provideCDAClient(context)),
        )
    }
    /**
     * Shared by the home and collections-list view models.
     */
    private val locationRepository by lazy {
        UserModule_ProvideLocationRepositoryFactory.provideLocationRepository(UserModule_ProvideLocationDataSourceFactory.provideLocationDataSource())
    }
    /**
     * Built on first read without waiting for fetched values, unlike AccountGraph's remoteConfig.
     */
    private val remoteConfig by lazy { DefaultPlayRemoteConfig() }

    // ViewModelC-scoped: one per view model
    fun playRepository() = RepositoryModule_ProvidesPlayRepositoryFactory.providesPlayRepository(
        playDataSource(), DataSourceModule_ProvidePreferencesDataSourceFactory.providePreferencesDataSource(context), accountManger,
    )
    /**
     * A new collection repository and play client on each call.
     */
    private fun collectionRepository() = RepositoryModule_ProvideCollectionRepositoryFactory.provideCollectionRepository(RemoteCollectionDataSource(playClient()))
    /**
     * Articles use the generic client.
     */
    private fun articleRepository() = RepositoryModule_ProvidesArticleRepositoryFactory.providesArticleRepository(
        DataSourceModule_ProvidesArticleDataSourceFactory.providesArticleDataSource(genericClient(), context),
    )
    /**
     * Course and feedback data use the play and MMS clients.
     */
    private fun courseRepository() = CourseRepositoryModule_ProvidesCourseRepositoryFactory.providesCourseRepository(
        RemoteCourseDataSource(playClient()),
        RemoteFeedbackDataSource(NetworkModule_ProvidesMMSHttpClientFactory.providesMMSHttpClient(accountManger, context)),
    )
    /**
     * A new use case on each call, but always over the graph's single path and progress
     * repositories.
     */
    private fun getCurrentPath() = GetCurrentPath(accountManger, pathRepository, progressRepository, io)
    /**
     * Used both by SetCourseAsCompleted and by the collection detail view model.
     */
    private fun setActivityAsCompleted() = SetActivityAsCompleted(progressRepository, pathRepository, avo, io)
    /**
     * Each call builds a new SetFavorite, always over the one favoriteRepository.
     */
    private fun setFavorite() = SetFavorite(favoriteRepository, avo, io)

    /**
     * Each call gives a new view model with new per-call repositories; progress, Contentful,
     * location and config are the graph's shared ones.
     */
    fun homeViewModel() = HomeViewModel_Factory.newInstance(
        accountManger, playRepository(), progressRepository, contentfulRepository,
        RepositoryModule_ProvidesSongRepositoryFactory.providesSongRepository(playDataSource()), collectionRepository(), articleRepository(),
        locationRepository,
        RepositoryModule_ProvideStreakRepositoryFactory.provideStreakRepository(
            RemoteStreakDataSource(NetworkModule_ProvideFDSHttpClientFactory.provideFDSHttpClient(accountManger, context)),
        ),
        RepositoryModule_ProvideHomeShopRailRepositoryFactory.provideHomeShopRailRepository(
            DataSourceModule_ProvideHomeShopRailDataSourceFactory.provideHomeShopRailDataSource(genericClient()),
        ),
        remoteConfig, getCurrentPath(),
    )

    /**
     * The argument order must match the generated newInstance. Path, progress and favorite
     * repositories are the shared instances that the use cases also hold.
     */
    fun myPathViewModel() = MyPathViewModel_Factory.newInstance(
        GetPathProgress(pathRepository, progressRepository, io), getCurrentPath(),
        SetCourseAsCompleted(pathRepository, courseRepository(), progressRepository, setActivityAsCompleted(), io),
        SetPathLevel(pathRepository, progressRepository, avo, io), setFavorite(), pathRepository, progressRepository,
        favoriteRepository, playRepository(), contentfulRepository, avo, scope,
    )

    /**
     * Each call gets its own play repository but the shared path and Contentful repositories.
     */
    fun changePathViewModel() = ChangePathViewModel_Factory.newInstance(pathRepository, playRepository(), contentfulRepository)
    /**
     * Needs no per-call repository.
     */
    fun playModalViewModel() = PlayModalViewModel_Factory.newInstance(contentfulRepository, avo, accountManger)
    /**
     * Each call gets its own play repository.
     */
    fun videoPlayerViewModel() = VideoPlayerViewModel_Factory.newInstance(playRepository())
    /**
     * Built by its constructor rather than a generated factory.
     */
    fun articlesViewModel() = ArticlesViewModel(articleRepository())
    /**
     * Each call builds its own article repository and generic client.
     */
    fun articleViewModel() = ArticleViewModel_Factory.newInstance(articleRepository())
    /**
     * Needs the Application cast of the context.
     */
    fun collectionsListViewModel() = CollectionsListViewModel_Factory.newInstance(
        context as Application, playRepository(), collectionRepository(), locationRepository,
    )
    /**
     * The mapper is built by its constructor; the favorite and progress repositories are shared
     * with the other view models.
     */
    fun collectionDetailViewModel() = CollectionDetailViewModel_Factory.newInstance(
        context as Application, collectionRepository(), CourseCardStateMapper(), favoriteRepository, progressRepository,
        setFavorite(), setActivityAsCompleted(),
    )
    /**
     * Built by its constructor over the shared favorite repository.
     */
    fun favoritesViewModel() = FavoritesViewModel(favoriteRepository)

    /** Runs the main looper until the condition holds (the view models' requests run on other threads). */
    fun await(what: String, condition: () -> Boolean) {
        // The loop runs at most 1200 rounds of idle, check and 25 ms sleep, so it gives up after
        // roughly 30 s.
        repeat(1200) {
            // Results that background requests post back to the main looper only run here, so the
            // condition is checked right after each idle.
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(25)
        }
        // The failure message names what was awaited, so a timed-out test shows which wait failed.
        throw AssertionError("timed out waiting for $what")
    }
}
