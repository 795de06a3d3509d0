/*
 * Builds the account screen's state. Creating the view model starts one load that reads the
 * current user and stored subscription, works out the plan type, origin, description and a
 * formatted expiration date, and publishes them through uiState for Compose to read. signOut
 * clears preferences, reminders and subscription data, then signs out of the account manager, with
 * each call made in turn inside one coroutine. refreshOnFirstRun is read only when
 * manageSubscription runs, so the load started from init sees its initial value.
 */
package com.valvanor.play.ui.more.account

import android.app.Application
import android.util.Log
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.valvanor.fcsdk.data.manager.AccountManger
import com.valvanor.fcsdk.data.manager.FCAccountManager
import com.valvanor.play.R
import com.valvanor.play.data.Avo
import com.valvanor.play.data.repository.PlayRepository
import com.valvanor.play.data.repository.ReminderRepository
import com.valvanor.play.data.repository.SubscriptionRepository
import com.valvanor.play.domain.model.Subscription
import com.valvanor.play.ui.more.account.domain.MyAccountViewState
import com.valvanor.play.ui.more.account.domain.SubscriptionOrigin
import com.valvanor.play.ui.more.account.domain.SubscriptionType
import com.valvanor.play.utils.fcAuthedProperties
import com.valvanor.play.utils.getPageAndScreenProperties
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class MyAccountViewModel @Inject constructor(
    application: Application,
    val fcAccountManager: AccountManger,
    private val playRepository: PlayRepository,
    private val subscriptionRepository: SubscriptionRepository,
    private val reminderRepository: ReminderRepository
) : AndroidViewModel(application) {

    /**
     * Passed to getSubscription on each manageSubscription call; a value set after construction
     * takes effect only on a later call.
     */
    var refreshOnFirstRun = false

    var _uiState = MutableStateFlow(MyAccountViewState())

    /**
     * Each update replaces the whole state with a copy, so Compose readers of this property
     * recompose; only this class can assign it.
     */
    var uiState by mutableStateOf(MyAccountViewState())
        private set

    init {
        manageSubscription()
    }

    fun logScreenEvent() {
        // The same label is given both as the page property and as the screen name.
        Avo.myAccount(fcAuthedProperties, getPageAndScreenProperties("My Account"), "My Account")
    }

    fun signOut() {

        viewModelScope.launch {
            Log.d(MyAccountViewModel::class.java.name, "signOut called")
            // Local data is cleared before the account sign-out call runs.
            playRepository.clearAllPreferences()
            reminderRepository.deleteAll()
            subscriptionRepository.cleanupSubscription()
            FCAccountManager.getInstance(getApplication()).signOut()
        }
    }

    fun manageSubscription() {
        viewModelScope.launch {
            // Reads the user once, so a later change to userState is not shown until
            // manageSubscription runs again.
            val user = fcAccountManager.userState.value

            val subscription = subscriptionRepository.getSubscription(refreshOnFirstRun)

            // With no subscription, a fixed default expiration string is parsed instead; parse
            // needs an ISO date-time with an offset and throws inside the coroutine otherwise.
            val expiration = OffsetDateTime.parse(
                subscription?.expiration ?: EXPIRATION_DEFAULT_DATE
            )
            // Keeps the offset from the parsed string without converting to the device time zone,
            // so the shown date is the calendar date in that offset.
            val expirationTime = expiration.toZonedDateTime()
            val formatter = DateTimeFormatter.ofPattern("MM-dd-yyyy")
            val pattern = subscription?.productRatePlanSKU

            // A missing SKU is looked up as "Freemium_Trial".
            val subType =
                subscriptionRepository.getSubscriptionType(pattern ?: "Freemium_Trial")

            // The special offer is hidden only for ANNUAL and ANNUALWEB. With no subscription, the
            // description is empty and the origin falls back to WEB.
            uiState = uiState.copy(
                name = "${user?.givenName} ${user?.familyName}",
                email = user?.email,
                subscriptionDescription = subscription?.let { getSubscriptionDescription(it) }.orEmpty(),
                subscriptionOrigin = subscription?.let { subscriptionRepository.getSubscriptionOrigin(it) } ?: SubscriptionOrigin.WEB,
                subscriptionType = subType,
                shouldShowSpecialOffer = subType != SubscriptionType.ANNUAL && subType != SubscriptionType.ANNUALWEB,
                productFamily = subscription?.productFamily,
                subscriptionSKU = subscription?.productRatePlanSKU,
                expirationDate = expirationTime.format(formatter)
            )

        }
    }

    /**
     * Maps the SKU's type to a localized label. ANNUALWEB uses the same string as ANNUAL, and any
     * type not listed returns the raw SKU.
     */
    private fun getSubscriptionDescription(subscription: Subscription): String {
        val outString =
            when (subscriptionRepository.getSubscriptionType(subscription.productRatePlanSKU)) {
                SubscriptionType.MONTHLY -> getApplication<Application>().getString(R.string.subscription_type_monthly)
                SubscriptionType.QUARTERLY -> getApplication<Application>().getString(R.string.subscription_type_quarterly)
                SubscriptionType.ANNUALPREPAID -> getApplication<Application>().getString(
                    R.string.subscription_type_annual_prepaid
                )
                SubscriptionType.ANNUAL -> getApplication<Application>().getString(R.string.subscription_type_annual)
                SubscriptionType.SEMIANNUAL -> getApplication<Application>().getString(R.string.subscription_type_semi_annual)
                SubscriptionType.COMPLEMENTARY -> getApplication<Application>().getString(
                    R.string.subscription_type_complementary
                )
                SubscriptionType.TRIAL -> getApplication<Application>().getString(R.string.subscription_type_trial)
                SubscriptionType.ANNUALWEB -> getApplication<Application>().getString(R.string.subscription_type_annual)
                else -> subscription.productRatePlanSKU
            }
        return outString
    }

    /**
     * Holds the expiration string used when no subscription is stored.
     */
    private companion object {
        @Deprecated("")
        private const val EXPIRATION_DEFAULT_DATE = "2119-10-07T17:37:27Z"
    }

}
