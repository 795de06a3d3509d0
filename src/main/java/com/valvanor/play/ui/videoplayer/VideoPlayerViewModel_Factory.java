/*
 * Builds VideoPlayerViewModel instances for Dagger: get() asks the PlayRepository provider for a
 * repository on every call and hands it to newInstance, which calls the constructor. create() only
 * wraps the provider, so no repository is fetched until get() runs.
 */
package com.valvanor.play.ui.videoplayer;

import com.valvanor.play.data.repository.PlayRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoPlayerViewModel_Factory implements Factory<VideoPlayerViewModel> {
  private final Provider<PlayRepository> playRepositoryProvider;

  public VideoPlayerViewModel_Factory(Provider<PlayRepository> playRepositoryProvider) {
    this.playRepositoryProvider = playRepositoryProvider;
  }

  @Override
  public VideoPlayerViewModel get() {
    return newInstance(playRepositoryProvider.get());
  }

  public static VideoPlayerViewModel_Factory create(
      Provider<PlayRepository> playRepositoryProvider) {
    return new VideoPlayerViewModel_Factory(playRepositoryProvider);
  }

  public static VideoPlayerViewModel newInstance(PlayRepository playRepository) {
    return new VideoPlayerViewModel(playRepository);
  }
}
