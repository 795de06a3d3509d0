/*
 * Creates MainActivityViewModel objects for Dagger from seven Providers. They cover subscriptions,
 * the current-path use case, account management, the play, Contentful and path repositories, and
 * the Cast framework's CastContext. Building the factory only stores the providers, so no
 * dependency is created until get() runs. get() passes the resolved values to newInstance, which
 * alone calls the view model constructor. The static create mirrors the constructor.
 */
package com.valvanor.play.ui;

import com.valvanor.fcsdk.data.manager.AccountManger;
import com.valvanor.play.data.repository.ContentfulRepository;
import com.valvanor.play.data.repository.PathRepository;
import com.valvanor.play.data.repository.PlayRepository;
import com.valvanor.play.data.repository.SubscriptionRepository;
import com.valvanor.play.domain.usecase.GetCurrentPathWithProgress;
import com.google.android.gms.cast.framework.CastContext;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainActivityViewModel_Factory implements Factory<MainActivityViewModel> {
  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  // Resolved like the other providers inside get(), and passed second to newInstance to match the
  // view model constructor's order.
  private final Provider<GetCurrentPathWithProgress> getCurrentPathWithProgressUseCaseProvider;

  private final Provider<AccountManger> accountManagerProvider;

  private final Provider<PlayRepository> playRepositoryProvider;

  private final Provider<ContentfulRepository> contentfulRepositoryProvider;

  private final Provider<PathRepository> pathRepositoryProvider;

  // CastContext is obtained only when get() runs, so a failure to obtain it shows up when the view
  // model is created, not when the factory is built.
  private final Provider<CastContext> castContextProvider;

  public MainActivityViewModel_Factory(
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<GetCurrentPathWithProgress> getCurrentPathWithProgressUseCaseProvider,
      Provider<AccountManger> accountManagerProvider,
      Provider<PlayRepository> playRepositoryProvider,
      Provider<ContentfulRepository> contentfulRepositoryProvider,
      Provider<PathRepository> pathRepositoryProvider, Provider<CastContext> castContextProvider) {
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.getCurrentPathWithProgressUseCaseProvider = getCurrentPathWithProgressUseCaseProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.playRepositoryProvider = playRepositoryProvider;
    this.contentfulRepositoryProvider = contentfulRepositoryProvider;
    this.pathRepositoryProvider = pathRepositoryProvider;
    this.castContextProvider = castContextProvider;
  }

  @Override
  public MainActivityViewModel get() {
    // All seven parameter types differ, so swapping two arguments here fails to compile unless one
    // type can be assigned to another; keeping the order aligned with the field declarations keeps
    // the mapping easy to check.
    return newInstance(subscriptionRepositoryProvider.get(), getCurrentPathWithProgressUseCaseProvider.get(), accountManagerProvider.get(), playRepositoryProvider.get(), contentfulRepositoryProvider.get(), pathRepositoryProvider.get(), castContextProvider.get());
  }

  public static MainActivityViewModel_Factory create(
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<GetCurrentPathWithProgress> getCurrentPathWithProgressUseCaseProvider,
      Provider<AccountManger> accountManagerProvider,
      Provider<PlayRepository> playRepositoryProvider,
      Provider<ContentfulRepository> contentfulRepositoryProvider,
      Provider<PathRepository> pathRepositoryProvider, Provider<CastContext> castContextProvider) {
    return new MainActivityViewModel_Factory(subscriptionRepositoryProvider, getCurrentPathWithProgressUseCaseProvider, accountManagerProvider, playRepositoryProvider, contentfulRepositoryProvider, pathRepositoryProvider, castContextProvider);
  }

  public static MainActivityViewModel newInstance(
      SubscriptionRepository subscriptionRepository,
      GetCurrentPathWithProgress getCurrentPathWithProgressUseCase, AccountManger accountManager,
      PlayRepository playRepository, ContentfulRepository contentfulRepository,
      PathRepository pathRepository, CastContext castContext) {
    // This is the single call of the view model constructor. If MainActivityViewModel gains or
    // loses a dependency, this signature, the fields, the constructor, create and get() must all
    // change together.
    return new MainActivityViewModel(subscriptionRepository, getCurrentPathWithProgressUseCase, accountManager, playRepository, contentfulRepository, pathRepository, castContext);
  }
}
