/*
 * Declares the method that supplies dependencies to a ChordChallengeDetailFragment.
 */
package com.valvanor.play.ui.chordchallenge.detail;

public interface ChordChallengeDetailFragment_GeneratedInjector {
  void injectChordChallengeDetailFragment(ChordChallengeDetailFragment chordChallengeDetailFragment);
}
