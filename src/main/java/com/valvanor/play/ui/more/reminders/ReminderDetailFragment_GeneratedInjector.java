/*
 * Declares the single method a Dagger component uses to inject a ReminderDetailFragment.
 */
package com.valvanor.play.ui.more.reminders;

public interface ReminderDetailFragment_GeneratedInjector {
  void injectReminderDetailFragment(ReminderDetailFragment reminderDetailFragment);
}
