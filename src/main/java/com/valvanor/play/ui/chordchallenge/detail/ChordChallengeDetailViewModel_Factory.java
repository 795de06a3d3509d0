/*
 * Creates ChordChallengeDetailViewModel for Dagger from three providers: one for the repository,
 * one for the remote config and one for the AccountManger. Each get call asks every provider for a
 * value and passes the three values to the constructor, so the view model receives whatever scope
 * those providers give.
 */
package com.valvanor.play.ui.chordchallenge.detail;

import com.valvanor.fcsdk.data.manager.AccountManger;
import com.valvanor.play.data.config.PlayRemoteConfig;
import com.valvanor.play.data.repository.PlayRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChordChallengeDetailViewModel_Factory implements Factory<ChordChallengeDetailViewModel> {
  private final Provider<PlayRepository> playRepositoryProvider;

  private final Provider<PlayRemoteConfig> remoteConfigProvider;

  private final Provider<AccountManger> accountMangerProvider;

  public ChordChallengeDetailViewModel_Factory(Provider<PlayRepository> playRepositoryProvider,
      Provider<PlayRemoteConfig> remoteConfigProvider, Provider<AccountManger> accountMangerProvider) {
    this.playRepositoryProvider = playRepositoryProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.accountMangerProvider = accountMangerProvider;
  }

  @Override
  public ChordChallengeDetailViewModel get() {
    // The providers are read in constructor order on every call, and each call builds a new view
    // model.
    return newInstance(playRepositoryProvider.get(), remoteConfigProvider.get(), accountMangerProvider.get());
  }

  public static ChordChallengeDetailViewModel_Factory create(
      Provider<PlayRepository> playRepositoryProvider,
      Provider<PlayRemoteConfig> remoteConfigProvider, Provider<AccountManger> accountMangerProvider) {
    return new ChordChallengeDetailViewModel_Factory(playRepositoryProvider, remoteConfigProvider, accountMangerProvider);
  }

  // Calls the constructor directly with the given values and bypasses the providers.
  public static ChordChallengeDetailViewModel newInstance(PlayRepository playRepository,
      PlayRemoteConfig remoteConfig, AccountManger accountManger) {
    return new ChordChallengeDetailViewModel(playRepository, remoteConfig, accountManger);
  }
}
