/*
 * An event name paired with its optional chord challenge payload.
 */
package com.valvanor.play.ui.chordchallenge

data class ChordChallengeDetail(
    val eventName: String?,
    val data: ChordChallengeEventData?
)
