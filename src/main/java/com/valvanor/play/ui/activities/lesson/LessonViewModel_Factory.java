/*
 * Builds a LessonViewModel from thirteen dependencies, each held as a javax.inject Provider. get()
 * asks every provider for a value, in the order of the LessonViewModel constructor, and hands the
 * values to newInstance, which calls that constructor directly. create() only wraps the providers
 * in a new factory. Code that already holds the values can call newInstance itself and skip the
 * providers.
 */
package com.valvanor.play.ui.activities.lesson;

import androidx.lifecycle.SavedStateHandle;
import androidx.media3.cast.CastPlayer;
import androidx.media3.session.MediaController;

import com.valvanor.fcsdk.data.manager.AccountManger;
import com.valvanor.play.data.Avo;
import com.valvanor.play.data.repository.ActivityRepository;
import com.valvanor.play.data.repository.CourseRepository;
import com.valvanor.play.domain.usecase.GetActivity;
import com.valvanor.play.domain.usecase.SetActivityAsCompleted;
import com.valvanor.play.domain.usecase.SetActivityProgress;
import com.valvanor.play.domain.usecase.SetFavorite;
import com.valvanor.play.domain.usecase.StartActivity;
import com.google.common.util.concurrent.ListenableFuture;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LessonViewModel_Factory implements Factory<LessonViewModel> {
  // Supplies the SavedStateHandle passed first to the constructor; get() asks for it again on
  // every request, so each view model receives whatever handle the provider returns at that
  // moment.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ActivityRepository> activityRepositoryProvider;

  private final Provider<CourseRepository> courseRepositoryProvider;

  private final Provider<AccountManger> accountManagerProvider;

  // Supplies a ListenableFuture rather than a MediaController; the factory passes the future
  // through unresolved, so it neither waits for the controller nor checks that it is ready.
  private final Provider<ListenableFuture<MediaController>> playerProvider;

  private final Provider<CastPlayer> castPlayerProvider;

  // Supplies the Avo value passed as the seventh constructor argument.
  private final Provider<Avo> avoProvider;

  private final Provider<SetActivityAsCompleted> setActivityAsCompletedProvider;

  private final Provider<StartActivity> startActivityUseCaseProvider;

  private final Provider<GetActivity> getActivityProvider;

  private final Provider<SetFavorite> setFavoriteUseCaseProvider;

  private final Provider<SetActivityProgress> setActivityProgressProvider;

  // Supplies the CoroutineScope handed to the view model as its last argument.
  private final Provider<CoroutineScope> externalScopeProvider;

  // Stores each provider without calling it, so no dependency is obtained until get() runs.
  public LessonViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ActivityRepository> activityRepositoryProvider,
      Provider<CourseRepository> courseRepositoryProvider,
      Provider<AccountManger> accountManagerProvider,
      Provider<ListenableFuture<MediaController>> playerProvider,
      Provider<CastPlayer> castPlayerProvider, Provider<Avo> avoProvider,
      Provider<SetActivityAsCompleted> setActivityAsCompletedProvider,
      Provider<StartActivity> startActivityUseCaseProvider,
      Provider<GetActivity> getActivityProvider, Provider<SetFavorite> setFavoriteUseCaseProvider,
      Provider<SetActivityProgress> setActivityProgressProvider,
      Provider<CoroutineScope> externalScopeProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.activityRepositoryProvider = activityRepositoryProvider;
    this.courseRepositoryProvider = courseRepositoryProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.playerProvider = playerProvider;
    this.castPlayerProvider = castPlayerProvider;
    this.avoProvider = avoProvider;
    this.setActivityAsCompletedProvider = setActivityAsCompletedProvider;
    this.startActivityUseCaseProvider = startActivityUseCaseProvider;
    this.getActivityProvider = getActivityProvider;
    this.setFavoriteUseCaseProvider = setFavoriteUseCaseProvider;
    this.setActivityProgressProvider = setActivityProgressProvider;
    this.externalScopeProvider = externalScopeProvider;
  }

  @Override
  public LessonViewModel get() {
    // Each call pulls a value from all thirteen providers, so whether this view model shares
    // repositories or use cases with others depends on how those providers are scoped, not on this
    // factory. The argument order here must match newInstance's parameter list.
    return newInstance(savedStateHandleProvider.get(), activityRepositoryProvider.get(), courseRepositoryProvider.get(), accountManagerProvider.get(), playerProvider.get(), castPlayerProvider.get(), avoProvider.get(), setActivityAsCompletedProvider.get(), startActivityUseCaseProvider.get(), getActivityProvider.get(), setFavoriteUseCaseProvider.get(), setActivityProgressProvider.get(), externalScopeProvider.get());
  }

  // Static entry point that only forwards the providers to the constructor; it does no caching, so
  // two calls give two separate factories.
  public static LessonViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ActivityRepository> activityRepositoryProvider,
      Provider<CourseRepository> courseRepositoryProvider,
      Provider<AccountManger> accountManagerProvider,
      Provider<ListenableFuture<MediaController>> playerProvider,
      Provider<CastPlayer> castPlayerProvider, Provider<Avo> avoProvider,
      Provider<SetActivityAsCompleted> setActivityAsCompletedProvider,
      Provider<StartActivity> startActivityUseCaseProvider,
      Provider<GetActivity> getActivityProvider, Provider<SetFavorite> setFavoriteUseCaseProvider,
      Provider<SetActivityProgress> setActivityProgressProvider,
      Provider<CoroutineScope> externalScopeProvider) {
    return new LessonViewModel_Factory(savedStateHandleProvider, activityRepositoryProvider, courseRepositoryProvider, accountManagerProvider, playerProvider, castPlayerProvider, avoProvider, setActivityAsCompletedProvider, startActivityUseCaseProvider, getActivityProvider, setFavoriteUseCaseProvider, setActivityProgressProvider, externalScopeProvider);
  }

  // Builds the view model from values already in hand, with no provider involved; the thirteen
  // arguments reach the constructor in the order they arrive.
  public static LessonViewModel newInstance(SavedStateHandle savedStateHandle,
      ActivityRepository activityRepository, CourseRepository courseRepository,
      AccountManger accountManager, ListenableFuture<MediaController> player,
      CastPlayer castPlayer, Avo avo, SetActivityAsCompleted setActivityAsCompleted,
      StartActivity startActivityUseCase, GetActivity getActivity,
      SetFavorite setFavoriteUseCase, SetActivityProgress setActivityProgress,
      CoroutineScope externalScope) {
    return new LessonViewModel(savedStateHandle, activityRepository, courseRepository, accountManager, player, castPlayer, avo, setActivityAsCompleted, startActivityUseCase, getActivity, setFavoriteUseCase, setActivityProgress, externalScope);
  }
}
