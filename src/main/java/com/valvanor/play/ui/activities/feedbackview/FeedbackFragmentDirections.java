/*
 * Exposes the six navigation actions available from the feedback screen. Each method just returns
 * the matching NavDirections from NavGraphDirections, so the destinations and any arguments are
 * defined there, not here.
 */
package com.valvanor.play.ui.activities.feedbackview;

import androidx.navigation.NavDirections;

import com.valvanor.play.NavGraphDirections;

public class FeedbackFragmentDirections {
      /**
       * The private constructor prevents instances; the class holds only static helpers.
       */
      private FeedbackFragmentDirections() {
      }

      @SuppressWarnings("unchecked")
      public static NavDirections goToDevConsole() {
            return NavGraphDirections.goToDevConsole();
      }

      @SuppressWarnings("unchecked")
      public static NavDirections goToSplash() {
            return NavGraphDirections.goToSplash();
      }

      @SuppressWarnings("unchecked")
      public static NavDirections goToOnboarding() {
            return NavGraphDirections.goToOnboarding();
      }

      @SuppressWarnings("unchecked")
      public static NavDirections goToPlans() {
            return NavGraphDirections.goToPlans();
      }

      @SuppressWarnings("unchecked")
      public static NavDirections goToHome() {
            return NavGraphDirections.goToHome();
      }

      public static NavDirections goToUpdateScreen() {
            return NavGraphDirections.goToUpdateScreen();
      }
}
