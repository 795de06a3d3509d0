/*
 * Supplies a FenderConnectReceiver from AppModule.INSTANCE.provideFCReceiver, which takes no
 * inputs, so a single factory instance serves every caller through create().
 */
package com.valvanor.play.di;

import com.valvanor.play.data.receiver.FenderConnectReceiver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideFCReceiverFactory implements Factory<FenderConnectReceiver> {
  @Override
  public FenderConnectReceiver get() {
    return provideFCReceiver();
  }

  public static AppModule_ProvideFCReceiverFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Throws rather than passing on a null returned by the module method.
   */
  public static FenderConnectReceiver provideFCReceiver() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideFCReceiver());
  }

  /**
   * Lazily holds the one factory instance that create() returns.
   */
  private static final class InstanceHolder {
    private static final AppModule_ProvideFCReceiverFactory INSTANCE = new AppModule_ProvideFCReceiverFactory();
  }
}
