/*
 * Builds a CourseRepository on each get from a CourseDataSource and a FeedbackDataSource,
 * resolving each from its own provider and passing both to
 * CourseRepositoryModule.INSTANCE.providesCourseRepository. Neither input is cached here, so each
 * call resolves both again.
 */
package com.valvanor.play.di;

import com.valvanor.play.data.datasource.CourseDataSource;
import com.valvanor.play.data.datasource.FeedbackDataSource;
import com.valvanor.play.data.repository.CourseRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CourseRepositoryModule_ProvidesCourseRepositoryFactory implements Factory<CourseRepository> {
  /**
   * Kept as a Provider so that the course data source is resolved only when get runs.
   */
  private final Provider<CourseDataSource> courseDataSourceProvider;

  /**
   * A second, separate provider; the feedback source is resolved independently of the course
   * source.
   */
  private final Provider<FeedbackDataSource> feedbackDataSourceProvider;

  public CourseRepositoryModule_ProvidesCourseRepositoryFactory(Provider<CourseDataSource> courseDataSourceProvider, Provider<FeedbackDataSource> feedbackDataSourceProvider) {
    this.courseDataSourceProvider = courseDataSourceProvider;
    this.feedbackDataSourceProvider = feedbackDataSourceProvider;
  }

  @Override
  public CourseRepository get() {
    // Arguments are evaluated left to right, so the course data source is resolved before the
    // feedback data source on each call.
    return providesCourseRepository(courseDataSourceProvider.get(), feedbackDataSourceProvider.get());
  }

  public static CourseRepositoryModule_ProvidesCourseRepositoryFactory create(Provider<CourseDataSource> courseDataSourceProvider, Provider<FeedbackDataSource> feedbackDataSourceProvider) {
    return new CourseRepositoryModule_ProvidesCourseRepositoryFactory(courseDataSourceProvider, feedbackDataSourceProvider);
  }

  /**
   * Static form for callers that already hold both data sources; a null repository from the module
   * throws here.
   */
  public static CourseRepository providesCourseRepository(CourseDataSource courseDataSource, FeedbackDataSource feedbackDataSource) {
    return Preconditions.checkNotNullFromProvides(CourseRepositoryModule.INSTANCE.providesCourseRepository(courseDataSource, feedbackDataSource));
  }
}
