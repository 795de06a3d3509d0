package com.valvanor.play.data.datasource.impl;

import dagger.internal.Factory;

import io.ktor.client.HttpClient;

import javax.inject.Provider;

/**
 * Supplies a RemoteSkillDataSource. Each get() call builds a new one around the current HttpClient
 * provider value.
 */
public final class RemoteSkillDataSource_Factory implements Factory<RemoteSkillDataSource> {
  private final Provider<HttpClient> clientProvider;

  public RemoteSkillDataSource_Factory(Provider<HttpClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public RemoteSkillDataSource get() {
    return newInstance(clientProvider.get());
  }

  public static RemoteSkillDataSource_Factory create(Provider<HttpClient> clientProvider) {
    return new RemoteSkillDataSource_Factory(clientProvider);
  }

  public static RemoteSkillDataSource newInstance(HttpClient client) {
    return new RemoteSkillDataSource(client);
  }
}
