/*
 * Carries the reminders screen's one string argument, arg_component_name, in a raw HashMap and
 * moves it between a Bundle, a SavedStateHandle and a Builder. The two static readers store either
 * the passed value or the fallback, and they reject a key that is present but null. toBundle and
 * toSavedStateHandle write the stored value, and use the fallback only when the map has no entry.
 * equals and hashCode depend on that one value, so instances read from a Bundle and from a
 * SavedStateHandle with the same name compare equal.
 */
package com.valvanor.play.ui.more.reminders;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Navigation arguments for the reminders screen. The component name a reminder is created for
 * defaults to "PracticeRemindersView" when no argument is passed.
 */
public class RemindersFragmentArgs implements NavArgs {
  /**
   * Keyed by the argument's string name. fromBundle and fromSavedStateHandle always put an entry
   * here. An instance built from a Builder whose setter was never called has no entry.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private RemindersFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private RemindersFragmentArgs(HashMap argumentsMap) {
    // putAll copies the Builder's entries into this instance's own map, so later setter calls on
    // that Builder do not change this instance.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static RemindersFragmentArgs fromBundle(Bundle bundle) {
    RemindersFragmentArgs __result = new RemindersFragmentArgs();
    // The class loader is set before any read so the Bundle can unparcel its contents with the
    // app's classes.
    bundle.setClassLoader(RemindersFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("arg_component_name")) {
      String argComponentName;
      argComponentName = bundle.getString("arg_component_name");
      // A missing key falls back to the default, but a key that is present with a null value
      // throws. For example, a Bundle holding arg_component_name mapped to null fails here and
      // gets no default.
      if (argComponentName == null) {
        throw new IllegalArgumentException("Argument \"arg_component_name\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("arg_component_name", argComponentName);
    } else {
      __result.arguments.put("arg_component_name", "PracticeRemindersView");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static RemindersFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    RemindersFragmentArgs __result = new RemindersFragmentArgs();
    if (savedStateHandle.contains("arg_component_name")) {
      String argComponentName;
      // The generic get is inferred as String, so a non-String stored under this key fails with a
      // ClassCastException at this assignment.
      argComponentName = savedStateHandle.get("arg_component_name");
      if (argComponentName == null) {
        throw new IllegalArgumentException("Argument \"arg_component_name\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("arg_component_name", argComponentName);
    } else {
      __result.arguments.put("arg_component_name", "PracticeRemindersView");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getArgComponentName() {
    // Returns null only for an instance built by an empty Builder, because both static readers
    // always store a non-null value.
    return (String) arguments.get("arg_component_name");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The else branch is reached only for an instance from an empty Builder. It writes the
    // default, so the Bundle always carries the key even when getArgComponentName() returns null.
    if (arguments.containsKey("arg_component_name")) {
      String argComponentName = (String) arguments.get("arg_component_name");
      __result.putString("arg_component_name", argComponentName);
    } else {
      __result.putString("arg_component_name", "PracticeRemindersView");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("arg_component_name")) {
      String argComponentName = (String) arguments.get("arg_component_name");
      __result.set("arg_component_name", argComponentName);
    } else {
      __result.set("arg_component_name", "PracticeRemindersView");
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    RemindersFragmentArgs that = (RemindersFragmentArgs) object;
    // Key presence is compared first. An empty-Builder instance therefore never equals one read
    // from a Bundle, even though both would write the same default into a Bundle.
    if (arguments.containsKey("arg_component_name") != that.arguments.containsKey("arg_component_name")) {
      return false;
    }
    if (getArgComponentName() != null ? !getArgComponentName().equals(that.getArgComponentName()) : that.getArgComponentName() != null) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    int result = 1;
    // For example, the name "A" gives 31 * 1 + 65 = 96. A null name gives 31.
    result = 31 * result + (getArgComponentName() != null ? getArgComponentName().hashCode() : 0);
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    return "RemindersFragmentArgs{"
        + "argComponentName=" + getArgComponentName()
        + "}";
  }

  /**
   * Builds or copies an argument set. A setter must be called before build() for the key to be
   * present.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(RemindersFragmentArgs original) {
      // Starts from a copy of the original's entries, so changing this Builder does not affect the
      // original.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder() {
    }

    /**
     * Each call makes a new instance that copies the current entries, so one Builder can produce
     * several independent instances.
     */
    public RemindersFragmentArgs build() {
      RemindersFragmentArgs result = new RemindersFragmentArgs(arguments);
      return result;
    }

    public RemindersFragmentArgs.Builder setArgComponentName(String argComponentName) {
      // Null is rejected here, unlike the readers' fallback. The only way to get the default
      // through a Builder is to leave the key unset.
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
