/*
 * Supplies CountryAPI to dependency injection through NetworkModule.providesCountryService, which
 * is called anew on each get, so whether one service object is reused depends on the module. A
 * null from the module is rejected at once with a NullPointerException.
 */
package com.valvanor.fcsdk.di;

import com.valvanor.fcsdk.data.api.CountryAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvidesCountryServiceFactory implements Factory<CountryAPI> {
  private final NetworkModule module;

  public NetworkModule_ProvidesCountryServiceFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public CountryAPI get() {
    return providesCountryService(module);
  }

  public static NetworkModule_ProvidesCountryServiceFactory create(NetworkModule module) {
    return new NetworkModule_ProvidesCountryServiceFactory(module);
  }

  public static CountryAPI providesCountryService(NetworkModule instance) {
    return Preconditions.checkNotNull(instance.providesCountryService(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
