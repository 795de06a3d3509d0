/*
 * Keeps the sign-up form as four TextFieldState objects, plus errorMessage and isLoading as
 * Compose state, and submits it through repository.signUp in viewModelScope. signUp first reveals
 * the errors of every field and stops if any validator fails; only then does it clear the old
 * error and start loading. A successful request stores the user with FCAccountManager and passes
 * the user's id, the site id and the country code on to identify, registerUser and authAnalytics.
 * Any exception lands in handler, which sets errorMessage and clears isLoading.
 */
package com.valvanor.fcsdk.ui.signup

import android.app.Application
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import com.amazonaws.AmazonServiceException
import com.valvanor.fcsdk.R
import com.valvanor.fcsdk.data.manager.FCAccountManager
import com.valvanor.fcsdk.ui.common.BaseViewModel
import com.valvanor.fcsdk.ui.common.getErrorMessage
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class SignUpViewModel(application: Application) : BaseViewModel(application) {

    val firstName: TextFieldState = FirstNameState()
    val lastName: TextFieldState = LastNameState()
    val email: TextFieldState = EmailState()
    val password: TextFieldState = PasswordState()

    var errorMessage: String? by mutableStateOf(null)
        private set

    var isLoading: Boolean by mutableStateOf(false)
        private set

    /** Service refusals are shown by their error code, anything else by its class name. */
    private val handler = CoroutineExceptionHandler { _, exception ->
        val errorCode = if (exception is AmazonServiceException) exception.errorCode else exception.javaClass.canonicalName
        errorMessage = getErrorMessage(errorCode, getApplication())
        isLoading = false
    }

    /**
     * Creates the account when every field is valid; otherwise only turns on the fields' errors.
     */
    fun signUp() {
        val fields = listOf(firstName, lastName, email, password)
        // Errors are turned on for all four fields before the check, so one press marks every bad
        // field, not just the first.
        fields.forEach { it.enableShowErrors() }
        if (fields.any { !it.isValid }) return
        errorMessage = null
        isLoading = true
        viewModelScope.launch(handler) {
            val context = getApplication<Application>()
            val siteId = context.getString(R.string.SITE_ID)
            val countryCode = getCountryCode()
            // The names and e-mail are trimmed, but the password goes as typed, which is the same
            // text isPasswordValid measured.
            val user = repository.signUp(
                firstName.text.trim(), lastName.text.trim(), email.text.trim(), password.text, countryCode, siteId
            )
            FCAccountManager.getInstance(context).setUser(user)
            identify(user.fcId, user.providerName, siteId, countryCode)
            registerUser(user.fcId, user.email)
            authAnalytics(context.getString(R.string.ACCOUNT_CREATED_ACCOUNT), user.fcId, siteId)
            isLoading = false
        }
    }
}
