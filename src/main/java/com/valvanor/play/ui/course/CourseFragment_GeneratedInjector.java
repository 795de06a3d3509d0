package com.valvanor.play.ui.course;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point used to inject {@link CourseFragment}.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CourseFragment_GeneratedInjector {
  /**
   * Hilt calls this to fill the fragment's injected members from the fragment component.
   */
  void injectCourseFragment(CourseFragment fragment);
}
