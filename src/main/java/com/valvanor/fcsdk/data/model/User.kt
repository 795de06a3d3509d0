package com.valvanor.fcsdk.data.model

import java.util.Date

/**
 * The signed-in account, read from the claims of its id token. isNewUser is true only for the
 * sign-up that created the account.
 */
data class User(
    val idToken: String,
    val fcId: String,
    val email: String,
    val givenName: String,
    val familyName: String,
    val providerName: String? = null,
    val isNewUser: Boolean = false,
    val dateCreated: Date? = null
)
