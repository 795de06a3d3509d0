/*
 * Builds a new SearchViewModel on each get call from three providers: a SavedStateHandle, a
 * HitsSearcher and a PlayRepository. get reads each provider when called and hands the values to
 * newInstance, so each view model receives whatever the providers return at that moment. create
 * only wraps the providers in a new factory and reads none of them.
 */
package com.valvanor.play.ui.search;

import androidx.lifecycle.SavedStateHandle;

import com.algolia.instantsearch.searcher.hits.HitsSearcher;
import com.valvanor.play.data.repository.PlayRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<HitsSearcher> searcherProvider;

  private final Provider<PlayRepository> playRepositoryProvider;

  public SearchViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<HitsSearcher> searcherProvider, Provider<PlayRepository> playRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.searcherProvider = searcherProvider;
    this.playRepositoryProvider = playRepositoryProvider;
  }

  @Override
  public SearchViewModel get() {
    // Values are passed in SearchViewModel constructor order: saved state, then searcher, then
    // repository. Because the three types differ, a wrong order would not compile.
    return newInstance(savedStateHandleProvider.get(), searcherProvider.get(), playRepositoryProvider.get());
  }

  public static SearchViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<HitsSearcher> searcherProvider,
      Provider<PlayRepository> playRepositoryProvider) {
    return new SearchViewModel_Factory(savedStateHandleProvider, searcherProvider, playRepositoryProvider);
  }

  public static SearchViewModel newInstance(SavedStateHandle savedStateHandle,
      HitsSearcher searcher, PlayRepository playRepository) {
    return new SearchViewModel(savedStateHandle, searcher, playRepository);
  }
}
