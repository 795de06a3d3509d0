/*
 * Creates CollectionDetailViewModel instances for Dagger from seven providers: the application;
 * the collection, favorite and progress repositories; a course card state mapper; and the
 * SetFavorite and SetActivityAsCompleted use cases. The constructor and the static create only
 * store the providers, and nothing is resolved until get. Each get call pulls one value from every
 * provider and passes them to newInstance in the order of the view model's constructor, producing
 * a new view model each time. newInstance can also be called directly when the seven dependencies
 * are already at hand.
 */
package com.valvanor.play.ui.collections.collectiondetail;

import android.app.Application;

import com.valvanor.play.data.repository.CollectionRepository;
import com.valvanor.play.data.repository.FavoriteRepository;
import com.valvanor.play.data.repository.ProgressRepository;
import com.valvanor.play.domain.usecase.SetActivityAsCompleted;
import com.valvanor.play.domain.usecase.SetFavorite;
import com.valvanor.play.ui.mypath.domain.CourseCardStateMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CollectionDetailViewModel_Factory implements Factory<CollectionDetailViewModel> {
  // Providers are kept instead of values, so each dependency is whatever its provider returns at
  // get time, not something fixed when this factory is made.
  private final Provider<Application> applicationProvider;

  private final Provider<CollectionRepository> collectionRepositoryProvider;

  private final Provider<CourseCardStateMapper> courseCardStateMapperProvider;

  private final Provider<FavoriteRepository> favoriteRepositoryProvider;

  private final Provider<ProgressRepository> progressRepositoryProvider;

  private final Provider<SetFavorite> setFavoriteUseCaseProvider;

  private final Provider<SetActivityAsCompleted> setActivityAsCompletedProvider;

  public CollectionDetailViewModel_Factory(Provider<Application> applicationProvider,
      Provider<CollectionRepository> collectionRepositoryProvider,
      Provider<CourseCardStateMapper> courseCardStateMapperProvider,
      Provider<FavoriteRepository> favoriteRepositoryProvider,
      Provider<ProgressRepository> progressRepositoryProvider,
      Provider<SetFavorite> setFavoriteUseCaseProvider,
      Provider<SetActivityAsCompleted> setActivityAsCompletedProvider) {
    this.applicationProvider = applicationProvider;
    this.collectionRepositoryProvider = collectionRepositoryProvider;
    this.courseCardStateMapperProvider = courseCardStateMapperProvider;
    this.favoriteRepositoryProvider = favoriteRepositoryProvider;
    this.progressRepositoryProvider = progressRepositoryProvider;
    this.setFavoriteUseCaseProvider = setFavoriteUseCaseProvider;
    this.setActivityAsCompletedProvider = setActivityAsCompletedProvider;
  }

  @Override
  public CollectionDetailViewModel get() {
    // Providers are resolved left to right in the listed order. If any provider throws, the later
    // ones are not called and no view model is created.
    return newInstance(applicationProvider.get(), collectionRepositoryProvider.get(), courseCardStateMapperProvider.get(), favoriteRepositoryProvider.get(), progressRepositoryProvider.get(), setFavoriteUseCaseProvider.get(), setActivityAsCompletedProvider.get());
  }

  public static CollectionDetailViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<CollectionRepository> collectionRepositoryProvider,
      Provider<CourseCardStateMapper> courseCardStateMapperProvider,
      Provider<FavoriteRepository> favoriteRepositoryProvider,
      Provider<ProgressRepository> progressRepositoryProvider,
      Provider<SetFavorite> setFavoriteUseCaseProvider,
      Provider<SetActivityAsCompleted> setActivityAsCompletedProvider) {
    return new CollectionDetailViewModel_Factory(applicationProvider, collectionRepositoryProvider, courseCardStateMapperProvider, favoriteRepositoryProvider, progressRepositoryProvider, setFavoriteUseCaseProvider, setActivityAsCompletedProvider);
  }

  // This parameter order is the contract with the CollectionDetailViewModel constructor. Adding a
  // dependency means updating the fields, the constructor, create, get and this method together.
  public static CollectionDetailViewModel newInstance(Application application,
      CollectionRepository collectionRepository, CourseCardStateMapper courseCardStateMapper,
      FavoriteRepository favoriteRepository, ProgressRepository progressRepository,
      SetFavorite setFavoriteUseCase, SetActivityAsCompleted setActivityAsCompleted) {
    return new CollectionDetailViewModel(application, collectionRepository, courseCardStateMapper, favoriteRepository, progressRepository, setFavoriteUseCase, setActivityAsCompleted);
  }
}
