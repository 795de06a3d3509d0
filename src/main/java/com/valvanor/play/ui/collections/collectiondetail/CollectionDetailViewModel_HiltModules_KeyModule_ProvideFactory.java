/*
 * Exposes the detail view model's KeyModule.provide as a Dagger factory for its key string. create
 * returns one shared instance, held in a holder class that is initialized on first use. Both get
 * and the static provide call KeyModule.provide and pass the result through a non-null check,
 * which throws if it returns null.
 */
package com.valvanor.play.ui.collections.collectiondetail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CollectionDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CollectionDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CollectionDetailViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CollectionDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CollectionDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
