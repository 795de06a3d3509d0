/*
 * Declares suspend sign-in, two sign-up forms and a user fetch, each returning a User, plus a
 * non-suspending signOut.
 */
package com.valvanor.fcsdk.data.repository

import com.valvanor.fcsdk.data.model.User

interface UserDataSource {
    suspend fun signIn(email: String, password: String): User
    suspend fun signUp(code: String): User
    suspend fun signUp(firstName: String, lastName: String, email: String, password: String, siteId: String, countryCode: String): User
    suspend fun getUser(): User

    fun signOut()
}
