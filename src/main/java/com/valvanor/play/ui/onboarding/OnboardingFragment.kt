/*
 * Hosts the onboarding flow as a Compose navigation graph and receives each quiz choice back
 * through its OnboardingListener callbacks. When the view is created it hides the action bar and
 * builds the graph from the window size, the remote-config intro and the bootcamp flag. Each
 * callback runs only for a signed-in user: it adds that choice as a trait through
 * segmentDestination and logs the matching Avo event. The style step, and the level step for some
 * instruments, then mark onboarding complete, save it through the shared view model and navigate
 * on. The "currentPathNotSet" argument decides whether that navigation goes to home or to plans.
 */
package com.valvanor.play.ui.onboarding

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.valvanor.fcsdk.data.manager.AccountManger
import com.valvanor.play.R
import com.valvanor.play.data.Avo
import com.valvanor.play.data.analytics.getAvoGenre
import com.valvanor.play.data.analytics.getAvoInstrument
import com.valvanor.play.data.analytics.getAvoPlayPathGenre
import com.valvanor.play.data.analytics.getAvoPlayPathInstrument
import com.valvanor.play.data.config.PlayRemoteConfig
import com.valvanor.play.ui.theme.PlayTheme
import com.valvanor.play.utils.WindowSize
import com.valvanor.play.utils.fcAuthedProperties
import com.valvanor.play.utils.getPageAndScreenProperties
import com.valvanor.play.utils.rememberWindowSizeClass
import com.valvanor.play.utils.segmentDestination
import com.google.accompanist.navigation.animation.rememberAnimatedNavController
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class OnboardingFragment : Hilt_OnboardingFragment(), OnboardingListener {

    /**
     * Every callback reads userState.value from this; when it is null, no traits or Avo events are
     * sent.
     */
    @Inject
    lateinit var fcAccountManager: AccountManger

    /**
     * Read both while composing, for the intro and bootcamp flag, and again inside the instrument
     * and level callbacks.
     */
    @Inject
    lateinit var remoteConfig: PlayRemoteConfig

    /**
     * Scoped to this fragment and passed into the nav graph, so the composables and the callbacks
     * below act on the same instance.
     */
    private val onboardingViewModel: OnboardingViewModel by viewModels()

    @OptIn(ExperimentalAnimationApi::class)
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // A null activity gives null here, but a non-null activity must be an AppCompatActivity or
        // the cast throws.
        val appCompatActivity = activity as AppCompatActivity?
        appCompatActivity?.supportActionBar?.hide()

        return ComposeView(requireContext()).apply {
            setContent {
                // Falls back to MEDIUM when there is no activity to measure.
                val windowSizeClass = appCompatActivity?.rememberWindowSizeClass() ?: WindowSize.MEDIUM
                PlayTheme {
                    val navController = rememberAnimatedNavController()
                    // Both config values are read inside composition, so they are fetched again
                    // whenever this scope recomposes.
                    val introMessage = remoteConfig.fetchOnboardingIntro()
                    val isBootcampEnabled = remoteConfig.bootcampEnabled()
                    // The fragment passes itself as the listener, so screen actions come back to
                    // the callbacks below.
                    SetUpOnboardingNavGraph(
                        navHostController = navController,
                        onboardingViewModel = onboardingViewModel,
                        listener = this@OnboardingFragment,
                        introVideo = introMessage,
                        bootcampEnable = isBootcampEnabled,
                        size = windowSizeClass
                    )
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Logged in onStart, so the event fires each time the fragment becomes visible again, not
        // only on first creation.
        logScreenEvent()
    }

    private fun logScreenEvent() {
        val title = getString(R.string.onboarding_intro_title)
        val description = getString(R.string.onboarding_intro_description)
        // The same name serves as both the screen property and the destination page name.
        val screenNameAvo = "Onboarding Intro"
        Avo.onboardingIntro(
            fcAuthedProperties = fcAuthedProperties,
            pageAndScreenProperties = getPageAndScreenProperties(screenNameAvo),
            customDestinationPageName_ = screenNameAvo,
            adHeadlinecopy = title,
            adBodycopy = description
        )
    }

    /**
     * Writes to the activity's private preferences; with no activity nothing is stored, and any
     * exception is printed rather than rethrown.
     */
    private fun writeOnboardingSelection(key: String, value: String) {
        try {
            (activity as AppCompatActivity?)?.getPreferences(Context.MODE_PRIVATE)?.edit()?.apply {
                putString(key, value)
                apply()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onGoalSelected(goalKey: String) {
        // An unknown goalKey maps to HABIT in both enums. For example, "xyz" is logged as HABIT
        // while the Segment trait still carries "xyz".
        val goalEnumAvo = Avo.PlayGoal.values().find { it.underlying == goalKey } ?: Avo.PlayGoal.HABIT
        val goalEnum = Avo.Goal.values().find { it.underlying == goalKey } ?: Avo.Goal.HABIT
        val selectedGoal = mapOf("play_goal" to goalKey)

        fcAccountManager.userState.value?.let {
            segmentDestination.identifyWithAdditionalTraits(
                user = it,
                traits = selectedGoal
            )

            Avo.onboardingQuizGoalClicked(
                fcAuthedProperties = fcAuthedProperties,
                userId_ = it.fcId,
                playGoal = goalEnumAvo,
                goal = goalEnum
            )
        }
    }

    override fun onInstrumentSelected(
        screen: String,
        title: String,
        instrument: String,
        action: String,
        style: String?
    ) {
        fcAccountManager.userState.value?.let {
            // True only when the flag is on and the instrument text contains lowercase "guitar".
            // For example, "electric_guitar" with the flag on gives true, and "piano" always gives
            // false.
            val isBootcampCohort =
                remoteConfig.bootcampEnabled() && instrument.contains("guitar")

            // The boolean is sent as the string "true" or "false".
            val selectedInstrument = mapOf(
                "play_path_instrument" to instrument,
                "cohort_bootcamp" to isBootcampCohort.toString()
            )

            segmentDestination.identifyWithAdditionalTraits(
                user = it,
                traits = selectedInstrument
            )

            val avoInstrument = getAvoInstrument(instrument)
            val playPathInstrument = getAvoPlayPathInstrument(instrument)

            Avo.onboardingQuizInstrumentClicked(
                fcAuthedProperties,
                it.fcId,
                instrument = avoInstrument,
                playPathInstrument = playPathInstrument,
                cohortBootcamp = isBootcampCohort
            )
        }
    }

    override fun onStyleSelected(
        screen: String,
        instrument: String,
        title: String,
        style: String,
        pathId: String,
        action: String
    ) {
        try {
            val instrumentAvo = getAvoInstrument(instrument)
            val genreAvo = getAvoGenre(style)
            val playPathGenre = getAvoPlayPathGenre(style)
            // A missing arguments bundle or key counts as false.
            val currentPathNotSet = arguments?.getBoolean("currentPathNotSet", false) ?: false

            fcAccountManager.userState.value?.let { user ->
                val playPathGenreMap = mapOf("play_path_genre" to style)

                segmentDestination.identifyWithAdditionalTraits(
                    user = user,
                    traits = playPathGenreMap
                )

                Avo.onboardingQuizGenreClicked(
                    fcAuthedProperties = fcAuthedProperties,
                    userId_ = user.fcId,
                    instrument = instrumentAvo,
                    genre = genreAvo,
                    playPathGenre = playPathGenre
                )
            }

            // Completion, saving and navigation happen even when there is no user. An exception
            // from any earlier step skips them and is logged with the navigation message.
            onboardingViewModel.setOnboardingComplete(currentPathNotSet)
            onboardingViewModel.saveOnboardingData()

            navigateToNext()
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().log("Navigation not ready yet")
        }
    }

    override fun onLevelSelected(
        screen: String,
        instrument: String,
        level: String,
        action: String,
        levelText: String
    ) {
        // The level is stored locally before the user check, so it is kept even without a
        // signed-in user.
        writeOnboardingSelection("ONBOARDING_LEVEL", level)

        val levelTraits = mapOf(
            "play_ability" to levelText,
            "play_ability_level" to level
        )

        val isBootcampEnabled = remoteConfig.bootcampEnabled()
        val currentPathNotSet = arguments?.getBoolean("currentPathNotSet", false) ?: false

        fcAccountManager.userState.value?.let { user ->
            segmentDestination.identifyWithAdditionalTraits(
                user = user,
                traits = levelTraits
            )

            // The level must be decimal integer text, because toInt converts it for both
            // ability-level fields.
            Avo.onboardingQuizAbilityClicked(
                fcAuthedProperties = fcAuthedProperties,
                userId_ = user.fcId,
                abilityText = levelText,
                abilityLevel = level.toInt(),
                playAbility = levelText,
                playAbilityLevel = level.toInt()
            )
        }

        // Ukulele, and guitar while bootcamp is on, finish onboarding at the level step
        if (instrument == "ukulele" || (instrument.contains("guitar") && isBootcampEnabled)) {
            // For other instruments this callback stops after logging, and completion is left to
            // onStyleSelected, which performs the same three steps.
            onboardingViewModel.setOnboardingComplete(currentPathNotSet)
            onboardingViewModel.saveOnboardingData()

            navigateToNext()
        }
    }

    private fun navigateToNext() {
        try {
            // True sends the user to home after a 250 ms pause. False, or a missing argument, goes
            // to the plans screen.
            val currentPathNotSet = arguments?.getBoolean("currentPathNotSet", false) ?: false
            if (currentPathNotSet) {
                Thread.sleep(250)
                findNavController().navigate(R.id.go_to_home)
            } else {
                findNavController().navigate(R.id.action_OnboardingFragment_to_plans_fragment)
            }
        } catch (e: Exception) {
            // A failed navigation leaves the user on the current screen and only writes a
            // Crashlytics log line.
            FirebaseCrashlytics.getInstance().log("Navigation not ready yet")
        }
    }

    override fun onIntroContinueClicked() {
        val title = getString(R.string.onboarding_intro_title)
        val description = getString(R.string.onboarding_intro_description)
        val buttonName = getString(R.string.onboarding_intro_button)

        // Reuses the intro title and description from the screen event, adds the button text, and
        // sends no user id.
        Avo.onboardingIntroContinued(
            fcAuthedProperties = fcAuthedProperties,
            adBodycopy = description,
            adHeadlinecopy = title,
            ctaButtoncopy = buttonName
        )
    }

    override fun onDismiss(screen: String, action: String) {
        try {
            // Only the style picker sends a skip event, with ROCK as both genre values. Every
            // screen then goes to plans, whatever currentPathNotSet says, and onboarding is not
            // marked complete.
            if (screen == "Onboarding Style Picker") {
                fcAccountManager.userState.value?.fcId?.let {
                    Avo.onboardingQuizGenreSkipped(
                        fcAuthedProperties = fcAuthedProperties,
                        userId_ = it,
                        playPathGenre = Avo.PlayPathGenre.ROCK,
                        genre = Avo.Genre.ROCK
                    )
                }
            }
            findNavController().navigate(R.id.action_OnboardingFragment_to_plans_fragment)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().log("Navigation not ready yet")
        }
    }
}
