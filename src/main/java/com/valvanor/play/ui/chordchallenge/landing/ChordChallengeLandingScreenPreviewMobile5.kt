/*
 * Supplies a singleton no-argument callback that performs no action when called.
 */
package com.valvanor.play.ui.chordchallenge.landing

internal object ChordChallengeLandingScreenPreviewMobile5 : () -> Unit {
    override fun invoke() {}
}
