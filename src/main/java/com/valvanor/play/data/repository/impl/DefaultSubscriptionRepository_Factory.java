/*
 * Produces DefaultSubscriptionRepository objects for Dagger from three providers: a
 * SubscriptionDataSource, a LocationDataSource and an AccountManger. The AccountManger type comes
 * from a different package than the two data sources. get() resolves the three providers in that
 * order and passes the results to newInstance, which calls the constructor. Each call creates a
 * new repository.
 */
package com.valvanor.play.data.repository.impl;

import com.valvanor.fcsdk.data.manager.AccountManger;
import com.valvanor.play.data.datasource.LocationDataSource;
import com.valvanor.play.data.datasource.SubscriptionDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class DefaultSubscriptionRepository_Factory implements Factory<DefaultSubscriptionRepository> {
  private final Provider<SubscriptionDataSource> subscriptionDataSourceProvider;

  private final Provider<LocationDataSource> locationDataSourceProvider;

  // Unlike the other two fields, this provider yields a type from the com.valvanor.fcsdk package.
  private final Provider<AccountManger> accountManagerProvider;

  public DefaultSubscriptionRepository_Factory(
      Provider<SubscriptionDataSource> subscriptionDataSourceProvider,
      Provider<LocationDataSource> locationDataSourceProvider,
      Provider<AccountManger> accountManagerProvider) {
    this.subscriptionDataSourceProvider = subscriptionDataSourceProvider;
    this.locationDataSourceProvider = locationDataSourceProvider;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public DefaultSubscriptionRepository get() {
    // The providers are resolved left to right: subscription source, then location source, then
    // account manager. A failure in an earlier provider means the later ones are never asked.
    return newInstance(subscriptionDataSourceProvider.get(), locationDataSourceProvider.get(), accountManagerProvider.get());
  }

  public static DefaultSubscriptionRepository_Factory create(
      Provider<SubscriptionDataSource> subscriptionDataSourceProvider,
      Provider<LocationDataSource> locationDataSourceProvider,
      Provider<AccountManger> accountManagerProvider) {
    return new DefaultSubscriptionRepository_Factory(subscriptionDataSourceProvider, locationDataSourceProvider, accountManagerProvider);
  }

  // Callers that already hold all three objects can build a repository here directly. No argument
  // is checked for null.
  public static DefaultSubscriptionRepository newInstance(
      SubscriptionDataSource subscriptionDataSource, LocationDataSource locationDataSource,
      AccountManger accountManager) {
    return new DefaultSubscriptionRepository(subscriptionDataSource, locationDataSource, accountManager);
  }
}
