/*
 * Builds the navigation action from the progression chooser to the chord challenge detail screen,
 * carrying one string under the key "arg_progression". The static factory creates the action
 * object, which keeps the value in a map. The navigation component then reads getActionId for the
 * destination and getArguments for the Bundle it hands on.
 */
package com.valvanor.play.ui.chordchallenge.chooseprogression;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.valvanor.play.R;

import java.util.HashMap;

public class ChooseProgressionFragmentDirections {
  private ChooseProgressionFragmentDirections() {
  }

  /**
   * The progression string is stored as given, null included; nothing here checks it.
   */
  public static NavigateToChordChallengeDetail navigateToChordChallengeDetail(
      String argProgression) {
    return new NavigateToChordChallengeDetail(argProgression);
  }

  public static class NavigateToChordChallengeDetail implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private NavigateToChordChallengeDetail(String argProgression) {
      this.arguments.put("arg_progression", argProgression);
    }

    @SuppressWarnings("unchecked")
    public NavigateToChordChallengeDetail setArgProgression(String argProgression) {
      this.arguments.put("arg_progression", argProgression);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The constructor and setter both put the key and nothing removes it, so the Bundle always
      // carries the string, even when it is null.
      if (arguments.containsKey("arg_progression")) {
        String argProgression = (String) arguments.get("arg_progression");
        __result.putString("arg_progression", argProgression);
      }
      return __result;
    }

    public String getArgProgression() {
      return (String) arguments.get("arg_progression");
    }

    @Override
    public int getActionId() {
      return R.id.navigate_to_chord_challenge_detail;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      NavigateToChordChallengeDetail that = (NavigateToChordChallengeDetail) object;
      // Two actions are equal only when the key's presence matches, the strings match by equals
      // (null matching null) and the action ids match.
      if (arguments.containsKey("arg_progression") != that.arguments.containsKey("arg_progression")) {
        return false;
      }
      if (getArgProgression() != null ? !getArgProgression().equals(that.getArgProgression()) : that.getArgProgression() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Mixes the string hash (0 for null) and the action id with the usual multiplier 31, so
      // equal actions hash alike.
      result = 31 * result + (getArgProgression() != null ? getArgProgression().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "NavigateToChordChallengeDetail(actionId=" + getActionId() + "){"
          + "argProgression=" + getArgProgression()
          + "}";
    }
  }
}
