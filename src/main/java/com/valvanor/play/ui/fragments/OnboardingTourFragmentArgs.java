/*
 * Carries the one navigation argument, arg_component_name, for the onboarding tour screen, and
 * falls back to "OnboardingTour" when it is not supplied. A Bundle, a SavedStateHandle or Builder
 * can produce an instance. Each path fills the same private HashMap that the getter, equality,
 * hashing and both converters consult. Both factories throw on an explicit null. Both converters
 * fill in the default for a missing key, so their output always holds a name.
 */
package com.valvanor.play.ui.fragments;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class OnboardingTourFragmentArgs implements NavArgs {
  /**
   * Maps the wire name to its String value. It is empty only for an instance from a Builder whose
   * setter was never called.
   */
  @SuppressWarnings("unchecked")
  private final HashMap arguments = new HashMap();

  private OnboardingTourFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private OnboardingTourFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static OnboardingTourFragmentArgs fromBundle(Bundle bundle) {
    OnboardingTourFragmentArgs __result = new OnboardingTourFragmentArgs();
    // Assigns the class loader before reading, so unparcelling uses this app's classes.
    bundle.setClassLoader(OnboardingTourFragmentArgs.class.getClassLoader());
    // A missing key takes the default, while a key that is present but null is treated as an error
    // instead.
    if (bundle.containsKey("arg_component_name")) {
      String argComponentName;
      argComponentName = bundle.getString("arg_component_name");
      if (argComponentName == null) {
        throw new IllegalArgumentException("Argument \"arg_component_name\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("arg_component_name", argComponentName);
    } else {
      __result.arguments.put("arg_component_name", "OnboardingTour");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static OnboardingTourFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    OnboardingTourFragmentArgs __result = new OnboardingTourFragmentArgs();
    // Applies the same rules as fromBundle: an absent key yields "OnboardingTour" and a null value
    // throws.
    if (savedStateHandle.contains("arg_component_name")) {
      String argComponentName;
      argComponentName = savedStateHandle.get("arg_component_name");
      if (argComponentName == null) {
        throw new IllegalArgumentException("Argument \"arg_component_name\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("arg_component_name", argComponentName);
    } else {
      __result.arguments.put("arg_component_name", "OnboardingTour");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getArgComponentName() {
    return (String) arguments.get("arg_component_name");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __outBundle = new Bundle();
    // Falls back to the default for a missing key, so even an empty-Builder instance round-trips
    // through fromBundle as "OnboardingTour".
    if (arguments.containsKey("arg_component_name")) {
      String argComponentName = (String) arguments.get("arg_component_name");
      __outBundle.putString("arg_component_name", argComponentName);
    } else {
      __outBundle.putString("arg_component_name", "OnboardingTour");
    }
    return __outBundle;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __outSavedStateHandle = new SavedStateHandle();
    // Does the same as toBundle, writing the default when the key is missing.
    if (arguments.containsKey("arg_component_name")) {
      String argComponentName = (String) arguments.get("arg_component_name");
      __outSavedStateHandle.set("arg_component_name", argComponentName);
    } else {
      __outSavedStateHandle.set("arg_component_name", "OnboardingTour");
    }
    return __outSavedStateHandle;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    OnboardingTourFragmentArgs that = (OnboardingTourFragmentArgs) object;
    // Checks key presence first, so an instance with the key never equals one without it, and then
    // compares the values null-safely.
    if (arguments.containsKey("arg_component_name") != that.arguments.containsKey("arg_component_name")) {
      return false;
    }
    if (getArgComponentName() != null ? !getArgComponentName().equals(that.getArgComponentName()) : that.getArgComponentName() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Kept consistent with equals, so equal names hash alike. An absent name yields 31 * 1 + 0 =
    // 31.
    result = 31 * result + (getArgComponentName() != null ? getArgComponentName().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "OnboardingTourFragmentArgs{"
        + "argComponentName=" + getArgComponentName()
        + "}";
  }

  @SuppressWarnings("unchecked")
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    @SuppressWarnings("unchecked")
    public Builder(OnboardingTourFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public OnboardingTourFragmentArgs build() {
      OnboardingTourFragmentArgs result = new OnboardingTourFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    public Builder setArgComponentName(String argComponentName) {
      // Refuses null at assignment, matching the non-null check in the from* factories.
      if (argComponentName == null) {
        throw new IllegalArgumentException("Argument \"arg_component_name\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("arg_component_name", argComponentName);
      return this;
    }

    @SuppressWarnings("unchecked")
    public String getArgComponentName() {
      return (String) arguments.get("arg_component_name");
    }
  }
}
