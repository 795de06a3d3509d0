package com.valvanor.fcsdk.data.manager

import com.valvanor.fcsdk.data.model.Account
import com.valvanor.fcsdk.data.model.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface AccountManger {
    /** The signed-in user, null while signed out. */
    val userState: StateFlow<User?>

    /**
     * The same state as [Account] values. It is a Flow, not a StateFlow, so that its JVM signature
     * differs from the userState getter's.
     */
    fun getUserState(): Flow<Account<User>>

    fun isSignedIn(): StateFlow<Boolean>

    /** The signed-in user with a current id token (refreshed when expired), or null. */
    suspend fun getUserSuspend(): User?

    fun signOut()
}
