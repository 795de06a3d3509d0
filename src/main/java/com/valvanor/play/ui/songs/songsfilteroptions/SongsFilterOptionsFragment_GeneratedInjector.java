/*
 * Declares the method through which a SongsFilterOptionsFragment receives its injected members.
 */
package com.valvanor.play.ui.songs.songsfilteroptions;

public interface SongsFilterOptionsFragment_GeneratedInjector {
  void injectSongsFilterOptionsFragment(SongsFilterOptionsFragment songsFilterOptionsFragment);
}
