/*
 * Declares the injection entry point that fills a CollectionDetailFragment's dependencies.
 */
package com.valvanor.play.ui.collections.collectiondetail;

public interface CollectionDetailFragment_GeneratedInjector {
  void injectCollectionDetailFragment(CollectionDetailFragment collectionDetailFragment);
}
