/*
 * Holds which of two picker modes is showing, sign-in or sign-up, as Compose state, and logs an
 * analytics screen view for whichever mode becomes visible, both at construction and on each
 * toggle. The button handler flips the mode and logs the screen being entered, so analytics always
 * names the visible screen. A separate boolean state flag marks that a sign-up error should be
 * shown; nothing here resets it.
 */
package com.valvanor.fcsdk.ui.picker

import android.app.Application
import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.valvanor.fcsdk.R
import com.valvanor.fcsdk.ui.common.BaseViewModel

class PickerViewModel(
    pickerScreenUiState: PickerScreenUiState,
    application: Application
) : BaseViewModel(application) {

    /**
     * Compose MutableState, so composables reading screenState recompose whenever the mode flips.
     */
    private val _screenState: MutableState<PickerScreenUiState> = mutableStateOf(pickerScreenUiState)
    val screenState get() = _screenState.value

    /**
     * Starts false; setErrorMessage only ever sets it to true.
     */
    private val _showSignUpError: MutableState<Boolean> = mutableStateOf(false)
    val showSignUpError get() = _showSignUpError.value

    init {
        val appContext = getApplication<Application>().applicationContext
        // Any initial state other than SIGN_IN is logged as the creation picker.
        if (pickerScreenUiState == PickerScreenUiState.SIGN_IN) {
            analytics.screen(appContext.getString(R.string.ACCOUNT_SIGN_IN_PICKER),appContext.getString(R.string.ACCOUNT_SIGN_IN_PICKER))
        }else{
            analytics.screen(appContext.getString(R.string.ACCOUNT_CREATION_PICKER),appContext.getString(R.string.ACCOUNT_CREATION_PICKER))
        }
    }

    fun onSignUpOrSignInButtonClick() {
        val appContext = getApplication<Application>().applicationContext
        // Logs before assigning so the event names the screen being entered: from SIGN_IN it logs
        // ACCOUNT_CREATION_PICKER and then becomes SIGN_UP.
        if (_screenState.value == PickerScreenUiState.SIGN_IN) {
            analytics.screen(appContext.getString(R.string.ACCOUNT_CREATION_PICKER),appContext.getString(R.string.ACCOUNT_CREATION_PICKER))
            _screenState.value = PickerScreenUiState.SIGN_UP
        } else {
            analytics.screen(appContext.getString(R.string.ACCOUNT_SIGN_IN_PICKER),appContext.getString(R.string.ACCOUNT_SIGN_IN_PICKER))
            _screenState.value = PickerScreenUiState.SIGN_IN
        }
    }

    fun setErrorMessage(errorCode: String, context: Context) {
        _showSignUpError.value = true
    }
}
