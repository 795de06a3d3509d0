package com.valvanor.play.ui.debug;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point used to inject {@link DebugMenuFragment}.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DebugMenuFragment_GeneratedInjector {
  /**
   * Hilt calls this to fill the fragment's injected members from the fragment component.
   */
  void injectDebugMenuFragment(DebugMenuFragment fragment);
}
