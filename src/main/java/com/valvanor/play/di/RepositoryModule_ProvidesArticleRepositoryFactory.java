/*
 * Supplies an ArticleRepository built from an ArticleDataSource by
 * RepositoryModule.INSTANCE.providesArticleRepository. The ArticleDataSource provider is resolved
 * only inside get(), so creating the factory creates no data source.
 */
package com.valvanor.play.di;

import com.valvanor.play.data.datasource.ArticleDataSource;
import com.valvanor.play.data.repository.ArticleRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidesArticleRepositoryFactory implements Factory<ArticleRepository> {
  private final Provider<ArticleDataSource> articleDataSourceProvider;

  public RepositoryModule_ProvidesArticleRepositoryFactory(Provider<ArticleDataSource> articleDataSourceProvider) {
    this.articleDataSourceProvider = articleDataSourceProvider;
  }

  @Override
  public ArticleRepository get() {
    // One data source is resolved per call and handed to the static method, and no repository is
    // stored between calls.
    return providesArticleRepository(articleDataSourceProvider.get());
  }

  public static RepositoryModule_ProvidesArticleRepositoryFactory create(Provider<ArticleDataSource> articleDataSourceProvider) {
    return new RepositoryModule_ProvidesArticleRepositoryFactory(articleDataSourceProvider);
  }

  public static ArticleRepository providesArticleRepository(ArticleDataSource articleDataSource) {
    // checkNotNullFromProvides throws when the module returns null.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.providesArticleRepository(articleDataSource));
  }
}
