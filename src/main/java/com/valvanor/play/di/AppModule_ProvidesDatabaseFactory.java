/*
 * Produces an AppDatabase on each get by resolving a Context from contextProvider and passing it
 * to AppModule.INSTANCE.providesDatabase. The factory itself holds no database, so each get goes
 * back to the module method.
 */
package com.valvanor.play.di;

import android.content.Context;

import com.valvanor.play.data.room.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesDatabaseFactory implements Factory<AppDatabase> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvidesDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDatabase get() {
    return providesDatabase(contextProvider.get());
  }

  public static AppModule_ProvidesDatabaseFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvidesDatabaseFactory(contextProvider);
  }

  /**
   * Static form for callers holding a Context; a null database from the module throws here rather
   * than being handed on.
   */
  public static AppDatabase providesDatabase(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providesDatabase(context));
  }
}
