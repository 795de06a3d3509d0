package com.valvanor.fcsdk.data.model.activitystream

/**
 * One activity-stream event: verb names it (e.g. "fender:play:Lesson Started"), data holds its
 * properties.
 */
data class ActivityStreamData(
    val verb: String,
    val context: ActivityContext,
    val actor: Actor,
    val data: Map<String, Any?>
)
