/*
 * Drives the sign-in library's view models and account manager against the stub server's auth
 * routes. Results are checked through the manager's state, the analytics broadcasts and the
 * requests the stub recorded. Before each test, the stub is reset, the account manager singleton
 * is cleared and a receiver is registered for FCAnalytics.ACTION. View models work asynchronously,
 * so each action is followed by settle.
 */
package com.valvanor.fcsdk

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Looper
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.test.core.app.ApplicationProvider
import com.valvanor.fcsdk.analytics.FCAnalytics
import com.valvanor.fcsdk.data.manager.AccountManger
import com.valvanor.fcsdk.data.manager.FCAccountManager
import com.valvanor.fcsdk.ui.FenderConnectViewModel
import com.valvanor.fcsdk.ui.signin.SignInViewModel
import com.valvanor.fcsdk.ui.signup.SignUpViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.AuthRoutes
import stubs.StubServer

/** Sign in, sign up and sign out through the library against the sign-in stand-in (AuthRoutes). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SignInTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val events = mutableListOf<Intent>()

    @Before fun setUp() {
        StubServer.start().reset()
        restartProcess()
        LocalBroadcastManager.getInstance(app).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) { events += intent }
        }, IntentFilter(FCAnalytics.ACTION))
    }

    /** A new process: the account manager is built again from what the library stored. */
    private fun restartProcess() {
        // Nulling the private static field makes the next getInstance build a new manager, which
        // must restore the user from storage. If the field is renamed, this throws
        // NoSuchFieldException.
        FCAccountManager::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }

    private fun manager(): AccountManger = FCAccountManager.getInstance(app)

    private fun settle(busy: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        // The loop always runs at least once, so posted work is processed even when busy is
        // already false. Each pass idles the main looper and sleeps 20 ms, until busy clears or
        // ten seconds pass.
        do { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) } while (busy() && System.currentTimeMillis() < until)
    }

    private fun signIn(email: String, password: String) = SignInViewModel(app).apply {
        this.email = email
        this.password = password
        signIn()
        // isLoading stays true while the request runs, so settle returns once the outcome is
        // known.
        settle { isLoading }
    }

    @Test fun signInRefusesAWrongPasswordAndAcceptsTheRightOne() {
        val refused = signIn("player@example.com", "wrong-password")
        // A refused password sets the not-authorized message and leaves the user signed out.
        assertEquals(app.getString(R.string.error_not_authorized), refused.errorMessage)
        assertFalse(manager().isSignedIn().value)

        val accepted = signIn("player@example.com", "Strum2024!")
        assertNull(accepted.errorMessage)
        assertTrue(manager().isSignedIn().value)
        val user = runBlocking { manager().getUserSuspend() }!!
        // Comparing pairs checks the id and the given name in one assertion.
        assertEquals("fc-1001" to "Pat", user.fcId to user.givenName)
        // The token is one the service signed, and the app heard of the sign-in with the user's id.
        assertEquals("fc-1001", AuthRoutes.userOf(stubs.Request("GET", "/", emptyMap(), mapOf("authorization" to "Bearer ${user.idToken}"), "")))
        // single also proves that the refused attempt broadcast no logged-in event.
        val loggedIn = events.single { it.getStringExtra("name") == app.getString(R.string.ACCOUNT_LOGGED_IN) }
        assertEquals("fc-1001", loggedIn.getStringExtra("fcId"))
    }

    @Test fun signUpChecksItsFieldsThenCreatesTheAccountOnce() {
        val form = SignUpViewModel(app).apply {
            lastName.text = "Lane"; email.text = "lee@example.com"; password.text = "Pentatonic5"
            signUp()
        }
        // First name was left empty, so validation flags it while the valid email shows no error,
        // and no signup request reaches the stub.
        assertTrue(form.firstName.showErrors())
        assertFalse(form.email.showErrors())
        assertTrue(StubServer.requests.none { it.path == "/auth/signup" })

        form.firstName.text = "Lee"
        form.signUp()
        settle { form.isLoading }
        assertNull(form.errorMessage)
        val user = manager().userState.value!!
        // A freshly created account is marked as a new user.
        assertEquals("lee@example.com" to true, user.email to user.isNewUser)
        assertTrue(events.any { it.getStringExtra("name") == app.getString(R.string.ACCOUNT_CREATED_ACCOUNT) && it.getStringExtra("fcId") == user.fcId })

        val again = SignUpViewModel(app).apply {
            // The same address in upper case is refused as existing, so the address is matched
            // without regard to case.
            firstName.text = "Lee"; lastName.text = "Lane"; email.text = "LEE@example.com"; password.text = "Another123"
            signUp()
            settle { isLoading }
        }
        assertEquals(app.getString(R.string.error_username_exists), again.errorMessage)
    }

    @Test fun socialRedirectExchangesItsCode() {
        val model = FenderConnectViewModel(app)
        model.handleIntentCallback(Uri.parse("fenderplay://loggedin?code=stolen"))
        // settle waits while the error is empty, so it returns as soon as the refusal message is
        // set.
        settle { model.thirdPartyError.value.isEmpty() }
        assertEquals(app.getString(R.string.error_not_authorized), model.thirdPartyError.value)

        model.handleIntentCallback(Uri.parse("fenderplay://loggedin?code=google-code-1003"))
        // The valid code signs the user in with the provider name taken from the exchange.
        settle { !manager().isSignedIn().value }
        assertEquals("fc-1003" to "Google", manager().userState.value?.let { it.fcId to it.providerName })
    }

    @Test fun signedInStateSurvivesARestartUntilSignOut() {
        signIn("newbie@example.com", "Chords4ever")
        // After a restart the user comes back from storage.
        restartProcess()
        assertEquals("fc-1002", manager().userState.value?.fcId)
        assertTrue(manager().isSignedIn().value)

        // signOut also removes the stored user, so a manager built after the next restart has no
        // user.
        manager().signOut()
        assertFalse(manager().isSignedIn().value)
        restartProcess()
        assertNull(manager().userState.value)
        assertNull(runBlocking { manager().getUserSuspend() })
    }
}
