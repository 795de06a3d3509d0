/*
 * Declares the single method through which a SearchFragment receives its dependencies.
 */
package com.valvanor.play.ui.search;

public interface SearchFragment_GeneratedInjector {
  void injectSearchFragment(SearchFragment searchFragment);
}
