package com.valvanor.fcsdk.ui.signup

import android.util.Patterns
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/**
 * The text of one sign-up field and whether it passes its validator. Errors are shown only once
 * enableShowErrors was called (on the first attempt to submit).
 */
open class TextFieldState(private val validator: (String) -> Boolean) {
    var text: String by mutableStateOf("")

    private var displayErrors: Boolean by mutableStateOf(false)

    val isValid: Boolean
        get() = validator(text)

    fun enableShowErrors() {
        displayErrors = true
    }

    fun showErrors(): Boolean = !isValid && displayErrors
}

fun isEmailValid(email: String): Boolean = Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches()

fun isFirstNameValid(firstName: String): Boolean = firstName.isNotBlank()

fun isLastNameValid(lastName: String): Boolean = lastName.isNotBlank()

/**
 * The sign-in service takes passwords of eight characters or more.
 */
fun isPasswordValid(password: String): Boolean = password.length >= 8
