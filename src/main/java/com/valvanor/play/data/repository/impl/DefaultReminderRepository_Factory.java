/*
 * Creates DefaultReminderRepository objects for Dagger from two providers: one for the ReminderDao
 * and one for the AppDatabase. get() resolves the DAO provider first and the database provider
 * second, then passes both to newInstance, which calls the constructor. Every call returns a new
 * repository.
 */
package com.valvanor.play.data.repository.impl;

import com.valvanor.play.data.room.AppDatabase;
import com.valvanor.play.data.room.dao.ReminderDao;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class DefaultReminderRepository_Factory implements Factory<DefaultReminderRepository> {
  private final Provider<ReminderDao> reminderDaoProvider;

  private final Provider<AppDatabase> databaseProvider;

  public DefaultReminderRepository_Factory(Provider<ReminderDao> reminderDaoProvider,
      Provider<AppDatabase> databaseProvider) {
    this.reminderDaoProvider = reminderDaoProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public DefaultReminderRepository get() {
    // Both providers are resolved per call. The order comes from left-to-right argument
    // evaluation.
    return newInstance(reminderDaoProvider.get(), databaseProvider.get());
  }

  public static DefaultReminderRepository_Factory create(Provider<ReminderDao> reminderDaoProvider,
      Provider<AppDatabase> databaseProvider) {
    return new DefaultReminderRepository_Factory(reminderDaoProvider, databaseProvider);
  }

  // The arguments follow the constructor's order, DAO first and database second.
  public static DefaultReminderRepository newInstance(ReminderDao reminderDao,
      AppDatabase database) {
    return new DefaultReminderRepository(reminderDao, database);
  }
}
