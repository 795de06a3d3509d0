/*
 * Holds the single navigation argument arg_instrument for a skills list screen in a raw HashMap
 * and converts it to and from a Bundle or a SavedStateHandle. fromBundle and fromSavedStateHandle
 * store an empty string when the key is absent and throw IllegalArgumentException when it holds
 * null. Builder.setArgInstrument rejects null the same way. toBundle and toSavedStateHandle write
 * the value back under the same key.
 */
package com.valvanor.play.ui.skills;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class SkillsListFragmentArgs implements NavArgs {
  @SuppressWarnings("unchecked")
  private final HashMap arguments = new HashMap();

  private SkillsListFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private SkillsListFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static SkillsListFragmentArgs fromBundle(Bundle bundle) {
    SkillsListFragmentArgs __result = new SkillsListFragmentArgs();
    bundle.setClassLoader(SkillsListFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("arg_instrument")) {
      String argInstrument;
      argInstrument = bundle.getString("arg_instrument");
      if (argInstrument == null) {
        throw new IllegalArgumentException("Argument \"arg_instrument\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("arg_instrument", argInstrument);
    } else {
      // A missing key falls back to the default "", so fromBundle(new Bundle()).getArgInstrument()
      // returns "" rather than null.
      __result.arguments.put("arg_instrument", "");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static SkillsListFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    SkillsListFragmentArgs __result = new SkillsListFragmentArgs();
    if (savedStateHandle.contains("arg_instrument")) {
      String argInstrument;
      // The generic get is inferred as String here, so a non-String stored under this key fails
      // with ClassCastException at this assignment.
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
  public String getArgInstrument() {
    // Returns null only for args built from a Builder whose setter was never called; both static
    // readers always store a value.
    return (String) arguments.get("arg_instrument");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Both writers fall back to "" for a missing key, matching the readers. An args object from an
    // empty Builder is therefore written as "".
    if (arguments.containsKey("arg_instrument")) {
      String argInstrument = (String) arguments.get("arg_instrument");
        __result.putString("arg_instrument", argInstrument);
    } else {
        __result.putString("arg_instrument", "");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("arg_instrument")) {
      String argInstrument = (String) arguments.get("arg_instrument");
        __result.set("arg_instrument", argInstrument);
    } else {
        __result.set("arg_instrument", "");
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
    SkillsListFragmentArgs that = (SkillsListFragmentArgs) object;
    // Key presence is compared before the value. An args object from an empty Builder (no key) is
    // not equal to one read from an empty bundle (key holding "").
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
    // Starts at 1 and folds in the value's hash with multiplier 31. A null value adds 0, so args
    // from an empty Builder hash to 31.
    result = 31 * result + (getArgInstrument() != null ? getArgInstrument().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SkillsListFragmentArgs{"
        + "argInstrument=" + getArgInstrument()
        + "}";
  }

  public static final class Builder {
    @SuppressWarnings("unchecked")
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    @SuppressWarnings("unchecked")
    public Builder(SkillsListFragmentArgs original) {
      // putAll copies the original's mappings into this builder's own map, so later setter calls
      // do not touch the source args.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public SkillsListFragmentArgs build() {
      // The private constructor copies this map again, so reusing the builder afterwards leaves
      // the built args unchanged.
      SkillsListFragmentArgs result = new SkillsListFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public Builder setArgInstrument(String argInstrument) {
      if (argInstrument == null) {
        throw new IllegalArgumentException("Argument \"arg_instrument\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("arg_instrument", argInstrument);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public String getArgInstrument() {
      return (String) arguments.get("arg_instrument");
    }
  }
}
