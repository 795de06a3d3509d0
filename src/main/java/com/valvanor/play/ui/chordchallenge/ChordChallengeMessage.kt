/*
 * Top-level chord challenge message: a required type plus optional detail.
 */
package com.valvanor.play.ui.chordchallenge

data class ChordChallengeMessage(
    val type: String,
    val detail: ChordChallengeDetail?
)
