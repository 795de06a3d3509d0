/*
 * Sets the fragment's mainActions field from a provider. injectMembers fetches a value on each
 * call, and injectMainActions assigns it directly, so the field must stay visible to this package.
 */
package com.valvanor.fcsdk.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FenderConnectFragment_MembersInjector implements MembersInjector<FenderConnectFragment> {
  private final Provider<MainActions> mainActionsProvider;

  public FenderConnectFragment_MembersInjector(Provider<MainActions> mainActionsProvider) {
    this.mainActionsProvider = mainActionsProvider;
  }

  public static MembersInjector<FenderConnectFragment> create(
      Provider<MainActions> mainActionsProvider) {
    return new FenderConnectFragment_MembersInjector(mainActionsProvider);
  }

  @Override
  public void injectMembers(FenderConnectFragment instance) {
    injectMainActions(instance, mainActionsProvider.get());
  }

  public static void injectMainActions(FenderConnectFragment instance, MainActions mainActions) {
    instance.mainActions = mainActions;
  }
}
