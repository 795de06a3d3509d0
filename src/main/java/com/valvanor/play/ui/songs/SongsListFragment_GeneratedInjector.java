package com.valvanor.play.ui.songs;

/**
 * Entry point the fragment component implements to fill SongsListFragment's injected members.
 */
public interface SongsListFragment_GeneratedInjector {
  void injectSongsListFragment(SongsListFragment songsListFragment);
}
