/*
 * Provides a shared callback object that takes one String and ignores it.
 */
package com.valvanor.play.ui.chordchallenge.landing

internal object ChordChallengeLandingScreenPreviewMobile4 : (String) -> Unit {
    override fun invoke(it: String) {}
}
