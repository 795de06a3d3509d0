/*
 * Builds DefaultUserDataSource objects for dependency injection, taking the Context from a
 * Provider each time get is called. The static create and newInstance let callers make the factory
 * or the object directly.
 */
package com.valvanor.fcsdk.data.repository.impl;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultUserDataSource_Factory implements Factory<DefaultUserDataSource> {
  private final Provider<Context> contextProvider;

  public DefaultUserDataSource_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DefaultUserDataSource get() {
    // Nothing is cached here, so each call builds a new DefaultUserDataSource.
    return newInstance(contextProvider.get());
  }

  public static DefaultUserDataSource_Factory create(Provider<Context> contextProvider) {
    return new DefaultUserDataSource_Factory(contextProvider);
  }

  public static DefaultUserDataSource newInstance(Context context) {
    return new DefaultUserDataSource(context);
  }
}
