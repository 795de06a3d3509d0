/*
 * Carries the three string arguments a lesson screen needs (slug, lessonId and courseSlug) in one
 * untyped map. The map is filled from a Bundle, a SavedStateHandle or the Builder, and written
 * back out to either form. Both readers require every key and throw IllegalArgumentException on
 * the first one missing, so every instance holds all three keys. Getters cast map values back to
 * String, and equals, hashCode and toString all read through those getters.
 */
package com.valvanor.play.ui.activities.lesson;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class LessonFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to value; only Strings are put in here, and the getters cast them
   * back on read.
   */
  private final HashMap arguments = new HashMap();

  private LessonFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private LessonFragmentArgs(HashMap argumentsMap) {
    // Copies the entries so that later Builder setter calls do not change this built instance.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static LessonFragmentArgs fromBundle(@NonNull Bundle bundle) {
    LessonFragmentArgs __result = new LessonFragmentArgs();
    // Points the bundle at the class loader that loaded this class before any value is read from
    // it.
    bundle.setClassLoader(LessonFragmentArgs.class.getClassLoader());
    // Keys are checked in the order slug, lessonId, courseSlug, so a bundle missing several keys
    // reports only the first. Only the key's presence is tested: a key present with a null value
    // passes and is stored as null.
    if (bundle.containsKey("slug")) {
      String slug;
      slug = bundle.getString("slug");
      __result.arguments.put("slug", slug);
    } else {
      throw new IllegalArgumentException("Required argument \"slug\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("lessonId")) {
      String lessonId;
      lessonId = bundle.getString("lessonId");
      __result.arguments.put("lessonId", lessonId);
    } else {
      throw new IllegalArgumentException("Required argument \"lessonId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("courseSlug")) {
      String courseSlug;
      courseSlug = bundle.getString("courseSlug");
      __result.arguments.put("courseSlug", courseSlug);
    } else {
      throw new IllegalArgumentException("Required argument \"courseSlug\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static LessonFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    // Same checks and key order as fromBundle, but reads from a SavedStateHandle, so a missing key
    // fails the same way.
    LessonFragmentArgs __result = new LessonFragmentArgs();
    if (savedStateHandle.contains("slug")) {
      String slug;
      slug = savedStateHandle.get("slug");
      __result.arguments.put("slug", slug);
    } else {
      throw new IllegalArgumentException("Required argument \"slug\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("lessonId")) {
      String lessonId;
      lessonId = savedStateHandle.get("lessonId");
      __result.arguments.put("lessonId", lessonId);
    } else {
      throw new IllegalArgumentException("Required argument \"lessonId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("courseSlug")) {
      String courseSlug;
      courseSlug = savedStateHandle.get("courseSlug");
      __result.arguments.put("courseSlug", courseSlug);
    } else {
      throw new IllegalArgumentException("Required argument \"courseSlug\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getSlug() {
    return (String) arguments.get("slug");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getLessonId() {
    return (String) arguments.get("lessonId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getCourseSlug() {
    return (String) arguments.get("courseSlug");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Writes only the keys present in the map; instances from the readers or the Builder hold all
    // three, so all three are written.
    if (arguments.containsKey("slug")) {
      String slug = (String) arguments.get("slug");
      __result.putString("slug", slug);
    }
    if (arguments.containsKey("lessonId")) {
      String lessonId = (String) arguments.get("lessonId");
      __result.putString("lessonId", lessonId);
    }
    if (arguments.containsKey("courseSlug")) {
      String courseSlug = (String) arguments.get("courseSlug");
      __result.putString("courseSlug", courseSlug);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle into a new SavedStateHandle, the form that fromSavedStateHandle reads back.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("slug")) {
      String slug = (String) arguments.get("slug");
      __result.set("slug", slug);
    }
    if (arguments.containsKey("lessonId")) {
      String lessonId = (String) arguments.get("lessonId");
      __result.set("lessonId", lessonId);
    }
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
    LessonFragmentArgs that = (LessonFragmentArgs) object;
    // Each argument is compared first by whether its key is present, then by value, with two nulls
    // counting as equal.
    if (arguments.containsKey("slug") != that.arguments.containsKey("slug")) {
      return false;
    }
    if (getSlug() != null ? !getSlug().equals(that.getSlug()) : that.getSlug() != null) {
      return false;
    }
    if (arguments.containsKey("lessonId") != that.arguments.containsKey("lessonId")) {
      return false;
    }
    if (getLessonId() != null ? !getLessonId().equals(that.getLessonId()) : that.getLessonId() != null) {
      return false;
    }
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
    // Folds the three values with multiplier 31, counting null as 0; with all three null it runs
    // 31*1=31, 31*31=961, 961*31=29791. Equal instances hash alike because equals and hashCode
    // read the same getters.
    result = 31 * result + (getSlug() != null ? getSlug().hashCode() : 0);
    result = 31 * result + (getLessonId() != null ? getLessonId().hashCode() : 0);
    result = 31 * result + (getCourseSlug() != null ? getCourseSlug().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "LessonFragmentArgs{"
        + "slug=" + getSlug()
        + ", lessonId=" + getLessonId()
        + ", courseSlug=" + getCourseSlug()
        + "}";
  }

  /**
   * Mutable map-backed builder; build() copies its map into a new args object, so one builder can
   * produce several independent instances.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(LessonFragmentArgs original) {
      // Copies the original's entries, letting a caller change one argument and keep the other
      // two.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String slug, @NonNull String lessonId, @NonNull String courseSlug) {
      // All three keys are set at once, so every build() result has them.
      this.arguments.put("slug", slug);
      this.arguments.put("lessonId", lessonId);
      this.arguments.put("courseSlug", courseSlug);
    }

    @NonNull
    public LessonFragmentArgs build() {
      // The copying constructor keeps this builder's later setter calls from reaching the returned
      // instance.
      LessonFragmentArgs result = new LessonFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setSlug(@NonNull String slug) {
      // Setters return this so calls can chain; a later call overwrites the earlier value under
      // the same key.
      this.arguments.put("slug", slug);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setLessonId(@NonNull String lessonId) {
      this.arguments.put("lessonId", lessonId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setCourseSlug(@NonNull String courseSlug) {
      this.arguments.put("courseSlug", courseSlug);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSlug() {
      // Reads the builder's current value, which can differ from an instance already built once a
      // setter has run.
      return (String) arguments.get("slug");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getLessonId() {
      return (String) arguments.get("lessonId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCourseSlug() {
      return (String) arguments.get("courseSlug");
    }
  }
}
