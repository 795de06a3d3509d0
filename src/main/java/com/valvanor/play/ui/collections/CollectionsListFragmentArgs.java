/*
 * Holds the single string navigation argument "arg_instrument" for the collections list screen and
 * converts it between a Bundle, a SavedStateHandle and this object. fromBundle and
 * fromSavedStateHandle read the key, throw when it is present with a null value, and store an
 * empty string when it is absent, so their results always hold a non-null value. toBundle and
 * toSavedStateHandle write the same key back, also defaulting to an empty string. The nested
 * Builder fills its own map, and build copies that map into a new instance, so callers can derive
 * a modified copy of existing arguments.
 */
package com.valvanor.play.ui.collections;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class CollectionsListFragmentArgs implements NavArgs {
  /**
   * Keyed by the argument's navigation name, with String values. The getters, converters, equals
   * and hashCode all read it, and it is copied into or out of Builder.
   */
  private final HashMap arguments = new HashMap();

  private CollectionsListFragmentArgs() {
  }

  /**
   * Copies the entries, so later changes to the Builder's map do not reach this instance.
   */
  private CollectionsListFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static CollectionsListFragmentArgs fromBundle(@NonNull Bundle bundle) {
    CollectionsListFragmentArgs __result = new CollectionsListFragmentArgs();
    // Set before any read so the Bundle can unparcel its contents with this app's class loader.
    bundle.setClassLoader(CollectionsListFragmentArgs.class.getClassLoader());
    // An absent key yields the empty-string default, while a key present with a null value throws
    // IllegalArgumentException instead. For example, a Bundle without "arg_instrument" gives
    // getArgInstrument() equal to "".
    if (bundle.containsKey("arg_instrument")) {
      String argInstrument;
      argInstrument = bundle.getString("arg_instrument");
      if (argInstrument == null) {
        throw new IllegalArgumentException("Argument \"arg_instrument\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("arg_instrument", argInstrument);
    } else {
      __result.arguments.put("arg_instrument","");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static CollectionsListFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    CollectionsListFragmentArgs __result = new CollectionsListFragmentArgs();
    // Same rule as fromBundle, but read from a SavedStateHandle, which needs no class loader.
    if (savedStateHandle.contains("arg_instrument")) {
      String argInstrument;
      argInstrument = savedStateHandle.get("arg_instrument");
      if (argInstrument == null) {
        throw new IllegalArgumentException("Argument \"arg_instrument\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("arg_instrument", argInstrument);
    } else {
      __result.arguments.put("arg_instrument","");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getArgInstrument() {
    // Unchecked cast from the raw map. It returns whatever was stored, which is "" when fromBundle
    // or fromSavedStateHandle found no key.
    return (String) arguments.get("arg_instrument");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The else branch writes the empty-string default, so the Bundle always carries the key and
    // fromBundle on it finds a value.
    if (arguments.containsKey("arg_instrument")) {
      String argInstrument = (String) arguments.get("arg_instrument");
      __result.putString("arg_instrument", argInstrument);
    } else {
      __result.putString("arg_instrument","");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    // Mirrors toBundle for a SavedStateHandle, with the same empty-string default.
    if (arguments.containsKey("arg_instrument")) {
      String argInstrument = (String) arguments.get("arg_instrument");
      __result.set("arg_instrument", argInstrument);
    } else {
      __result.set("arg_instrument","");
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    CollectionsListFragmentArgs that = (CollectionsListFragmentArgs) object;
    // Two instances differ if only one holds the key, before values are even compared. Values are
    // then compared, with null equal only to null.
    if (arguments.containsKey("arg_instrument") != that.arguments.containsKey("arg_instrument")) {
      return false;
    }
    if (getArgInstrument() != null ? !getArgInstrument().equals(that.getArgInstrument()) : that.getArgInstrument() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Uses the 31-multiplier combination with null contributing 0, which stays consistent with
    // equals because equal values hash equally.
    result = 31 * result + (getArgInstrument() != null ? getArgInstrument().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CollectionsListFragmentArgs{"
        + "argInstrument=" + getArgInstrument()
        + "}";
  }

  /**
   * Mutable staging map. The no-argument constructor starts empty, and the copy constructor starts
   * from an existing instance's entries.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull CollectionsListFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public CollectionsListFragmentArgs build() {
      CollectionsListFragmentArgs result = new CollectionsListFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setArgInstrument(@NonNull String argInstrument) {
      // Null is rejected when set, so this setter never stores null for build to copy.
      if (argInstrument == null) {
        throw new IllegalArgumentException("Argument \"arg_instrument\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("arg_instrument", argInstrument);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getArgInstrument() {
      return (String) arguments.get("arg_instrument");
    }
  }
}
