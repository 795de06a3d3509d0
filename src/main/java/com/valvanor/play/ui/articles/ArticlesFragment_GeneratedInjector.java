/*
 * Declares the one method through which Hilt injects dependencies into an ArticlesFragment.
 */
package com.valvanor.play.ui.articles;

public interface ArticlesFragment_GeneratedInjector {
  void injectArticlesFragment(ArticlesFragment articlesFragment);
}
