/*
 * Creates ChooseProgressionViewModel instances for Dagger through one shared factory that needs no
 * dependencies.
 */
package com.valvanor.play.ui.chordchallenge.chooseprogression;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChooseProgressionViewModel_Factory implements Factory<ChooseProgressionViewModel> {
  @Override
  public ChooseProgressionViewModel get() {
    return newInstance();
  }

  public static ChooseProgressionViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChooseProgressionViewModel newInstance() {
    return new ChooseProgressionViewModel();
  }

  // The single factory is built on first use of create, through class initialization of this
  // holder.
  private static final class InstanceHolder {
    private static final ChooseProgressionViewModel_Factory INSTANCE = new ChooseProgressionViewModel_Factory();
  }
}
