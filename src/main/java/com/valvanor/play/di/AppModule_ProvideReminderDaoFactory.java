/*
 * Obtains a ReminderDao by fetching the AppDatabase from appDatabaseProvider and passing it to
 * AppModule.INSTANCE.provideReminderDao. The database is resolved on each get rather than at
 * construction, so this factory ties the DAO to whatever database that provider yields.
 */
package com.valvanor.play.di;

import com.valvanor.play.data.room.AppDatabase;
import com.valvanor.play.data.room.dao.ReminderDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideReminderDaoFactory implements Factory<ReminderDao> {
  private final Provider<AppDatabase> appDatabaseProvider;

  public AppModule_ProvideReminderDaoFactory(Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public ReminderDao get() {
    return provideReminderDao(appDatabaseProvider.get());
  }

  public static AppModule_ProvideReminderDaoFactory create(Provider<AppDatabase> appDatabaseProvider) {
    return new AppModule_ProvideReminderDaoFactory(appDatabaseProvider);
  }

  /**
   * Static form for callers that already hold an AppDatabase; a null DAO from the module throws
   * here.
   */
  public static ReminderDao provideReminderDao(AppDatabase appDatabase) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideReminderDao(appDatabase));
  }
}
