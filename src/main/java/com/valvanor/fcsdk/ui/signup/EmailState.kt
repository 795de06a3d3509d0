package com.valvanor.fcsdk.ui.signup

/**
 * Represents the email entry state for an input field.
 */
internal class EmailState : TextFieldState(validator = ::isEmailValid)
