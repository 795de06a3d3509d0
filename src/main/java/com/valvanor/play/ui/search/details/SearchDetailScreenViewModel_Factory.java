/*
 * Builds SearchDetailScreenViewModel objects for Dagger. The constructor only stores a
 * SavedStateHandle provider and a HitsSearcher provider. Each get() call reads both providers and
 * hands the results to newInstance, which calls the view model constructor.
 */
package com.valvanor.play.ui.search.details;

import androidx.lifecycle.SavedStateHandle;

import com.algolia.instantsearch.searcher.hits.HitsSearcher;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchDetailScreenViewModel_Factory implements Factory<SearchDetailScreenViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<HitsSearcher> searcherProvider;

  public SearchDetailScreenViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<HitsSearcher> searcherProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.searcherProvider = searcherProvider;
  }

  @Override
  public SearchDetailScreenViewModel get() {
    // The providers are read here on every call, not at construction, so each get() builds a new
    // view model. The saved-state provider is read before the searcher provider.
    return newInstance(savedStateHandleProvider.get(), searcherProvider.get());
  }

  public static SearchDetailScreenViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<HitsSearcher> searcherProvider) {
    return new SearchDetailScreenViewModel_Factory(savedStateHandleProvider, searcherProvider);
  }

  // Static path for callers that already hold both dependencies. It forwards them unchanged to the
  // constructor.
  public static SearchDetailScreenViewModel newInstance(SavedStateHandle savedStateHandle,
      HitsSearcher searcher) {
    return new SearchDetailScreenViewModel(savedStateHandle, searcher);
  }
}
