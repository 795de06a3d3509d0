package com.valvanor.play.ui

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.media3.session.MediaSessionService
import androidx.test.core.app.ApplicationProvider
import com.valvanor.fcsdk.ui.signin.SignInViewModel
import com.valvanor.play.R
import com.valvanor.play.data.repository.startStubServer
import com.valvanor.play.data.service.PlaybackService
import com.valvanor.play.ui.splash.SplashFragment
import java.time.Duration
import org.json.JSONObject
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowChoreographer
import stubs.StubServer

/**
 * MainActivity as a user meets it, the stub server standing in for the app's servers: launch, let the screen
 * settle, sign in with an account of stubs/server/data/accounts.json, read what the screen shows.
 */
class AppDriver {
    val app: Application = ApplicationProvider.getApplicationContext()
    lateinit var controller: ActivityController<MainActivity>
    val activity: MainActivity get() = controller.get()
    val destination: Int? get() = activity.navController.currentDestination?.id

    init {
        // Frames come as the clock runs (settle): a screen's endless animation (a loading placeholder) keeps
        // asking for the next one, which an unpaused choreographer would hand out at once, for ever.
        ShadowChoreographer.setPaused(true)
        startStubServer()
        StubServer.reset()
    }

    fun launch(): AppDriver {
        bindPlaybackService()
        controller = Robolectric.buildActivity(MainActivity::class.java).setup().also { running = it }
        settle(1000)
        return this
    }

    /** What a turn of the screen does: the activity stops and saves its state, and a new one starts from that state. */
    fun recreate() {
        val state = Bundle()
        controller.pause().stop().saveInstanceState(state).destroy()
        controller = Robolectric.buildActivity(MainActivity::class.java).setup(state).also { running = it }
        settle(500)
    }

    /** Runs the main thread and lets the background work answer until [done] holds or [ms] have passed. */
    fun settle(ms: Long = 10_000, done: () -> Boolean = { false }): Boolean {
        val until = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (::controller.isInitialized) windows.forEach { layOut(it) }
            if (done()) return true
            Thread.sleep(20)
        }
        return done()
    }

    /**
     * Lays out the Compose roots that wait for it, as a drawn frame would: Robolectric draws no frames, and a
     * lazy list that only changes its items (not its size) asks for no layout but for a draw.
     */
    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    private fun layOut(view: View) {
        when (view) {
            is ViewRootForTest -> if (view.hasPendingMeasureOrLayout) view.measureAndLayoutForTest()
            is ViewGroup -> (0 until view.childCount).forEach { layOut(view.getChildAt(it)) }
        }
    }

    fun settleOn(id: Int) = settle(30_000) { destination == id }

    /** The screen shown once [id] is, or after a while the one shown instead (by its destination's name). */
    fun awaitScreen(id: Int): String? {
        settleOn(id)
        return destination?.let { app.resources.getResourceEntryName(it) }
    }

    /**
     * From the splash screen's Sign In, through the sign-in library: e-mail and password, or for an account of a
     * social provider the redirect its page sends back to the app (fenderplay://loggedin?code=...).
     */
    fun signIn(email: String) {
        val account = accounts().first { it.getString("email") == email }
        settleOn(R.id.splash_fragment)
        (activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment as SplashFragment)
            .onSignInClicked()
        settleOn(R.id.fender_connect_view)
        if (account.has("code")) {
            controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("fenderplay://loggedin?code=${account.getString("code")}")))
        } else {
            val signIn = SignInViewModel(app)
            signIn.email = email
            signIn.password = account.getString("password")
            signIn.signIn()
            settle { !signIn.isLoading }
        }
    }

    /**
     * The platform's part of binding the app's media session service (declared in the manifest) for any screen that
     * asks, a lesson's or a video's media controller: Robolectric hands a binding only the service it is given.
     */
    private fun bindPlaybackService() {
        val service = Robolectric.buildService(PlaybackService::class.java).create().also { runningService = it }
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(service.get(), PlaybackService::class.java),
            service.get().onBind(Intent(MediaSessionService.SERVICE_INTERFACE)),
        )
    }

    private fun accounts() = JSONObject(StubServer.data("accounts.json")).getJSONArray("accounts")
        .let { list -> (0 until list.length()).map { list.getJSONObject(it) } }

    /** Selects a tab of the bottom bar as a tap does. */
    fun tapTab(id: Int) {
        activity.findViewById<View>(R.id.main_bottom_navigation).findViewById<View>(id).performClick()
    }

    /** The texts on the screen: views' and Compose nodes', top to bottom as the hierarchy holds them. */
    fun visibleTexts(): List<String> = mutableListOf<String>().also { texts -> windows.forEach { collect(it, texts) } }

    /** The root views of the app's windows: the activity's, then its dialogs' (a Compose Dialog is a window too). */
    val windows: List<View>
        get() {
            val global = Class.forName("android.view.WindowManagerGlobal")
            val views = global.getDeclaredField("mViews").apply { isAccessible = true }
                .get(global.getMethod("getInstance").invoke(null)) as List<*>
            return listOf(activity.window.decorView) + views.filterIsInstance<View>().filter { it !== activity.window.decorView }
        }

    private fun collect(view: View, into: MutableList<String>) {
        if (!view.isShown) return
        when {
            view is ViewRootForTest -> collect(view.semanticsOwner.unmergedRootSemanticsNode, into)
            view is TextView && view.text.isNotBlank() -> into += view.text.toString()
            view is ViewGroup -> (0 until view.childCount).forEach { collect(view.getChildAt(it), into) }
        }
    }

    private fun collect(node: SemanticsNode, into: MutableList<String>) {
        node.config.getOrNull(SemanticsProperties.Text)?.forEach { into += it.text }
        node.config.getOrNull(SemanticsProperties.EditableText)?.let { into += it.text }
        node.children.forEach { collect(it, into) }
    }

    companion object {
        private var running: ActivityController<MainActivity>? = null
        private var runningService: ServiceController<PlaybackService>? = null

        /**
         * Ends the activity and media session service an earlier test left running (Robolectric leaves them), so that
         * its compositions, which may animate for ever, no longer keep Compose from being idle in a later test of this JVM.
         */
        fun finishLast() {
            running?.let { runCatching { it.pause().stop().destroy() } }
            runningService?.let { runCatching { it.destroy() } }
            running = null
            runningService = null
        }
    }
}
