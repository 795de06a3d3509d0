/*
 * Holds the sign-in form's text, error and loading flag as Compose state, and runs the request in
 * viewModelScope. signIn clears the old error and sets isLoading before launching. On success the
 * coroutine stores the user with FCAccountManager, passes its id on to identify, registerUser and
 * authAnalytics, then clears isLoading. A throw anywhere in the coroutine goes to handler, which
 * sets errorMessage and also clears isLoading.
 */
package com.valvanor.fcsdk.ui.signin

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

class SignInViewModel(application: Application) : BaseViewModel(application) {

    var email: String by mutableStateOf("")
    var password: String by mutableStateOf("")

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

    fun signIn() {
        errorMessage = null
        isLoading = true
        viewModelScope.launch(handler) {
            val context = getApplication<Application>()
            val siteId = context.getString(R.string.SITE_ID)
            // Only the e-mail is trimmed; the password is sent exactly as typed, so its spaces
            // count.
            val user = repository.signIn(email.trim(), password)
            FCAccountManager.getInstance(context).setUser(user)
            identify(user.fcId, user.providerName, siteId, null)
            registerUser(user.fcId, user.email)
            authAnalytics(context.getString(R.string.ACCOUNT_LOGGED_IN), user.fcId, siteId)
            // Reached only when every call above returned; after a throw the handler clears the
            // flag instead.
            isLoading = false
        }
    }
}
