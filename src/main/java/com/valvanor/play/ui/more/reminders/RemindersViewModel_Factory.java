/*
 * Builds RemindersViewModel instances for Dagger from two providers, one for the reminder
 * repository and one for the scheduler. get() asks both providers for a value on every call and
 * passes them to newInstance. Whether those dependencies are shared between view models therefore
 * depends on the providers' own bindings. create only wraps the providers, and newInstance is the
 * plain constructor call that both paths end in.
 */
package com.valvanor.play.ui.more.reminders;

import com.valvanor.play.data.repository.ReminderRepository;
import com.valvanor.play.data.scheduler.ReminderScheduler;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RemindersViewModel_Factory implements Factory<RemindersViewModel> {
  private final Provider<ReminderRepository> reminderRepositoryProvider;

  private final Provider<ReminderScheduler> schedulerProvider;

  public RemindersViewModel_Factory(Provider<ReminderRepository> reminderRepositoryProvider,
      Provider<ReminderScheduler> schedulerProvider) {
    this.reminderRepositoryProvider = reminderRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public RemindersViewModel get() {
    // Arguments follow the constructor's order: repository first, then scheduler.
    return newInstance(reminderRepositoryProvider.get(), schedulerProvider.get());
  }

  public static RemindersViewModel_Factory create(
      Provider<ReminderRepository> reminderRepositoryProvider,
      Provider<ReminderScheduler> schedulerProvider) {
    return new RemindersViewModel_Factory(reminderRepositoryProvider, schedulerProvider);
  }

  public static RemindersViewModel newInstance(ReminderRepository reminderRepository,
      ReminderScheduler scheduler) {
    return new RemindersViewModel(reminderRepository, scheduler);
  }
}
