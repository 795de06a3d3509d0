/*
 * Builds a PickerViewModel with the chosen sign-in or sign-up state and the application, whatever
 * model class is requested; the cast to T is unchecked.
 */
package com.valvanor.fcsdk.ui.picker

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class PickerViewModelFactory(
    private val pickerScreenUiState: PickerScreenUiState,
    private val application: Application
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        PickerViewModel(pickerScreenUiState, application) as T
}
