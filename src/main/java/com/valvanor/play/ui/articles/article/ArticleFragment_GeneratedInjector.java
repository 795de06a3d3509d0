/*
 * Declares the one method through which Hilt injects dependencies into an ArticleFragment.
 */
package com.valvanor.play.ui.articles.article;

public interface ArticleFragment_GeneratedInjector {
  void injectArticleFragment(ArticleFragment articleFragment);
}
