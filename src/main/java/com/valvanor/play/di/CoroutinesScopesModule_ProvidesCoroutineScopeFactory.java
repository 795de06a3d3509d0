/*
 * Supplies a CoroutineScope from CoroutinesScopesModule.INSTANCE.providesCoroutineScope, which
 * takes no inputs, so one shared factory instance serves every caller.
 */
package com.valvanor.play.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineScope;

public final class CoroutinesScopesModule_ProvidesCoroutineScopeFactory implements Factory<CoroutineScope> {
  @Override
  public CoroutineScope get() {
    return providesCoroutineScope();
  }

  public static CoroutinesScopesModule_ProvidesCoroutineScopeFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Calls the module method on each get and throws if it returns null; whether the scopes it hands
   * out are shared is up to that method.
   */
  public static CoroutineScope providesCoroutineScope() {
    return Preconditions.checkNotNullFromProvides(CoroutinesScopesModule.INSTANCE.providesCoroutineScope());
  }

  /**
   * Lazily holds the single factory instance that create() returns.
   */
  private static final class InstanceHolder {
    private static final CoroutinesScopesModule_ProvidesCoroutineScopeFactory INSTANCE = new CoroutinesScopesModule_ProvidesCoroutineScopeFactory();
  }
}
