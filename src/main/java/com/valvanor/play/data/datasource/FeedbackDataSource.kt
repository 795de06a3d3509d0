package com.valvanor.play.data.datasource

import com.valvanor.play.data.network.model.LaunchData
import com.valvanor.play.data.network.model.SignedLTIPOSTParams

interface FeedbackDataSource {
    /**
     * The result is nullable: callers must handle a missing launch payload.
     */
    suspend fun getFeedbackData(
        mmsAssignmentId: String,
        userId: String,
    ): LaunchData<SignedLTIPOSTParams>?
}
