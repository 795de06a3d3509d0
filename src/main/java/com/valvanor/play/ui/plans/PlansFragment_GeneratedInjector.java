/*
 * Declares the method through which a Dagger component injects a PlansFragment's fields.
 */
package com.valvanor.play.ui.plans;

public interface PlansFragment_GeneratedInjector {
  void injectPlansFragment(PlansFragment plansFragment);
}
