/*
 * Declares the single method a Dagger component uses to inject a RemindersFragment.
 */
package com.valvanor.play.ui.more.reminders;

public interface RemindersFragment_GeneratedInjector {
  void injectRemindersFragment(RemindersFragment remindersFragment);
}
