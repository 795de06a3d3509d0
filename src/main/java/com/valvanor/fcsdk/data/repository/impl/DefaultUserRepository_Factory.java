/*
 * Supplies DefaultUserRepository objects to dependency injection, wiring in whatever
 * UserDataSource the given Provider returns, so the repository depends on the interface rather
 * than on a concrete source. get resolves the provider and hands off to newInstance.
 */
package com.valvanor.fcsdk.data.repository.impl;

import com.valvanor.fcsdk.data.repository.UserDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultUserRepository_Factory implements Factory<DefaultUserRepository> {
  private final Provider<UserDataSource> userDataSourceProvider;

  public DefaultUserRepository_Factory(Provider<UserDataSource> userDataSourceProvider) {
    this.userDataSourceProvider = userDataSourceProvider;
  }

  @Override
  public DefaultUserRepository get() {
    // The provider is asked on every call, so repeated calls build separate repositories.
    return newInstance(userDataSourceProvider.get());
  }

  public static DefaultUserRepository_Factory create(
      Provider<UserDataSource> userDataSourceProvider) {
    return new DefaultUserRepository_Factory(userDataSourceProvider);
  }

  public static DefaultUserRepository newInstance(UserDataSource userDataSource) {
    return new DefaultUserRepository(userDataSource);
  }
}
