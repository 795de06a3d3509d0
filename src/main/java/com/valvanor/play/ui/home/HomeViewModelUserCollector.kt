/*
 * Turns each emitted user into home state, marking the user as logged in when the value is
 * non-null and putting their given name into the header.
 */
package com.valvanor.play.ui.home

import com.valvanor.fcsdk.data.model.User
import com.valvanor.play.ui.home.components.HomeHeaderUiState
import kotlinx.coroutines.flow.FlowCollector

internal class HomeViewModelUserCollector(
    private val vm: HomeViewModel
): FlowCollector<User?> {
    override suspend fun emit(value: User?) {
        val loggedIn: Boolean = value != null
        val hui: HomeHeaderUiState = vm.uiState.headerUiState
        // When the user is null or has no given name, the header's userName becomes an empty
        // string.
        val givenName = value?.givenName ?: ""
        vm.uiState = vm.uiState.copy(isUserLoggedIn = loggedIn, headerUiState = hui.copy(userName = givenName))
    }
}
