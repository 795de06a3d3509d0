/*
 * Collects the navigation actions reachable from a skills list screen. Two nested NavDirections
 * classes keep their arguments in a raw HashMap. Their factory methods pass every argument to a
 * private constructor that rejects a null title or filters, and their setters change values
 * afterwards under the same rule. getArguments copies the map into a Bundle for the navigator,
 * paired with the fixed action id from getActionId. The remaining methods return actions from
 * NavGraphDirections with no arguments of their own.
 */
package com.valvanor.play.ui.skills;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.valvanor.play.NavGraphDirections;
import com.valvanor.play.R;
import com.valvanor.play.domain.model.CourseFilterOptions;

import java.io.Serializable;
import java.util.HashMap;

public class SkillsListFragmentDirections {
  private SkillsListFragmentDirections() {
  }

  /**
   * Title and filters are both required. A null for either throws IllegalArgumentException from
   * the constructor.
   */
  public static NavigateToFilteredSkills navigateToFilteredSkills(String title,
      CourseFilterOptions filters) {
    return new NavigateToFilteredSkills(title, filters);
  }

  /**
   * Unlike navigateToFilteredSkills, this also passes two flags. For example,
   * navigateToFilteredSongs(false, true, t, f) yields a Bundle with isSearchFilterOptions=false
   * and hasFilterOptions=true, along with title and filters.
   */
  public static NavigateToFilteredSongs navigateToFilteredSongs(boolean isSearchFilterOptions,
      boolean hasFilterOptions, String title, CourseFilterOptions filters) {
    return new NavigateToFilteredSongs(isSearchFilterOptions, hasFilterOptions, title, filters);
  }

  /**
   * Forwards to NavGraphDirections without adding arguments, as do the five goTo methods below.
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

  public static class NavigateToFilteredSkills implements NavDirections {
    @SuppressWarnings("unchecked")
    private final HashMap arguments = new HashMap();

    private NavigateToFilteredSkills(String title, CourseFilterOptions filters) {
      // Title is stored before filters is checked, but a null filters still throws out of the
      // constructor, so no half-filled action reaches a caller.
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      if (filters == null) {
        throw new IllegalArgumentException("Argument \"filters\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("filters", filters);
    }

    @SuppressWarnings("unchecked")
    public NavigateToFilteredSkills setTitle(String title) {
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      return this;
    }

    @SuppressWarnings("unchecked")
    public NavigateToFilteredSkills setFilters(CourseFilterOptions filters) {
      if (filters == null) {
        throw new IllegalArgumentException("Argument \"filters\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("filters", filters);
      return this;
    }

    /**
     * Writes each present key under the same name it has in the map, so the receiving side must
     * read title and filters by exactly these names.
     */
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("title")) {
        String title = (String) arguments.get("title");
          __result.putString("title", title);
      }
      if (arguments.containsKey("filters")) {
        CourseFilterOptions filters = (CourseFilterOptions) arguments.get("filters");
        // The choice depends on the declared type CourseFilterOptions, not on the runtime object.
        // A Parcelable type goes in with putParcelable; otherwise a Serializable type goes in with
        // putSerializable. A type that is neither throws UnsupportedOperationException only when
        // getArguments runs, not when the action is built.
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

    @SuppressWarnings("unchecked")
    public String getTitle() {
      return (String) arguments.get("title");
    }

    @SuppressWarnings("unchecked")
    public CourseFilterOptions getFilters() {
      return (CourseFilterOptions) arguments.get("filters");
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
      NavigateToFilteredSkills that = (NavigateToFilteredSkills) object;
      // Compares each key's presence and then its value with null-safe equals, finishing with the
      // action id. Filters equality rests on CourseFilterOptions.equals.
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
      // Folds title, filters and the action id in that order with multiplier 31, the same fields
      // equals compares, so equal actions hash alike.
      result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
      result = 31 * result + (getFilters() != null ? getFilters().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "NavigateToFilteredSkills(actionId=" + getActionId() + "){"
          + "title=" + getTitle()
          + ", filters=" + getFilters()
          + "}";
    }

    @Override
    public int getActionId() {
      // Fixed resource id by which the navigator finds this action in the graph. equals, hashCode
      // and toString all include it.
      return R.id.navigate_to_filtered_skills;
    }
  }

  public static class NavigateToFilteredSongs implements NavDirections {
    @SuppressWarnings("unchecked")
    private final HashMap arguments = new HashMap();

    private NavigateToFilteredSongs(boolean isSearchFilterOptions, boolean hasFilterOptions,
        String title, CourseFilterOptions filters) {
      // The flags are stored first with no check, since primitives cannot be null. Title and
      // filters are then validated in that order.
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

    @SuppressWarnings("unchecked")
    public NavigateToFilteredSongs setIsSearchFilterOptions(boolean isSearchFilterOptions) {
      this.arguments.put("isSearchFilterOptions", isSearchFilterOptions);
      return this;
    }

    @SuppressWarnings("unchecked")
    public NavigateToFilteredSongs setHasFilterOptions(boolean hasFilterOptions) {
      this.arguments.put("hasFilterOptions", hasFilterOptions);
      return this;
    }

    @SuppressWarnings("unchecked")
    public NavigateToFilteredSongs setTitle(String title) {
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      return this;
    }

    @SuppressWarnings("unchecked")
    public NavigateToFilteredSongs setFilters(CourseFilterOptions filters) {
      if (filters == null) {
        throw new IllegalArgumentException("Argument \"filters\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("filters", filters);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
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
        // Same declared-type choice between putParcelable and putSerializable as in
        // NavigateToFilteredSkills.getArguments.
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

    @SuppressWarnings("unchecked")
    public boolean getIsSearchFilterOptions() {
      // Unboxes directly with no presence check. This relies on the constructor always storing
      // both flags, since a missing key would throw NullPointerException here.
      return (boolean) arguments.get("isSearchFilterOptions");
    }

    @SuppressWarnings("unchecked")
    public boolean getHasFilterOptions() {
      return (boolean) arguments.get("hasFilterOptions");
    }

    @SuppressWarnings("unchecked")
    public String getTitle() {
      return (String) arguments.get("title");
    }

    @SuppressWarnings("unchecked")
    public CourseFilterOptions getFilters() {
      return (CourseFilterOptions) arguments.get("filters");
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
      NavigateToFilteredSongs that = (NavigateToFilteredSongs) object;
      // Checks all four arguments for presence and value in constructor order, then the action id.
      // The flags compare with != because they are unboxed primitives.
      if (arguments.containsKey("isSearchFilterOptions") != that.arguments.containsKey("isSearchFilterOptions")) {
        return false;
      }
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
      // A true flag adds 1 and false adds 0. For flags (false, true), the running value is
      // (31*1+0)*31+1 = 962 before title, filters and the action id are folded in.
      result = 31 * result + (getIsSearchFilterOptions() ? 1 : 0);
      result = 31 * result + (getHasFilterOptions() ? 1 : 0);
      result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
      result = 31 * result + (getFilters() != null ? getFilters().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "NavigateToFilteredSongs(actionId=" + getActionId() + "){"
          + "isSearchFilterOptions=" + getIsSearchFilterOptions()
          + ", hasFilterOptions=" + getHasFilterOptions()
          + ", title=" + getTitle()
          + ", filters=" + getFilters()
          + "}";
    }

    @Override
    public int getActionId() {
      // Resource id of this action in the navigation graph, used by equals, hashCode and toString.
      return R.id.navigate_to_filtered_songs;
    }
  }
}
