/*
 * Declares the same user operations as UserDataSource for callers, except that the field-based
 * sign-up takes countryCode before siteId.
 */
package com.valvanor.fcsdk.data.repository

import com.valvanor.fcsdk.data.model.User

interface UserRepository {
    suspend fun signIn(email: String, password: String): User
    suspend fun signUp(code: String): User
    suspend fun signUp(firstName: String, lastName: String, email: String, password: String, countryCode: String, siteId: String): User
    suspend fun getUser(): User

    fun signOut()
}
