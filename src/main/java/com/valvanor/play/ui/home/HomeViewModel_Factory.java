/*
 * Creates HomeViewModel instances for Dagger from twelve dependency providers. The providers are
 * captured once, through the constructor or the static create method, and nothing is resolved
 * then. Each get call asks every provider for its value in a fixed order and passes all twelve to
 * newInstance, which calls the HomeViewModel constructor. newInstance can also be called directly
 * with dependencies that are already resolved, bypassing the providers.
 */
package com.valvanor.play.ui.home;

import com.valvanor.fcsdk.data.manager.AccountManger;
import com.valvanor.play.data.config.PlayRemoteConfig;
import com.valvanor.play.data.repository.ArticleRepository;
import com.valvanor.play.data.repository.CollectionRepository;
import com.valvanor.play.data.repository.ContentfulRepository;
import com.valvanor.play.data.repository.LocationRepository;
import com.valvanor.play.data.repository.PlayRepository;
import com.valvanor.play.data.repository.ProgressRepository;
import com.valvanor.play.data.repository.ShopRepository;
import com.valvanor.play.data.repository.SongRepository;
import com.valvanor.play.data.repository.StreakRepository;
import com.valvanor.play.domain.usecase.GetCurrentPath;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  // Providers are held instead of resolved values, so no dependency is obtained until get runs,
  // and each call receives whatever its provider yields at that moment.
  private final Provider<AccountManger> fcAccountManagerProvider;

  private final Provider<PlayRepository> playRepositoryProvider;

  private final Provider<ProgressRepository> progressRepositoryProvider;

  private final Provider<ContentfulRepository> contentfulRepositoryProvider;

  private final Provider<SongRepository> songRepositoryProvider;

  private final Provider<CollectionRepository> collectionRepositoryProvider;

  private final Provider<ArticleRepository> articleRepositoryProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  private final Provider<StreakRepository> streakRepositoryProvider;

  private final Provider<ShopRepository> shopRepositoryProvider;

  private final Provider<PlayRemoteConfig> remoteConfigProvider;

  private final Provider<GetCurrentPath> getCurrentPathProvider;

  public HomeViewModel_Factory(Provider<AccountManger> fcAccountManagerProvider,
      Provider<PlayRepository> playRepositoryProvider,
      Provider<ProgressRepository> progressRepositoryProvider,
      Provider<ContentfulRepository> contentfulRepositoryProvider,
      Provider<SongRepository> songRepositoryProvider,
      Provider<CollectionRepository> collectionRepositoryProvider,
      Provider<ArticleRepository> articleRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<StreakRepository> streakRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider,
      Provider<PlayRemoteConfig> remoteConfigProvider,
      Provider<GetCurrentPath> getCurrentPathProvider) {
    // Only stores the providers; none is called here, so building the factory never builds any of
    // the dependencies.
    this.fcAccountManagerProvider = fcAccountManagerProvider;
    this.playRepositoryProvider = playRepositoryProvider;
    this.progressRepositoryProvider = progressRepositoryProvider;
    this.contentfulRepositoryProvider = contentfulRepositoryProvider;
    this.songRepositoryProvider = songRepositoryProvider;
    this.collectionRepositoryProvider = collectionRepositoryProvider;
    this.articleRepositoryProvider = articleRepositoryProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.streakRepositoryProvider = streakRepositoryProvider;
    this.shopRepositoryProvider = shopRepositoryProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.getCurrentPathProvider = getCurrentPathProvider;
  }

  @Override
  public HomeViewModel get() {
    // Every call resolves all twelve providers and returns a new HomeViewModel; whether the
    // dependencies themselves are shared between calls depends on what each provider returns.
    return newInstance(fcAccountManagerProvider.get(), playRepositoryProvider.get(), progressRepositoryProvider.get(), contentfulRepositoryProvider.get(), songRepositoryProvider.get(), collectionRepositoryProvider.get(), articleRepositoryProvider.get(), locationRepositoryProvider.get(), streakRepositoryProvider.get(), shopRepositoryProvider.get(), remoteConfigProvider.get(), getCurrentPathProvider.get());
  }

  // Same result as the constructor, offered as a static entry point so callers obtain the factory
  // without naming the constructor.
  public static HomeViewModel_Factory create(Provider<AccountManger> fcAccountManagerProvider,
      Provider<PlayRepository> playRepositoryProvider,
      Provider<ProgressRepository> progressRepositoryProvider,
      Provider<ContentfulRepository> contentfulRepositoryProvider,
      Provider<SongRepository> songRepositoryProvider,
      Provider<CollectionRepository> collectionRepositoryProvider,
      Provider<ArticleRepository> articleRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<StreakRepository> streakRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider,
      Provider<PlayRemoteConfig> remoteConfigProvider,
      Provider<GetCurrentPath> getCurrentPathProvider) {
    return new HomeViewModel_Factory(fcAccountManagerProvider, playRepositoryProvider, progressRepositoryProvider, contentfulRepositoryProvider, songRepositoryProvider, collectionRepositoryProvider, articleRepositoryProvider, locationRepositoryProvider, streakRepositoryProvider, shopRepositoryProvider, remoteConfigProvider, getCurrentPathProvider);
  }

  // get routes through here, so any change to the HomeViewModel constructor's parameters has to be
  // mirrored in this signature, in the provider fields and in get.
  public static HomeViewModel newInstance(AccountManger fcAccountManager,
      PlayRepository playRepository, ProgressRepository progressRepository,
      ContentfulRepository contentfulRepository, SongRepository songRepository,
      CollectionRepository collectionRepository, ArticleRepository articleRepository,
      LocationRepository locationRepository, StreakRepository streakRepository,
      ShopRepository shopRepository, PlayRemoteConfig remoteConfig, GetCurrentPath getCurrentPath) {
    return new HomeViewModel(fcAccountManager, playRepository, progressRepository, contentfulRepository, songRepository, collectionRepository, articleRepository, locationRepository, streakRepository, shopRepository, remoteConfig, getCurrentPath);
  }
}
