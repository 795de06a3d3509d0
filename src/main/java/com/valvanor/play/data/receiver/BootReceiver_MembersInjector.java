/*
 * Fills the three injected fields of a BootReceiver for Dagger. The injector keeps one provider
 * per field from construction. On each injectMembers call it asks every provider for a value and
 * hands it to a static setter that assigns the receiver's field directly. The order is scheduler,
 * then reminder repository, then coroutine scope.
 */
package com.valvanor.play.data.receiver;

import com.valvanor.play.data.repository.ReminderRepository;
import com.valvanor.play.data.scheduler.ReminderScheduler;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class BootReceiver_MembersInjector implements MembersInjector<BootReceiver> {
  // Held for the life of the injector and resolved again on every injection, not cached here.
  private final Provider<ReminderScheduler> schedulerProvider;

  private final Provider<ReminderRepository> reminderRepositoryProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  public BootReceiver_MembersInjector(Provider<ReminderScheduler> schedulerProvider,
      Provider<ReminderRepository> reminderRepositoryProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.schedulerProvider = schedulerProvider;
    this.reminderRepositoryProvider = reminderRepositoryProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  public static MembersInjector<BootReceiver> create(
      Provider<ReminderScheduler> schedulerProvider,
      Provider<ReminderRepository> reminderRepositoryProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new BootReceiver_MembersInjector(schedulerProvider, reminderRepositoryProvider, coroutineScopeProvider);
  }

  @Override
  public void injectMembers(BootReceiver instance) {
    // Each get() runs per injection, so two receivers share an object only if the provider returns
    // the same instance.
    injectScheduler(instance, schedulerProvider.get());
    injectReminderRepository(instance, reminderRepositoryProvider.get());
    injectCoroutineScope(instance, coroutineScopeProvider.get());
  }

  // The static setters write straight into the receiver, so those fields cannot be private to
  // BootReceiver. No null check is made, and a null argument is stored as given.
  public static void injectScheduler(BootReceiver instance, ReminderScheduler scheduler) {
    instance.scheduler = scheduler;
  }

  public static void injectReminderRepository(BootReceiver instance,
      ReminderRepository reminderRepository) {
    instance.reminderRepository = reminderRepository;
  }

  public static void injectCoroutineScope(BootReceiver instance, CoroutineScope coroutineScope) {
    instance.coroutineScope = coroutineScope;
  }
}
