/*
 * Dagger factory that builds a FeatureDataSource from a CDAClient by delegating to
 * UserModule.INSTANCE.providesContentfulDataSource. get() resolves the client through its provider
 * and hands it to the static method, which rejects a null result.
 */
package com.valvanor.play.di;

import com.contentful.java.cda.CDAClient;
import com.valvanor.play.data.datasource.FeatureDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvidesContentfulDataSourceFactory implements Factory<FeatureDataSource> {
  private final Provider<CDAClient> cdaClientProvider;

  public UserModule_ProvidesContentfulDataSourceFactory(Provider<CDAClient> cdaClientProvider) {
    this.cdaClientProvider = cdaClientProvider;
  }

  @Override
  public FeatureDataSource get() {
    return providesContentfulDataSource(cdaClientProvider.get());
  }

  public static UserModule_ProvidesContentfulDataSourceFactory create(Provider<CDAClient> cdaClientProvider) {
    return new UserModule_ProvidesContentfulDataSourceFactory(cdaClientProvider);
  }

  public static FeatureDataSource providesContentfulDataSource(CDAClient cdaClient) {
    // checkNotNullFromProvides throws if the module method returns null, so callers of get() never
    // receive null.
    return Preconditions.checkNotNullFromProvides(UserModule.INSTANCE.providesContentfulDataSource(cdaClient));
  }
}
