/*
 * UI state for the feedback screen: network status, signed LTI POST parameters, an mmsId and an
 * optional url.
 */
package com.valvanor.play.ui.activities.feedbackview

import com.valvanor.play.data.network.model.SignedLTIPOSTParams
import com.valvanor.play.ui.common.CommonUIState
import com.valvanor.play.ui.common.NetworkStatus

/**
 * The defaults give the initial state: loading, with no data or url and an empty mmsId.
 */
data class FeedbackState(
    override val status: NetworkStatus = NetworkStatus.LOADING,
    val data: SignedLTIPOSTParams? = null,
    val mmsId: String = "",
    val url: String? = null
): CommonUIState
