/*
 * Declares the single method through which a SearchDetailFragment receives its dependencies.
 */
package com.valvanor.play.ui.search;

public interface SearchDetailFragment_GeneratedInjector {
  void injectSearchDetailFragment(SearchDetailFragment searchDetailFragment);
}
