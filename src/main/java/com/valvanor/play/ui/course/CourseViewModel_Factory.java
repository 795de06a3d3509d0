/*
 * Builds CourseViewModel instances for injection from seven providers, one per constructor
 * parameter. get() draws one value from every provider on each call and hands them to newInstance,
 * which calls the constructor directly, so each call yields a new view model. create is the static
 * way to wire a factory from those providers. Whether repeated get() calls share dependencies
 * depends on how each provider is bound, not on this class.
 */
package com.valvanor.play.ui.course;

import androidx.lifecycle.SavedStateHandle;

import com.valvanor.play.data.repository.ProgressRepository;
import com.valvanor.play.domain.usecase.GetCourseWithProgress;
import com.valvanor.play.domain.usecase.SetActivityAsCompleted;
import com.valvanor.play.domain.usecase.SetCourseAsCompleted;
import com.valvanor.play.domain.usecase.SetFavorite;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CourseViewModel_Factory implements Factory<CourseViewModel> {
  // Each provider is held unresolved, so no dependency is created until get() runs.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<GetCourseWithProgress> getCourseWithProgressProvider;

  private final Provider<SetCourseAsCompleted> setCourseAsCompletedProvider;

  private final Provider<SetActivityAsCompleted> setActivityAsCompletedProvider;

  private final Provider<SetFavorite> setFavoriteUseCaseProvider;

  private final Provider<ProgressRepository> progressRepositoryProvider;

  // Supplies the coroutine scope that reaches the view model as externalScope; how long that scope
  // lives is decided where CoroutineScope is bound, not here.
  private final Provider<CoroutineScope> externalScopeProvider;

  public CourseViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetCourseWithProgress> getCourseWithProgressProvider,
      Provider<SetCourseAsCompleted> setCourseAsCompletedProvider,
      Provider<SetActivityAsCompleted> setActivityAsCompletedProvider,
      Provider<SetFavorite> setFavoriteUseCaseProvider,
      Provider<ProgressRepository> progressRepositoryProvider,
      Provider<CoroutineScope> externalScopeProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getCourseWithProgressProvider = getCourseWithProgressProvider;
    this.setCourseAsCompletedProvider = setCourseAsCompletedProvider;
    this.setActivityAsCompletedProvider = setActivityAsCompletedProvider;
    this.setFavoriteUseCaseProvider = setFavoriteUseCaseProvider;
    this.progressRepositoryProvider = progressRepositoryProvider;
    this.externalScopeProvider = externalScopeProvider;
  }

  @Override
  public CourseViewModel get() {
    // Argument order must match newInstance and the CourseViewModel constructor. All seven
    // parameter types differ, so a misordered argument fails to compile rather than wiring the
    // wrong dependency.
    return newInstance(savedStateHandleProvider.get(), getCourseWithProgressProvider.get(), setCourseAsCompletedProvider.get(), setActivityAsCompletedProvider.get(), setFavoriteUseCaseProvider.get(), progressRepositoryProvider.get(), externalScopeProvider.get());
  }

  public static CourseViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetCourseWithProgress> getCourseWithProgressProvider,
      Provider<SetCourseAsCompleted> setCourseAsCompletedProvider,
      Provider<SetActivityAsCompleted> setActivityAsCompletedProvider,
      Provider<SetFavorite> setFavoriteUseCaseProvider,
      Provider<ProgressRepository> progressRepositoryProvider,
      Provider<CoroutineScope> externalScopeProvider) {
    // Only wraps the given providers; nothing is resolved until get() is called on the result.
    return new CourseViewModel_Factory(savedStateHandleProvider, getCourseWithProgressProvider, setCourseAsCompletedProvider, setActivityAsCompletedProvider, setFavoriteUseCaseProvider, progressRepositoryProvider, externalScopeProvider);
  }

  public static CourseViewModel newInstance(SavedStateHandle savedStateHandle,
      GetCourseWithProgress getCourseWithProgress, SetCourseAsCompleted setCourseAsCompleted,
      SetActivityAsCompleted setActivityAsCompleted, SetFavorite setFavoriteUseCase,
      ProgressRepository progressRepository, CoroutineScope externalScope) {
    // Takes concrete dependencies and skips the providers entirely, still returning a new view
    // model on every call.
    return new CourseViewModel(savedStateHandle, getCourseWithProgress, setCourseAsCompleted, setActivityAsCompleted, setFavoriteUseCase, progressRepository, externalScope);
  }
}
