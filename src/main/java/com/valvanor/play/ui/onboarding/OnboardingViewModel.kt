/*
 * Holds the choices a user makes during onboarding and, when onboarding finishes, either saves
 * them as JSON or turns them into a stored path and level. Four mutable fields carry the
 * instrument, style, level and path id between screens, and the list getters pass straight through
 * to the onboarding repository. setOnboardingComplete marks onboarding as done and then branches
 * on subscription: with one, setUserPath matches the instrument and style against fetched path
 * lists; without one, saveOnboardingData serializes the fields. Each write runs in a new IO
 * coroutine scope rather than the view model's own scope.
 */
package com.valvanor.play.ui.onboarding

import androidx.lifecycle.ViewModel
import com.valvanor.fcsdk.data.manager.AccountManger
import com.valvanor.play.data.Avo
import com.valvanor.play.data.config.PlayRemoteConfig
import com.valvanor.play.data.network.model.AvailablePath
import com.valvanor.play.data.network.model.InstrumentPathList
import com.valvanor.play.data.network.model.OnboardingGoal
import com.valvanor.play.data.network.model.OnboardingInstrument
import com.valvanor.play.data.network.model.OnboardingLevels
import com.valvanor.play.data.network.model.OnboardingStyles
import com.valvanor.play.data.network.model.SavedOnboarding
import com.valvanor.play.data.repository.ContentfulRepository
import com.valvanor.play.data.repository.OnboardingRepository
import com.valvanor.play.data.repository.PathRepository
import com.valvanor.play.data.repository.PlayRepository
import com.valvanor.play.domain.model.PathInstrument
import com.valvanor.play.domain.model.asPathInstrument
import com.valvanor.play.domain.model.getInstrument
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

@HiltViewModel
class OnboardingViewModel @Inject constructor(
    private val playRepository: PlayRepository,
    private val pathRepository: PathRepository,
    private val onboardingRepository: OnboardingRepository,
    private val accountManager: AccountManger,
    private val contentfulRepository: ContentfulRepository,
    val remoteConfig: PlayRemoteConfig,
    private val avo: Avo,
): ViewModel() {

    /**
     * These fields are read when a launched coroutine runs, not when the save or path call is
     * made.
     */
    var selectedInstrument: String? = null
    var selectedStyle: String? = null
    var startingLevel: Int? = null
    var selectedPathId: String? = null

    fun getGoals(): List<OnboardingGoal> = onboardingRepository.getGoals()

    fun getInstruments(): List<OnboardingInstrument> = onboardingRepository.getInstruments()

    fun getStyleByInstrument(instrument: String): List<OnboardingStyles> = onboardingRepository.getStyleByInstruments(instrument)

    fun getLevelsByInstrument(instrument: String): List<OnboardingLevels> = onboardingRepository.getLevelsByInstruments(instrument)

    /**
     * activeSubscription defaults to false, so callers that omit it take the save-data branch.
     */
    fun setOnboardingComplete(activeSubscription: Boolean = false) {

        // The completion flag is written before the branch, within the same coroutine.
        CoroutineScope(Dispatchers.IO).launch {

            //set boolean savedOnboarding to true
            playRepository.setOnboardingCompleted(true)

            //if subscription exists, then set path.
            if (activeSubscription) {
                // setUserPath and saveOnboardingData each launch another coroutine, so this one
                // finishes without waiting for them.
                setUserPath()
            } else {
                //if no subscription, save off the onboarding data
                saveOnboardingData()
            }
        }
    }

    fun saveOnboardingData() {

        CoroutineScope(Dispatchers.IO).launch {
            // A null instrument, style or path id becomes an empty string, but a null
            // startingLevel becomes the text "null" because toString is called on the nullable
            // Int.
            val savedOnboarding = SavedOnboarding(
                selectedInstrument ?: "",
                selectedStyle ?: "",
                startingLevel.toString(),
                selectedPathId ?: ""
            )

            // Uses the default Json configuration and hands the resulting string to the play
            // repository.
            val onboardingData = Json.encodeToString(savedOnboarding)
            playRepository.setOnboardingData(onboardingData)
        }
    }

    private fun setUserPath() {

        CoroutineScope(Dispatchers.IO).launch {

            val instrumentsList = contentfulRepository.fetchInstrumentPathList()
            val bootCampEnabled = remoteConfig.bootcampEnabled()
            // Underscores become hyphens before the lookup, so "a_b" is looked up as "a-b".
            val savedInstrument = getInstrument((selectedInstrument ?: "").replace("_", "-")).asPathInstrument()
            var savedStyle = selectedStyle ?: ""
            // Converting through the string means a null startingLevel gives "null", and toInt
            // then throws NumberFormatException inside this coroutine.
            var savedLevel = startingLevel.toString().toInt()
            var defaultPathId = pathRepository.DEFAULT_PATH

            // Takes the first list whose instrument equals the mapped instrument's value; if none
            // matches, paths stays null.
            val userSelectedInstrument: InstrumentPathList? = instrumentsList.firstOrNull { instrumentPathList ->
                instrumentPathList.instrument == savedInstrument.value
            }

            val paths: List<AvailablePath>? = userSelectedInstrument?.paths
            // With bootcamp on, guitar players always start on the essentials path at level 1
            if(bootCampEnabled && savedInstrument == PathInstrument.ACOUSTIC || bootCampEnabled && savedInstrument == PathInstrument.ELECTRIC){
                savedStyle = "essentials"
                savedLevel = 1
            }
            // Styles must match exactly; with no match or no list, the default path id is kept.
            val userSelectedPath = paths?.firstOrNull {
                it.style == savedStyle
            }

            if (userSelectedPath != null) {
                // A matched path whose pathId is null also falls back to the default.
                defaultPathId = userSelectedPath.pathId ?: pathRepository.DEFAULT_PATH
            }
            // Saves the user's level, or 1 when the bootcamp override applied.
            pathRepository.setUserPath(defaultPathId, savedLevel)
        }
    }
}
