/*
 * Declares the hook a Hilt component uses to inject ChordListFragment.
 */
package com.valvanor.play.ui.chordlist;

public interface ChordListFragment_GeneratedInjector {
  void injectChordListFragment(ChordListFragment chordListFragment);
}
