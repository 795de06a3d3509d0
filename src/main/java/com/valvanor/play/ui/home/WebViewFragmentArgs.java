/*
 * Carries three navigation arguments (a link, a heading and a from-shoprail flag) in one
 * string-keyed map, and converts them to and from a Bundle and a SavedStateHandle. Both
 * from-factories read each key if present and otherwise fill in null, null and true, so instances
 * they return always hold all three keys. toBundle and toSavedStateHandle write those same
 * defaults for any key the map lacks. The nested Builder fills its own map, which build copies,
 * and equals, hashCode and toString all read through the getters.
 */
package com.valvanor.play.ui.home;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class WebViewFragmentArgs implements NavArgs {
  /**
   * Keys are "arg_weblink", "arg_heading" and "arg_from_shoprail"; values are String (possibly
   * null) for the first two and Boolean for the flag.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Leaves the map empty; only the two factories use it, and they then put every key themselves.
   */
  private WebViewFragmentArgs() {
  }

  /**
   * Copies the given map, so later setter calls on the Builder that supplied it do not reach this
   * instance.
   */
  private WebViewFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static WebViewFragmentArgs fromBundle(@NonNull Bundle bundle) {
    WebViewFragmentArgs __result = new WebViewFragmentArgs();
    // Sets this class's loader on the bundle before any read, since Bundle uses it when it
    // unparcels its contents.
    bundle.setClassLoader(WebViewFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("arg_weblink")) {
      String argWeblink;
      argWeblink = bundle.getString("arg_weblink");
      __result.arguments.put("arg_weblink", argWeblink);
    } else {
      // A missing link or heading becomes an explicit null entry, so containsKey is true
      // afterwards and equals sees no difference from a passed null.
      __result.arguments.put("arg_weblink", null);
    }
    if (bundle.containsKey("arg_heading")) {
      String argHeading;
      argHeading = bundle.getString("arg_heading");
      __result.arguments.put("arg_heading", argHeading);
    } else {
      __result.arguments.put("arg_heading", null);
    }
    if (bundle.containsKey("arg_from_shoprail")) {
      boolean argFromShoprail;
      argFromShoprail = bundle.getBoolean("arg_from_shoprail");
      __result.arguments.put("arg_from_shoprail", argFromShoprail);
    } else {
      // A missing flag defaults to true, the same default the two to-methods write.
      __result.arguments.put("arg_from_shoprail", true);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static WebViewFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    WebViewFragmentArgs __result = new WebViewFragmentArgs();
    if (savedStateHandle.contains("arg_weblink")) {
      String argWeblink;
      argWeblink = (String) savedStateHandle.get("arg_weblink");
      __result.arguments.put("arg_weblink", argWeblink);
    } else {
      __result.arguments.put("arg_weblink", null);
    }
    if (savedStateHandle.contains("arg_heading")) {
      String argHeading;
      argHeading = (String) savedStateHandle.get("arg_heading");
      __result.arguments.put("arg_heading", argHeading);
    } else {
      __result.arguments.put("arg_heading", null);
    }
    if (savedStateHandle.contains("arg_from_shoprail")) {
      boolean argFromShoprail;
      argFromShoprail = (boolean) savedStateHandle.get("arg_from_shoprail");
      __result.arguments.put("arg_from_shoprail", argFromShoprail);
    } else {
      __result.arguments.put("arg_from_shoprail", true);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getArgWeblink() {
    return (String) arguments.get("arg_weblink");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getArgHeading() {
    return (String) arguments.get("arg_heading");
  }

  @SuppressWarnings("unchecked")
  public boolean getArgFromShoprail() {
    // Unboxes the stored Boolean, so the key must be present with a non-null value; the factories
    // always put one, but an instance from a fresh Builder has it only after setArgFromShoprail.
    return (boolean) arguments.get("arg_from_shoprail");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    // Writes all three keys even when the map lacks them, so fromBundle reading the result finds
    // every key and never falls back to its own defaults.
    Bundle __result = new Bundle();
    if (arguments.containsKey("arg_weblink")) {
      String argWeblink = (String) arguments.get("arg_weblink");
      __result.putString("arg_weblink", argWeblink);
    } else {
      __result.putString("arg_weblink", null);
    }
    if (arguments.containsKey("arg_heading")) {
      String argHeading = (String) arguments.get("arg_heading");
      __result.putString("arg_heading", argHeading);
    } else {
      __result.putString("arg_heading", null);
    }
    if (arguments.containsKey("arg_from_shoprail")) {
      boolean argFromShoprail = (boolean) arguments.get("arg_from_shoprail");
      __result.putBoolean("arg_from_shoprail", argFromShoprail);
    } else {
      __result.putBoolean("arg_from_shoprail", true);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle with the same defaults, for reading back through fromSavedStateHandle.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("arg_weblink")) {
      String argWeblink = (String) arguments.get("arg_weblink");
      __result.set("arg_weblink", argWeblink);
    } else {
      __result.set("arg_weblink", null);
    }
    if (arguments.containsKey("arg_heading")) {
      String argHeading = (String) arguments.get("arg_heading");
      __result.set("arg_heading", argHeading);
    } else {
      __result.set("arg_heading", null);
    }
    if (arguments.containsKey("arg_from_shoprail")) {
      boolean argFromShoprail = (boolean) arguments.get("arg_from_shoprail");
      __result.set("arg_from_shoprail", argFromShoprail);
    } else {
      __result.set("arg_from_shoprail", true);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    WebViewFragmentArgs that = (WebViewFragmentArgs) object;
    // Key presence is compared as well as value, so an absent key and a key mapped to null are
    // unequal even though both getters return null.
    if (arguments.containsKey("arg_weblink") != that.arguments.containsKey("arg_weblink")) {
      return false;
    }
    if (getArgWeblink() != null ? !getArgWeblink().equals(that.getArgWeblink()) : that.getArgWeblink() != null) {
      return false;
    }
    if (arguments.containsKey("arg_heading") != that.arguments.containsKey("arg_heading")) {
      return false;
    }
    if (getArgHeading() != null ? !getArgHeading().equals(that.getArgHeading()) : that.getArgHeading() != null) {
      return false;
    }
    if (arguments.containsKey("arg_from_shoprail") != that.arguments.containsKey("arg_from_shoprail")) {
      return false;
    }
    if (getArgFromShoprail() != that.getArgFromShoprail()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getArgWeblink() != null ? getArgWeblink().hashCode() : 0);
    result = 31 * result + (getArgHeading() != null ? getArgHeading().hashCode() : 0);
    // Hashes only values; for null link, null heading and false flag the result is
    // 31*(31*(31*1+0)+0)+0 = 29791, and 29792 when the flag is true.
    result = 31 * result + (getArgFromShoprail() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "WebViewFragmentArgs{"
        + "argWeblink=" + getArgWeblink()
        + ", argHeading=" + getArgHeading()
        + ", argFromShoprail=" + getArgFromShoprail()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Starts from a copy of an existing instance's map, so setters change only the copy and the
     * flag getter works at once.
     */
    public Builder(WebViewFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Starts empty; keys never set here stay absent in the built instance instead of taking the
     * factory defaults.
     */
    public Builder() {
    }

    @NonNull
    public WebViewFragmentArgs build() {
      // The constructor copies this map, so setter calls after build do not alter instances
      // already built.
      WebViewFragmentArgs result = new WebViewFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setArgWeblink(@Nullable String argWeblink) {
      this.arguments.put("arg_weblink", argWeblink);
      return this;
    }

    @NonNull
    public Builder setArgHeading(@Nullable String argHeading) {
      this.arguments.put("arg_heading", argHeading);
      return this;
    }

    @NonNull
    public Builder setArgFromShoprail(boolean argFromShoprail) {
      this.arguments.put("arg_from_shoprail", argFromShoprail);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getArgWeblink() {
      return (String) arguments.get("arg_weblink");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getArgHeading() {
      return (String) arguments.get("arg_heading");
    }

    @SuppressWarnings("unchecked")
    public boolean getArgFromShoprail() {
      // Same unboxing rule as the outer getter: call setArgFromShoprail first, or start from an
      // existing instance.
      return (boolean) arguments.get("arg_from_shoprail");
    }
  }
}
