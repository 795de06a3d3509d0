/*
 * Builds DebugMenuViewModel instances from five providers: three repositories, a
 * CourseCardStateMapper and the Application. get() resolves one value from each provider per call
 * and passes them through newInstance to the constructor, so every call returns a fresh view
 * model. create wires a factory from providers, while newInstance skips them.
 */
package com.valvanor.play.ui.debug;

import android.app.Application;

import com.valvanor.play.data.repository.CollectionRepository;
import com.valvanor.play.data.repository.CourseRepository;
import com.valvanor.play.data.repository.PlayRepository;
import com.valvanor.play.ui.mypath.domain.CourseCardStateMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DebugMenuViewModel_Factory implements Factory<DebugMenuViewModel> {
  // Providers are stored unresolved, so no repository is obtained until get() runs.
  private final Provider<PlayRepository> playRepositoryProvider;

  private final Provider<CollectionRepository> collectionRepositoryProvider;

  private final Provider<CourseRepository> courseRepositoryProvider;

  private final Provider<CourseCardStateMapper> courseCardStateMapperProvider;

  // Supplies the Application object itself, which gives the view model an application-wide Context
  // rather than one tied to an activity.
  private final Provider<Application> applicationProvider;

  public DebugMenuViewModel_Factory(Provider<PlayRepository> playRepositoryProvider,
      Provider<CollectionRepository> collectionRepositoryProvider,
      Provider<CourseRepository> courseRepositoryProvider,
      Provider<CourseCardStateMapper> courseCardStateMapperProvider,
      Provider<Application> applicationProvider) {
    this.playRepositoryProvider = playRepositoryProvider;
    this.collectionRepositoryProvider = collectionRepositoryProvider;
    this.courseRepositoryProvider = courseRepositoryProvider;
    this.courseCardStateMapperProvider = courseCardStateMapperProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DebugMenuViewModel get() {
    // Order must follow the DebugMenuViewModel constructor: the play, collection and course
    // repositories, then the mapper, then the application. The five types all differ, so a
    // misordering fails to compile.
    return newInstance(playRepositoryProvider.get(), collectionRepositoryProvider.get(), courseRepositoryProvider.get(), courseCardStateMapperProvider.get(), applicationProvider.get());
  }

  public static DebugMenuViewModel_Factory create(Provider<PlayRepository> playRepositoryProvider,
      Provider<CollectionRepository> collectionRepositoryProvider,
      Provider<CourseRepository> courseRepositoryProvider,
      Provider<CourseCardStateMapper> courseCardStateMapperProvider,
      Provider<Application> applicationProvider) {
    return new DebugMenuViewModel_Factory(playRepositoryProvider, collectionRepositoryProvider, courseRepositoryProvider, courseCardStateMapperProvider, applicationProvider);
  }

  public static DebugMenuViewModel newInstance(PlayRepository playRepository,
      CollectionRepository collectionRepository, CourseRepository courseRepository,
      CourseCardStateMapper courseCardStateMapper, Application application) {
    // A plain constructor call on concrete values; no caching happens here.
    return new DebugMenuViewModel(playRepository, collectionRepository, courseRepository, courseCardStateMapper, application);
  }
}
