/*
 * Supplies an ActivityRepository built from an ActivityDataSource by
 * RepositoryModule.INSTANCE.provideLessonRepository. The input is kept as a Provider, so the data
 * source is obtained only when get() is called.
 */
package com.valvanor.play.di;

import com.valvanor.play.data.datasource.ActivityDataSource;
import com.valvanor.play.data.repository.ActivityRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideLessonRepositoryFactory implements Factory<ActivityRepository> {
  private final Provider<ActivityDataSource> activityDataSourceProvider;

  public RepositoryModule_ProvideLessonRepositoryFactory(Provider<ActivityDataSource> activityDataSourceProvider) {
    this.activityDataSourceProvider = activityDataSourceProvider;
  }

  @Override
  public ActivityRepository get() {
    // Each call resolves the ActivityDataSource again and asks the module for a repository, since
    // this factory keeps none.
    return provideLessonRepository(activityDataSourceProvider.get());
  }

  public static RepositoryModule_ProvideLessonRepositoryFactory create(Provider<ActivityDataSource> activityDataSourceProvider) {
    return new RepositoryModule_ProvideLessonRepositoryFactory(activityDataSourceProvider);
  }

  public static ActivityRepository provideLessonRepository(ActivityDataSource activityDataSource) {
    // A null return from the module method causes an exception here.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideLessonRepository(activityDataSource));
  }
}
