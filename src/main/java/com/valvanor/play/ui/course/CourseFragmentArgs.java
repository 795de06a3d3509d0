/*
 * Carries the one required navigation argument, courseSlug, for the course screen, stored in a raw
 * HashMap under the key "courseSlug". Instances come from fromBundle or fromSavedStateHandle,
 * which throw when the key is absent, or from Builder. toBundle and toSavedStateHandle write the
 * same key back out, so each pair round-trips. Equality and hashing depend only on that one entry.
 */
package com.valvanor.play.ui.course;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class CourseFragmentArgs implements NavArgs {
  /**
   * Every reader and writer in this class uses the literal "courseSlug" as the key, so renaming it
   * in one place breaks the round trip.
   */
  private final HashMap arguments = new HashMap();

  private CourseFragmentArgs() {
  }

  private CourseFragmentArgs(HashMap argumentsMap) {
    // Entries are copied rather than the builder's map being kept, so later Builder setters do not
    // change an instance already built.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static CourseFragmentArgs fromBundle(@NonNull Bundle bundle) {
    CourseFragmentArgs __result = new CourseFragmentArgs();
    // The loader is set before any read so that values unpacked from the bundle resolve against
    // this class's loader.
    bundle.setClassLoader(CourseFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("courseSlug")) {
      String courseSlug;
      // Only the key's presence is checked, so a key mapped to null yields a null slug here rather
      // than an exception.
      courseSlug = bundle.getString("courseSlug");
      __result.arguments.put("courseSlug", courseSlug);
    } else {
      throw new IllegalArgumentException("Required argument \"courseSlug\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static CourseFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    CourseFragmentArgs __result = new CourseFragmentArgs();
    // Same contract as fromBundle: the key must be present, and get() returns whatever is stored
    // there, null included.
    if (savedStateHandle.contains("courseSlug")) {
      String courseSlug;
      courseSlug = savedStateHandle.get("courseSlug");
      __result.arguments.put("courseSlug", courseSlug);
    } else {
      throw new IllegalArgumentException("Required argument \"courseSlug\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public String getCourseSlug() {
    return (String) arguments.get("courseSlug");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("courseSlug")) {
      String courseSlug = (String) arguments.get("courseSlug");
      __result.putString("courseSlug", courseSlug);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("courseSlug")) {
      String courseSlug = (String) arguments.get("courseSlug");
      __result.set("courseSlug", courseSlug);
    }
    return __result;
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
    CourseFragmentArgs that = (CourseFragmentArgs) object;
    // Presence is compared before value, so an instance lacking the key never equals one that
    // holds it, even when both slugs read as null.
    if (arguments.containsKey("courseSlug") != that.arguments.containsKey("courseSlug")) {
      return false;
    }
    if (getCourseSlug() != null ? !getCourseSlug().equals(that.getCourseSlug()) : that.getCourseSlug() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // The hash is seeded at 1, so a null slug hashes to 31, and a slug of "a" (hash 97) gives 31 +
    // 97 = 128.
    result = 31 * result + (getCourseSlug() != null ? getCourseSlug().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CourseFragmentArgs{"
        + "courseSlug=" + getCourseSlug()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull CourseFragmentArgs original) {
      // Starts from a copy of an existing instance's entries, so setters on this builder leave the
      // original untouched.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String courseSlug) {
      this.arguments.put("courseSlug", courseSlug);
    }

    @NonNull
    public CourseFragmentArgs build() {
      CourseFragmentArgs result = new CourseFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setCourseSlug(@NonNull String courseSlug) {
      this.arguments.put("courseSlug", courseSlug);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCourseSlug() {
      return (String) arguments.get("courseSlug");
    }
  }
}
