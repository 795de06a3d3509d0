/*
 * Builds FeedbackViewModel objects from six Providers. They supply a SavedStateHandle, course and
 * play repositories, account management, remote config and the SetActivityAsCompleted use case.
 * Providers are read only inside get(), which passes the values to newInstance, the only caller of
 * the FeedbackViewModel constructor. create is a static counterpart of the constructor.
 */
package com.valvanor.play.ui.activities.feedbackview;

import androidx.lifecycle.SavedStateHandle;

import com.valvanor.fcsdk.data.manager.AccountManger;
import com.valvanor.play.data.config.PlayRemoteConfig;
import com.valvanor.play.data.repository.CourseRepository;
import com.valvanor.play.data.repository.PlayRepository;
import com.valvanor.play.domain.usecase.SetActivityAsCompleted;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeedbackViewModel_Factory implements Factory<FeedbackViewModel> {
  // Each get() reads this provider again, so each view model gets the handle the provider returns
  // at that moment rather than one captured when the factory was built.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<CourseRepository> courseRepositoryProvider;

  private final Provider<AccountManger> accountMangerProvider;

  private final Provider<PlayRepository> playRepositoryProvider;

  private final Provider<PlayRemoteConfig> remoteConfigProvider;

  // A use case is injected here as a ready-made object; it is read last in get() and passed last
  // to newInstance.
  private final Provider<SetActivityAsCompleted> setActivityAsCompletedProvider;

  public FeedbackViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CourseRepository> courseRepositoryProvider,
      Provider<AccountManger> accountMangerProvider,
      Provider<PlayRepository> playRepositoryProvider,
      Provider<PlayRemoteConfig> remoteConfigProvider,
      Provider<SetActivityAsCompleted> setActivityAsCompletedProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.courseRepositoryProvider = courseRepositoryProvider;
    this.accountMangerProvider = accountMangerProvider;
    this.playRepositoryProvider = playRepositoryProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.setActivityAsCompletedProvider = setActivityAsCompletedProvider;
  }

  @Override
  public FeedbackViewModel get() {
    // The resolved values follow the newInstance parameters one for one, and every call produces a
    // new view model.
    return newInstance(savedStateHandleProvider.get(), courseRepositoryProvider.get(), accountMangerProvider.get(), playRepositoryProvider.get(), remoteConfigProvider.get(), setActivityAsCompletedProvider.get());
  }

  public static FeedbackViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CourseRepository> courseRepositoryProvider,
      Provider<AccountManger> accountMangerProvider,
      Provider<PlayRepository> playRepositoryProvider,
      Provider<PlayRemoteConfig> remoteConfigProvider,
      Provider<SetActivityAsCompleted> setActivityAsCompletedProvider) {
    return new FeedbackViewModel_Factory(savedStateHandleProvider, courseRepositoryProvider, accountMangerProvider, playRepositoryProvider, remoteConfigProvider, setActivityAsCompletedProvider);
  }

  public static FeedbackViewModel newInstance(SavedStateHandle savedStateHandle,
      CourseRepository courseRepository, AccountManger accountManger,
      PlayRepository playRepository, PlayRemoteConfig remoteConfig,
      SetActivityAsCompleted setActivityAsCompleted) {
    // Keep this signature in step with FeedbackViewModel's constructor. The fields, constructor,
    // create and get() list the same six dependencies in the same order.
    return new FeedbackViewModel(savedStateHandle, courseRepository, accountManger, playRepository, remoteConfig, setActivityAsCompleted);
  }
}
