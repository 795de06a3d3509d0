/*
 * Supplies the navigation actions available from the MyPath screen as NavDirections objects. The
 * only action defined here, navigateToVideoPlayer, returns a NavigateToVideoPlayer that stores
 * url, title and origin strings in a raw HashMap. It checks url and origin for null in both its
 * constructor and its setters, and turns the map into a Bundle when getArguments() is called. The
 * other six methods return the results of NavGraphDirections. Equality and hashing cover all three
 * arguments plus the action id.
 */
package com.valvanor.play.ui.mypath;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.valvanor.play.NavGraphDirections;
import com.valvanor.play.R;

import java.util.HashMap;

public class MyPathFragmentDirections {
  /**
   * Private so the class serves only as a holder of static factory methods.
   */
  private MyPathFragmentDirections() {
  }

  /**
   * argTitle may be null. A null argUrl or argOrigin throws IllegalArgumentException before any
   * object is returned.
   */
  public static NavigateToVideoPlayer navigateToVideoPlayer(String argUrl,
      String argTitle, String argOrigin) {
    return new NavigateToVideoPlayer(argUrl, argTitle, argOrigin);
  }

  /**
   * Returned as-is from NavGraphDirections, so this action's id and arguments are decided there.
   */
  public static NavDirections goToDevConsole() {
    return NavGraphDirections.goToDevConsole();
  }

  public static NavDirections goToSplash() {
    return NavGraphDirections.goToSplash();
  }

  public static NavDirections goToOnboarding() {
    return NavGraphDirections.goToOnboarding();
  }

  public static NavDirections goToPlans() {
    return NavGraphDirections.goToPlans();
  }

  public static NavDirections goToHome() {
    return NavGraphDirections.goToHome();
  }

  public static NavDirections goToUpdateScreen() {
    return NavGraphDirections.goToUpdateScreen();
  }

  public static class NavigateToVideoPlayer implements NavDirections {
    /**
     * After construction all three keys are always present, and arg_title may map to null.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private NavigateToVideoPlayer(String argUrl, String argTitle,
        String argOrigin) {
      if (argUrl == null) {
        throw new IllegalArgumentException("Argument \"arg_url\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("arg_url", argUrl);
      // The title is stored unchecked, so a null title becomes an explicit null entry rather than
      // a missing key.
      this.arguments.put("arg_title", argTitle);
      // The url is checked before the origin, so when both are null the error message names
      // arg_url.
      if (argOrigin == null) {
        throw new IllegalArgumentException("Argument \"arg_origin\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("arg_origin", argOrigin);
    }

    @SuppressWarnings("unchecked")
    public NavigateToVideoPlayer setArgUrl(String argUrl) {
      if (argUrl == null) {
        throw new IllegalArgumentException("Argument \"arg_url\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("arg_url", argUrl);
      return this;
    }

    @SuppressWarnings("unchecked")
    public NavigateToVideoPlayer setArgTitle(String argTitle) {
      this.arguments.put("arg_title", argTitle);
      return this;
    }

    @SuppressWarnings("unchecked")
    public NavigateToVideoPlayer setArgOrigin(String argOrigin) {
      if (argOrigin == null) {
        throw new IllegalArgumentException("Argument \"arg_origin\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("arg_origin", argOrigin);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Each containsKey test is true once the constructor has run, so all three keys reach the
      // Bundle. A null title is written as a null string value.
      if (arguments.containsKey("arg_url")) {
        String argUrl = (String) arguments.get("arg_url");
        __result.putString("arg_url", argUrl);
      }
      if (arguments.containsKey("arg_title")) {
        String argTitle = (String) arguments.get("arg_title");
        __result.putString("arg_title", argTitle);
      }
      if (arguments.containsKey("arg_origin")) {
        String argOrigin = (String) arguments.get("arg_origin");
        __result.putString("arg_origin", argOrigin);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public String getArgUrl() {
      return (String) arguments.get("arg_url");
    }

    @SuppressWarnings("unchecked")
    public String getArgTitle() {
      return (String) arguments.get("arg_title");
    }

    @SuppressWarnings("unchecked")
    public String getArgOrigin() {
      return (String) arguments.get("arg_origin");
    }

    @Override
    @SuppressWarnings("unchecked")
    public int getActionId() {
      // The action id is a fixed resource constant, identical for every instance of this class.
      return R.id.navigate_to_video_player;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      NavigateToVideoPlayer that = (NavigateToVideoPlayer) object;
      // Presence never differs between two constructed instances, so in practice the value
      // comparisons decide the result.
      if (arguments.containsKey("arg_url") != that.arguments.containsKey("arg_url")) {
        return false;
      }
      if (getArgUrl() != null ? !getArgUrl().equals(that.getArgUrl()) : that.getArgUrl() != null) {
        return false;
      }
      if (arguments.containsKey("arg_title") != that.arguments.containsKey("arg_title")) {
        return false;
      }
      if (getArgTitle() != null ? !getArgTitle().equals(that.getArgTitle()) : that.getArgTitle() != null) {
        return false;
      }
      if (arguments.containsKey("arg_origin") != that.arguments.containsKey("arg_origin")) {
        return false;
      }
      if (getArgOrigin() != null ? !getArgOrigin().equals(that.getArgOrigin()) : that.getArgOrigin() != null) {
        return false;
      }
      // Compared for completeness. The id is constant, so this check never fails between two
      // instances of this class.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int hashCode() {
      int result = 1;
      // The terms fold as (((31 + url) * 31 + title) * 31 + origin) * 31 + actionId, each string
      // term being its hashCode. A null title adds 0.
      result = 31 * result + (getArgUrl() != null ? getArgUrl().hashCode() : 0);
      result = 31 * result + (getArgTitle() != null ? getArgTitle().hashCode() : 0);
      result = 31 * result + (getArgOrigin() != null ? getArgOrigin().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public String toString() {
      // A null title prints as "null", because string concatenation converts null to that text.
      return "NavigateToVideoPlayer(actionId=" + getActionId() + "){"
          + "argUrl=" + getArgUrl()
          + ", argTitle=" + getArgTitle()
          + ", argOrigin=" + getArgOrigin()
          + "}";
    }
  }
}
