/*
 * Builds PlansViewModel instances for Dagger from ten providers, one per constructor parameter,
 * including the Application and a card-state mapper. create stores the providers in a new factory,
 * get resolves all of them and passes the values to newInstance, and newInstance calls the
 * constructor in the same parameter order. No instance is cached here, so each get yields a new
 * view model.
 */
package com.valvanor.play.ui.plans;

import android.app.Application;

import com.valvanor.fcsdk.data.manager.AccountManger;
import com.valvanor.play.data.BillingClientLifecycle;
import com.valvanor.play.data.config.PlayRemoteConfig;
import com.valvanor.play.data.repository.ContentfulRepository;
import com.valvanor.play.data.repository.LocationRepository;
import com.valvanor.play.data.repository.PathRepository;
import com.valvanor.play.data.repository.PlayRepository;
import com.valvanor.play.data.repository.SubscriptionRepository;
import com.valvanor.play.ui.plans.domain.PlanCardStateMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implementing Dagger's Factory lets the component ask for a PlansViewModel on demand without
 * knowing its dependencies.
 */
public final class PlansViewModel_Factory implements Factory<PlansViewModel> {
  /**
   * Each field holds a provider, not a value, so dependencies are looked up only when get runs and
   * may differ between calls depending on their scope.
   */
  private final Provider<PlayRemoteConfig> remoteConfigProvider;

  private final Provider<PathRepository> pathRepositoryProvider;

  private final Provider<PlanCardStateMapper> cardStateMapperProvider;

  private final Provider<PlayRepository> playRepositoryProvider;

  private final Provider<ContentfulRepository> contentfulRepositoryProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  private final Provider<BillingClientLifecycle> billingClientLifecycleProvider;

  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  private final Provider<AccountManger> accountManagerProvider;

  /**
   * Supplies the Android Application object, which the view model receives alongside the
   * repositories.
   */
  private final Provider<Application> applicationProvider;

  /**
   * Only stores the providers; none is called here, so constructing the factory creates no
   * dependency.
   */
  public PlansViewModel_Factory(Provider<PlayRemoteConfig> remoteConfigProvider,
      Provider<PathRepository> pathRepositoryProvider,
      Provider<PlanCardStateMapper> cardStateMapperProvider,
      Provider<PlayRepository> playRepositoryProvider,
      Provider<ContentfulRepository> contentfulRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<BillingClientLifecycle> billingClientLifecycleProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<AccountManger> accountManagerProvider, Provider<Application> applicationProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
    this.pathRepositoryProvider = pathRepositoryProvider;
    this.cardStateMapperProvider = cardStateMapperProvider;
    this.playRepositoryProvider = playRepositoryProvider;
    this.contentfulRepositoryProvider = contentfulRepositoryProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.billingClientLifecycleProvider = billingClientLifecycleProvider;
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PlansViewModel get() {
    // Resolves the ten providers left to right in parameter order, and a failure in any of them
    // stops creation before the constructor runs. Because all ten parameter types differ, an
    // argument placed in the wrong position would fail to compile.
    return newInstance(remoteConfigProvider.get(), pathRepositoryProvider.get(), cardStateMapperProvider.get(), playRepositoryProvider.get(), contentfulRepositoryProvider.get(), locationRepositoryProvider.get(), billingClientLifecycleProvider.get(), subscriptionRepositoryProvider.get(), accountManagerProvider.get(), applicationProvider.get());
  }

  /**
   * Static constructor the component uses to wire the factory. It checks none of the providers, so
   * a null provider only shows up as a NullPointerException when get is called.
   */
  public static PlansViewModel_Factory create(
      Provider<PlayRemoteConfig> remoteConfigProvider,
      Provider<PathRepository> pathRepositoryProvider,
      Provider<PlanCardStateMapper> cardStateMapperProvider,
      Provider<PlayRepository> playRepositoryProvider,
      Provider<ContentfulRepository> contentfulRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<BillingClientLifecycle> billingClientLifecycleProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<AccountManger> accountManagerProvider, Provider<Application> applicationProvider) {
    return new PlansViewModel_Factory(remoteConfigProvider, pathRepositoryProvider, cardStateMapperProvider, playRepositoryProvider, contentfulRepositoryProvider, locationRepositoryProvider, billingClientLifecycleProvider, subscriptionRepositoryProvider, accountManagerProvider, applicationProvider);
  }

  /**
   * Lets callers build the view model from ready values without providers. The argument list
   * mirrors the PlansViewModel constructor one to one.
   */
  public static PlansViewModel newInstance(PlayRemoteConfig remoteConfig,
      PathRepository pathRepository, PlanCardStateMapper cardStateMapper,
      PlayRepository playRepository, ContentfulRepository contentfulRepository,
      LocationRepository locationRepository, BillingClientLifecycle billingClientLifecycle,
      SubscriptionRepository subscriptionRepository, AccountManger accountManager,
      Application application) {
    return new PlansViewModel(remoteConfig, pathRepository, cardStateMapper, playRepository, contentfulRepository, locationRepository, billingClientLifecycle, subscriptionRepository, accountManager, application);
  }
}
