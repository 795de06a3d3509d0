/*
 * Carries the four arguments of the filtered songs screen in a raw HashMap keyed by argument name:
 * two booleans, a title string and a CourseFilterOptions value. fromBundle and
 * fromSavedStateHandle read every key, checked in the order isSearchFilterOptions,
 * hasFilterOptions, title, filters. They throw IllegalArgumentException at the first missing key,
 * or when title or filters is null. toBundle and toSavedStateHandle write back each key the map
 * holds, choosing Parcelable or Serializable storage for filters. Builder either copies an
 * existing instance or takes all four values, so every instance it builds holds every key.
 */
package com.valvanor.play.ui.songs.filteredsongs;

import android.os.Bundle;
import android.os.Parcelable;
import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;
import com.valvanor.play.domain.model.CourseFilterOptions;
import java.io.Serializable;
import java.util.HashMap;

public class FilteredSongsFragmentArgs implements NavArgs {
  /**
   * Every instance made through the factory methods or Builder holds all four keys. The boolean
   * getters rely on this, since casting a missing entry to boolean would throw.
   */
  private final HashMap arguments = new HashMap();

  private FilteredSongsFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private FilteredSongsFragmentArgs(HashMap argumentsMap) {
    // Copies the given map, so a Builder reused after build does not change this instance.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static FilteredSongsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    FilteredSongsFragmentArgs __result = new FilteredSongsFragmentArgs();
    // Sets the class loader first so the filters value, stored as a Parcelable or Serializable, is
    // unmarshalled with this app's classes when read.
    bundle.setClassLoader(FilteredSongsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("isSearchFilterOptions")) {
      boolean isSearchFilterOptions;
      // getBoolean returns a primitive, so unlike title and filters there is no null check here.
      isSearchFilterOptions = bundle.getBoolean("isSearchFilterOptions");
      __result.arguments.put("isSearchFilterOptions", isSearchFilterOptions);
    } else {
      // No argument here has a default, so a missing key fails at once and the keys after it are
      // not examined.
      throw new IllegalArgumentException("Required argument \"isSearchFilterOptions\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("hasFilterOptions")) {
      boolean hasFilterOptions;
      hasFilterOptions = bundle.getBoolean("hasFilterOptions");
      __result.arguments.put("hasFilterOptions", hasFilterOptions);
    } else {
      throw new IllegalArgumentException("Required argument \"hasFilterOptions\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("title")) {
      String title;
      title = bundle.getString("title");
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("title", title);
    } else {
      throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("filters")) {
      CourseFilterOptions filters;
      // The check is on the declared type, not on the value. Once it passes, bundle.get reads
      // whichever kind was stored and the cast narrows it.
      if (Parcelable.class.isAssignableFrom(CourseFilterOptions.class) || Serializable.class.isAssignableFrom(CourseFilterOptions.class)) {
        filters = (CourseFilterOptions) bundle.get("filters");
      } else {
        throw new UnsupportedOperationException(CourseFilterOptions.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A present key holding null is rejected as well as a missing one.
      if (filters == null) {
        throw new IllegalArgumentException("Argument \"filters\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("filters", filters);
    } else {
      throw new IllegalArgumentException("Required argument \"filters\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static FilteredSongsFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    FilteredSongsFragmentArgs __result = new FilteredSongsFragmentArgs();
    if (savedStateHandle.contains("isSearchFilterOptions")) {
      boolean isSearchFilterOptions;
      // Assigning the Object from get to a boolean unboxes it, so a key present with a null value
      // throws NullPointerException rather than IllegalArgumentException.
      isSearchFilterOptions = savedStateHandle.get("isSearchFilterOptions");
      __result.arguments.put("isSearchFilterOptions", isSearchFilterOptions);
    } else {
      throw new IllegalArgumentException("Required argument \"isSearchFilterOptions\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("hasFilterOptions")) {
      boolean hasFilterOptions;
      hasFilterOptions = savedStateHandle.get("hasFilterOptions");
      __result.arguments.put("hasFilterOptions", hasFilterOptions);
    } else {
      throw new IllegalArgumentException("Required argument \"hasFilterOptions\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("title")) {
      String title;
      title = savedStateHandle.get("title");
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("title", title);
    } else {
      throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("filters")) {
      CourseFilterOptions filters;
      // Unlike fromBundle, no Parcelable or Serializable check runs here; the value is cast to
      // CourseFilterOptions as it comes out of the handle.
      filters = savedStateHandle.get("filters");
      if (filters == null) {
        throw new IllegalArgumentException("Argument \"filters\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("filters", filters);
    } else {
      throw new IllegalArgumentException("Required argument \"filters\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getIsSearchFilterOptions() {
    // Unboxes the stored Boolean; the key is present in every instance built through this class.
    return (boolean) arguments.get("isSearchFilterOptions");
  }

  @SuppressWarnings("unchecked")
  public boolean getHasFilterOptions() {
    return (boolean) arguments.get("hasFilterOptions");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getTitle() {
    // Returns the stored title, which is non-null in every instance because both readers and the
    // Builder reject null.
    return (String) arguments.get("title");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public CourseFilterOptions getFilters() {
    return (CourseFilterOptions) arguments.get("filters");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Each key is written only if the map holds it; under the rules above, all four are always
    // present.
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
      // The declared type decides the storage. A Parcelable CourseFilterOptions goes through
      // putParcelable, otherwise a Serializable one goes through putSerializable, otherwise
      // UnsupportedOperationException is thrown. A null value also takes the Parcelable branch,
      // though the setters and readers never store null.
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
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("isSearchFilterOptions")) {
      boolean isSearchFilterOptions = (boolean) arguments.get("isSearchFilterOptions");
      __result.set("isSearchFilterOptions", isSearchFilterOptions);
    }
    if (arguments.containsKey("hasFilterOptions")) {
      boolean hasFilterOptions = (boolean) arguments.get("hasFilterOptions");
      __result.set("hasFilterOptions", hasFilterOptions);
    }
    if (arguments.containsKey("title")) {
      String title = (String) arguments.get("title");
      __result.set("title", title);
    }
    if (arguments.containsKey("filters")) {
      CourseFilterOptions filters = (CourseFilterOptions) arguments.get("filters");
      // Makes the same type-based choice as toBundle, so both outputs store filters the same way.
      if (Parcelable.class.isAssignableFrom(CourseFilterOptions.class) || filters == null) {
        __result.set("filters", (Parcelable) Parcelable.class.cast(filters));
      } else if (Serializable.class.isAssignableFrom(CourseFilterOptions.class)) {
        __result.set("filters", (Serializable) Serializable.class.cast(filters));
      } else {
        throw new UnsupportedOperationException(CourseFilterOptions.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    // Because getClass must match exactly, a subclass instance never equals one of this class.
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    FilteredSongsFragmentArgs that = (FilteredSongsFragmentArgs) object;
    // Compares key presence and then value for each argument in turn, using null-safe equals for
    // title and filters. CourseFilterOptions.equals decides the last step.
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
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Worked example: isSearchFilterOptions false and hasFilterOptions true give 31*1+0 = 31, then
    // 31*31+1 = 962. The title and filters hashes are then folded in the same way, with 0 for a
    // null.
    result = 31 * result + (getIsSearchFilterOptions() ? 1 : 0);
    result = 31 * result + (getHasFilterOptions() ? 1 : 0);
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getFilters() != null ? getFilters().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "FilteredSongsFragmentArgs{"
        + "isSearchFilterOptions=" + getIsSearchFilterOptions()
        + ", hasFilterOptions=" + getHasFilterOptions()
        + ", title=" + getTitle()
        + ", filters=" + getFilters()
        + "}";
  }

  /**
   * Unlike SongsListFragmentArgs.Builder, this builder has no empty constructor, so a built
   * instance always carries all four arguments.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull FilteredSongsFragmentArgs original) {
      // Copies the original's map, so edits here leave the original untouched.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(boolean isSearchFilterOptions, boolean hasFilterOptions, @NonNull String title, @NonNull CourseFilterOptions filters) {
      // The booleans are stored before the null checks, so a null title or filters throws from a
      // builder the caller never receives.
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
    public FilteredSongsFragmentArgs build() {
      // Passes the map to the private constructor, which copies it, so calling a setter after
      // build affects only later builds.
      FilteredSongsFragmentArgs result = new FilteredSongsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setIsSearchFilterOptions(boolean isSearchFilterOptions) {
      this.arguments.put("isSearchFilterOptions", isSearchFilterOptions);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setHasFilterOptions(boolean hasFilterOptions) {
      this.arguments.put("hasFilterOptions", hasFilterOptions);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setTitle(@NonNull String title) {
      // Rejecting null here keeps getTitle non-null for every instance built from this builder.
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setFilters(@NonNull CourseFilterOptions filters) {
      // Uses the same null guard as setTitle, which keeps filters non-null for getFilters and the
      // writers.
      if (filters == null) {
        throw new IllegalArgumentException("Argument \"filters\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("filters", filters);
      return this;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsSearchFilterOptions() {
      // The key is always present because either constructor sets it, so the unboxing cast never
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
  }
}
