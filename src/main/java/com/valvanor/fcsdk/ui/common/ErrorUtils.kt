/*
 * Turns an error name into a localized message for display.
 */
package com.valvanor.fcsdk.ui.common

import android.content.Context
import com.valvanor.fcsdk.R

/**
 * Matches whole strings only. UnknownHostException needs its full package name, and the others
 * need their simple class names. Null or any other value gets the account-does-not-exist message.
 */
fun getErrorMessage(error: String?, context: Context): String {
    return when (error) {
        "java.net.UnknownHostException" -> context.getString(R.string.error_unable_resolve_host)
        "NotAuthorizedException" -> context.getString(R.string.error_not_authorized)

        "UsernameExistsException" -> context.getString(R.string.error_username_exists)
        "UserNotFoundException" -> context.getString(R.string.error_user_not_found)
        "UserLambdaValidationException" -> context.getString(R.string.error_user_lambda)
        "PasswordResetRequiredException" -> context.getString(R.string.error_password_reset)
        else -> {
            return context.getString(R.string.error_sign_in_account_does_not_exist)
        }
    }
}
