/*
 * Declares the hook through which the dependency graph injects fields into a FeedbackFragment
 * instance.
 */
package com.valvanor.play.ui.activities.feedbackview;

public interface FeedbackFragment_GeneratedInjector {
  void injectFeedbackFragment(FeedbackFragment feedbackFragment);
}
