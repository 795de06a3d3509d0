package com.valvanor.fcsdk.ui.signup

/**
 * Represents the first name entry state for an input field.
 */
internal class FirstNameState : TextFieldState(validator = ::isFirstNameValid)
