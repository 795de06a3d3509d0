/*
 * Assembles the learning screens' view models and their dependencies by hand, calling the same
 * module factories and constructors the generated component calls. Construction signs in, grants
 * INTERNET, and builds or reuses the Segment client, waiting for its settings. It then starts Avo,
 * and starts Bugsnag and Firebase only if they are not yet running. Singleton-scoped repositories
 * are lazy properties shared by every view model from one graph, while the course and activity
 * repositories and the use cases are rebuilt per call. Tests read results through await, which
 * advances the Robolectric clock, and through sentEvents, which reads what the Segment stub
 * received.
 */
package com.valvanor.play.ui.activities

import com.valvanor.play.data.repository.signedIn
import android.Manifest
import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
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
import com.valvanor.play.data.datasource.impl.RemoteActivityDataSource
import com.valvanor.play.data.datasource.impl.RemoteCourseDataSource
import com.valvanor.play.data.datasource.impl.RemoteFavoriteDataSource
import com.valvanor.play.data.datasource.impl.RemoteFeedbackDataSource
import com.valvanor.play.data.datasource.impl.RemotePathDataSource
import com.valvanor.play.data.datasource.impl.RemoteProgressDataSource
import com.valvanor.play.data.repository.CourseRepository
import com.valvanor.play.data.repository.impl.DefaultFavoriteRepository
import com.valvanor.play.data.repository.impl.DefaultPathRepository
import com.valvanor.play.data.repository.impl.DefaultProgressRepository
import com.valvanor.play.di.CoroutinesScopesModule_ProvidesCoroutineScopeFactory
import com.valvanor.play.di.CourseRepositoryModule_ProvidesCourseRepositoryFactory
import com.valvanor.play.di.DataSourceModule_ProvidePreferencesDataSourceFactory
import com.valvanor.play.di.DataSourceModule_ProvidesPlayDataSourceFactory
import com.valvanor.play.di.DispatcherModule_ProvidesIoDispatcherFactory
import com.valvanor.play.di.NetworkModule_ProvideCDAClientFactory
import com.valvanor.play.di.NetworkModule_ProvideGraphHttpClientFactory
import com.valvanor.play.di.NetworkModule_ProvidePlayHttpClientFactory
import com.valvanor.play.di.NetworkModule_ProvidesMMSHttpClientFactory
import com.valvanor.play.di.NetworkModule_ProvidesVersionedHttpClientFactory
import com.valvanor.play.di.PlayerModule
import com.valvanor.play.di.PlayerModule_ProvideControllerFactory
import com.valvanor.play.di.RepositoryModule_ProvideLessonRepositoryFactory
import com.valvanor.play.di.RepositoryModule_ProvidesPlayRepositoryFactory
import com.valvanor.play.domain.usecase.GetActivity
import com.valvanor.play.domain.usecase.GetCourseWithProgress
import com.valvanor.play.domain.usecase.SetActivityAsCompleted
import com.valvanor.play.domain.usecase.SetActivityProgress
import com.valvanor.play.domain.usecase.SetCourseAsCompleted
import com.valvanor.play.domain.usecase.SetFavorite
import com.valvanor.play.domain.usecase.StartActivity
import com.valvanor.play.ui.activities.feedbackview.FeedbackViewModel
import com.valvanor.play.ui.activities.lesson.LessonViewModel
import com.valvanor.play.ui.activities.practicesheet.PracticeSheetViewModel
import com.valvanor.play.ui.course.CourseViewModel
import com.valvanor.play.utils.AvoInitializer
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import kotlinx.serialization.json.jsonPrimitive
import stubs.SegmentRoutes

/**
 * The learning screens' view models, made as the app's generated component
 * (DaggerMainApplication_HiltComponents_SingletonC) makes them: the same constructors and module
 * factories, one instance of each singleton-scoped repository, against the stub server, with an
 * account of stubs/server/data/accounts.json signed in and analytics started as the app's start does.
 */
class LearnGraph(email: String = "player@example.com", password: String = "Strum2024!") {
    val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * It is set in init before any client exists, and all the clients and several view models read
     * it.
     */
    val accountManger: AccountManger
    /**
     * Avo is an object, so every use case shares the one instance that AvoInitializer sets up.
     */
    private val avo: Avo = Avo
    private val io = DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher()
    /**
     * One scope serves the whole graph: the progress repository and every view model launch into
     * it.
     */
    val scope = CoroutinesScopesModule_ProvidesCoroutineScopeFactory.providesCoroutineScope()

    init {
        accountManger = signedIn(context, email, password)
        // Segment's builder refuses a context without the INTERNET permission, so the grant must
        // come before the client is built.
        shadowOf(context as Application).grantPermissions(Manifest.permission.INTERNET)
        // Reuses the client held in the companion when there is one, because the Segment library
        // rejects a second client with the same tag in one process.
        val analytics = segment ?: Analytics.Builder(context, context.getString(R.string.SEGMENT_WRITE_KEY)).tag("learn-screens")
            .connectionFactory(SegmentConnectionFactory(context.getString(R.string.SEGMENT_ANALYTICS_URL)))
            .build().also { segment = it }
        // the client reads its settings once; kept for later tests, it must have them before this test ends
        val integrations = Analytics::class.java.getDeclaredField("integrations").apply { isAccessible = true }
        // Polls until the private integrations field is filled, which marks that the settings have
        // arrived from the stub.
        await("the analytics settings") { integrations.get(analytics) != null }
        // Runs after the settings wait, so Avo starts on a client that is already configured.
        AvoInitializer.initializeAvo(analytics, context)
        // the data sources report failures to Bugsnag, which the app's start starts; here nothing is delivered
        if (!Bugsnag.isStarted()) {
            // Started at most once per process. The release stage "test" is not among the enabled
            // stages, which is how reports are kept from being sent.
            Bugsnag.start(context, Configuration("00000000000000000000000000000000").apply {
                releaseStage = "test"
                enabledReleaseStages = setOf("production")
            })
        }
        // Initializes only when no app exists, because initializing the default app a second time
        // throws.
        if (FirebaseApp.getApps(context).isEmpty()) {
            FirebaseApp.initializeApp(context, FirebaseOptions.Builder().setApplicationId("1:1:android:1").setProjectId("play").build())
        }
    }

    /**
     * Lives across the tests in the JVM, so the client and its tag are made only once.
     */
    companion object {
        /** One Segment client per tag: built by the first test, kept for the others. */
        private var segment: Analytics? = null
    }

    /**
     * Each call returns a new client for the data source being built.
     */
    private fun playClient() = NetworkModule_ProvidePlayHttpClientFactory.providePlayHttpClient(context, accountManger)

    // singleton-scoped in the component: one each
    val pathRepository by lazy {
        DefaultPathRepository(RemotePathDataSource(playClient(), NetworkModule_ProvideCDAClientFactory.provideCDAClient(context)))
    }
    /**
     * Takes the graph's scope, so its coroutines are not tied to any one view model.
     */
    val progressRepository by lazy { DefaultProgressRepository(RemoteProgressDataSource(playClient()), scope) }
    val favoriteRepository by lazy {
        DefaultFavoriteRepository(RemoteFavoriteDataSource(NetworkModule_ProvideGraphHttpClientFactory.provideGraphHttpClient(accountManger, context)))
    }
    /**
     * Read by the lesson, practice sheet and feedback view models alike.
     */
    val remoteConfig by lazy { DefaultPlayRemoteConfig() }
    // ViewModelC-scoped: one per view model
    private fun courseRepository() = CourseRepositoryModule_ProvidesCourseRepositoryFactory.providesCourseRepository(
        RemoteCourseDataSource(playClient()),
        RemoteFeedbackDataSource(NetworkModule_ProvidesMMSHttpClientFactory.providesMMSHttpClient(accountManger, context)),
    )

    /**
     * Each call builds a new activity repository, so every use case and view model that takes one
     * gets its own.
     */
    private fun activityRepository() = RepositoryModule_ProvideLessonRepositoryFactory.provideLessonRepository(RemoteActivityDataSource(playClient()))
    fun playRepository() = RepositoryModule_ProvidesPlayRepositoryFactory.providesPlayRepository(
        DataSourceModule_ProvidesPlayDataSourceFactory.providesPlayDataSource(
            NetworkModule_ProvidesVersionedHttpClientFactory.providesVersionedHttpClient(accountManger), context,
        ),
        DataSourceModule_ProvidePreferencesDataSourceFactory.providePreferencesDataSource(context),
        accountManger,
    )
    /**
     * The use cases are rebuilt on each call, but all of them point at the shared lazy
     * repositories and the I/O dispatcher.
     */
    private fun setActivityAsCompleted() = SetActivityAsCompleted(progressRepository, pathRepository, avo, io)
    private fun setFavorite() = SetFavorite(favoriteRepository, avo, io)
    private fun getActivity(courses: CourseRepository) = GetActivity(courses, activityRepository(), avo)
    private fun startActivity() = StartActivity(pathRepository, progressRepository, avo)

    /**
     * One course repository per view model is shared by its GetCourseWithProgress and
     * SetCourseAsCompleted. SetCourseAsCompleted gets its own SetActivityAsCompleted, separate
     * from the one the view model takes. The args become the saved state, and when a key is
     * repeated, mapOf keeps the last pair.
     */
    fun courseViewModel(vararg args: Pair<String, Any?>) = courseRepository().let { courses ->
        CourseViewModel(
            SavedStateHandle(mapOf(*args)),
            GetCourseWithProgress(favoriteRepository, courses, progressRepository, avo),
            SetCourseAsCompleted(pathRepository, courses, progressRepository, setActivityAsCompleted(), io),
            setActivityAsCompleted(), setFavorite(), progressRepository, scope,
        )
    }

    /**
     * The lesson's course repository goes to both the view model and its GetActivity.
     * activityRepository() runs three times, so the view model, GetActivity and
     * SetActivityProgress each hold a separate instance. The controller and the cast player come
     * from the player module.
     */
    fun lessonViewModel(vararg args: Pair<String, Any?>) = courseRepository().let { courses ->
        LessonViewModel(
            SavedStateHandle(mapOf(*args)), activityRepository(), courses, accountManger,
            PlayerModule_ProvideControllerFactory.provideController(context),
            PlayerModule.provideCastPlayer(PlayerModule.provideCastVideoPlayer(context)), avo,
            setActivityAsCompleted(), startActivity(), getActivity(courses), setFavorite(),
            SetActivityProgress(activityRepository(), progressRepository, accountManger, pathRepository, playRepository(), remoteConfig, avo, io),
            scope,
        )
    }

    /**
     * Its GetActivity gets a course repository of its own, since the view model itself takes none.
     */
    fun practiceSheetViewModel(vararg args: Pair<String, Any?>) = PracticeSheetViewModel(
        SavedStateHandle(mapOf(*args)), accountManger, progressRepository, getActivity(courseRepository()), setActivityAsCompleted(),
        startActivity(), playRepository(), remoteConfig, avo,
    )

    fun feedbackViewModel(vararg args: Pair<String, Any?>) = FeedbackViewModel(
        SavedStateHandle(mapOf(*args)), courseRepository(), accountManger, playRepository(), remoteConfig, setActivityAsCompleted(),
    )

    /** The analytics events sent (track events and screens, by name), flushed to the Segment stub until [done] holds. */
    fun sentEvents(done: (List<String>) -> Boolean): List<String> {
        // Declared outside the polling lambda so that the last list read is the one returned.
        var names = emptyList<String>()
        await("the analytics events") {
            // Flushing in every round pushes queued events to the stub. segment is non-null here
            // because init sets it.
            segment!!.flush()
            // Track messages carry their name under event and screen messages under name, and a
            // message with neither becomes an empty string.
            names = SegmentRoutes.messages.map { (it["event"] ?: it["name"])?.jsonPrimitive?.content.orEmpty() }
            done(names)
        }
        return names
    }

    /**
     * Runs the main looper, the clock going on as it does, until the condition holds (work the view
     * models start on other threads; the player's playback).
     */
    fun await(what: String, condition: () -> Boolean) {
        // Up to 400 rounds, each moving the Robolectric clock 25 ms, running what falls due, then
        // sleeping 25 ms of real time. That gives about 10 seconds of device time and at least 10
        // seconds of wall time.
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25))
            if (condition()) return
            Thread.sleep(25)
        }
        throw AssertionError("timed out waiting for $what")
    }
}
