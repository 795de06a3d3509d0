/*
 * Turns account-related broadcasts into analytics events. onReceive reads the event name, screen
 * names, an fcId and the account-creation and identity-source extras from the intent. It sets the
 * user id when an fcId is present and maps the identity source to an Avo.IdentitySource. It then
 * matches the event name against string resources and calls the matching Avo tracking method.
 */
package com.valvanor.play.data.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.valvanor.play.R
import com.valvanor.play.data.Avo
import com.valvanor.play.utils.getFcAuthedProperties
import com.valvanor.play.utils.setUserId

class FenderConnectReceiver: BroadcastReceiver() {
    companion object {
        const val INTENT_SCREEN_EVENT = "screenEventName"
        const val INTENT_SCREEN = "screen"
        const val INTENT_NAME = "name"
        const val INTENT_ACCOUNT_CREATE = "account_create"
        const val INTENT_IDENTITY_SOURCE = "identity_source"
        const val INTENT_FCID = "fcId"
        const val SOURCE_APPLE = "apple"
        const val SOURCE_FACEBOOK = "facebook"
        const val SOURCE_GOOGLE = "google"
    }

    override fun onReceive(context: Context, intent: Intent) {
        val eventName = intent.extras?.getString(INTENT_NAME) ?: ""
        val screenName = intent.extras?.getString(INTENT_SCREEN)
        val screenEventName = intent.extras?.getString(INTENT_SCREEN_EVENT)?: ""
        val fcID = intent.extras?.getString(INTENT_FCID)
        // Runs only when the fcId extra is present, and before any event below is tracked.
        fcID?.let {
            setUserId(it)
        }
        // A missing Bundle or a missing flag both yield false.
        val isNewAccount = intent.extras?.getBoolean(INTENT_ACCOUNT_CREATE, false)?: false
        // Sources are checked in order apple, facebook, google, so a value such as "google_signin"
        // becomes GOOGLE; any other value, or no extra at all, falls back to FENDER_CONNECT.
        val identityProvider = intent.extras?.getString(INTENT_IDENTITY_SOURCE)?.let {
            when {
                it.contains(SOURCE_APPLE, ignoreCase = true) -> Avo.IdentitySource.APPLE
                it.contains(SOURCE_FACEBOOK) -> Avo.IdentitySource.FACEBOOK
                it.contains(SOURCE_GOOGLE) -> Avo.IdentitySource.GOOGLE
                else -> Avo.IdentitySource.FENDER_CONNECT
            }
        } ?: Avo.IdentitySource.FENDER_CONNECT

        // Branch keys are string resources resolved on every broadcast, so senders must send
        // exactly those values; the first equal branch wins, and a name matching none tracks
        // nothing.
        when (eventName) {
            context.getString(R.string.ACCOUNT_FC_CONTINUED)   -> Avo.accountFcContinued(isNewAccount, screenName)
            context.getString(R.string.ACCOUNT_APPLE_CONTINUED)  -> Avo.accountAppleContinued(screenName, isNewAccount)
            context.getString(R.string.ACCOUNT_FACEBOOK_CONTINUED)  -> Avo.accountFacebookContinued(isNewAccount, screenName)
            context.getString(R.string.ACCOUNT_GOOGLE_CONTINUED) -> Avo.accountGoogleContinued(isNewAccount, screenName)
            context.getString(R.string.ACCOUNT_CREATION_PICKER)  -> Avo.accountCreationPicker(
                Avo.Group.PageAndScreenProperties(screenEventName), screenEventName
            )
            context.getString(R.string.ACCOUNT_SIGN_UP)          -> Avo.accountFcCreation(
                Avo.Group.PageAndScreenProperties(screenEventName), screenEventName
            )
            // Only this branch uses the identity provider and the raw fcID, which may be null
            // here.
            context.getString(R.string.ACCOUNT_CREATED_ACCOUNT)  -> Avo.createdAccount(
                getFcAuthedProperties(), identityProvider, screenEventName, fcID, true
            )
            // This branch builds its page properties from eventName, not screenEventName as the
            // others do.
            context.getString(R.string.ACCOUNT_LOGGED_IN)        -> Avo.accountFcSignIn(
                Avo.Group.PageAndScreenProperties(eventName), eventName
            )
        }
    }
}
