package com.valvanor.fcsdk.data.repository

import com.valvanor.fcsdk.data.model.activitystream.ActivityStreamRequest

interface ActivityStreamDataSource {
    /**
     * Posts one event to the activity stream; onSuccess runs for a 2xx answer, onError for any
     * other answer or a failed request.
     */
    suspend fun post(
        headers: Map<String, String>,
        body: ActivityStreamRequest,
        onSuccess: () -> Unit,
        onError: (Throwable) -> Unit
    )
}
