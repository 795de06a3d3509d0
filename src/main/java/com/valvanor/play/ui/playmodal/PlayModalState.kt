/*
 * Immutable snapshot of a play modal's requested type, fetched content, loading flag, error and
 * user id.
 */
package com.valvanor.play.ui.playmodal

import com.valvanor.play.data.network.model.PlayModal

data class PlayModalState(
    val playModalType: PlayModalType = PlayModalType.BOOTCAMP,
    val playModal: PlayModal? = null,
    val loading: Boolean = false,
    val error: String? = null,
    val userId:String = ""
)
