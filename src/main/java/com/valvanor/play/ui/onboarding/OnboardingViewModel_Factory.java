/*
 * Creates OnboardingViewModel instances for Dagger from seven providers, one per constructor
 * parameter. create wraps the providers in a new factory, get resolves each provider in turn and
 * hands the values to newInstance, and newInstance calls the constructor in that same order.
 * Nothing is cached here, so each get builds a new view model.
 */
package com.valvanor.play.ui.onboarding;

import com.valvanor.fcsdk.data.manager.AccountManger;
import com.valvanor.play.data.Avo;
import com.valvanor.play.data.config.PlayRemoteConfig;
import com.valvanor.play.data.repository.ContentfulRepository;
import com.valvanor.play.data.repository.OnboardingRepository;
import com.valvanor.play.data.repository.PathRepository;
import com.valvanor.play.data.repository.PlayRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds providers rather than values, so each view model receives whatever the providers yield at
 * creation time, not when the factory was built.
 */
public final class OnboardingViewModel_Factory implements Factory<OnboardingViewModel> {
  private final Provider<PlayRepository> playRepositoryProvider;

  private final Provider<PathRepository> pathRepositoryProvider;

  private final Provider<OnboardingRepository> onboardingRepositoryProvider;

  private final Provider<AccountManger> accountManagerProvider;

  private final Provider<ContentfulRepository> contentfulRepositoryProvider;

  private final Provider<PlayRemoteConfig> remoteConfigProvider;

  private final Provider<Avo> avoProvider;

  /**
   * Only stores the providers; none of them is called until get runs, so building the factory does
   * no resolution work.
   */
  public OnboardingViewModel_Factory(Provider<PlayRepository> playRepositoryProvider,
      Provider<PathRepository> pathRepositoryProvider,
      Provider<OnboardingRepository> onboardingRepositoryProvider,
      Provider<AccountManger> accountManagerProvider,
      Provider<ContentfulRepository> contentfulRepositoryProvider,
      Provider<PlayRemoteConfig> remoteConfigProvider, Provider<Avo> avoProvider) {
    this.playRepositoryProvider = playRepositoryProvider;
    this.pathRepositoryProvider = pathRepositoryProvider;
    this.onboardingRepositoryProvider = onboardingRepositoryProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.contentfulRepositoryProvider = contentfulRepositoryProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.avoProvider = avoProvider;
  }

  @Override
  public OnboardingViewModel get() {
    // The providers are queried left to right in constructor order, and if any of them throws, no
    // view model is made. The seven values must line up with newInstance's parameter types.
    return newInstance(playRepositoryProvider.get(), pathRepositoryProvider.get(), onboardingRepositoryProvider.get(), accountManagerProvider.get(), contentfulRepositoryProvider.get(), remoteConfigProvider.get(), avoProvider.get());
  }

  public static OnboardingViewModel_Factory create(
      Provider<PlayRepository> playRepositoryProvider,
      Provider<PathRepository> pathRepositoryProvider,
      Provider<OnboardingRepository> onboardingRepositoryProvider,
      Provider<AccountManger> accountManagerProvider,
      Provider<ContentfulRepository> contentfulRepositoryProvider,
      Provider<PlayRemoteConfig> remoteConfigProvider, Provider<Avo> avoProvider) {
    return new OnboardingViewModel_Factory(playRepositoryProvider, pathRepositoryProvider, onboardingRepositoryProvider, accountManagerProvider, contentfulRepositoryProvider, remoteConfigProvider, avoProvider);
  }

  /**
   * Static entry that skips the providers, so callers can pass ready values. The parameter order
   * mirrors the OnboardingViewModel constructor.
   */
  public static OnboardingViewModel newInstance(PlayRepository playRepository,
      PathRepository pathRepository, OnboardingRepository onboardingRepository,
      AccountManger accountManager, ContentfulRepository contentfulRepository,
      PlayRemoteConfig remoteConfig, Avo avo) {
    return new OnboardingViewModel(playRepository, pathRepository, onboardingRepository, accountManager, contentfulRepository, remoteConfig, avo);
  }
}
