/*
 * Supplies a ShopRepository built from a HomeShopRailDataSource by
 * RepositoryModule.INSTANCE.provideHomeShopRailRepository. The type that is bound is
 * ShopRepository, so anything that injects ShopRepository gets what this module method returns.
 */
package com.valvanor.play.di;

import com.valvanor.play.data.datasource.HomeShopRailDataSource;
import com.valvanor.play.data.repository.ShopRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideHomeShopRailRepositoryFactory implements Factory<ShopRepository> {
  private final Provider<HomeShopRailDataSource> homeShopRailDataSourceProvider;

  public RepositoryModule_ProvideHomeShopRailRepositoryFactory(Provider<HomeShopRailDataSource> homeShopRailDataSourceProvider) {
    this.homeShopRailDataSourceProvider = homeShopRailDataSourceProvider;
  }

  @Override
  public ShopRepository get() {
    // The HomeShopRailDataSource provider is resolved on every call, and nothing is cached in this
    // class.
    return provideHomeShopRailRepository(homeShopRailDataSourceProvider.get());
  }

  public static RepositoryModule_ProvideHomeShopRailRepositoryFactory create(Provider<HomeShopRailDataSource> homeShopRailDataSourceProvider) {
    return new RepositoryModule_ProvideHomeShopRailRepositoryFactory(homeShopRailDataSourceProvider);
  }

  public static ShopRepository provideHomeShopRailRepository(HomeShopRailDataSource homeShopRailDataSource) {
    // checkNotNullFromProvides throws when the module returns null and otherwise returns the
    // repository as is.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideHomeShopRailRepository(homeShopRailDataSource));
  }
}
