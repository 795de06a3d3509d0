/*
 * Exposes the navigation actions available from the songs filter options screen. Each method
 * delegates to the matching NavGraphDirections action, so this screen offers the same shared
 * destinations under one class name. The class has no state and cannot be instantiated.
 */
package com.valvanor.play.ui.songs.songsfilteroptions;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.valvanor.play.NavGraphDirections;

public class SongsFilterOptionsFragmentDirections {
  private SongsFilterOptionsFragmentDirections() {
  }

  @NonNull
  public static NavDirections goToDevConsole() {
    return NavGraphDirections.goToDevConsole();
  }

  @NonNull
  public static NavDirections goToSplash() {
    return NavGraphDirections.goToSplash();
  }

  @NonNull
  public static NavDirections goToOnboarding() {
    return NavGraphDirections.goToOnboarding();
  }

  @NonNull
  public static NavDirections goToPlans() {
    return NavGraphDirections.goToPlans();
  }

  @NonNull
  public static NavDirections goToHome() {
    return NavGraphDirections.goToHome();
  }

  @NonNull
  public static NavDirections goToUpdateScreen() {
    return NavGraphDirections.goToUpdateScreen();
  }
}
