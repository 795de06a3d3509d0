/*
 * Declares the single call that injects dependencies into a VideoPlayerFragment.
 */
package com.valvanor.play.ui.videoplayer;

public interface VideoPlayerFragment_GeneratedInjector {
  void injectVideoPlayerFragment(VideoPlayerFragment videoPlayerFragment);
}
