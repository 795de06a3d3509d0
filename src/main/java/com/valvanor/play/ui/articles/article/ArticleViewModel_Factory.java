/*
 * Creates ArticleViewModel instances for Dagger. Each get call resolves the ArticleRepository
 * provider and passes the result to newInstance, which calls the constructor. create returns a new
 * factory wrapping the given provider.
 */
package com.valvanor.play.ui.articles.article;

import com.valvanor.play.data.repository.ArticleRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ArticleViewModel_Factory implements Factory<ArticleViewModel> {
  private final Provider<ArticleRepository> articleRepositoryProvider;

  public ArticleViewModel_Factory(Provider<ArticleRepository> articleRepositoryProvider) {
    this.articleRepositoryProvider = articleRepositoryProvider;
  }

  @Override
  public ArticleViewModel get() {
    // The repository is fetched on every get, so how long it lives depends on its own binding's
    // scope.
    return newInstance(articleRepositoryProvider.get());
  }

  public static ArticleViewModel_Factory create(
      Provider<ArticleRepository> articleRepositoryProvider) {
    return new ArticleViewModel_Factory(articleRepositoryProvider);
  }

  public static ArticleViewModel newInstance(ArticleRepository articleRepository) {
    return new ArticleViewModel(articleRepository);
  }
}
