/*
 * Carries the one navigation argument, "arg_component_name", for the chord challenge landing
 * screen, converting it between a Bundle or SavedStateHandle and a typed object. fromBundle and
 * fromSavedStateHandle read the key, reject a stored null, and fall back to "ChordChallengesView"
 * when the key is absent. toBundle and toSavedStateHandle write the value back with the same
 * fallback. The Builder copies an existing instance's map so the name can be changed before build,
 * and equality and hashing depend only on the stored name.
 */
package com.valvanor.play.ui.chordchallenge.landing;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

@SuppressWarnings("unchecked")
public class ChordChallengeLandingFragmentArgs implements NavArgs {
  /**
   * Holds at most the one String entry; it is empty only when built from a Builder whose setter
   * was never called, and then getArgComponentName returns null.
   */
  private final HashMap arguments = new HashMap();

  private ChordChallengeLandingFragmentArgs() {
  }

  private ChordChallengeLandingFragmentArgs(HashMap argumentsMap) {
    // Copies the builder's entries, so later setter calls on that Builder do not change this
    // instance.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static ChordChallengeLandingFragmentArgs fromBundle(Bundle bundle) {
    ChordChallengeLandingFragmentArgs __result = new ChordChallengeLandingFragmentArgs();
    // Gives the Bundle this class's loader before any value is read out of it.
    bundle.setClassLoader(ChordChallengeLandingFragmentArgs.class.getClassLoader());
    // A missing key and a key mapped to null are treated differently: with no key the result holds
    // "ChordChallengesView", while a key holding null throws IllegalArgumentException.
    if (bundle.containsKey("arg_component_name")) {
      String argComponentName;
      argComponentName = bundle.getString("arg_component_name");
      if (argComponentName == null) {
        throw new IllegalArgumentException("Argument \"arg_component_name\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("arg_component_name", argComponentName);
    } else {
      __result.arguments.put("arg_component_name", "ChordChallengesView");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static ChordChallengeLandingFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    ChordChallengeLandingFragmentArgs __result = new ChordChallengeLandingFragmentArgs();
    // Same rules as fromBundle, so a handle lacking the key yields "ChordChallengesView" and a
    // stored null throws.
    if (savedStateHandle.contains("arg_component_name")) {
      String argComponentName;
      argComponentName = savedStateHandle.get("arg_component_name");
      if (argComponentName == null) {
        throw new IllegalArgumentException("Argument \"arg_component_name\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("arg_component_name", argComponentName);
    } else {
      __result.arguments.put("arg_component_name", "ChordChallengesView");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getArgComponentName() {
    return (String) arguments.get("arg_component_name");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The fallback branch is reached only by an instance from an empty Builder, because every
    // other path stores a non-null name.
    if (arguments.containsKey("arg_component_name")) {
      String argComponentName = (String) arguments.get("arg_component_name");
      __result.putString("arg_component_name", argComponentName);
    } else {
      __result.putString("arg_component_name", "ChordChallengesView");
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
      __result.set("arg_component_name", "ChordChallengesView");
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
    ChordChallengeLandingFragmentArgs that = (ChordChallengeLandingFragmentArgs) object;
    // Instances are equal when both hold the same name or both hold none.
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
    // With no name stored the hash is 31 * 1 + 0 = 31; otherwise it is 31 plus the name's hash.
    result = 31 * result + (getArgComponentName() != null ? getArgComponentName().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ChordChallengeLandingFragmentArgs{"
        + "argComponentName=" + getArgComponentName()
        + "}";
  }

  /**
   * Builds or edits the argument set; setArgComponentName refuses null, so the only way to end up
   * with no name is never calling it.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    public Builder(ChordChallengeLandingFragmentArgs original) {
      // Starts from a copy of the given instance's entries, leaving that instance unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public ChordChallengeLandingFragmentArgs build() {
      ChordChallengeLandingFragmentArgs result = new ChordChallengeLandingFragmentArgs(arguments);
      return result;
    }

    public Builder setArgComponentName(String argComponentName) {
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
