/*
 * Builds, on request, the repositories and Algolia searchers that the find screens' view models
 * take, calling the module factories and constructors directly rather than through an injected
 * component. The constructor signs in first, and every builder then reads the shared context and
 * account manager, so the account is settled before any repository exists. Each builder call makes
 * fresh clients and data sources, and nothing is cached between calls. Tests poll with await,
 * which drives Robolectric's main looper while requests finish on other threads.
 */
package com.valvanor.play.ui

import com.valvanor.play.data.repository.signedIn
import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.algolia.instantsearch.searcher.hits.HitsSearcher
import com.algolia.search.model.APIKey
import com.algolia.search.model.ApplicationID
import com.algolia.search.model.IndexName
import com.algolia.search.model.search.Query
import com.valvanor.fcsdk.data.manager.AccountManger
import com.valvanor.play.R
import com.valvanor.play.data.datasource.impl.RemoteActivityDataSource
import com.valvanor.play.data.datasource.impl.RemoteCourseDataSource
import com.valvanor.play.data.datasource.impl.RemoteFeedbackDataSource
import com.valvanor.play.data.datasource.impl.RemoteSkillDataSource
import com.valvanor.play.di.ChordChallengesModule_ProvidesChordChallengesDataSourceFactory
import com.valvanor.play.di.ChordChallengesModule_ProvidesChordChallengesRepositoryFactory
import com.valvanor.play.di.CourseRepositoryModule_ProvidesCourseRepositoryFactory
import com.valvanor.play.di.DataSourceModule_ProvidesChordDataSourceFactory
import com.valvanor.play.di.DataSourceModule_ProvidePreferencesDataSourceFactory
import com.valvanor.play.di.DataSourceModule_ProvidesPlayDataSourceFactory
import com.valvanor.play.di.NetworkModule_ProvidePlayHttpClientFactory
import com.valvanor.play.di.NetworkModule_ProvidesGenericHttpClientFactory
import com.valvanor.play.di.NetworkModule_ProvidesMMSHttpClientFactory
import com.valvanor.play.di.NetworkModule_ProvidesVersionedHttpClientFactory
import com.valvanor.play.di.RepositoryModule_ProvideLessonRepositoryFactory
import com.valvanor.play.di.RepositoryModule_ProvidesChordRepositoryFactory
import com.valvanor.play.di.RepositoryModule_ProvidesPlayRepositoryFactory
import com.valvanor.play.di.RepositoryModule_ProvidesSkillRepositoryFactory
import com.valvanor.play.di.RepositoryModule_ProvidesSongRepositoryFactory
import org.robolectric.Shadows.shadowOf

/**
 * The repositories and searchers the find screens' view models get, made by the module factories and
 * constructors the app's generated component (DaggerMainApplication_HiltComponents_SingletonC) uses,
 * against the stub server; signed in with an account of stubs/server/data/accounts.json unless email is null.
 */
class FindGraph(email: String? = "player@example.com", password: String = "Strum2024!") {
    /**
     * The Robolectric application context backs the clients, the preferences and the Algolia
     * string resources.
     */
    val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * It is assigned once in init, and every HTTP client below authenticates through it, so it
     * must be set before any builder runs.
     */
    val accountManger: AccountManger

    init {
        accountManger = signedIn(context, email, password)
    }

    /**
     * Each call returns a new authenticated client, so the skill, activity and course data sources
     * each get their own.
     */
    private fun playClient() = NetworkModule_ProvidePlayHttpClientFactory.providePlayHttpClient(context, accountManger)
    /**
     * Each call builds a new data source over the versioned client, so playRepository and
     * songRepository never share one.
     */
    private fun playDataSource() = DataSourceModule_ProvidesPlayDataSourceFactory.providesPlayDataSource(
        NetworkModule_ProvidesVersionedHttpClientFactory.providesVersionedHttpClient(accountManger), context,
    )

    /**
     * Combines the remote play data, the local preferences and the signed-in account into one
     * repository.
     */
    fun playRepository() = RepositoryModule_ProvidesPlayRepositoryFactory.providesPlayRepository(
        playDataSource(), DataSourceModule_ProvidePreferencesDataSourceFactory.providePreferencesDataSource(context), accountManger,
    )

    fun songRepository() = RepositoryModule_ProvidesSongRepositoryFactory.providesSongRepository(playDataSource())
    fun skillRepository() = RepositoryModule_ProvidesSkillRepositoryFactory.providesSkillRepository(RemoteSkillDataSource(playClient()))
    fun activityRepository() = RepositoryModule_ProvideLessonRepositoryFactory.provideLessonRepository(RemoteActivityDataSource(playClient()))
    /**
     * Course data comes over the play client, while feedback goes through the MMS client.
     */
    fun courseRepository() = CourseRepositoryModule_ProvidesCourseRepositoryFactory.providesCourseRepository(
        RemoteCourseDataSource(playClient()),
        RemoteFeedbackDataSource(NetworkModule_ProvidesMMSHttpClientFactory.providesMMSHttpClient(accountManger, context)),
    )
    /**
     * The chord data source rides on the generic client rather than the play client.
     */
    fun chordRepository() = RepositoryModule_ProvidesChordRepositoryFactory.providesChordRepository(
        DataSourceModule_ProvidesChordDataSourceFactory.providesChordDataSource(
            NetworkModule_ProvidesGenericHttpClientFactory.providesGenericHttpClient(accountManger), context,
        ),
    )
    /**
     * Chord challenges take only the context, so this repository does not depend on the signed-in
     * account.
     */
    fun chordChallengesRepository() = ChordChallengesModule_ProvidesChordChallengesRepositoryFactory.providesChordChallengesRepository(
        ChordChallengesModule_ProvidesChordChallengesDataSourceFactory.providesChordChallengesDataSource(context),
    )

    /** As AppModule.provideSearcher and provideSearcherWithQuery build them (AppModule comes with the play root). */
    fun searcher(query: Query = Query()) = HitsSearcher(
        applicationID = context.getString(R.string.ALGOLIA_ID).let(::ApplicationID),
        apiKey = context.getString(R.string.ALGOLIA_KEY).let(::APIKey),
        indexName = context.getString(R.string.ALGOLIA_NAME).let(::IndexName),
        query = query,
    )

    /**
     * Query takes its arguments by position here: twenty nulls, then three values in the next
     * three parameter slots. Which settings those values fill therefore depends on Query's
     * parameter order.
     */
    fun searcherWithQuery() = searcher(
        Query(
            null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null,
            1, 0, 50
        )
    )

    /** Runs the main looper until the condition holds (the view models' requests run on other threads). */
    fun await(what: String, condition: () -> Boolean) {
        // Up to 1200 rounds, each idling the main looper, checking, then sleeping 25 ms of real
        // time, which gives at least 30 seconds before giving up. Idling does not advance the
        // clock, so only tasks already due run.
        repeat(1200) {
            shadowOf(Looper.getMainLooper()).idle()
            // The check comes after idling, so results the looper posted in this round count.
            if (condition()) return
            Thread.sleep(25)
        }
        // Reached only after every round has failed, and the message names what was awaited.
        throw AssertionError("timed out waiting for $what")
    }
}
