/*
 * Declares one method, injectLessonFragment, which receives the LessonFragment instance to inject.
 */
package com.valvanor.play.ui.activities.lesson;

public interface LessonFragment_GeneratedInjector {
  void injectLessonFragment(LessonFragment lessonFragment);
}
