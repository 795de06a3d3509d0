/*
 * Supplies the OnboardingRepository by passing an OnboardingInstrumentDataSource to
 * InstrumentModule.INSTANCE.providesOnboardingInstrumentRepository. The data source comes through
 * a Provider, so the dependency graph decides whether the same instance is reused.
 */
package com.valvanor.play.di;

import com.valvanor.play.data.datasource.OnboardingInstrumentDataSource;
import com.valvanor.play.data.repository.OnboardingRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InstrumentModule_ProvidesOnboardingInstrumentRepositoryFactory implements Factory<OnboardingRepository> {
  /**
   * The provider is kept unresolved until get() runs, so no data source is built when this factory
   * is created.
   */
  private final Provider<OnboardingInstrumentDataSource> onboardingInstrumentDataSourceProvider;

  public InstrumentModule_ProvidesOnboardingInstrumentRepositoryFactory(Provider<OnboardingInstrumentDataSource> onboardingInstrumentDataSourceProvider) {
    this.onboardingInstrumentDataSourceProvider = onboardingInstrumentDataSourceProvider;
  }

  @Override
  public OnboardingRepository get() {
    // One call to get() resolves the data source once and passes it straight to the static method.
    return providesOnboardingInstrumentRepository(onboardingInstrumentDataSourceProvider.get());
  }

  public static InstrumentModule_ProvidesOnboardingInstrumentRepositoryFactory create(Provider<OnboardingInstrumentDataSource> onboardingInstrumentDataSourceProvider) {
    return new InstrumentModule_ProvidesOnboardingInstrumentRepositoryFactory(onboardingInstrumentDataSourceProvider);
  }

  public static OnboardingRepository providesOnboardingInstrumentRepository(OnboardingInstrumentDataSource onboardingInstrumentDataSource) {
    // The result is checked for null before it is returned, so a module method that yields null
    // throws here.
    return Preconditions.checkNotNullFromProvides(InstrumentModule.INSTANCE.providesOnboardingInstrumentRepository(onboardingInstrumentDataSource));
  }
}
