/*
 * Supplies a LocationRepository by handing a LocationDataSource to
 * UserModule.INSTANCE.provideLocationRepository. The data source comes through a Provider, so it
 * is created only when get() is called.
 */
package com.valvanor.play.di;

import com.valvanor.play.data.datasource.LocationDataSource;
import com.valvanor.play.data.repository.LocationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvideLocationRepositoryFactory implements Factory<LocationRepository> {
  private final Provider<LocationDataSource> locationDataSourceProvider;

  public UserModule_ProvideLocationRepositoryFactory(Provider<LocationDataSource> locationDataSourceProvider) {
    this.locationDataSourceProvider = locationDataSourceProvider;
  }

  @Override
  public LocationRepository get() {
    // Each call resolves the location data source again and asks the module for a repository,
    // since this factory stores none.
    return provideLocationRepository(locationDataSourceProvider.get());
  }

  public static UserModule_ProvideLocationRepositoryFactory create(Provider<LocationDataSource> locationDataSourceProvider) {
    return new UserModule_ProvideLocationRepositoryFactory(locationDataSourceProvider);
  }

  public static LocationRepository provideLocationRepository(LocationDataSource locationDataSource) {
    // A null repository from the module raises an exception here, so it never reaches a caller.
    return Preconditions.checkNotNullFromProvides(UserModule.INSTANCE.provideLocationRepository(locationDataSource));
  }
}
