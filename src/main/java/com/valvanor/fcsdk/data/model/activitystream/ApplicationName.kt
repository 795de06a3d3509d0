package com.valvanor.fcsdk.data.model.activitystream

/**
 * The application an activity-stream event comes from; value is what is sent.
 */
enum class ApplicationName(val value: String) {
    PLAY("play")
}
