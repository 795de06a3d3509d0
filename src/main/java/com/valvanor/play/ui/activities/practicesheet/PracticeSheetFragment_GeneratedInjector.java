/*
 * Declares the one method through which Hilt injects dependencies into a PracticeSheetFragment.
 */
package com.valvanor.play.ui.activities.practicesheet;

public interface PracticeSheetFragment_GeneratedInjector {
  void injectPracticeSheetFragment(PracticeSheetFragment practiceSheetFragment);
}
