package com.valvanor.fcsdk.ui.picker

/**
 * Whether the picker was opened to sign in or to create an account.
 */
enum class PickerScreenUiState {
    SIGN_IN,
    SIGN_UP
}
