/*
 * Builds PracticeSheetViewModel instances for Dagger from nine dependency providers. The
 * constructor or create stores the providers. Each get call then asks every provider for a value
 * at that moment and passes the values, in a fixed order, to newInstance, which calls the view
 * model constructor. The factory never keeps a view model, so repeated get calls can each yield a
 * new one.
 */
package com.valvanor.play.ui.activities.practicesheet;

import androidx.lifecycle.SavedStateHandle;

import com.valvanor.fcsdk.data.manager.AccountManger;
import com.valvanor.play.data.Avo;
import com.valvanor.play.data.config.PlayRemoteConfig;
import com.valvanor.play.data.repository.PlayRepository;
import com.valvanor.play.data.repository.ProgressRepository;
import com.valvanor.play.domain.usecase.GetActivity;
import com.valvanor.play.domain.usecase.SetActivityAsCompleted;
import com.valvanor.play.domain.usecase.StartActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PracticeSheetViewModel_Factory implements Factory<PracticeSheetViewModel> {
  // Providers are stored unresolved and queried only in get, so no dependency is obtained until a
  // view model is requested.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<AccountManger> accountMangerProvider;

  private final Provider<ProgressRepository> progressRepositoryProvider;

  private final Provider<GetActivity> getActivityProvider;

  private final Provider<SetActivityAsCompleted> setActivityAsCompletedProvider;

  private final Provider<StartActivity> startActivityUseCaseProvider;

  private final Provider<PlayRepository> playRepositoryProvider;

  private final Provider<PlayRemoteConfig> remoteConfigProvider;

  private final Provider<Avo> avoProvider;

  // Takes providers rather than instances so that every get resolves its dependencies anew.
  public PracticeSheetViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AccountManger> accountMangerProvider,
      Provider<ProgressRepository> progressRepositoryProvider,
      Provider<GetActivity> getActivityProvider,
      Provider<SetActivityAsCompleted> setActivityAsCompletedProvider,
      Provider<StartActivity> startActivityUseCaseProvider,
      Provider<PlayRepository> playRepositoryProvider,
      Provider<PlayRemoteConfig> remoteConfigProvider, Provider<Avo> avoProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.accountMangerProvider = accountMangerProvider;
    this.progressRepositoryProvider = progressRepositoryProvider;
    this.getActivityProvider = getActivityProvider;
    this.setActivityAsCompletedProvider = setActivityAsCompletedProvider;
    this.startActivityUseCaseProvider = startActivityUseCaseProvider;
    this.playRepositoryProvider = playRepositoryProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.avoProvider = avoProvider;
  }

  @Override
  public PracticeSheetViewModel get() {
    // Argument order must match the PracticeSheetViewModel constructor. All nine parameter types
    // differ, so a misordered argument fails to compile rather than silently swapping values.
    return newInstance(savedStateHandleProvider.get(), accountMangerProvider.get(), progressRepositoryProvider.get(), getActivityProvider.get(), setActivityAsCompletedProvider.get(), startActivityUseCaseProvider.get(), playRepositoryProvider.get(), remoteConfigProvider.get(), avoProvider.get());
  }

  // Static entry point with the same effect as the constructor; each call returns a new factory,
  // not a shared one.
  public static PracticeSheetViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AccountManger> accountMangerProvider,
      Provider<ProgressRepository> progressRepositoryProvider,
      Provider<GetActivity> getActivityProvider,
      Provider<SetActivityAsCompleted> setActivityAsCompletedProvider,
      Provider<StartActivity> startActivityUseCaseProvider,
      Provider<PlayRepository> playRepositoryProvider,
      Provider<PlayRemoteConfig> remoteConfigProvider, Provider<Avo> avoProvider) {
    return new PracticeSheetViewModel_Factory(savedStateHandleProvider, accountMangerProvider, progressRepositoryProvider, getActivityProvider, setActivityAsCompletedProvider, startActivityUseCaseProvider, playRepositoryProvider, remoteConfigProvider, avoProvider);
  }

  // Builds a view model straight from already resolved dependencies. get routes through here, so
  // both paths construct the view model identically.
  public static PracticeSheetViewModel newInstance(SavedStateHandle savedStateHandle,
      AccountManger accountManger, ProgressRepository progressRepository, GetActivity getActivity,
      SetActivityAsCompleted setActivityAsCompleted, StartActivity startActivityUseCase,
      PlayRepository playRepository, PlayRemoteConfig remoteConfig, Avo avo) {
    return new PracticeSheetViewModel(savedStateHandle, accountManger, progressRepository, getActivity, setActivityAsCompleted, startActivityUseCase, playRepository, remoteConfig, avo);
  }
}
