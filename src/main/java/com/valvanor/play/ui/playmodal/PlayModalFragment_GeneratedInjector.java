/*
 * Declares the single method through which a PlayModalFragment receives its dependencies.
 */
package com.valvanor.play.ui.playmodal;

public interface PlayModalFragment_GeneratedInjector {
  void injectPlayModalFragment(PlayModalFragment playModalFragment);
}
