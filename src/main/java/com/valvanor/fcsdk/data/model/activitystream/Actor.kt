package com.valvanor.fcsdk.data.model.activitystream

import com.valvanor.fcsdk.data.manager.AccountManger

/**
 * Who made an activity-stream event: the signed-in user's fcId and the analytics session.
 */
data class Actor(
    val fcId: String?,
    val sessionId: String?
) {
    companion object {
        fun defaultInfo(accountManager: AccountManger, sessionId: String?) = Actor(
            fcId = accountManager.userState.value?.fcId,
            sessionId = sessionId
        )
    }
}
