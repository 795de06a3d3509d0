/*
 * Builds a new PlayModalViewModel on each get call from three providers: a ContentfulRepository,
 * an Avo and an AccountManger. get asks each provider for a value at call time and passes all
 * three to newInstance, which calls the constructor directly. create is a static shortcut to the
 * constructor and fetches nothing, so providers are read only when a view model is needed.
 */
package com.valvanor.play.ui.playmodal;

import com.valvanor.fcsdk.data.manager.AccountManger;
import com.valvanor.play.data.Avo;
import com.valvanor.play.data.repository.ContentfulRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PlayModalViewModel_Factory implements Factory<PlayModalViewModel> {
  private final Provider<ContentfulRepository> contentfulRepositoryProvider;

  private final Provider<Avo> avoProvider;

  private final Provider<AccountManger> accountManagerProvider;

  public PlayModalViewModel_Factory(
      Provider<ContentfulRepository> contentfulRepositoryProvider, Provider<Avo> avoProvider,
      Provider<AccountManger> accountManagerProvider) {
    this.contentfulRepositoryProvider = contentfulRepositoryProvider;
    this.avoProvider = avoProvider;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public PlayModalViewModel get() {
    // Arguments follow the PlayModalViewModel constructor order: repository, then Avo, then
    // account manager.
    return newInstance(contentfulRepositoryProvider.get(), avoProvider.get(), accountManagerProvider.get());
  }

  public static PlayModalViewModel_Factory create(
      Provider<ContentfulRepository> contentfulRepositoryProvider, Provider<Avo> avoProvider,
      Provider<AccountManger> accountManagerProvider) {
    return new PlayModalViewModel_Factory(contentfulRepositoryProvider, avoProvider, accountManagerProvider);
  }

  public static PlayModalViewModel newInstance(ContentfulRepository contentfulRepository,
      Avo avo, AccountManger accountManager) {
    return new PlayModalViewModel(contentfulRepository, avo, accountManager);
  }
}
