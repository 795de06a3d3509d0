/*
 * Builds MyPathViewModel instances for Dagger from twelve providers held in final fields: five use
 * cases (path progress, current path, course completion, path level and favorite), five
 * repositories, an Avo and an external CoroutineScope. get() pulls a value from every provider on
 * each call and hands them to newInstance, which calls the constructor. The parameter lists of the
 * constructor, create and newInstance, and the argument list in get(), all follow the same order
 * as MyPathViewModel's constructor. Adding, removing or reordering a dependency therefore means
 * changing all four together. The types are all distinct, so a mismatch fails to compile instead
 * of silently swapping values.
 */
package com.valvanor.play.ui.mypath;

import com.valvanor.play.data.Avo;
import com.valvanor.play.data.repository.ContentfulRepository;
import com.valvanor.play.data.repository.FavoriteRepository;
import com.valvanor.play.data.repository.PathRepository;
import com.valvanor.play.data.repository.PlayRepository;
import com.valvanor.play.data.repository.ProgressRepository;
import com.valvanor.play.domain.usecase.GetCurrentPath;
import com.valvanor.play.domain.usecase.GetPathProgress;
import com.valvanor.play.domain.usecase.SetCourseAsCompleted;
import com.valvanor.play.domain.usecase.SetFavorite;
import com.valvanor.play.domain.usecase.SetPathLevel;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MyPathViewModel_Factory implements Factory<MyPathViewModel> {
  // Each provider field is read only inside get(), once for each view model built.
  private final Provider<GetPathProgress> getPathProgressProvider;

  private final Provider<GetCurrentPath> getCurrentPathProvider;

  private final Provider<SetCourseAsCompleted> setCourseAsCompletedProvider;

  private final Provider<SetPathLevel> setPathLevelProvider;

  // The field name keeps the UseCase suffix, while its type is SetFavorite. The newInstance
  // parameter uses the same naming.
  private final Provider<SetFavorite> setFavoriteUseCaseProvider;

  private final Provider<PathRepository> pathRepositoryProvider;

  private final Provider<ProgressRepository> progressRepositoryProvider;

  private final Provider<FavoriteRepository> favoriteRepositoryProvider;

  private final Provider<PlayRepository> playRepositoryProvider;

  private final Provider<ContentfulRepository> contentfulRepositoryProvider;

  private final Provider<Avo> avoProvider;

  // The scope comes from whatever CoroutineScope binding the component supplies. This factory
  // neither creates nor cancels it.
  private final Provider<CoroutineScope> externalScopeProvider;

  public MyPathViewModel_Factory(Provider<GetPathProgress> getPathProgressProvider,
      Provider<GetCurrentPath> getCurrentPathProvider,
      Provider<SetCourseAsCompleted> setCourseAsCompletedProvider,
      Provider<SetPathLevel> setPathLevelProvider, Provider<SetFavorite> setFavoriteUseCaseProvider,
      Provider<PathRepository> pathRepositoryProvider,
      Provider<ProgressRepository> progressRepositoryProvider,
      Provider<FavoriteRepository> favoriteRepositoryProvider,
      Provider<PlayRepository> playRepositoryProvider,
      Provider<ContentfulRepository> contentfulRepositoryProvider, Provider<Avo> avoProvider,
      Provider<CoroutineScope> externalScopeProvider) {
    // No provider is checked for null here, so a null provider surfaces only as a
    // NullPointerException when get() runs.
    this.getPathProgressProvider = getPathProgressProvider;
    this.getCurrentPathProvider = getCurrentPathProvider;
    this.setCourseAsCompletedProvider = setCourseAsCompletedProvider;
    this.setPathLevelProvider = setPathLevelProvider;
    this.setFavoriteUseCaseProvider = setFavoriteUseCaseProvider;
    this.pathRepositoryProvider = pathRepositoryProvider;
    this.progressRepositoryProvider = progressRepositoryProvider;
    this.favoriteRepositoryProvider = favoriteRepositoryProvider;
    this.playRepositoryProvider = playRepositoryProvider;
    this.contentfulRepositoryProvider = contentfulRepositoryProvider;
    this.avoProvider = avoProvider;
    this.externalScopeProvider = externalScopeProvider;
  }

  @Override
  public MyPathViewModel get() {
    // Java evaluates arguments left to right, so the providers are queried in field order, from
    // getPathProgress through externalScope.
    return newInstance(getPathProgressProvider.get(), getCurrentPathProvider.get(), setCourseAsCompletedProvider.get(), setPathLevelProvider.get(), setFavoriteUseCaseProvider.get(), pathRepositoryProvider.get(), progressRepositoryProvider.get(), favoriteRepositoryProvider.get(), playRepositoryProvider.get(), contentfulRepositoryProvider.get(), avoProvider.get(), externalScopeProvider.get());
  }

  // create only forwards to the constructor and adds no caching. Each call returns a new factory
  // around the same providers.
  public static MyPathViewModel_Factory create(
      Provider<GetPathProgress> getPathProgressProvider,
      Provider<GetCurrentPath> getCurrentPathProvider,
      Provider<SetCourseAsCompleted> setCourseAsCompletedProvider,
      Provider<SetPathLevel> setPathLevelProvider,
      Provider<SetFavorite> setFavoriteUseCaseProvider,
      Provider<PathRepository> pathRepositoryProvider,
      Provider<ProgressRepository> progressRepositoryProvider,
      Provider<FavoriteRepository> favoriteRepositoryProvider,
      Provider<PlayRepository> playRepositoryProvider,
      Provider<ContentfulRepository> contentfulRepositoryProvider, Provider<Avo> avoProvider,
      Provider<CoroutineScope> externalScopeProvider) {
    return new MyPathViewModel_Factory(getPathProgressProvider, getCurrentPathProvider, setCourseAsCompletedProvider, setPathLevelProvider, setFavoriteUseCaseProvider, pathRepositoryProvider, progressRepositoryProvider, favoriteRepositoryProvider, playRepositoryProvider, contentfulRepositoryProvider, avoProvider, externalScopeProvider);
  }

  // Takes ready values instead of providers, so a view model can be built without any Provider
  // wrappers.
  public static MyPathViewModel newInstance(GetPathProgress getPathProgress,
      GetCurrentPath getCurrentPath, SetCourseAsCompleted setCourseAsCompleted,
      SetPathLevel setPathLevel, SetFavorite setFavoriteUseCase, PathRepository pathRepository,
      ProgressRepository progressRepository, FavoriteRepository favoriteRepository,
      PlayRepository playRepository, ContentfulRepository contentfulRepository, Avo avo,
      CoroutineScope externalScope) {
    return new MyPathViewModel(getPathProgress, getCurrentPath, setCourseAsCompleted, setPathLevel, setFavoriteUseCase, pathRepository, progressRepository, favoriteRepository, playRepository, contentfulRepository, avo, externalScope);
  }
}
