/*
 * Supplies the CollectionRepository by passing a CollectionDataSource to
 * RepositoryModule.INSTANCE.provideCollectionRepository. The data source arrives through a
 * Provider and is resolved only when get() runs, so creating this factory builds nothing.
 */
package com.valvanor.play.di;

import com.valvanor.play.data.datasource.CollectionDataSource;
import com.valvanor.play.data.repository.CollectionRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideCollectionRepositoryFactory implements Factory<CollectionRepository> {
  private final Provider<CollectionDataSource> collectionDataSourceProvider;

  public RepositoryModule_ProvideCollectionRepositoryFactory(Provider<CollectionDataSource> collectionDataSourceProvider) {
    this.collectionDataSourceProvider = collectionDataSourceProvider;
  }

  @Override
  public CollectionRepository get() {
    // The data source is resolved once per call and passed straight to the static method, and no
    // repository is stored between calls.
    return provideCollectionRepository(collectionDataSourceProvider.get());
  }

  public static RepositoryModule_ProvideCollectionRepositoryFactory create(Provider<CollectionDataSource> collectionDataSourceProvider) {
    return new RepositoryModule_ProvideCollectionRepositoryFactory(collectionDataSourceProvider);
  }

  public static CollectionRepository provideCollectionRepository(CollectionDataSource collectionDataSource) {
    // A null repository from the module throws here.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideCollectionRepository(collectionDataSource));
  }
}
