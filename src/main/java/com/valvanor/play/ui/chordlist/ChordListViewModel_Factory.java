/*
 * Dagger factory for ChordListViewModel. get asks the stored provider for a ChordRepository on
 * each call and passes it to newInstance, which runs the constructor, so every get builds a new
 * view model. create wraps a provider, and newInstance serves callers that already hold a
 * repository.
 */
package com.valvanor.play.ui.chordlist;

import com.valvanor.play.data.repository.ChordRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChordListViewModel_Factory implements Factory<ChordListViewModel> {
  private final Provider<ChordRepository> chordRepositoryProvider;

  public ChordListViewModel_Factory(Provider<ChordRepository> chordRepositoryProvider) {
    this.chordRepositoryProvider = chordRepositoryProvider;
  }

  @Override
  public ChordListViewModel get() {
    return newInstance(chordRepositoryProvider.get());
  }

  public static ChordListViewModel_Factory create(
      Provider<ChordRepository> chordRepositoryProvider) {
    return new ChordListViewModel_Factory(chordRepositoryProvider);
  }

  public static ChordListViewModel newInstance(ChordRepository chordRepository) {
    return new ChordListViewModel(chordRepository);
  }
}
