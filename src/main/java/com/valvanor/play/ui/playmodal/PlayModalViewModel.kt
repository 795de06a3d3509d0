/*
 * Loads a play modal's content for a chosen type and exposes progress as one Compose-observable
 * state. loadPlayModalContent marks the state as loading, then in a coroutine fetches the current
 * user and the modal by the type's key. avoCTAClicked reports a CTA tap using the user id stored
 * by that load, so the id is empty until a load succeeds.
 */
package com.valvanor.play.ui.playmodal

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valvanor.fcsdk.data.manager.AccountManger
import com.valvanor.play.data.Avo
import com.valvanor.play.data.repository.ContentfulRepository
import com.valvanor.play.utils.getFcAuthedProperties
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class PlayModalViewModel @Inject constructor(
    private val contentfulRepository: ContentfulRepository,
    private val avo: Avo,
    private val accountManager: AccountManger
) : ViewModel() {
    var state by mutableStateOf(PlayModalState())
        private set

    /**
     * Load the modal content from Contentful.
     * @param playModalType the type of modal to be loaded.
     */
    fun loadPlayModalContent(playModalType: PlayModalType) {
        // Clears any previous error and shows loading before the fetch starts.
        state =
            state.copy(
                playModalType = playModalType,
                loading = true,
                error = null,
            )

        viewModelScope.launch {
            try {
                // If either fetch throws, the catch runs and the previous modal and user id stay;
                // a null user stores an empty id.
                val user = accountManager.getUserSuspend()
                val modal = contentfulRepository.fetchPlayModal(playModalType.key)
                state = state.copy(playModal = modal, loading = false, userId =  user?.fcId ?: "")
            } catch (e: Exception) {
                // Any exception becomes one fixed user-facing message.
                state =
                    state.copy(
                        loading = false,
                        error = "Modal content failed to load. Please try again.",
                    )
            }
        }
    }

    fun avoCTAClicked(
        ctaButtonCopy:String
    ) {
        avo.ctaClicked(
            getFcAuthedProperties(),
            null,
            null,
            null,
            "bootcamp_modal",
            ctaButtonCopy,
            "",
            "",
            "",
            "",
            "modal",
            state.userId
        )
    }
}
