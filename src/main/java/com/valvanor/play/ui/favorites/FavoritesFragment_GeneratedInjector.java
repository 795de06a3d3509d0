/*
 * Declares the one method that performs member injection into a FavoritesFragment instance.
 */
package com.valvanor.play.ui.favorites;

public interface FavoritesFragment_GeneratedInjector {
  void injectFavoritesFragment(FavoritesFragment favoritesFragment);
}
