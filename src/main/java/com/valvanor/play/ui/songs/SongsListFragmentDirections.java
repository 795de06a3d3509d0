/*
 * Builds the navigation actions that leave the songs list screen. navigateToFilteredSongs returns
 * a NavigateToFilteredSongs action whose four arguments go into the destination bundle. The goTo
 * methods hand back the app-wide actions from NavGraphDirections unchanged.
 * NavigateToFilteredSongs stores its arguments in a raw HashMap keyed by the names the destination
 * reads, checks that title and filters are non-null both at construction and in its setters, and
 * turns the map into a Bundle in getArguments. Its equality and hash include the action id as well
 * as the arguments.
 */
package com.valvanor.play.ui.songs;

import android.os.Bundle;
import android.os.Parcelable;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;
import com.valvanor.play.NavGraphDirections;
import com.valvanor.play.R;
import com.valvanor.play.domain.model.CourseFilterOptions;
import java.io.Serializable;
import java.util.HashMap;

public class SongsListFragmentDirections {
  private SongsListFragmentDirections() {
  }

  @NonNull
  public static NavigateToFilteredSongs navigateToFilteredSongs(boolean isSearchFilterOptions, boolean hasFilterOptions, @NonNull String title, @NonNull CourseFilterOptions filters) {
    // Passes the arguments straight to the private constructor, which throws
    // IllegalArgumentException when title or filters is null.
    return new NavigateToFilteredSongs(isSearchFilterOptions, hasFilterOptions, title, filters);
  }

  /**
   * The goTo methods return the global actions defined once in NavGraphDirections, so this screen
   * reaches them without action ids of its own.
   */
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

  /**
   * The constructor sets all four keys and no setter removes one, so every getter finds its key.
   */
  public static class NavigateToFilteredSongs implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private NavigateToFilteredSongs(boolean isSearchFilterOptions, boolean hasFilterOptions, @NonNull String title, @NonNull CourseFilterOptions filters) {
      // The booleans are stored boxed and need no null check. Title and filters are checked before
      // they are stored, so a failed check throws and the action is never returned.
      this.arguments.put("isSearchFilterOptions", isSearchFilterOptions);
      this.arguments.put("hasFilterOptions", hasFilterOptions);
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      if (filters == null) {
        throw new IllegalArgumentException("Argument \"filters\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("filters", filters);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public NavigateToFilteredSongs setIsSearchFilterOptions(boolean isSearchFilterOptions) {
      this.arguments.put("isSearchFilterOptions", isSearchFilterOptions);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public NavigateToFilteredSongs setHasFilterOptions(boolean hasFilterOptions) {
      this.arguments.put("hasFilterOptions", hasFilterOptions);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public NavigateToFilteredSongs setTitle(@NonNull String title) {
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public NavigateToFilteredSongs setFilters(@NonNull CourseFilterOptions filters) {
      if (filters == null) {
        throw new IllegalArgumentException("Argument \"filters\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("filters", filters);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Writes each argument the map holds under the same key the destination's arguments class
      // reads.
      Bundle __result = new Bundle();
      if (arguments.containsKey("isSearchFilterOptions")) {
        boolean isSearchFilterOptions = (boolean) arguments.get("isSearchFilterOptions");
        __result.putBoolean("isSearchFilterOptions", isSearchFilterOptions);
      }
      if (arguments.containsKey("hasFilterOptions")) {
        boolean hasFilterOptions = (boolean) arguments.get("hasFilterOptions");
        __result.putBoolean("hasFilterOptions", hasFilterOptions);
      }
      if (arguments.containsKey("title")) {
        String title = (String) arguments.get("title");
        __result.putString("title", title);
      }
      if (arguments.containsKey("filters")) {
        CourseFilterOptions filters = (CourseFilterOptions) arguments.get("filters");
        // The declared type of CourseFilterOptions picks the storage. A Parcelable type goes
        // through putParcelable, otherwise a Serializable type goes through putSerializable, and a
        // type that is neither throws UnsupportedOperationException. A null value also takes the
        // Parcelable path, though the constructor and setFilters never store null.
        if (Parcelable.class.isAssignableFrom(CourseFilterOptions.class) || filters == null) {
          __result.putParcelable("filters", (Parcelable) Parcelable.class.cast(filters));
        } else if (Serializable.class.isAssignableFrom(CourseFilterOptions.class)) {
          __result.putSerializable("filters", (Serializable) Serializable.class.cast(filters));
        } else {
          throw new UnsupportedOperationException(CourseFilterOptions.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // The action id ties this action to its entry in the navigation graph; equals and hashCode
      // use it too.
      return R.id.navigate_to_filtered_songs;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsSearchFilterOptions() {
      // Casting the stored Boolean unboxes it; the key is always present here, so the cast never
      // meets null.
      return (boolean) arguments.get("isSearchFilterOptions");
    }

    @SuppressWarnings("unchecked")
    public boolean getHasFilterOptions() {
      return (boolean) arguments.get("hasFilterOptions");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTitle() {
      return (String) arguments.get("title");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public CourseFilterOptions getFilters() {
      return (CourseFilterOptions) arguments.get("filters");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      NavigateToFilteredSongs that = (NavigateToFilteredSongs) object;
      if (arguments.containsKey("isSearchFilterOptions") != that.arguments.containsKey("isSearchFilterOptions")) {
        return false;
      }
      // Presence of each key is compared before its value, then title and filters are compared
      // with null-safe equals.
      if (getIsSearchFilterOptions() != that.getIsSearchFilterOptions()) {
        return false;
      }
      if (arguments.containsKey("hasFilterOptions") != that.arguments.containsKey("hasFilterOptions")) {
        return false;
      }
      if (getHasFilterOptions() != that.getHasFilterOptions()) {
        return false;
      }
      if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
        return false;
      }
      if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
        return false;
      }
      if (arguments.containsKey("filters") != that.arguments.containsKey("filters")) {
        return false;
      }
      if (getFilters() != null ? !getFilters().equals(that.getFilters()) : that.getFilters() != null) {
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
      // Worked example: isSearchFilterOptions true and hasFilterOptions false give 31*1+1 = 32,
      // then 31*32+0 = 992, before the title, filters and action id hashes are folded in the same
      // way.
      result = 31 * result + (getIsSearchFilterOptions() ? 1 : 0);
      result = 31 * result + (getHasFilterOptions() ? 1 : 0);
      result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
      result = 31 * result + (getFilters() != null ? getFilters().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Includes the action id and every argument, each read through its getter.
      return "NavigateToFilteredSongs(actionId=" + getActionId() + "){"
          + "isSearchFilterOptions=" + getIsSearchFilterOptions()
          + ", hasFilterOptions=" + getHasFilterOptions()
          + ", title=" + getTitle()
          + ", filters=" + getFilters()
          + "}";
    }
  }
}
