/*
 * Builds MyAccountViewModel instances for Dagger from five providers: the application, an account
 * manager, and the play, subscription and reminder repositories. create wraps the providers in a
 * factory; each get call asks every provider for a value and hands them to newInstance, which
 * calls the view model's constructor in a fixed argument order. Whether a dependency is shared or
 * fresh is up to each provider, and the factory keeps no view model between calls.
 */
package com.valvanor.play.ui.more.account;

import android.app.Application;

import com.valvanor.fcsdk.data.manager.AccountManger;
import com.valvanor.play.data.repository.PlayRepository;
import com.valvanor.play.data.repository.ReminderRepository;
import com.valvanor.play.data.repository.SubscriptionRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata({})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MyAccountViewModel_Factory implements Factory<MyAccountViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<AccountManger> fcAccountManagerProvider;

  private final Provider<PlayRepository> playRepositoryProvider;

  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  private final Provider<ReminderRepository> reminderRepositoryProvider;

  public MyAccountViewModel_Factory(Provider<Application> applicationProvider,
      Provider<AccountManger> fcAccountManagerProvider,
      Provider<PlayRepository> playRepositoryProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<ReminderRepository> reminderRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.fcAccountManagerProvider = fcAccountManagerProvider;
    this.playRepositoryProvider = playRepositoryProvider;
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.reminderRepositoryProvider = reminderRepositoryProvider;
  }

  @Override
  public MyAccountViewModel get() {
    // Calls every provider on each get, so each call yields a new view model; the argument order
    // here must match newInstance and the constructor.
    return newInstance(applicationProvider.get(), fcAccountManagerProvider.get(), playRepositoryProvider.get(), subscriptionRepositoryProvider.get(), reminderRepositoryProvider.get());
  }

  public static MyAccountViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<AccountManger> fcAccountManagerProvider,
      Provider<PlayRepository> playRepositoryProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<ReminderRepository> reminderRepositoryProvider) {
    // Returns a new factory on each call; nothing is cached here.
    return new MyAccountViewModel_Factory(applicationProvider, fcAccountManagerProvider, playRepositoryProvider, subscriptionRepositoryProvider, reminderRepositoryProvider);
  }

  // Lets callers that already hold the five dependencies build the view model directly, without
  // going through providers.
  public static MyAccountViewModel newInstance(Application application,
      AccountManger fcAccountManager, PlayRepository playRepository,
      SubscriptionRepository subscriptionRepository, ReminderRepository reminderRepository) {
    return new MyAccountViewModel(application, fcAccountManager, playRepository, subscriptionRepository, reminderRepository);
  }
}
