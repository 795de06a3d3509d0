/*
 * Keeps the signed-in user in one process-wide instance and publishes it as flows. The first state
 * comes from the tokens DefaultUserDataSource has stored, read without the network. setUser and
 * signOut change the user state and the signed-in flag together. getUserSuspend asks the data
 * source for a fresh user and writes it back to the user state. getUserState maps each user to
 * Success and null to Error.
 */
package com.valvanor.fcsdk.data.manager

import android.content.Context
import android.util.Log
import com.valvanor.fcsdk.data.model.Account
import com.valvanor.fcsdk.data.model.User
import com.valvanor.fcsdk.data.repository.impl.DefaultUserDataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map

/**
 * Holds the signed-in user for the app. The tokens are kept by DefaultUserDataSource in shared
 * preferences, so a user signed in before the process started is signed in again here.
 */
class FCAccountManager private constructor(context: Context) : AccountManger {

    private val userDataSource = DefaultUserDataSource(context)

    private val _userState = MutableStateFlow(userDataSource.getStoredUser())
    override val userState: StateFlow<User?> = _userState.asStateFlow()

    /**
     * Starts true only when stored tokens gave a user; after that only setUser and signOut change
     * it.
     */
    private val _isSignedIn = MutableStateFlow(_userState.value != null)

    override fun getUserState(): Flow<Account<User>> =
        _userState.map { user -> if (user != null) Account.Success(user) else Account.Error }

    override fun isSignedIn(): StateFlow<Boolean> = _isSignedIn.asStateFlow()

    override suspend fun getUserSuspend(): User? {
        // While signed out, returns null without touching the stored tokens or the network.
        if (_userState.value == null) return null
        return try {
            userDataSource.getUser().also { _userState.value = it }
        } catch (e: Exception) {
            Log.e("FCAccountManager", "Unable to get user", e)
            null
        }
    }

    fun setUser(user: User) {
        _userState.value = user
        _isSignedIn.value = true
    }

    override fun signOut() {
        userDataSource.signOut()
        _userState.value = null
        _isSignedIn.value = false
    }

    companion object {
        @Volatile
        private var instance: FCAccountManager? = null

        fun getInstance(context: Context): FCAccountManager =
            instance ?: synchronized(this) {
                // The application context is kept so that no activity is held by the singleton.
                instance ?: FCAccountManager(context.applicationContext).also { instance = it }
            }
    }
}
