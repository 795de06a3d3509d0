/*
 * Fills the injected fields of an OnboardingFragment. injectMembers takes one value from each of
 * two providers and assigns them through the static inject methods, which write the fields
 * directly.
 */
package com.valvanor.play.ui.onboarding;

import com.valvanor.fcsdk.data.manager.AccountManger;
import com.valvanor.play.data.config.PlayRemoteConfig;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnboardingFragment_MembersInjector implements MembersInjector<OnboardingFragment> {
  private final Provider<AccountManger> fcAccountManagerProvider;

  private final Provider<PlayRemoteConfig> remoteConfigProvider;

  public OnboardingFragment_MembersInjector(Provider<AccountManger> fcAccountManagerProvider,
      Provider<PlayRemoteConfig> remoteConfigProvider) {
    this.fcAccountManagerProvider = fcAccountManagerProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  public static MembersInjector<OnboardingFragment> create(
      Provider<AccountManger> fcAccountManagerProvider,
      Provider<PlayRemoteConfig> remoteConfigProvider) {
    return new OnboardingFragment_MembersInjector(fcAccountManagerProvider, remoteConfigProvider);
  }

  @Override
  public void injectMembers(OnboardingFragment instance) {
    // The two assignments do not depend on each other. Each call draws a value from its provider,
    // whose scope decides whether it is shared across fragments.
    injectFcAccountManager(instance, fcAccountManagerProvider.get());
    injectRemoteConfig(instance, remoteConfigProvider.get());
  }

  public static void injectFcAccountManager(OnboardingFragment instance,
      AccountManger fcAccountManager) {
    // Writes the field directly, so the field cannot be private in OnboardingFragment. The value
    // is assigned without a null check.
    instance.fcAccountManager = fcAccountManager;
  }

  public static void injectRemoteConfig(OnboardingFragment instance, PlayRemoteConfig remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }
}
