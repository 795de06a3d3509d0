/*
 * Carries the single optional string argument arg_instrument for the songs list screen, kept in a
 * raw HashMap keyed by argument name. fromBundle and fromSavedStateHandle read it back, falling
 * back to an empty string when the key is absent and rejecting an explicit null. toBundle and
 * toSavedStateHandle write it out only when the map holds the key. Builder starts empty or from an
 * existing instance, and build copies its map, so later setter calls do not change instances
 * already built.
 */
package com.valvanor.play.ui.songs;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;
import java.util.HashMap;

public class SongsListFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private SongsListFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private SongsListFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SongsListFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SongsListFragmentArgs __result = new SongsListFragmentArgs();
    // Sets the bundle's class loader to this class's loader before reading, so any values
    // unmarshalled from the bundle resolve against the app's classes.
    bundle.setClassLoader(SongsListFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("arg_instrument")) {
      String argInstrument;
      argInstrument = bundle.getString("arg_instrument");
      // A key that is present but holds null is rejected with IllegalArgumentException, unlike a
      // missing key.
      if (argInstrument == null) {
        throw new IllegalArgumentException("Argument \"arg_instrument\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("arg_instrument", argInstrument);
    } else {
      // A missing key is not an error here: the argument has a default, so the result always holds
      // arg_instrument.
      __result.arguments.put("arg_instrument", "");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SongsListFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    SongsListFragmentArgs __result = new SongsListFragmentArgs();
    if (savedStateHandle.contains("arg_instrument")) {
      String argInstrument;
      argInstrument = savedStateHandle.get("arg_instrument");
      if (argInstrument == null) {
        throw new IllegalArgumentException("Argument \"arg_instrument\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("arg_instrument", argInstrument);
    } else {
      __result.arguments.put("arg_instrument", "");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getArgInstrument() {
    // Returns null only when the map lacks the key, as with an instance built from the no-argument
    // Builder without a setArgInstrument call.
    return (String) arguments.get("arg_instrument");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("arg_instrument")) {
      String argInstrument = (String) arguments.get("arg_instrument");
      __result.putString("arg_instrument", argInstrument);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("arg_instrument")) {
      String argInstrument = (String) arguments.get("arg_instrument");
      __result.set("arg_instrument", argInstrument);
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
    SongsListFragmentArgs that = (SongsListFragmentArgs) object;
    // Checks key presence first, so an instance without the key never equals one that holds it. It
    // then compares the strings with null-safe equals.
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
    // With one argument the hash is 31 plus the string's hash, or exactly 31 when the value is
    // null.
    result = 31 * result + (getArgInstrument() != null ? getArgInstrument().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SongsListFragmentArgs{"
        + "argInstrument=" + getArgInstrument()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull SongsListFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder() {
    }

    @NonNull
    public SongsListFragmentArgs build() {
      SongsListFragmentArgs result = new SongsListFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setArgInstrument(@NonNull String argInstrument) {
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
