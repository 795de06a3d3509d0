/*
 * Declares the one method through which HomeFragment is given its injected dependencies.
 */
package com.valvanor.play.ui.home;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
