package com.valvanor.play.ui.common

/**
 * A screen state that carries the status of its network load.
 */
interface CommonUIState {
    val status: NetworkStatus
}
