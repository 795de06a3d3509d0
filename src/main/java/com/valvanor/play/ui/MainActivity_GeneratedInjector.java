/*
 * Declares the hook through which the dependency graph injects fields into a MainActivity
 * instance.
 */
package com.valvanor.play.ui;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
