package com.valvanor.play.ui.course;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.valvanor.play.NavGraphDirections;

/**
 * Gives the course screen the navigation actions defined at graph level, and each method returns
 * the NavDirections built by NavGraphDirections with nothing added. Changes to these actions are
 * therefore made in NavGraphDirections. The private constructor keeps this a static-only holder.
 */
public class CourseFragmentDirections {
  private CourseFragmentDirections() {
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
