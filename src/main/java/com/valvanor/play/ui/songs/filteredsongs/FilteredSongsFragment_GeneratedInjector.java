package com.valvanor.play.ui.songs.filteredsongs;

/**
 * Entry point the fragment component implements to fill FilteredSongsFragment's injected members.
 */
public interface FilteredSongsFragment_GeneratedInjector {
  void injectFilteredSongsFragment(FilteredSongsFragment filteredSongsFragment);
}
