/*
 * ViewModel for the main screen that reacts to each change in sign-in state and exposes the
 * subscription and a few stored flags. When a user is signed in it loads the user, refreshes the
 * subscription, writes shop cookies, and then fetches the content lists. When signed out it
 * fetches the SKU list and stores it through playRepository. The remaining methods read or write
 * single values in playRepository or pathRepository.
 */
package com.valvanor.play.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.webkit.CookieManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valvanor.fcsdk.data.manager.AccountManger
import com.valvanor.fcsdk.data.model.User
import com.valvanor.play.data.Avo
import com.valvanor.play.data.network.model.SubscriptionSkuAPI
import com.valvanor.play.data.repository.ContentfulRepository
import com.valvanor.play.data.repository.PathRepository
import com.valvanor.play.data.repository.PlayRepository
import com.valvanor.play.data.repository.SubscriptionRepository
import com.valvanor.play.domain.model.Subscription
import com.valvanor.play.domain.usecase.GetCurrentPathWithProgress
import com.valvanor.play.ui.plans.domain.PlanSource
import com.valvanor.play.utils.fcAuthedProperties
import com.valvanor.play.utils.setUserId
import com.google.android.gms.cast.framework.CastContext
import com.iterable.iterableapi.IterableApi
import dagger.hilt.android.lifecycle.HiltViewModel
import java.net.URLEncoder
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import org.json.JSONObject

@HiltViewModel
@SuppressLint("StaticFieldLeak")
class MainActivityViewModel @Inject constructor(
    private val subscriptionRepository: SubscriptionRepository,
    val getCurrentPathWithProgressUseCase: GetCurrentPathWithProgress,
    val accountManager: AccountManger,
    val playRepository: PlayRepository,
    val contentfulRepository: ContentfulRepository,
    val pathRepository: PathRepository,
    private val castContext: CastContext?,
) : ViewModel() {

    /**
     * Holds the last SKU list fetched while signed out. Only saveSkus writes it, and that same
     * method persists the list.
     */
    private var savedSkus: SubscriptionSkuAPI? = null

    /**
     * Starts as null. Upstream collection stops 5000 ms after the last subscriber leaves, so a
     * short gap such as a rotation does not restart it.
     */
    val subscription: StateFlow<Subscription?> = subscriptionRepository.subscriptionState
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)

    init {
        viewModelScope.launch {
            try {
                // collectLatest cancels work still running for the previous sign-in state when a
                // new one arrives. An exception while handling one state is logged and the
                // collection continues with the next state.
                accountManager.isSignedIn().collectLatest { isSignedIn ->
                    try {
                        // In-app messages are paused while signed out and can show on their own
                        // only while signed in.
                        IterableApi.getInstance().inAppManager.setAutoDisplayPaused(!isSignedIn)
                        if (isSignedIn) {
                            accountManager.getUserSuspend()
                            subscriptionRepository.getSubscription(refresh = true)

                            // This runs after the user fetch and the subscription refresh finish,
                            // so the cookies read the current userState.
                            setShopAuthCookies()

                            contentfulRepository.fetchInstrumentPathList()
                            contentfulRepository.fetchAvailablePathList()
                            contentfulRepository.fetchPlayTooltips()
                        } else {
                            saveSkus()
                        }
                    } catch (e: CancellationException) {
                        // Cancellation is rethrown so that collectLatest can stop this block when
                        // a newer state arrives. The generic catch below would otherwise swallow
                        // it and leave stale work running.
                        throw e
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            } catch (e: Exception) {
                // This is reached only if the collection itself fails, and after that no further
                // sign-in changes are handled.
                e.printStackTrace()
            }
        }
    }

    fun handleSessionStarted() {
        viewModelScope.launch {
            // Each call adds another collector. A session start is logged for every sign-in
            // emission, and in the signed-in case the user id is set before logging.
            accountManager.isSignedIn().collectLatest { isSignedIn ->
                if (!isSignedIn) {
                    Avo.sessionStarted(
                        fcAuthedProperties = fcAuthedProperties
                    )
                } else {
                    val fcUser = accountManager.getUserSuspend()
                    setUserId(fcUser?.fcId)

                    Avo.sessionStarted(
                        fcAuthedProperties = fcAuthedProperties
                    )
                }
            }
        }
    }

    suspend fun getActivityCompletedCount(): Int {
        return playRepository.activityCompletedCount.first()
    }

    suspend fun isAppReviewDialogShown(): Boolean {
        return playRepository.isAppReviewDialogShown().first()
    }

    fun onAppReviewFlowFinished() {
        viewModelScope.launch {
            playRepository.setAppReviewDialogShown(true)
        }
    }

    fun getResubscribeArgs(): Bundle {
        val bundle = Bundle()
        // The receiver must decode PlanSource by its ordinal, so reordering the enum changes what
        // this value means.
        bundle.putInt("plan_page_source", PlanSource.CANCEL.ordinal)
        bundle.putBoolean("is_yearly_plan", false)
        return bundle
    }

    fun fetchPathData() {
        viewModelScope.launch {
            try {
                // A failure here is only logged and is never reported to the UI.
                getCurrentPathWithProgressUseCase()
            } catch (e: Exception) {
                Log.e("MainActivityViewModel", "Error fetching path data", e)
            }
        }
    }

    // Shares the signed-in session with the web shop through cookies.
    private fun setShopAuthCookies() {
        // The current time in epoch milliseconds, sent as the start cookie.
        val appStartDate = Calendar.getInstance().timeInMillis

        val auth = JSONObject()
        auth.put("authenticator", "authenticator:jwt")
        // JSONObject.put with a null value removes the key. If no user is loaded, token and userId
        // are left out of the JSON.
        auth.put("token", accountManager.userState.value?.idToken)
        auth.put("userId", accountManager.userState.value?.fcId)

        val authObject = JSONObject()
        authObject.put("authenticated", auth)

        // The JSON is URL-encoded so that its quotes, braces and commas are valid inside a cookie
        // value.
        val encodedAuth = URLEncoder.encode(authObject.toString(), "utf-8")

        val cookieManager = CookieManager.getInstance()
        val cookies = arrayListOf<String>()
        cookies.add("fender-connect-auth=true")
        // Every cookie gets a max-age of 3600 seconds (one hour) and path /. The 86400 in the
        // expiration cookie is only a value, not an attribute.
        val cookieAttributes = "; max-age=3600; path=/"
        cookies.add("fender-connect-start=${appStartDate}")
        cookies.add("fender-connect-session-cookie-expiration_time=86400")
        cookies.add("fender-connect-session-cookie=$encodedAuth")
        cookies.add("fender-connect-play=true")
        for (cookie in cookies) {
            cookieManager.setCookie("https://www.shop.example", cookie + cookieAttributes)
        }
    }


    fun getOnboardingComplete(): Boolean {
        // This blocks the calling thread until the first stored value arrives, and a null value
        // counts as not completed.
        val onboardingCompleted = runBlocking { (playRepository.onboardingCompleted().first()) }
        return onboardingCompleted ?: false
    }

    suspend fun getCurrentPath(): String? {
        return pathRepository.getUserPath()
    }

    private fun saveSkus() {
        viewModelScope.launch {
            // If getSkus returns null, savedSkus becomes null and nothing is persisted.
            savedSkus = subscriptionRepository.getSkus()
            savedSkus?.let {
                playRepository.setSkus(it)
            }
        }
    }
}
