/*
 * Produces DefaultCourseRepository objects for Dagger from two providers, one giving course data
 * and one giving feedback data. get() resolves both providers and passes the results to
 * newInstance, which calls the constructor with them in the same order. Every get() builds a new
 * repository.
 */
package com.valvanor.play.data.repository.impl;

import com.valvanor.play.data.datasource.CourseDataSource;
import com.valvanor.play.data.datasource.FeedbackDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class DefaultCourseRepository_Factory implements Factory<DefaultCourseRepository> {
  private final Provider<CourseDataSource> courseDataSourceProvider;

  private final Provider<FeedbackDataSource> feedbackDataSourceProvider;

  public DefaultCourseRepository_Factory(Provider<CourseDataSource> courseDataSourceProvider,
      Provider<FeedbackDataSource> feedbackDataSourceProvider) {
    this.courseDataSourceProvider = courseDataSourceProvider;
    this.feedbackDataSourceProvider = feedbackDataSourceProvider;
  }

  @Override
  public DefaultCourseRepository get() {
    // Java evaluates arguments left to right, so the course source is always obtained before the
    // feedback source.
    return newInstance(courseDataSourceProvider.get(), feedbackDataSourceProvider.get());
  }

  public static DefaultCourseRepository_Factory create(
      Provider<CourseDataSource> courseDataSourceProvider,
      Provider<FeedbackDataSource> feedbackDataSourceProvider) {
    return new DefaultCourseRepository_Factory(courseDataSourceProvider, feedbackDataSourceProvider);
  }

  // The argument order here follows the repository constructor: course source first, feedback
  // source second.
  public static DefaultCourseRepository newInstance(CourseDataSource courseDataSource,
      FeedbackDataSource feedbackDataSource) {
    return new DefaultCourseRepository(courseDataSource, feedbackDataSource);
  }
}
