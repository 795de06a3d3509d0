package com.valvanor.play.data.datasource

import com.valvanor.play.data.network.model.LaunchData
import com.valvanor.play.data.network.model.SignedLTIPOSTParams

interface FeedbackDataSource {
    /**
     * Request and decoding failures are thrown to the caller.
     */
    suspend fun getFeedbackData(
        mmsAssignmentId: String,
        userId: String,
    ): LaunchData<SignedLTIPOSTParams>
}
