/*
 * Builds the navigation actions that leave the filtered songs screen. Only goToSongsFilterOptions
 * is specific to this screen; the other factories hand back the graph-wide actions from
 * NavGraphDirections unchanged. GoToSongsFilterOptions holds its two arguments in a map, lets
 * callers replace them through chained setters, and turns them into a Bundle when navigation asks
 * for getArguments. Its equals and hashCode compare those arguments plus the action id, so two
 * actions built with equal values match.
 */
package com.valvanor.play.ui.songs.filteredsongs;

import android.os.Bundle;
import android.os.Parcelable;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;
import com.valvanor.play.NavGraphDirections;
import com.valvanor.play.R;
import com.valvanor.play.domain.model.CourseFilterOptions;
import java.io.Serializable;
import java.util.HashMap;

public class FilteredSongsFragmentDirections {
  /**
   * Private so the class serves only as a holder of static factory methods.
   */
  private FilteredSongsFragmentDirections() {
  }

  @NonNull
  public static GoToSongsFilterOptions goToSongsFilterOptions(boolean isSearchFilterOptions, @NonNull CourseFilterOptions filters) {
    return new GoToSongsFilterOptions(isSearchFilterOptions, filters);
  }

  @NonNull
  public static NavDirections goToDevConsole() {
    // Each of these delegates to NavGraphDirections, so the action and any arguments it carries
    // are the same as when built from the graph itself.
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

  public static class GoToSongsFilterOptions implements NavDirections {
    /**
     * Raw map from argument name to boxed value; the constructor always stores both keys, so the
     * getters never unbox a missing entry.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private GoToSongsFilterOptions(boolean isSearchFilterOptions, @NonNull CourseFilterOptions filters) {
      this.arguments.put("isSearchFilterOptions", isSearchFilterOptions);
      // @NonNull is not enforced at run time, so a null filters is rejected here with
      // IllegalArgumentException, after the boolean is stored but before filters is.
      if (filters == null) {
        throw new IllegalArgumentException("Argument \"filters\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("filters", filters);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public GoToSongsFilterOptions setIsSearchFilterOptions(boolean isSearchFilterOptions) {
      this.arguments.put("isSearchFilterOptions", isSearchFilterOptions);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public GoToSongsFilterOptions setFilters(@NonNull CourseFilterOptions filters) {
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
      // Only keys present in the map are copied, each under the same name it has in the map.
      Bundle __result = new Bundle();
      if (arguments.containsKey("isSearchFilterOptions")) {
        boolean isSearchFilterOptions = (boolean) arguments.get("isSearchFilterOptions");
        __result.putBoolean("isSearchFilterOptions", isSearchFilterOptions);
      }
      if (arguments.containsKey("filters")) {
        CourseFilterOptions filters = (CourseFilterOptions) arguments.get("filters");
        // The test is on the CourseFilterOptions class, not the value, so every call takes the
        // same branch: Parcelable first, then Serializable.
        if (Parcelable.class.isAssignableFrom(CourseFilterOptions.class) || filters == null) {
          __result.putParcelable("filters", (Parcelable) Parcelable.class.cast(filters));
        } else if (Serializable.class.isAssignableFrom(CourseFilterOptions.class)) {
          __result.putSerializable("filters", (Serializable) Serializable.class.cast(filters));
        } else {
          // Reached only when CourseFilterOptions is neither type, and then it fails when
          // navigation reads the arguments rather than when the action is built.
          throw new UnsupportedOperationException(CourseFilterOptions.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Resource id of this action in the navigation graph; it is constant, so it never tells two
      // GoToSongsFilterOptions apart.
      return R.id.go_to_songs_filter_options;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsSearchFilterOptions() {
      return (boolean) arguments.get("isSearchFilterOptions");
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
      GoToSongsFilterOptions that = (GoToSongsFilterOptions) object;
      // Key presence is compared before the value so that an action lacking a key never equals one
      // that has it.
      if (arguments.containsKey("isSearchFilterOptions") != that.arguments.containsKey("isSearchFilterOptions")) {
        return false;
      }
      if (getIsSearchFilterOptions() != that.getIsSearchFilterOptions()) {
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
      // Folds the fields with multiplier 31: with isSearchFilterOptions true, filters hash h and
      // action id a the result is 31*(31*32 + h) + a = 30752 + 31h + a, wrapping on int overflow.
      result = 31 * result + (getIsSearchFilterOptions() ? 1 : 0);
      result = 31 * result + (getFilters() != null ? getFilters().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Text meant for logging; filters prints through CourseFilterOptions.toString.
      return "GoToSongsFilterOptions(actionId=" + getActionId() + "){"
          + "isSearchFilterOptions=" + getIsSearchFilterOptions()
          + ", filters=" + getFilters()
          + "}";
    }
  }
}
