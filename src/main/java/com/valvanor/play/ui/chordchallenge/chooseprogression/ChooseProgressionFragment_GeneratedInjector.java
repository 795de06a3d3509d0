/*
 * Declares the method that supplies dependencies to a ChooseProgressionFragment.
 */
package com.valvanor.play.ui.chordchallenge.chooseprogression;

public interface ChooseProgressionFragment_GeneratedInjector {
  void injectChooseProgressionFragment(ChooseProgressionFragment chooseProgressionFragment);
}
