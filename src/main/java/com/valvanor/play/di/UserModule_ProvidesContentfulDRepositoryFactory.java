/*
 * Supplies a ContentfulRepository built from a FeatureDataSource by
 * UserModule.INSTANCE.providesContentfulDRepository. The input is kept as a Provider and resolved
 * only inside get().
 */
package com.valvanor.play.di;

import com.valvanor.play.data.datasource.FeatureDataSource;
import com.valvanor.play.data.repository.ContentfulRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvidesContentfulDRepositoryFactory implements Factory<ContentfulRepository> {
  private final Provider<FeatureDataSource> featureDataSourceProvider;

  public UserModule_ProvidesContentfulDRepositoryFactory(Provider<FeatureDataSource> featureDataSourceProvider) {
    this.featureDataSourceProvider = featureDataSourceProvider;
  }

  @Override
  public ContentfulRepository get() {
    // Every call resolves the FeatureDataSource and reaches the module method again, because no
    // repository is cached here.
    return providesContentfulDRepository(featureDataSourceProvider.get());
  }

  public static UserModule_ProvidesContentfulDRepositoryFactory create(Provider<FeatureDataSource> featureDataSourceProvider) {
    return new UserModule_ProvidesContentfulDRepositoryFactory(featureDataSourceProvider);
  }

  public static ContentfulRepository providesContentfulDRepository(FeatureDataSource featureDataSource) {
    // checkNotNullFromProvides throws if the module returns null and otherwise returns the
    // repository unchanged.
    return Preconditions.checkNotNullFromProvides(UserModule.INSTANCE.providesContentfulDRepository(featureDataSource));
  }
}
