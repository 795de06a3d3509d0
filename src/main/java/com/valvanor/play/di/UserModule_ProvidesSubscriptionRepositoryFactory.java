/*
 * Dagger factory that assembles a SubscriptionRepository from a SubscriptionDataSource, a
 * LocationDataSource and an AccountManger via UserModule.INSTANCE.providesSubscriptionRepository.
 * Each get() asks all three providers for their values, so whether repeated calls share instances
 * depends on the providers passed to the constructor. The static providesSubscriptionRepository
 * can also be called directly with ready instances and applies the same non-null check.
 */
package com.valvanor.play.di;

import com.valvanor.fcsdk.data.manager.AccountManger;
import com.valvanor.play.data.datasource.LocationDataSource;
import com.valvanor.play.data.datasource.SubscriptionDataSource;
import com.valvanor.play.data.repository.SubscriptionRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvidesSubscriptionRepositoryFactory implements Factory<SubscriptionRepository> {
  private final Provider<SubscriptionDataSource> subscriptionDataSourceProvider;

  private final Provider<LocationDataSource> locationDataSourceProvider;

  private final Provider<AccountManger> fcAccountManagerProvider;

  public UserModule_ProvidesSubscriptionRepositoryFactory(Provider<SubscriptionDataSource> subscriptionDataSourceProvider, Provider<LocationDataSource> locationDataSourceProvider, Provider<AccountManger> fcAccountManagerProvider) {
    this.subscriptionDataSourceProvider = subscriptionDataSourceProvider;
    this.locationDataSourceProvider = locationDataSourceProvider;
    this.fcAccountManagerProvider = fcAccountManagerProvider;
  }

  @Override
  public SubscriptionRepository get() {
    // Providers are resolved left to right, so the subscription data source is obtained before the
    // location data source and the account manager.
    return providesSubscriptionRepository(subscriptionDataSourceProvider.get(), locationDataSourceProvider.get(), fcAccountManagerProvider.get());
  }

  public static UserModule_ProvidesSubscriptionRepositoryFactory create(Provider<SubscriptionDataSource> subscriptionDataSourceProvider, Provider<LocationDataSource> locationDataSourceProvider, Provider<AccountManger> fcAccountManagerProvider) {
    return new UserModule_ProvidesSubscriptionRepositoryFactory(subscriptionDataSourceProvider, locationDataSourceProvider, fcAccountManagerProvider);
  }

  public static SubscriptionRepository providesSubscriptionRepository(SubscriptionDataSource subscriptionDataSource, LocationDataSource locationDataSource, AccountManger fcAccountManager) {
    // Throws if the module method returns null, so no null repository escapes.
    return Preconditions.checkNotNullFromProvides(UserModule.INSTANCE.providesSubscriptionRepository(subscriptionDataSource, locationDataSource, fcAccountManager));
  }
}
