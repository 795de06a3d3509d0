/*
 * Implements UserRepository by forwarding each call to the injected UserDataSource and returning
 * its User, with no try/catch, so any exception from the data source reaches the caller.
 */
package com.valvanor.fcsdk.data.repository.impl

import com.valvanor.fcsdk.data.model.User
import com.valvanor.fcsdk.data.repository.UserDataSource
import com.valvanor.fcsdk.data.repository.UserRepository
import javax.inject.Inject

class DefaultUserRepository @Inject constructor(private val userDataSource: UserDataSource) : UserRepository {

    override suspend fun signIn(email: String, password: String): User {
        return userDataSource.signIn(email, password)
    }

    override suspend fun signUp(code: String): User {
        return userDataSource.signUp(code)
    }

    override suspend fun signUp(
        firstName: String,
        lastName: String,
        email: String,
        password: String,
        countryCode: String,
        siteId: String
    ): User {
        // The data source takes siteId before countryCode
        return userDataSource.signUp(firstName, lastName, email, password, siteId, countryCode)
    }

    override suspend fun getUser(): User {
        return userDataSource.getUser()
    }

    /**
     * signOut is not a suspend function, so callers can invoke it outside a coroutine.
     */
    override fun signOut() {
        userDataSource.signOut()
    }
}
