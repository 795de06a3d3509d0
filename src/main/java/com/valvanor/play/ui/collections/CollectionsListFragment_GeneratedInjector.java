/*
 * Declares the injection entry point that fills a CollectionsListFragment's dependencies.
 */
package com.valvanor.play.ui.collections;

public interface CollectionsListFragment_GeneratedInjector {
  void injectCollectionsListFragment(CollectionsListFragment collectionsListFragment);
}
