/*
 * Carries the filter-options screen's one navigation argument, a CourseFilterOptions stored under
 * "filters" in a HashMap. It is read in through fromBundle or fromSavedStateHandle, or assembled
 * by Builder. toBundle and toSavedStateHandle write it back out under the same key, and
 * GoToSkillsFilterOptions.getArguments writes that key too. Each way of filling the map stores a
 * non-null value or throws IllegalArgumentException, so every instance holds the argument.
 */
package com.valvanor.play.ui.skills.skillsfilteroptions;

import android.os.Bundle;
import android.os.Parcelable;
import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;
import com.valvanor.play.domain.model.CourseFilterOptions;
import java.io.Serializable;
import java.util.HashMap;

public class SkillsFilterOptionsFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private SkillsFilterOptionsFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private SkillsFilterOptionsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SkillsFilterOptionsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SkillsFilterOptionsFragmentArgs __result = new SkillsFilterOptionsFragmentArgs();
    // Lets the bundle rebuild the app-defined CourseFilterOptions object when it unmarshals it.
    bundle.setClassLoader(SkillsFilterOptionsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("filters")) {
      CourseFilterOptions filters;
      // Depends only on the type, not the value, so it either passes on every call or throws on
      // every call.
      if (Parcelable.class.isAssignableFrom(CourseFilterOptions.class) || Serializable.class.isAssignableFrom(CourseFilterOptions.class)) {
        filters = (CourseFilterOptions) bundle.get("filters");
      } else {
        throw new UnsupportedOperationException(CourseFilterOptions.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A key holding null is rejected too, with a message distinct from the missing-key case.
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
  public static SkillsFilterOptionsFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    SkillsFilterOptionsFragmentArgs __result = new SkillsFilterOptionsFragmentArgs();
    if (savedStateHandle.contains("filters")) {
      CourseFilterOptions filters;
      // No class-loader step or type test here. The generic get is cast on assignment, so a value
      // of another type fails with ClassCastException.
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
  public CourseFilterOptions getFilters() {
    // Not null in practice, since every construction path stores a non-null value.
    return (CourseFilterOptions) arguments.get("filters");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("filters")) {
      CourseFilterOptions filters = (CourseFilterOptions) arguments.get("filters");
      // filters is never null here, so which put is used rests only on whether CourseFilterOptions
      // implements Parcelable.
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
    // Makes the same choice as toBundle, storing into a new SavedStateHandle under the key that
    // fromSavedStateHandle reads.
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
    // Exact class match: a subclass with equal filters is still not equal.
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    SkillsFilterOptionsFragmentArgs that = (SkillsFilterOptionsFragmentArgs) object;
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
    // Example: filters hashing to 7 give 31 * 1 + 7 = 38; null filters would give 31.
    result = 31 * result + (getFilters() != null ? getFilters().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SkillsFilterOptionsFragmentArgs{"
        + "filters=" + getFilters()
        + "}";
  }

  /**
   * Mutable copy for deriving a changed instance. setFilters chains, and build() snapshots the
   * map.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull SkillsFilterOptionsFragmentArgs original) {
      // Shallow copy: the builder gets its own map but shares the original's CourseFilterOptions
      // object.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull CourseFilterOptions filters) {
      if (filters == null) {
        throw new IllegalArgumentException("Argument \"filters\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("filters", filters);
    }

    @NonNull
    public SkillsFilterOptionsFragmentArgs build() {
      // The private constructor copies the map, so a setFilters call after build() does not alter
      // the built instance.
      SkillsFilterOptionsFragmentArgs result = new SkillsFilterOptionsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setFilters(@NonNull CourseFilterOptions filters) {
      // Keeps the non-null rule, so build() never yields an instance with a null argument.
      if (filters == null) {
        throw new IllegalArgumentException("Argument \"filters\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("filters", filters);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public CourseFilterOptions getFilters() {
      return (CourseFilterOptions) arguments.get("filters");
    }
  }
}
