/*
 * Supplies an Avo by calling AppModule.INSTANCE.provideAnalytics on each get, and rejects a null
 * result.
 */
package com.valvanor.play.di;

import com.valvanor.play.data.Avo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideAnalyticsFactory implements Factory<Avo> {
  @Override
  public Avo get() {
    return provideAnalytics();
  }

  public static AppModule_ProvideAnalyticsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * checkNotNullFromProvides throws if the module method returns null, so consumers never receive
   * a null Avo.
   */
  public static Avo provideAnalytics() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideAnalytics());
  }

  /**
   * Holds the single shared factory, which is created when create() first loads this class.
   */
  private static final class InstanceHolder {
    private static final AppModule_ProvideAnalyticsFactory INSTANCE = new AppModule_ProvideAnalyticsFactory();
  }
}
