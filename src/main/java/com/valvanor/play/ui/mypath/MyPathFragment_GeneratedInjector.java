/*
 * Declares the single method a Dagger component uses to inject a MyPathFragment.
 */
package com.valvanor.play.ui.mypath;

public interface MyPathFragment_GeneratedInjector {
  void injectMyPathFragment(MyPathFragment myPathFragment);
}
