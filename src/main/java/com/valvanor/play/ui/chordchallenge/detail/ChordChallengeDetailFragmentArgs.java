/*
 * Holds the argument the chord challenge detail screen receives, one string under
 * "arg_progression". The value is read from a Bundle or a SavedStateHandle, written back out with
 * toBundle or toSavedStateHandle, and copied or edited through Builder; every path uses the one
 * map field and key name. Both readers require the key and throw IllegalArgumentException when it
 * is absent, but they accept a present key holding null.
 */
package com.valvanor.play.ui.chordchallenge.detail;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ChordChallengeDetailFragmentArgs implements NavArgs {
  @SuppressWarnings("unchecked")
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private ChordChallengeDetailFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private ChordChallengeDetailFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static ChordChallengeDetailFragmentArgs fromBundle(Bundle bundle) {
    ChordChallengeDetailFragmentArgs __result = new ChordChallengeDetailFragmentArgs();
    // Points the Bundle at this class's class loader before any read, so unparcelling its contents
    // uses that loader.
    bundle.setClassLoader(ChordChallengeDetailFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("arg_progression")) {
      String argProgression;
      // A key present with a null value passes the check and stores null, so getArgProgression can
      // return null.
      argProgression = bundle.getString("arg_progression");
      __result.arguments.put("arg_progression", argProgression);
    } else {
      throw new IllegalArgumentException("Required argument \"arg_progression\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static ChordChallengeDetailFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    ChordChallengeDetailFragmentArgs __result = new ChordChallengeDetailFragmentArgs();
    if (savedStateHandle.contains("arg_progression")) {
      String argProgression;
      argProgression = savedStateHandle.get("arg_progression");
      __result.arguments.put("arg_progression", argProgression);
    } else {
      throw new IllegalArgumentException("Required argument \"arg_progression\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public String getArgProgression() {
    return (String) arguments.get("arg_progression");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Every instance made by the shown code holds the key, so this check passes and the output
    // always carries the string, null or not.
    if (arguments.containsKey("arg_progression")) {
      String argProgression = (String) arguments.get("arg_progression");
      __result.putString("arg_progression", argProgression);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("arg_progression")) {
      String argProgression = (String) arguments.get("arg_progression");
      __result.set("arg_progression", argProgression);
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
    ChordChallengeDetailFragmentArgs that = (ChordChallengeDetailFragmentArgs) object;
    // Equality looks only at the key's presence and the string value, with null matching null.
    if (arguments.containsKey("arg_progression") != that.arguments.containsKey("arg_progression")) {
      return false;
    }
    if (getArgProgression() != null ? !getArgProgression().equals(that.getArgProgression()) : that.getArgProgression() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: for "abc" the result is 31 + "abc".hashCode(), and for null it is 31.
    result = 31 * result + (getArgProgression() != null ? getArgProgression().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ChordChallengeDetailFragmentArgs{"
        + "argProgression=" + getArgProgression()
        + "}";
  }

  /**
   * Starts from an existing args object or from a progression string. build passes its map to the
   * private constructor, which copies it, so one builder can produce several independent args
   * objects.
   */
  public static final class Builder {
    @SuppressWarnings("unchecked")
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(ChordChallengeDetailFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(String argProgression) {
      this.arguments.put("arg_progression", argProgression);
    }

    public ChordChallengeDetailFragmentArgs build() {
      ChordChallengeDetailFragmentArgs result = new ChordChallengeDetailFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    public Builder setArgProgression(String argProgression) {
      this.arguments.put("arg_progression", argProgression);
      return this;
    }

    public String getArgProgression() {
      return (String) arguments.get("arg_progression");
    }
  }
}
