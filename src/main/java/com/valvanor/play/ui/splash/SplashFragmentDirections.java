/*
 * Lists the navigation actions that start from the splash screen. navigateToVideoPlayer builds a
 * local action that carries three String arguments. The other methods delegate to the matching
 * NavGraphDirections actions. NavigateToVideoPlayer keeps its arguments in a map keyed by the same
 * names used in the Bundle. It rejects a null url or origin but accepts a null title. Its equals
 * and hashCode also cover the action id.
 */
package com.valvanor.play.ui.splash;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.valvanor.play.NavGraphDirections;
import com.valvanor.play.R;

import java.util.HashMap;

public class SplashFragmentDirections {
  private SplashFragmentDirections() {
  }

  /**
   * Validation runs in the constructor, so a null url or origin throws here, when the action is
   * created, rather than when navigation happens.
   */
  @NonNull
  public static NavigateToVideoPlayer navigateToVideoPlayer(@NonNull String argUrl,
      @Nullable String argTitle, @NonNull String argOrigin) {
    return new NavigateToVideoPlayer(argUrl, argTitle, argOrigin);
  }

  @NonNull
  public static NavDirections goToDevConsole() {
    return NavGraphDirections.goToDevConsole();
  }

  @NonNull
  public static NavDirections goToSplash() {
    return NavGraphDirections.goToSplash();
  }

  @NonNull
  public static NavDirections goToOnboarding() {
    return NavGraphDirections.goToOnboarding();
  }

  @NonNull
  public static NavDirections goToPlans() {
    return NavGraphDirections.goToPlans();
  }

  @NonNull
  public static NavDirections goToHome() {
    return NavGraphDirections.goToHome();
  }

  @NonNull
  public static NavDirections goToUpdateScreen() {
    return NavGraphDirections.goToUpdateScreen();
  }

  public static class NavigateToVideoPlayer implements NavDirections {
    /**
     * All three keys are present from construction onward. arg_title can map to null, and the key
     * stays present even then.
     */
    private final HashMap arguments = new HashMap();

    /**
     * url is checked and stored, then title is stored, then origin is checked. A null origin
     * throws after the first two puts, but the half-filled object is never returned.
     */
    private NavigateToVideoPlayer(@NonNull String argUrl, @Nullable String argTitle,
        @NonNull String argOrigin) {
      if (argUrl == null) {
        throw new IllegalArgumentException("Argument \"arg_url\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("arg_url", argUrl);
      this.arguments.put("arg_title", argTitle);
      if (argOrigin == null) {
        throw new IllegalArgumentException("Argument \"arg_origin\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("arg_origin", argOrigin);
    }

    @NonNull
    public NavigateToVideoPlayer setArgUrl(@NonNull String argUrl) {
      if (argUrl == null) {
        throw new IllegalArgumentException("Argument \"arg_url\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("arg_url", argUrl);
      return this;
    }

    /**
     * Accepts null and keeps the key. getArguments then writes a null string under "arg_title"
     * instead of leaving the key out.
     */
    @NonNull
    public NavigateToVideoPlayer setArgTitle(@Nullable String argTitle) {
      this.arguments.put("arg_title", argTitle);
      return this;
    }

    @NonNull
    public NavigateToVideoPlayer setArgOrigin(@NonNull String argOrigin) {
      if (argOrigin == null) {
        throw new IllegalArgumentException("Argument \"arg_origin\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("arg_origin", argOrigin);
      return this;
    }

    /**
     * Builds a new Bundle on every call. Each containsKey check holds because the constructor puts
     * all three keys.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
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

    @NonNull
    public String getArgUrl() {
      return (String) arguments.get("arg_url");
    }

    @Nullable
    public String getArgTitle() {
      return (String) arguments.get("arg_title");
    }

    @NonNull
    public String getArgOrigin() {
      return (String) arguments.get("arg_origin");
    }

    /**
     * For each argument, checks that the key is present on both sides, then compares the values
     * with null-aware equals. Finally it compares action ids.
     */
    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      NavigateToVideoPlayer that = (NavigateToVideoPlayer) object;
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Uses a 31-based combination in which a null title counts as 0. Example: for url hash u, null
     * title and origin hash o, the result is 31*(31*(31*1+u)+0)+o, then times 31 plus the action
     * id.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getArgUrl() != null ? getArgUrl().hashCode() : 0);
      result = 31 * result + (getArgTitle() != null ? getArgTitle().hashCode() : 0);
      result = 31 * result + (getArgOrigin() != null ? getArgOrigin().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "NavigateToVideoPlayer(actionId=" + getActionId() + "){"
          + "argUrl=" + getArgUrl()
          + ", argTitle=" + getArgTitle()
          + ", argOrigin=" + getArgOrigin()
          + "}";
    }

    /**
     * Returns the same resource id for every instance. This is why equals and hashCode can include
     * it without separating instances that carry the same arguments.
     */
    @Override
    public int getActionId() {
      return R.id.navigate_to_video_player;
    }
  }
}
