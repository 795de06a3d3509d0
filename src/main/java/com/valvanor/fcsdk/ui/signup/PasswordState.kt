package com.valvanor.fcsdk.ui.signup

/**
 * Represents the password entry state for an input field.
 */
internal class PasswordState : TextFieldState(validator = ::isPasswordValid)
