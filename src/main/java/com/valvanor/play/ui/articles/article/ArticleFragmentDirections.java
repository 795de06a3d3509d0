/*
 * Gives the article screen the six global navigation actions. Each static method forwards to
 * NavGraphDirections and returns the NavDirections for a NavController. The class holds no state.
 */
package com.valvanor.play.ui.articles.article;

import androidx.navigation.NavDirections;

import com.valvanor.play.NavGraphDirections;

public class ArticleFragmentDirections {
  /**
   * Private, so only the static methods are used.
   */
  private ArticleFragmentDirections() {
  }

  public static NavDirections goToDevConsole() {
    return NavGraphDirections.goToDevConsole();
  }

  public static NavDirections goToSplash() {
    return NavGraphDirections.goToSplash();
  }

  public static NavDirections goToOnboarding() {
    return NavGraphDirections.goToOnboarding();
  }

  public static NavDirections goToPlans() {
    return NavGraphDirections.goToPlans();
  }

  public static NavDirections goToHome() {
    return NavGraphDirections.goToHome();
  }

  public static NavDirections goToUpdateScreen() {
    return NavGraphDirections.goToUpdateScreen();
  }
}
