/*
 * Backs the feedback screen. It reads the activity id and course fields from SavedStateHandle,
 * then fetches LTI launch data for that id and the signed-in user's fcId, and publishes status,
 * data and url through uiState. getPostData turns the loaded launch data into a form body.
 * logScreenEvent reads resourceLinkId from that same state, so it sends an empty id until
 * fetchData has succeeded. handleWebMessages parses score JSON sent by the page and fires score,
 * identify and activity-completed analytics. currentInstrument is filled asynchronously in init,
 * so a message handled before that finishes uses the electric-guitar default.
 */
package com.valvanor.play.ui.activities.feedbackview

import android.util.Log
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valvanor.fcsdk.data.manager.AccountManger
import com.valvanor.play.data.Avo
import com.valvanor.play.data.config.PlayRemoteConfig
import com.valvanor.play.data.repository.CourseRepository
import com.valvanor.play.data.repository.PlayRepository
import com.valvanor.play.domain.common.getAvoActivityType
import com.valvanor.play.domain.model.ActivityType
import com.valvanor.play.domain.model.Instrument
import com.valvanor.play.domain.usecase.SetActivityAsCompleted
import com.valvanor.play.ui.common.NetworkStatus
import com.valvanor.play.utils.getFcAuthedProperties
import com.valvanor.play.utils.getPageAndScreenProperties
import com.valvanor.play.utils.getSegmentDestination
import com.google.gson.Gson
import dagger.hilt.android.lifecycle.HiltViewModel
import java.net.URLEncoder
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class FeedbackViewModel @Inject constructor(
    val savedStateHandle: SavedStateHandle,
    private val courseRepository: CourseRepository,
    private val accountManger: AccountManger,
    private val playRepository: PlayRepository,
    private val remoteConfig: PlayRemoteConfig,
    val setActivityAsCompleted: SetActivityAsCompleted,
) : ViewModel() {

    /**
     * mmsId comes from the "id" argument and is an empty string when that argument is absent;
     * fetchData sends it unchanged.
     */
    private var _uiState = MutableStateFlow(FeedbackState(mmsId = savedStateHandle["id"] ?: ""))
    val uiState: StateFlow<FeedbackState> = _uiState.asStateFlow()
    /**
     * Placeholder kept until init has read the first instrument value from the repository.
     */
    private var currentInstrument: Instrument = Instrument.ELECTRIC_GUITAR

    private val courseId: String? = savedStateHandle["courseId"]
    private val courseSlug: String? = savedStateHandle["courseSlug"]
    private val courseName: String? = savedStateHandle["courseName"]

    init {
        viewModelScope.launch {
            // Only the first emitted value is taken, so later instrument changes are not reflected
            // here.
            currentInstrument = playRepository.getCurrentInstrument().first()
        }
    }


    /**
     * On success it sets DONE together with the launch data and url. Any exception sets only
     * ERROR, so data and url from an earlier load stay in state. A missing user sends an empty
     * fcId instead of skipping the request.
     */
    fun fetchData() {
        viewModelScope.launch {
            try {
                val user = accountManger.getUserSuspend()
                val result =
                    courseRepository.getFeedbackData(_uiState.value.mmsId, user?.fcId ?: "")
                _uiState.update {
                    it.copy(
                        status = NetworkStatus.DONE,
                        data = result.launchData,
                        url = result.launchUrl
                    )
                }

            } catch (e: Exception) {
                _uiState.update { it.copy(status = NetworkStatus.ERROR) }
            }
        }
    }

    /**
     * LOADING is set here because fetchData itself never sets it, so the screen can show progress
     * until the request sets DONE or ERROR.
     */
    fun reload() {
        _uiState.update { it.copy(status = NetworkStatus.LOADING) }
        fetchData()
    }

    /**
     * Returns an empty string when no launch data has loaded. Otherwise the fields are joined in a
     * fixed order as name=value pairs separated by "&". Each value is URL-encoded as UTF-8, so a
     * roles value of "a b" becomes "roles=a+b".
     */
    fun getPostData(): String {
        return uiState.value.data?.let {

            val postBody = StringBuilder()

            // url-encodes the LTI launch params and joins them into the POST body
            postBody.append("context_id=" + URLEncoder.encode(it.contextId, "utf-8")).append("&")
                .append("lis_result_sourcedid=" + URLEncoder.encode(it.lisResultSourcedid, "utf-8"))
                .append("&").append("lti_message_type=" + URLEncoder.encode(it.ltiMessageType, "utf-8")).append("&")
                .append("lti_version=" + URLEncoder.encode(it.ltiVersion, "utf-8")).append("&")
                .append("resource_link_id=" + URLEncoder.encode(it.resourceLinkId, "utf-8")).append("&")
                .append("user_id=" + URLEncoder.encode(it.userId, "utf-8")).append("&")
                .append("roles=" + URLEncoder.encode(it.roles, "utf-8")).append("&")
                .append("oauth_consumer_key=" + URLEncoder.encode(it.oauthConsumerKey, "utf-8"))
                .append("&")
                .append("oauth_nonce=" + URLEncoder.encode(it.oauthNonce, "utf-8")).append("&")
                .append("oauth_signature=" + URLEncoder.encode(it.oauthSignature, "utf-8"))
                .append("&").append("oauth_signature_method=" + URLEncoder.encode(it.oauthSignatureMethod, "utf-8")).append("&")
                .append("oauth_timestamp=" + URLEncoder.encode(it.oauthTimestamp, "utf-8")).append("&")
                .append("oauth_version=" + URLEncoder.encode(it.oauthVersion, "utf-8"))

            return@let postBody.toString()
        }.orEmpty()
    }

    /**
     * The resource link id falls back to an empty string when launch data has not loaded yet.
     */
    fun logScreenEvent() {
        Avo.feedbackMode(
            fcAuthedProperties = getFcAuthedProperties(),
            pageAndScreenProperties = getPageAndScreenProperties("Feedback Mode"),
            courseId = courseId,
            courseSlug = courseSlug,
            courseName = courseName,
            customDestinationPageName_ = "Feedback Mode",
            mmsResourceLinkId = uiState.value.data?.resourceLinkId ?: ""
        )
    }

    /**
     * Any message containing "undefined" anywhere is dropped before parsing. JSON parse failures
     * are caught and logged. The analytics calls run inside a launched coroutine, so exceptions
     * thrown there reach the scope rather than this catch.
     */
    fun handleWebMessages(data: String) {
        try {
            Log.d("FeedbackFragment", "handleWebMessages: $data")
            if (data.contains("undefined")) {
                return
            }
            val score = Gson().fromJson(data, FeedbackScore::class.java)
            viewModelScope.launch {
                // Length played is always reported as 100. The resource link id sent here is
                // mmsId, not the resourceLinkId from the launch data.
                Avo.feedbackModeScoreReceived(
                    fcAuthedProperties = getFcAuthedProperties(),
                    courseId = courseId,
                    courseSlug = courseSlug,
                    courseName = courseName,
                    mmsScoreOverall = score.score,
                    mmsScoreRhythm = score.rhythm_score,
                    mmsScorePitch = score.match_percent,
                    mmsLengthPlayedPercentage = 100,
                    mmsResourceLinkId = uiState.value.mmsId,
                    mmsScoreTempo = score.tempo_score
                )

                val user = accountManger.getUserSuspend()
                // The user counts as in the cohort only when bootcamp is enabled in remote config
                // and the instrument's value contains lowercase "guitar".
                val isInCohort =
                    remoteConfig.bootcampEnabled() && currentInstrument.value.contains("guitar")
                // Identify runs only when a user is signed in. A null user skips it, but the
                // completion event below is still sent.
                user?.let { u ->
                    getSegmentDestination().identifyWithAdditionalTraits(
                        u, mapOf(
                            "userId" to u.fcId,
                            "cohort_bootcamp" to isInCohort.toString()
                        )
                    )
                }
                // Sent once for every score message that parses, with the user id taken from the
                // launch data, or empty if that data has not loaded.
                Avo.activityCompleted(
                    fcAuthedProperties = getFcAuthedProperties(),
                    activityProperties = Avo.Group.ActivityProperties(
                        activityId = uiState.value.mmsId,
                        null,
                        activityType = getAvoActivityType(ActivityType.FEEDBACK),
                        null,
                        null,
                        null
                    ),
                    userId_ = uiState.value.data?.userId ?: "",
                    null,
                    null,
                    null,
                    null,
                    0,
                    0,
                    0,
                    false,
                    null,
                    null,
                    activityLevel = 1,
                    cohortBootcamp = isInCohort
                )


            }
        } catch (e: Exception) {
            Log.e("FeedbackFragment", "handleWebMessages: ", e)
        }
    }
}
