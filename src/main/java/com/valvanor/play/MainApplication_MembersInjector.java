/*
 * Fills two fields of a MainApplication: injectMembers pulls one value from each provider and
 * passes it to the matching static setter, which writes the package-visible field directly.
 */
package com.valvanor.play;

import com.valvanor.play.data.analytics.PlayInAppHandler;
import com.valvanor.play.data.receiver.FenderConnectReceiver;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainApplication_MembersInjector implements MembersInjector<MainApplication> {
  /**
   * Providers are resolved only when injectMembers runs, not when the injector is constructed.
   */
  private final Provider<FenderConnectReceiver> receiverProvider;

  private final Provider<PlayInAppHandler> playInAppHandlerProvider;

  public MainApplication_MembersInjector(Provider<FenderConnectReceiver> receiverProvider,
      Provider<PlayInAppHandler> playInAppHandlerProvider) {
    this.receiverProvider = receiverProvider;
    this.playInAppHandlerProvider = playInAppHandlerProvider;
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static MembersInjector<MainApplication> create(
      Provider<FenderConnectReceiver> receiverProvider,
      Provider<PlayInAppHandler> playInAppHandlerProvider) {
    return new MainApplication_MembersInjector(receiverProvider, playInAppHandlerProvider);
  }

  @Override
  public void injectMembers(MainApplication instance) {
    // The receiver is set first; if its provider throws, the handler field is left unset.
    injectReceiver(instance, receiverProvider.get());
    injectPlayInAppHandler(instance, playInAppHandlerProvider.get());
  }

  /**
   * Static, so a caller that already holds the value can set the field without an injector
   * instance.
   */
  public static void injectReceiver(MainApplication instance, FenderConnectReceiver receiver) {
    instance.receiver = receiver;
  }

  public static void injectPlayInAppHandler(MainApplication instance,
      PlayInAppHandler playInAppHandler) {
    instance.playInAppHandler = playInAppHandler;
  }
}
