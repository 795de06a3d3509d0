/*
 * Supplies a ListenableFuture of a MediaController, built by
 * PlayerModule.INSTANCE.provideController from a Context. What is handed out is the future, not a
 * controller, so consumers must wait for it to complete before they use the controller.
 */
package com.valvanor.play.di;

import android.content.Context;

import androidx.media3.session.MediaController;

import com.google.common.util.concurrent.ListenableFuture;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlayerModule_ProvideControllerFactory implements Factory<ListenableFuture<MediaController>> {
  private final Provider<Context> contextProvider;

  public PlayerModule_ProvideControllerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ListenableFuture<MediaController> get() {
    // Each call resolves the Context and asks the module again, so separate calls can give
    // separate futures.
    return provideController(contextProvider.get());
  }

  public static PlayerModule_ProvideControllerFactory create(Provider<Context> contextProvider) {
    return new PlayerModule_ProvideControllerFactory(contextProvider);
  }

  public static ListenableFuture<MediaController> provideController(Context context) {
    // Only the future itself is checked for null, and a null controller inside it is not seen
    // here.
    return Preconditions.checkNotNullFromProvides(PlayerModule.INSTANCE.provideController(context));
  }
}
