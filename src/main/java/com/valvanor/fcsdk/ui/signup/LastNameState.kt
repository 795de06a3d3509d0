package com.valvanor.fcsdk.ui.signup

/**
 * Represents the last name entry state for an input field.
 */
internal class LastNameState : TextFieldState(validator = ::isLastNameValid)
