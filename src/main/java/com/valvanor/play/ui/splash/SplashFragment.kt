/*
 * Shows the splash screen as a Compose view, choosing a wider layout when the window size class is
 * expanded and a default layout otherwise. Each button in the view calls back into one of the
 * fragment's click handlers. Those handlers record an Avo event where shown and navigate with the
 * fragment's NavController to a video player, to a connect screen with launch arguments, or to a
 * dev console. onStart records a screen event each time the fragment starts, and onResume hides
 * the activity's support action bar.
 */
package com.valvanor.play.ui.splash

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.valvanor.play.BuildConfig
import com.valvanor.play.R
import com.valvanor.play.data.Avo
import com.valvanor.play.utils.getAppVersion
import com.valvanor.play.utils.getPageAndScreenProperties
import com.valvanor.play.utils.isExpanded
import com.valvanor.play.utils.rememberWindowSizeClass
import com.google.firebase.crashlytics.FirebaseCrashlytics

class SplashFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?
    ): View {
        // Read once outside composition and passed unchanged to both layouts.
        val isDebug = BuildConfig.DEBUG
        return ComposeView(requireContext()).apply {
            setContent {
                // While the fragment has no activity this is null, so the default layout is shown.
                val windowSize = activity?.let { rememberWindowSizeClass(it) }
                if (windowSize != null && windowSize.isExpanded()) {
                    // Only the expanded layout overrides image, weights and button fraction. Each
                    // handler reference is remembered with the fragment as key, so recompositions
                    // reuse the same lambda instance.
                    FreemiumSplashView(
                        isDebugBuild = isDebug,
                        backgroundImageRes = R.drawable.freemium_splash_tablet,
                        startWeight = 0.3f,
                        endWeight = 1.7f,
                        buttonFraction = 0.75f,
                        onDevConsoleClicked = remember(this@SplashFragment) { ::onDevConsoleClicked },
                        onHowItWorksClicked = remember(this@SplashFragment) { ::onHowItWorksClicked },
                        onGetStartedClicked = remember(this@SplashFragment) { ::onGetStartedClicked },
                        onSignInClicked = remember(this@SplashFragment) { ::onSignInClicked }
                    )
                } else {
                    // Omitted parameters take FreemiumSplashView's own defaults.
                    FreemiumSplashView(
                        isDebugBuild = isDebug,
                        onDevConsoleClicked = remember(this@SplashFragment) { ::onDevConsoleClicked },
                        onHowItWorksClicked = remember(this@SplashFragment) { ::onHowItWorksClicked },
                        onGetStartedClicked = remember(this@SplashFragment) { ::onGetStartedClicked },
                        onSignInClicked = remember(this@SplashFragment) { ::onSignInClicked }
                    )
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Running in onStart means the event is logged again when the screen comes back from the
        // back stack or background.
        logScreenEvent()
    }

    /**
     * The action bar is hidden before super.onResume so the bar is gone once the fragment is
     * resumed.
     */
    override fun onResume() {
        (activity as AppCompatActivity?)?.supportActionBar?.hide()
        super.onResume()
    }

    fun onHowItWorksClicked() {
        // navigate throws IllegalArgumentException when the direction is not valid from the
        // current destination, for example after a second quick tap. That case only leaves a
        // Crashlytics breadcrumb; other exceptions still propagate.
        try {
            Avo.demoVideoClicked()
            val videoUrl = resources.getString(R.string.fender_see_how_it_works_link)
            val direction =
                SplashFragmentDirections.navigateToVideoPlayer(videoUrl, null, "Onboarding")
            findNavController().navigate(direction)
        } catch (e: IllegalArgumentException) {
            val crashlytics = FirebaseCrashlytics.getInstance()
            crashlytics.log("Navigation not ready")
        }
    }

    fun onGetStartedClicked() {
        Avo.accountCreationStarted(getAppVersion())

        // This bundle differs from the one in onSignInClicked only in initial_screen, so shared
        // values must be changed in both places.
        val launchParams = bundleOf(
            "origin" to 2,
            "initial_screen" to "SignUp",
            "background_color" to "#ffffff",
            "theme" to "light",
            "header_logo_image_name" to "play_logo"
        )

        findNavController().navigate(R.id.fender_connect_view, launchParams)
    }

    fun onSignInClicked() {
        val launchParams = bundleOf(
            "origin" to 2,
            "initial_screen" to "SignIn",
            "background_color" to "#ffffff",
            "theme" to "light",
            "header_logo_image_name" to "play_logo"
        )

        findNavController().navigate(R.id.fender_connect_view, launchParams)
    }

    fun onDevConsoleClicked() {
        // No event is logged and no arguments are passed.
        findNavController().navigate(R.id.go_to_dev_console)
    }

    private fun logScreenEvent() {
        // The same name is passed both to build the properties and as a separate argument.
        Avo.splash(getPageAndScreenProperties("Splash"), "Splash")
    }
}
