/*
 * Creates a ReminderScheduler on each get by resolving a Context from contextProvider and passing
 * it to AppModule.INSTANCE.providesScheduler. Only the provider is stored, so every get calls the
 * module with a freshly resolved Context.
 */
package com.valvanor.play.di;

import android.content.Context;

import com.valvanor.play.data.scheduler.ReminderScheduler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesSchedulerFactory implements Factory<ReminderScheduler> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvidesSchedulerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ReminderScheduler get() {
    return providesScheduler(contextProvider.get());
  }

  public static AppModule_ProvidesSchedulerFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvidesSchedulerFactory(contextProvider);
  }

  /**
   * Static form for callers with a Context in hand; a null scheduler from the module method throws
   * instead of being returned.
   */
  public static ReminderScheduler providesScheduler(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providesScheduler(context));
  }
}
