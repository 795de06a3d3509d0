package com.valvanor.play.data.repository

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.valvanor.fcsdk.data.manager.AccountManger
import com.valvanor.fcsdk.data.manager.FCAccountManager
import com.valvanor.fcsdk.data.repository.impl.DefaultUserDataSource
import com.valvanor.play.di.NetworkModule_ProvideFDSHttpClientFactory
import com.valvanor.play.di.NetworkModule_ProvideGraphHttpClientFactory
import com.valvanor.play.di.NetworkModule_ProvidePlayHttpClientFactory
import com.valvanor.play.di.NetworkModule_ProvidesGenericHttpClientFactory
import com.valvanor.play.di.NetworkModule_ProvidesVersionedHttpClientFactory
import java.net.BindException
import kotlinx.coroutines.runBlocking
import stubs.StubServer

/**
 * The pieces of the app's generated component (DaggerMainApplication_HiltComponents_SingletonC) the
 * data tests build repositories from, with the stub server started and an account of
 * stubs/server/data/accounts.json signed in.
 */
class StubGraph(email: String = "player@example.com", password: String = "Strum2024!") {
    val context: Context = ApplicationProvider.getApplicationContext()

    val accountManger: AccountManger

    init {
        accountManger = signedIn(context, email, password)
    }

    fun playClient() = NetworkModule_ProvidePlayHttpClientFactory.providePlayHttpClient(context, accountManger)
    fun graphClient() = NetworkModule_ProvideGraphHttpClientFactory.provideGraphHttpClient(accountManger, context)
    fun fdsClient() = NetworkModule_ProvideFDSHttpClientFactory.provideFDSHttpClient(accountManger, context)
    fun genericClient() = NetworkModule_ProvidesGenericHttpClientFactory.providesGenericHttpClient(accountManger)
    fun versionedClient() = NetworkModule_ProvidesVersionedHttpClientFactory.providesVersionedHttpClient(accountManger)
}

/**
 * Starts the stub server afresh and signs an account of stubs/server/data/accounts.json in (none when [email] is
 * null). The account manager is one per process; a new one reads the tokens just stored for this test's application.
 */
fun signedIn(context: Context, email: String?, password: String): AccountManger {
    startStubServer()
    StubServer.reset()
    if (email != null) runBlocking { DefaultUserDataSource(context).signIn(email, password) }
    FCAccountManager::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    return FCAccountManager.getInstance(context)
}

/** Starts the stub server; another build's tests may hold its port for a while, so this waits for it. */
fun startStubServer(attempts: Int = 60) {
    try {
        StubServer.start()
    } catch (e: BindException) {
        if (attempts == 0) throw e
        Thread.sleep(2000)
        startStubServer(attempts - 1)
    }
}
