/*
 * Builds a ReminderRepository from both a ReminderDao and an AppDatabase, resolving each from its
 * own provider on every get and passing the pair to AppModule.INSTANCE.providesReminderRepository.
 * The factory caches neither input, so both are looked up again on each call.
 */
package com.valvanor.play.di;

import com.valvanor.play.data.repository.ReminderRepository;
import com.valvanor.play.data.room.AppDatabase;
import com.valvanor.play.data.room.dao.ReminderDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesReminderRepositoryFactory implements Factory<ReminderRepository> {
  /**
   * Kept as a Provider so that the DAO is resolved only when get runs, not when the factory is
   * built.
   */
  private final Provider<ReminderDao> reminderDaoProvider;

  private final Provider<AppDatabase> databaseProvider;

  public AppModule_ProvidesReminderRepositoryFactory(Provider<ReminderDao> reminderDaoProvider, Provider<AppDatabase> databaseProvider) {
    this.reminderDaoProvider = reminderDaoProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ReminderRepository get() {
    // Java evaluates the arguments left to right, so the DAO provider is asked before the database
    // provider on each call.
    return providesReminderRepository(reminderDaoProvider.get(), databaseProvider.get());
  }

  public static AppModule_ProvidesReminderRepositoryFactory create(Provider<ReminderDao> reminderDaoProvider, Provider<AppDatabase> databaseProvider) {
    return new AppModule_ProvidesReminderRepositoryFactory(reminderDaoProvider, databaseProvider);
  }

  /**
   * Static form for callers that already hold both inputs; a null repository from the module
   * throws here.
   */
  public static ReminderRepository providesReminderRepository(ReminderDao reminderDao, AppDatabase database) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providesReminderRepository(reminderDao, database));
  }
}
