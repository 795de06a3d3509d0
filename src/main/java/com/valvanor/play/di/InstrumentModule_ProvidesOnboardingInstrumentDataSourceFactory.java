/*
 * Supplies an OnboardingInstrumentDataSource built by InstrumentModule.INSTANCE from an Android
 * Context. The Context is the only input and is resolved from its provider when get() runs.
 */
package com.valvanor.play.di;

import android.content.Context;

import com.valvanor.play.data.datasource.OnboardingInstrumentDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InstrumentModule_ProvidesOnboardingInstrumentDataSourceFactory implements Factory<OnboardingInstrumentDataSource> {
  private final Provider<Context> contextProvider;

  public InstrumentModule_ProvidesOnboardingInstrumentDataSourceFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public OnboardingInstrumentDataSource get() {
    // The Context provider is asked again on every call, and no data source is stored here, so
    // each call reaches the module method.
    return providesOnboardingInstrumentDataSource(contextProvider.get());
  }

  public static InstrumentModule_ProvidesOnboardingInstrumentDataSourceFactory create(Provider<Context> contextProvider) {
    return new InstrumentModule_ProvidesOnboardingInstrumentDataSourceFactory(contextProvider);
  }

  public static OnboardingInstrumentDataSource providesOnboardingInstrumentDataSource(Context context) {
    // A null from the module method raises an exception here, which means a provider method that
    // returns null fails at injection time instead of later at use.
    return Preconditions.checkNotNullFromProvides(InstrumentModule.INSTANCE.providesOnboardingInstrumentDataSource(context));
  }
}
