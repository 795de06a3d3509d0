/*
 * Declares one method that injects dependencies into a given MainApplication.
 */
package com.valvanor.play;

public interface MainApplication_GeneratedInjector {
  void injectMainApplication(MainApplication mainApplication);
}
