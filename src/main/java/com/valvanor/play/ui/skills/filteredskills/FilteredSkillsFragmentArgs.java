/*
 * Carries the two navigation arguments of the filtered-skills screen, a title string and a
 * CourseFilterOptions, in one HashMap keyed "title" and "filters". Instances come in through
 * fromBundle or fromSavedStateHandle, or are assembled by Builder. toBundle and toSavedStateHandle
 * write the same keys back out, so what one side writes the other reads. Every path that fills the
 * map stores both keys with non-null values or throws IllegalArgumentException, so each instance
 * holds both arguments.
 */
package com.valvanor.play.ui.skills.filteredskills;

import android.os.Bundle;
import android.os.Parcelable;
import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;
import com.valvanor.play.domain.model.CourseFilterOptions;
import java.io.Serializable;
import java.util.HashMap;

public class FilteredSkillsFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to value. Getters cast on read, which is why unchecked warnings are
   * suppressed throughout.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by the two static readers, which fill the map before returning the instance.
   */
  private FilteredSkillsFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private FilteredSkillsFragmentArgs(HashMap argumentsMap) {
    // Copies the entries, so later changes to the Builder's map do not reach this instance; the
    // title and filters objects themselves are shared, not copied.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static FilteredSkillsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    FilteredSkillsFragmentArgs __result = new FilteredSkillsFragmentArgs();
    // Sets the class loader so the bundle can rebuild the stored CourseFilterOptions object, whose
    // class belongs to the app.
    bundle.setClassLoader(FilteredSkillsFragmentArgs.class.getClassLoader());
    // Title is checked before filters, so a bundle missing both fails with the title message.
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
      // This test looks only at the CourseFilterOptions type, not the stored value, so it either
      // passes on every call or throws on every call.
      if (Parcelable.class.isAssignableFrom(CourseFilterOptions.class) || Serializable.class.isAssignableFrom(CourseFilterOptions.class)) {
        filters = (CourseFilterOptions) bundle.get("filters");
      } else {
        throw new UnsupportedOperationException(CourseFilterOptions.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A key that is present but holds null is still rejected, with a message distinct from the
      // missing-key case.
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
  public static FilteredSkillsFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    FilteredSkillsFragmentArgs __result = new FilteredSkillsFragmentArgs();
    // Unlike fromBundle, there is no class-loader step or type test here. The generic get is cast
    // on assignment, so a value of another type under either key fails with ClassCastException.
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
  @NonNull
  public String getTitle() {
    // Not null in practice, since every construction path stores a non-null title.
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
    // Writes the same keys that fromBundle reads.
    Bundle __result = new Bundle();
    if (arguments.containsKey("title")) {
      String title = (String) arguments.get("title");
      __result.putString("title", title);
    }
    if (arguments.containsKey("filters")) {
      CourseFilterOptions filters = (CourseFilterOptions) arguments.get("filters");
      // Class.cast(null) returns null, which is why the null arm is allowed. Since filters is
      // never null here, the branch really turns on whether CourseFilterOptions implements
      // Parcelable; otherwise it falls to Serializable.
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
    // Mirrors toBundle, storing into a new SavedStateHandle under the keys that
    // fromSavedStateHandle reads.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("title")) {
      String title = (String) arguments.get("title");
      __result.set("title", title);
    }
    if (arguments.containsKey("filters")) {
      CourseFilterOptions filters = (CourseFilterOptions) arguments.get("filters");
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
    // Requires an exact class match, so a subclass instance never equals this one, even with the
    // same arguments.
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    FilteredSkillsFragmentArgs that = (FilteredSkillsFragmentArgs) object;
    // Key presence is compared before values, so a missing key and a key mapped to null are told
    // apart.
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
    // Example: a title hashing to 5 and filters hashing to 7 give 31 * (31 * 1 + 5) + 7 = 1123. A
    // null value contributes 0.
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getFilters() != null ? getFilters().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "FilteredSkillsFragmentArgs{"
        + "title=" + getTitle()
        + ", filters=" + getFilters()
        + "}";
  }

  /**
   * Mutable copy of the arguments for deriving a changed instance. Setters return the builder so
   * calls chain, and build() snapshots the map.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull FilteredSkillsFragmentArgs original) {
      // Shallow copy: the new builder has its own map but shares the original's title and filters
      // objects.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String title, @NonNull CourseFilterOptions filters) {
      // Title is stored before filters is checked, but a null filters still throws before the
      // builder is returned, so the partial map is never seen.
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
    public FilteredSkillsFragmentArgs build() {
      // The private constructor copies the map, so a setter called after build() leaves the built
      // instance unchanged.
      FilteredSkillsFragmentArgs result = new FilteredSkillsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setTitle(@NonNull String title) {
      // Rejecting null here keeps the rule that a built instance always has a non-null title.
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setFilters(@NonNull CourseFilterOptions filters) {
      if (filters == null) {
        throw new IllegalArgumentException("Argument \"filters\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("filters", filters);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTitle() {
      // Returns the builder's current value, including any change made by a setter since
      // construction.
      return (String) arguments.get("title");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public CourseFilterOptions getFilters() {
      return (CourseFilterOptions) arguments.get("filters");
    }
  }
}
