/*
 * Turns an OAuth redirect URI into either a signed-in user or an error string for the UI.
 * handleIntentCallback reads the "code" and "error_description" query parameters. A code starts a
 * background sign-up on the IO dispatcher, and failures inside it are caught by handler. An error
 * description is shown directly. Both paths report errors through setErrorMessage, which writes
 * the single thirdPartyError state that the UI observes. A successful sign-up stores the user in
 * the account manager, then reports to analytics and registers for push.
 */
package com.valvanor.fcsdk.ui

import android.app.Application
import android.content.Context
import android.net.Uri
import com.amazonaws.AmazonServiceException
import com.valvanor.fcsdk.R
import com.valvanor.fcsdk.data.manager.FCAccountManager
import com.valvanor.fcsdk.data.model.User
import com.valvanor.fcsdk.ui.common.BaseViewModel
import com.valvanor.fcsdk.ui.common.getErrorMessage
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class FenderConnectViewModel @Inject constructor(
    application: Application
) : BaseViewModel(application) {

    /**
     * Starts empty and holds only the latest error, so a newer error replaces an unread older one.
     * Setting a string equal to the current value emits nothing new.
     */
    private val _thirdPartyError: MutableStateFlow<String> = MutableStateFlow("")
    val thirdPartyError: StateFlow<String> = _thirdPartyError.asStateFlow()

    /**
     * Attached only to the sign-up coroutine. A service error is keyed by its service error code.
     * Any other exception is keyed by its class's canonical name, or by "" when the class has
     * none, such as an anonymous class. getErrorMessage then maps that key to text.
     */
    private val handler = CoroutineExceptionHandler { _, exception ->
        // Check if the exception is an AmazonServiceException
        val errorCode: String = try {
            if (exception is AmazonServiceException) {
                exception.errorCode
            } else {
                exception.javaClass.canonicalName?.toString() ?: ""
            }
        } catch (e: Exception) {
            // If reading the key itself throws, that exception's message text becomes the key.
            e.message.toString()
        }
        setErrorMessage(errorCode, getApplication())
    }

    fun handleIntentCallback(uri: Uri) {
        try {
            val appContext = getApplication<Application>().applicationContext
            val code = uri.getQueryParameter("code")
            val descriptionText = uri.getQueryParameter("error_description")
            // The code is checked first, so when both parameters are present the description is
            // ignored. With neither present, nothing happens and the error state keeps its old
            // value.
            if (code != null) {
                GlobalScope.launch(Dispatchers.IO + handler) {
                    signUpWithCode(code)
                }
            } else if (descriptionText != null) {
                setErrorMessage(descriptionText, getApplication())
            }
        } catch (e: Exception) {
            setErrorMessage(e.message.toString(), getApplication())
        }
    }

    private suspend fun signUpWithCode(code: String) {
        val context = getApplication<Application>().applicationContext
        // Runs before signUp, so an exception thrown by the country request goes to handler and
        // signUp is never called.
        val countryCode = getCountryCode()
        val user =
            repository.signUp(code)
        // A null user ends the flow silently: nothing is stored and no error is set.
        if (user != null) {

            FCAccountManager.getInstance(context).setUser(user)
            // The isNewUser flag picks the analytics label: true gives "Created Account", false
            // gives "Logged In".
            val action = if (user.isNewUser) "Created Account" else "Logged In"
            identify(user.fcId, user.providerName, context.getString(R.string.SITE_ID), countryCode)
            registerUser(user.fcId, user.email)
            authAnalytics(
                context.getString(R.string.ACCOUNT_CREATED_ACCOUNT),
                user.fcId,
                context.getString(R.string.SITE_ID)
            )
            analytics.auth(
                action = action,
                userId = user.fcId,
                siteId = context.getString(R.string.SITE_ID),
                method = user.providerName
            )
        }
    }

    /**
     * A null code falls back to the fixed "account does not exist" message. Any other code,
     * including "", is passed to getErrorMessage for lookup.
     */
    internal fun setErrorMessage(errorCode: String?, context: Context) {
        _thirdPartyError.update {
            if (errorCode != null) {
                getErrorMessage(errorCode, context)
            } else {
                context.getString(R.string.error_sign_in_account_does_not_exist)
            }
        }
    }

    private fun isNewAccount(user: User?): Boolean {
        val minusFiveMinutes = Calendar.getInstance()
        minusFiveMinutes.time = Date()
        minusFiveMinutes.add(Calendar.MINUTE, -5)
        return user?.dateCreated != null && user.dateCreated?.before(minusFiveMinutes.time) == true
    }
}
