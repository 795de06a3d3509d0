/*
 * Path summary whose every field is nullable; the empty companion lets extension factories attach.
 */
package com.valvanor.play.data.network.model

data class AvailablePath(
    val title: String?,
    val slug: String?,
    val pathId: String?,
    val instrument: String?,
    val style: String?,
) {
    companion object {}
}
