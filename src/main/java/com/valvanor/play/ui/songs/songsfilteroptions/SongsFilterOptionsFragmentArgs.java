/*
 * Holds the two arguments of the songs filter options screen: a boolean isSearchFilterOptions and
 * a non-null CourseFilterOptions filters. An instance comes from a Bundle, from a
 * SavedStateHandle, or from the Builder. Each of these paths throws IllegalArgumentException when
 * a key is missing or filters is null, so every instance holds both keys. toBundle and
 * toSavedStateHandle write the values back under the same string keys. equals, hashCode and
 * toString all read through the getters.
 */
package com.valvanor.play.ui.songs.songsfilteroptions;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.valvanor.play.domain.model.CourseFilterOptions;

import java.io.Serializable;
import java.util.HashMap;

public class SongsFilterOptionsFragmentArgs implements NavArgs {
  /**
   * Maps each argument name to its boxed value. The keys "isSearchFilterOptions" and "filters" are
   * the same strings used in the Bundle and the SavedStateHandle, and every creation path fills
   * both keys before it returns the instance.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by the two static from methods, which fill the map before returning the instance.
   */
  private SongsFilterOptionsFragmentArgs() {
  }

  /**
   * Copies the builder's map, so Builder setters called after build() do not change an args object
   * that was already built. The values themselves are shared references, not copies.
   */
  private SongsFilterOptionsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  /**
   * Reads both required arguments and fails fast on a missing key or a null filters. A wrong
   * Bundle is caught at this point rather than later when a getter is called.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static SongsFilterOptionsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SongsFilterOptionsFragmentArgs __result = new SongsFilterOptionsFragmentArgs();
    // Setting the app's class loader lets bundle.get unparcel CourseFilterOptions. Without it,
    // reading a custom Parcelable or Serializable class can fail with ClassNotFoundException.
    bundle.setClassLoader(SongsFilterOptionsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("isSearchFilterOptions")) {
      boolean isSearchFilterOptions;
      isSearchFilterOptions = bundle.getBoolean("isSearchFilterOptions");
      __result.arguments.put("isSearchFilterOptions", isSearchFilterOptions);
    } else {
      throw new IllegalArgumentException("Required argument \"isSearchFilterOptions\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("filters")) {
      CourseFilterOptions filters;
      // This check looks at the class, not the value, so its result is fixed for a given
      // CourseFilterOptions type. When it fails, no value is read.
      if (Parcelable.class.isAssignableFrom(CourseFilterOptions.class) || Serializable.class.isAssignableFrom(CourseFilterOptions.class)) {
        filters = (CourseFilterOptions) bundle.get("filters");
      } else {
        throw new UnsupportedOperationException(CourseFilterOptions.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A key that is present but holds null is rejected in the same way as a missing key.
      if (filters == null) {
        throw new IllegalArgumentException("Argument \"filters\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("filters", filters);
    } else {
      throw new IllegalArgumentException("Required argument \"filters\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Follows the same contract as fromBundle, but reads typed values straight from the handle with
   * no class check. A null stored under isSearchFilterOptions fails on unboxing with
   * NullPointerException rather than IllegalArgumentException.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static SongsFilterOptionsFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    SongsFilterOptionsFragmentArgs __result = new SongsFilterOptionsFragmentArgs();
    if (savedStateHandle.contains("isSearchFilterOptions")) {
      boolean isSearchFilterOptions;
      isSearchFilterOptions = savedStateHandle.get("isSearchFilterOptions");
      __result.arguments.put("isSearchFilterOptions", isSearchFilterOptions);
    } else {
      throw new IllegalArgumentException("Required argument \"isSearchFilterOptions\" is missing and does not have an android:defaultValue");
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

  /**
   * The unboxing succeeds because every instance holds this key with a non-null Boolean.
   */
  public boolean getIsSearchFilterOptions() {
    return (boolean) arguments.get("isSearchFilterOptions");
  }

  @NonNull
  public CourseFilterOptions getFilters() {
    return (CourseFilterOptions) arguments.get("filters");
  }

  /**
   * Writes each key that is present. filters is stored as a Parcelable when CourseFilterOptions is
   * Parcelable, otherwise as a Serializable. fromBundle reads either form back through bundle.get.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("isSearchFilterOptions")) {
      boolean isSearchFilterOptions = (boolean) arguments.get("isSearchFilterOptions");
      __result.putBoolean("isSearchFilterOptions", isSearchFilterOptions);
    }
    if (arguments.containsKey("filters")) {
      CourseFilterOptions filters = (CourseFilterOptions) arguments.get("filters");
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

  /**
   * Mirrors toBundle into a new SavedStateHandle under the same keys. Because of this,
   * fromSavedStateHandle(toSavedStateHandle()) yields an equal object.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("isSearchFilterOptions")) {
      boolean isSearchFilterOptions = (boolean) arguments.get("isSearchFilterOptions");
      __result.set("isSearchFilterOptions", isSearchFilterOptions);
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

  /**
   * Compares whether each key is present before comparing its value. The boolean is compared by
   * value and filters by CourseFilterOptions.equals.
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
    SongsFilterOptionsFragmentArgs that = (SongsFilterOptionsFragmentArgs) object;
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
    return true;
  }

  /**
   * Uses a 31-based combination. Example: with true and a filters hash h, the result is
   * 31*(31*1+1)+h = 992+h. With false it is 961+h.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getIsSearchFilterOptions() ? 1 : 0);
    result = 31 * result + (getFilters() != null ? getFilters().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SongsFilterOptionsFragmentArgs{"
        + "isSearchFilterOptions=" + getIsSearchFilterOptions()
        + ", filters=" + getFilters()
        + "}";
  }

  /**
   * A mutable staging map that is copied into a new args object on each build(), so one builder
   * can produce several independent instances.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Starts from a copy of the original's map, so edits made through this builder never reach the
     * original.
     */
    @SuppressWarnings("unchecked")
    public Builder(@NonNull SongsFilterOptionsFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Stores the boolean first, then rejects a null filters. A throwing constructor returns no
     * builder, so no builder exists without both keys.
     */
    public Builder(boolean isSearchFilterOptions, @NonNull CourseFilterOptions filters) {
      this.arguments.put("isSearchFilterOptions", isSearchFilterOptions);
      if (filters == null) {
        throw new IllegalArgumentException("Argument \"filters\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("filters", filters);
    }

    @NonNull
    public SongsFilterOptionsFragmentArgs build() {
      SongsFilterOptionsFragmentArgs result = new SongsFilterOptionsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setIsSearchFilterOptions(boolean isSearchFilterOptions) {
      this.arguments.put("isSearchFilterOptions", isSearchFilterOptions);
      return this;
    }

    /**
     * Rejecting null here keeps the non-null rule that getFilters and the instances built from
     * this builder depend on.
     */
    @NonNull
    public Builder setFilters(@NonNull CourseFilterOptions filters) {
      if (filters == null) {
        throw new IllegalArgumentException("Argument \"filters\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("filters", filters);
      return this;
    }

    /**
     * Reads the value staged so far. Both keys are always present, so this unboxing does not fail.
     */
    @SuppressWarnings("unchecked")
    public boolean getIsSearchFilterOptions() {
      return (boolean) arguments.get("isSearchFilterOptions");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public CourseFilterOptions getFilters() {
      return (CourseFilterOptions) arguments.get("filters");
    }
  }
}
