/*
 * Builds the navigation action from the chord challenge landing screen to the detail screen,
 * carrying one "arg_progression" string. navigateToChordChallengeDetail creates a
 * NavigateToChordChallengeDetail, and setArgProgression can replace the value afterwards.
 * getArguments packs the progression into a Bundle and getActionId returns
 * R.id.navigate_to_chord_challenge_detail. These two values make up the NavDirections used for
 * navigation.
 */
package com.valvanor.play.ui.chordchallenge.landing;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.valvanor.play.R;

import java.util.HashMap;

public class ChordChallengeLandingFragmentDirections {
  private ChordChallengeLandingFragmentDirections() {
  }

  public static NavigateToChordChallengeDetail navigateToChordChallengeDetail(
      String argProgression) {
    return new NavigateToChordChallengeDetail(argProgression);
  }

  public static class NavigateToChordChallengeDetail implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * There is no null check here or in the setter, so a null progression is stored and passed on
     * as a null string.
     */
    private NavigateToChordChallengeDetail(String argProgression) {
      this.arguments.put("arg_progression", argProgression);
    }

    public NavigateToChordChallengeDetail setArgProgression(String argProgression) {
      this.arguments.put("arg_progression", argProgression);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The key is put by the constructor and never removed, so this branch always runs for this
      // class.
      if (arguments.containsKey("arg_progression")) {
        String argProgression = (String) arguments.get("arg_progression");
        __result.putString("arg_progression", argProgression);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.navigate_to_chord_challenge_detail;
    }

    @SuppressWarnings("unchecked")
    public String getArgProgression() {
      return (String) arguments.get("arg_progression");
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
      if (arguments.containsKey("arg_progression") != that.arguments.containsKey("arg_progression")) {
        return false;
      }
      // Two actions match only when their progressions are equal, or both are null, and their
      // action ids are equal.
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
      result = 31 * result + (getArgProgression() != null ? getArgProgression().hashCode() : 0);
      // For a null progression the result is 31 * (31 * 1 + 0) + actionId, which is 961 plus the
      // id.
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
