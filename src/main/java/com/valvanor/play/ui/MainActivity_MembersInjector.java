/*
 * Fills MainActivity's injectable fields on an instance that already exists, rather than
 * constructing it. injectMembers reads four providers in a fixed order: account manager, reminder
 * receiver, remote config, then coroutine scope. It writes each value through a static setter that
 * assigns the field directly. The static setters can also be called one at a time to set a single
 * field without touching the rest.
 */
package com.valvanor.play.ui;

import com.valvanor.fcsdk.data.manager.AccountManger;
import com.valvanor.play.data.config.PlayRemoteConfig;
import com.valvanor.play.data.receiver.ReminderReceiver;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<AccountManger> accountManagerProvider;

  private final Provider<ReminderReceiver> reminderReceiverProvider;

  private final Provider<PlayRemoteConfig> remoteConfigProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  public MainActivity_MembersInjector(Provider<AccountManger> accountManagerProvider,
      Provider<ReminderReceiver> reminderReceiverProvider,
      Provider<PlayRemoteConfig> remoteConfigProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.accountManagerProvider = accountManagerProvider;
    this.reminderReceiverProvider = reminderReceiverProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  // Returns the MembersInjector interface type, so callers depend only on injectMembers. The
  // providers are stored here and not read until injection runs.
  public static MembersInjector<MainActivity> create(Provider<AccountManger> accountManagerProvider,
      Provider<ReminderReceiver> reminderReceiverProvider,
      Provider<PlayRemoteConfig> remoteConfigProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new MainActivity_MembersInjector(accountManagerProvider, reminderReceiverProvider, remoteConfigProvider, coroutineScopeProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Each provider is read at the moment of injection, one after another. If one throws, the
    // fields before it are already set and the ones after it are left untouched.
    injectAccountManager(instance, accountManagerProvider.get());
    injectReminderReceiver(instance, reminderReceiverProvider.get());
    injectRemoteConfig(instance, remoteConfigProvider.get());
    injectCoroutineScope(instance, coroutineScopeProvider.get());
  }

  public static void injectAccountManager(MainActivity instance, AccountManger accountManager) {
    // The field is written directly from another class, so the field in MainActivity must not be
    // private.
    instance.accountManager = accountManager;
  }

  public static void injectReminderReceiver(MainActivity instance,
      ReminderReceiver reminderReceiver) {
    instance.reminderReceiver = reminderReceiver;
  }

  public static void injectRemoteConfig(MainActivity instance, PlayRemoteConfig remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }

  public static void injectCoroutineScope(MainActivity instance, CoroutineScope coroutineScope) {
    instance.coroutineScope = coroutineScope;
  }
}
