/*
 * Writes the four injected fields of a BaseViewModel directly, so those fields must be visible
 * within this package. There are two paths. An instance made by create holds four providers, and
 * injectMembers pulls one value from each on every call. The static inject methods take ready
 * values instead; the library component uses these and never builds providers.
 */
package com.valvanor.fcsdk.ui.common;

import com.valvanor.fcsdk.analytics.FCAnalytics;
import com.valvanor.fcsdk.data.api.CountryAPI;
import com.valvanor.fcsdk.data.repository.impl.DefaultUserRepository;
import com.iterable.iterableapi.IterableApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseViewModel_MembersInjector implements MembersInjector<BaseViewModel> {
  private final Provider<DefaultUserRepository> repositoryProvider;

  private final Provider<FCAnalytics> analyticsProvider;

  private final Provider<IterableApi> iterableApiProvider;

  private final Provider<CountryAPI> countryAPIProvider;

  public BaseViewModel_MembersInjector(Provider<DefaultUserRepository> repositoryProvider,
      Provider<FCAnalytics> analyticsProvider, Provider<IterableApi> iterableApiProvider,
      Provider<CountryAPI> countryAPIProvider) {
    this.repositoryProvider = repositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.iterableApiProvider = iterableApiProvider;
    this.countryAPIProvider = countryAPIProvider;
  }

  /**
   * Only wraps the providers; no provider is checked or called until injectMembers runs.
   */
  public static MembersInjector<BaseViewModel> create(
      Provider<DefaultUserRepository> repositoryProvider, Provider<FCAnalytics> analyticsProvider,
      Provider<IterableApi> iterableApiProvider, Provider<CountryAPI> countryAPIProvider) {
    return new BaseViewModel_MembersInjector(repositoryProvider, analyticsProvider, iterableApiProvider, countryAPIProvider);
  }

  /**
   * get() runs on every provider each time, so whether instances are shared depends wholly on
   * those providers.
   */
  @Override
  public void injectMembers(BaseViewModel instance) {
    injectRepository(instance, repositoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectIterableApi(instance, iterableApiProvider.get());
    injectCountryAPI(instance, countryAPIProvider.get());
  }

  /**
   * Assigns without checks; a null repository is stored as is.
   */
  public static void injectRepository(BaseViewModel instance, DefaultUserRepository repository) {
    instance.repository = repository;
  }

  public static void injectAnalytics(BaseViewModel instance, FCAnalytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectIterableApi(BaseViewModel instance, IterableApi iterableApi) {
    instance.iterableApi = iterableApi;
  }

  public static void injectCountryAPI(BaseViewModel instance, CountryAPI countryAPI) {
    instance.countryAPI = countryAPI;
  }
}
