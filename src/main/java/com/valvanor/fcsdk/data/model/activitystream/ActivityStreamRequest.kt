package com.valvanor.fcsdk.data.model.activitystream

/**
 * Body of the activity-stream POST.
 */
data class ActivityStreamRequest(
    val data: ActivityStreamData
)
