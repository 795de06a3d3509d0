/*
 * Renders the onboarding nav graph in Compose around a view model built directly from the account
 * graph's repositories. Each quiz step is clicked by its visible text, and the test waits until
 * the listener has heard that step before the next click. After the last answer,
 * setOnboardingComplete is called and the test polls the repositories. Without a subscription the
 * answers are stored and the completed flag is set; with one, the user's path is set.
 */
package com.valvanor.play.ui.onboarding

import android.app.Application
import android.os.Looper
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.google.accompanist.navigation.animation.rememberAnimatedNavController
import com.valvanor.play.data.Avo
import com.valvanor.play.data.network.model.SavedOnboarding
import com.valvanor.play.ui.ComponentActivityRule
import com.valvanor.play.ui.AccountGraph
import com.valvanor.play.ui.theme.PlayTheme
import com.valvanor.play.utils.WindowSize
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The onboarding quiz's steps (intro, goal, instrument, level, style) over the view model as the app's
 * component builds it, with the data the app bundles; what each step reports is what the fragment
 * hears; completing saves the answers, or the path when the user is already subscribed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w411dp-h891dp")
class OnboardingQuizTest {
    /**
     * The compose rule sits inside ComponentActivityRule in the chain, so the activity rule's
     * setup runs first and wraps the compose rule.
     */
    private val compose = createComposeRule()
    @get:Rule val rules: RuleChain = RuleChain.outerRule(ComponentActivityRule()).around(compose)

    /**
     * Each callback appends a short tag to heard and drops the screen, title and action arguments,
     * so a tag such as "level electric_guitar 2" holds only the instrument and the level key.
     */
    private class Steps : OnboardingListener {
        val heard = mutableListOf<String>()
        override fun onIntroContinueClicked() { heard += "intro" }
        override fun onDismiss(screen: String, action: String) { heard += "dismiss $screen" }
        override fun onGoalSelected(goalKey: String) { heard += "goal $goalKey" }
        override fun onInstrumentSelected(screen: String, title: String, instrument: String, action: String, style: String?) { heard += "instrument $instrument" }
        override fun onLevelSelected(screen: String, instrument: String, level: String, action: String, levelText: String) { heard += "level $instrument $level" }
        override fun onStyleSelected(screen: String, instrument: String, title: String, style: String, pathId: String, action: String) { heard += "style $instrument $style" }
    }

    @OptIn(ExperimentalAnimationApi::class)
    private fun quiz(graph: AccountGraph): Pair<OnboardingViewModel, Steps> {
        val viewModel = OnboardingViewModel_Factory.newInstance(
            graph.playRepository(), graph.pathRepository, graph.onboardingRepository(), graph.accountManger,
            graph.contentfulRepository, graph.remoteConfig, Avo,
        )
        val steps = Steps()
        compose.setContent {
            PlayTheme {
                SetUpOnboardingNavGraph(
                    rememberAnimatedNavController(), viewModel, steps, graph.remoteConfig.fetchOnboardingIntro(),
                    graph.remoteConfig.bootcampEnabled(), WindowSize.COMPACT,
                )
            }
        }
        return viewModel to steps
    }

    /**
     * Clicks the node with the given text, then keeps idling the main looper until the expected
     * tag appears, failing after 30 seconds.
     */
    private fun answer(text: String, steps: Steps, heard: String) {
        compose.onNodeWithText(text).performClick()
        // the answer counts once its selection animation (loaded off the main thread) has played
        compose.waitUntil(30_000) { shadowOf(Looper.getMainLooper()).idle(); heard in steps.heard }
    }

    @Test
    fun aNewUserAnswersEveryStepAndTheAnswersAreSaved() {
        val graph = AccountGraph("newbie@example.com", "Chords4ever")
        val (viewModel, steps) = quiz(graph)

        answer("CONTINUE", steps, "intro")
        answer("Learn songs I love", steps, "goal songs")
        answer("Electric Guitar", steps, "instrument electric_guitar")
        answer("I know a few chords", steps, "level electric_guitar 2")
        answer("Rock", steps, "style electric_guitar rock")

        // no subscription yet: the answers are kept for the plans screen
        viewModel.setOnboardingComplete(activeSubscription = false)
        val playRepository = graph.playRepository()
        // Polls rather than reading once, because the save lands after setOnboardingComplete
        // returns. The expected record matches the tags heard: electric_guitar, rock and level 2,
        // with an empty last field.
        graph.await("the saved answers") { runBlocking { playRepository.getOnboardingData() } != null }
        assertEquals(SavedOnboarding("electric_guitar", "rock", "2", ""), runBlocking { playRepository.getOnboardingData() })
        assertEquals(true, runBlocking { playRepository.onboardingCompleted().first() })
    }

    @Test
    fun withASubscriptionTheAnswersPickThePath() {
        val graph = AccountGraph("newbie@example.com", "Chords4ever")
        val (viewModel, steps) = quiz(graph)
        // The path starts unset, so the later wait shows that completion set it.
        assertEquals(null, runBlocking { graph.pathRepository.getUserPath() })

        answer("CONTINUE", steps, "intro")
        answer("Play for others", steps, "goal perform")
        answer("Ukulele", steps, "instrument ukulele")
        // Only four answers are given here, with no style step, before completion.
        answer("I'm brand new", steps, "level ukulele 1")

        viewModel.setOnboardingComplete(activeSubscription = true)
        graph.await("the path") { runBlocking { graph.pathRepository.getUserPath() } == "path-ukulele" }
    }
}
