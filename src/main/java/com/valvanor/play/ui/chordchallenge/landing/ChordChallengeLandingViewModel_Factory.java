/*
 * Dagger factory for ChordChallengeLandingViewModel. get pulls a ChordChallengesRepository from
 * the stored provider and hands it to newInstance, which calls the view model's constructor.
 * create wraps a provider in a new factory, and newInstance lets a caller build the view model
 * directly from a repository it already has.
 */
package com.valvanor.play.ui.chordchallenge.landing;

import com.valvanor.play.data.repository.ChordChallengesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChordChallengeLandingViewModel_Factory implements Factory<ChordChallengeLandingViewModel> {
  private final Provider<ChordChallengesRepository> chordChallengesRepositoryProvider;

  public ChordChallengeLandingViewModel_Factory(
      Provider<ChordChallengesRepository> chordChallengesRepositoryProvider) {
    this.chordChallengesRepositoryProvider = chordChallengesRepositoryProvider;
  }

  @Override
  public ChordChallengeLandingViewModel get() {
    // The provider is queried on every call, so each get returns a new view model; whether the
    // repository is shared is up to that provider.
    return newInstance(chordChallengesRepositoryProvider.get());
  }

  public static ChordChallengeLandingViewModel_Factory create(
      Provider<ChordChallengesRepository> chordChallengesRepositoryProvider) {
    return new ChordChallengeLandingViewModel_Factory(chordChallengesRepositoryProvider);
  }

  public static ChordChallengeLandingViewModel newInstance(
      ChordChallengesRepository chordChallengesRepository) {
    return new ChordChallengeLandingViewModel(chordChallengesRepository);
  }
}
