/*
 * Declares the hook a Hilt component uses to inject ChordChallengeLandingFragment.
 */
package com.valvanor.play.ui.chordchallenge.landing;

public interface ChordChallengeLandingFragment_GeneratedInjector {
  void injectChordChallengeLandingFragment(ChordChallengeLandingFragment chordChallengeLandingFragment);
}
