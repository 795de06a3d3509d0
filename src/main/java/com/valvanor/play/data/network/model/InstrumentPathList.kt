/*
 * Instrument name with its available paths, either of which may be null; the empty companion gives
 * fromRestEntry a place to attach.
 */
package com.valvanor.play.data.network.model

data class InstrumentPathList(
    val instrument: String?,
    val paths: List<AvailablePath>?
) {
    companion object
}
