package com.valvanor.play.data.network.model

/**
 * A failed subscription request: the HTTP status code (-1 when a conflict body could not be read)
 * and, for a conflict, the e-mail of the account that already holds the subscription.
 */
class NetworkException(val code: Int, val email: String?) : Exception("HTTP $code")
