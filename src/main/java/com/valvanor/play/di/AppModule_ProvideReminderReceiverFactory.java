/*
 * Supplies a ReminderReceiver from AppModule.INSTANCE.provideReminderReceiver, which needs no
 * inputs, so create() always returns the one shared factory instance.
 */
package com.valvanor.play.di;

import com.valvanor.play.data.receiver.ReminderReceiver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideReminderReceiverFactory implements Factory<ReminderReceiver> {
  @Override
  public ReminderReceiver get() {
    return provideReminderReceiver();
  }

  public static AppModule_ProvideReminderReceiverFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Throws rather than passing on a null from the module method, so consumers never see a null
   * receiver.
   */
  public static ReminderReceiver provideReminderReceiver() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideReminderReceiver());
  }

  /**
   * Lazily created holder for the single factory instance.
   */
  private static final class InstanceHolder {
    private static final AppModule_ProvideReminderReceiverFactory INSTANCE = new AppModule_ProvideReminderReceiverFactory();
  }
}
