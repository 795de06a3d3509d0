package com.valvanor.fcsdk.data.model

/**
 * The account state as AccountManger.getUserState() emits it: Success with the user while signed
 * in, Error while signed out.
 */
sealed class Account<out T> {
    data class Success<out T>(val data: T) : Account<T>()
    data object Error : Account<Nothing>()
}
