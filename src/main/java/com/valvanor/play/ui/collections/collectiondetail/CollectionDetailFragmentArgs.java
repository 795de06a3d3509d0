/*
 * Holds three string navigation arguments for the collection detail screen ("collectionId",
 * "arg_instrument" and "arg_collection_slug") and converts them between a Bundle, a
 * SavedStateHandle and this object. The two from-methods read each key in turn. They throw
 * IllegalArgumentException when a key is present with a null value and store an empty string when
 * it is absent, so their results always hold all three keys. The two to-methods write every key
 * back with the same empty-string default. Builder stages values in its own map, build copies them
 * into a new instance, and equals and hashCode cover all three entries.
 */
package com.valvanor.play.ui.collections.collectiondetail;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class CollectionDetailFragmentArgs implements NavArgs {
  /**
   * Maps each wire key used in Bundle and SavedStateHandle (not the getter names) to its String
   * value. Changing a key string here without changing the sender makes the read fall back to the
   * default.
   */
  private final HashMap arguments = new HashMap();

  private CollectionDetailFragmentArgs() {
  }

  /**
   * Entries are copied, so the Builder can keep changing its own map after build without altering
   * this instance.
   */
  private CollectionDetailFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static CollectionDetailFragmentArgs fromBundle(@NonNull Bundle bundle) {
    CollectionDetailFragmentArgs __result = new CollectionDetailFragmentArgs();
    // Set before any read so the Bundle can unparcel its values with this app's class loader.
    bundle.setClassLoader(CollectionDetailFragmentArgs.class.getClassLoader());
    // Each of the three keys is handled independently: a missing key becomes "", and a key present
    // with null throws. For example, a Bundle holding only collectionId "abc" yields collectionId
    // "abc", argInstrument "" and argCollectionSlug "".
    if (bundle.containsKey("collectionId")) {
      String collectionId;
      collectionId = bundle.getString("collectionId");
      // The exception aborts the whole call, so the partly filled local result is never returned.
      if (collectionId == null) {
        throw new IllegalArgumentException("Argument \"collectionId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("collectionId", collectionId);
    } else {
      __result.arguments.put("collectionId","");
    }
    // Checked after collectionId, so a null collectionId throws first even if this key is also
    // null.
    if (bundle.containsKey("arg_instrument")) {
      String argInstrument;
      argInstrument = bundle.getString("arg_instrument");
      if (argInstrument == null) {
        throw new IllegalArgumentException("Argument \"arg_instrument\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("arg_instrument", argInstrument);
    } else {
      __result.arguments.put("arg_instrument","");
    }
    if (bundle.containsKey("arg_collection_slug")) {
      String argCollectionSlug;
      argCollectionSlug = bundle.getString("arg_collection_slug");
      if (argCollectionSlug == null) {
        throw new IllegalArgumentException("Argument \"arg_collection_slug\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("arg_collection_slug", argCollectionSlug);
    } else {
      __result.arguments.put("arg_collection_slug","");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static CollectionDetailFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    CollectionDetailFragmentArgs __result = new CollectionDetailFragmentArgs();
    // Applies the same per-key rules as fromBundle to a SavedStateHandle, in the same key order.
    if (savedStateHandle.contains("collectionId")) {
      String collectionId;
      collectionId = savedStateHandle.get("collectionId");
      if (collectionId == null) {
        throw new IllegalArgumentException("Argument \"collectionId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("collectionId", collectionId);
    } else {
      __result.arguments.put("collectionId","");
    }
    if (savedStateHandle.contains("arg_instrument")) {
      String argInstrument;
      argInstrument = savedStateHandle.get("arg_instrument");
      if (argInstrument == null) {
        throw new IllegalArgumentException("Argument \"arg_instrument\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("arg_instrument", argInstrument);
    } else {
      __result.arguments.put("arg_instrument","");
    }
    if (savedStateHandle.contains("arg_collection_slug")) {
      String argCollectionSlug;
      argCollectionSlug = savedStateHandle.get("arg_collection_slug");
      if (argCollectionSlug == null) {
        throw new IllegalArgumentException("Argument \"arg_collection_slug\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("arg_collection_slug", argCollectionSlug);
    } else {
      __result.arguments.put("arg_collection_slug","");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getCollectionId() {
    // Unchecked cast from the raw map. The value is never null for instances from fromBundle or
    // fromSavedStateHandle.
    return (String) arguments.get("collectionId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getArgInstrument() {
    return (String) arguments.get("arg_instrument");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getArgCollectionSlug() {
    return (String) arguments.get("arg_collection_slug");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Writing the default for a missing key keeps the Bundle complete, so fromBundle on the result
    // finds every key.
    if (arguments.containsKey("collectionId")) {
      String collectionId = (String) arguments.get("collectionId");
      __result.putString("collectionId", collectionId);
    } else {
      __result.putString("collectionId","");
    }
    if (arguments.containsKey("arg_instrument")) {
      String argInstrument = (String) arguments.get("arg_instrument");
      __result.putString("arg_instrument", argInstrument);
    } else {
      __result.putString("arg_instrument","");
    }
    if (arguments.containsKey("arg_collection_slug")) {
      String argCollectionSlug = (String) arguments.get("arg_collection_slug");
      __result.putString("arg_collection_slug", argCollectionSlug);
    } else {
      __result.putString("arg_collection_slug","");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    // Mirrors toBundle for a SavedStateHandle, including the empty-string defaults.
    if (arguments.containsKey("collectionId")) {
      String collectionId = (String) arguments.get("collectionId");
      __result.set("collectionId", collectionId);
    } else {
      __result.set("collectionId","");
    }
    if (arguments.containsKey("arg_instrument")) {
      String argInstrument = (String) arguments.get("arg_instrument");
      __result.set("arg_instrument", argInstrument);
    } else {
      __result.set("arg_instrument","");
    }
    if (arguments.containsKey("arg_collection_slug")) {
      String argCollectionSlug = (String) arguments.get("arg_collection_slug");
      __result.set("arg_collection_slug", argCollectionSlug);
    } else {
      __result.set("arg_collection_slug","");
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
    CollectionDetailFragmentArgs that = (CollectionDetailFragmentArgs) object;
    // Key presence is compared before the value for each argument. An instance missing a key
    // therefore never equals one that holds it, even when the value held is "".
    if (arguments.containsKey("collectionId") != that.arguments.containsKey("collectionId")) {
      return false;
    }
    if (getCollectionId() != null ? !getCollectionId().equals(that.getCollectionId()) : that.getCollectionId() != null) {
      return false;
    }
    if (arguments.containsKey("arg_instrument") != that.arguments.containsKey("arg_instrument")) {
      return false;
    }
    if (getArgInstrument() != null ? !getArgInstrument().equals(that.getArgInstrument()) : that.getArgInstrument() != null) {
      return false;
    }
    if (arguments.containsKey("arg_collection_slug") != that.arguments.containsKey("arg_collection_slug")) {
      return false;
    }
    if (getArgCollectionSlug() != null ? !getArgCollectionSlug().equals(that.getArgCollectionSlug()) : that.getArgCollectionSlug() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Folds in each value with the 31 multiplier in the fixed order collectionId, argInstrument,
    // argCollectionSlug, with null contributing 0. For a Builder-built instance holding only
    // collectionId "a" (hash 97): 31+97=128, then 128*31=3968, then 3968*31=123008.
    result = 31 * result + (getCollectionId() != null ? getCollectionId().hashCode() : 0);
    result = 31 * result + (getArgInstrument() != null ? getArgInstrument().hashCode() : 0);
    result = 31 * result + (getArgCollectionSlug() != null ? getArgCollectionSlug().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CollectionDetailFragmentArgs{"
        + "collectionId=" + getCollectionId()
        + ", argInstrument=" + getArgInstrument()
        + ", argCollectionSlug=" + getArgCollectionSlug()
        + "}";
  }

  /**
   * Mutable staging area. Setters reject null and return this for chaining, and keys never set
   * stay absent in the built instance rather than becoming "".
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull CollectionDetailFragmentArgs original) {
      // Starts from a copy of an existing instance's entries, so changing one value keeps the
      // other two.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public CollectionDetailFragmentArgs build() {
      // Each build copies the current map, so repeated builds from one Builder yield independent
      // instances.
      CollectionDetailFragmentArgs result = new CollectionDetailFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setCollectionId(@NonNull String collectionId) {
      // Null is rejected when set, with the same message the from-methods use.
      if (collectionId == null) {
        throw new IllegalArgumentException("Argument \"collectionId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("collectionId", collectionId);
      return this;
    }

    @NonNull
    public Builder setArgInstrument(@NonNull String argInstrument) {
      if (argInstrument == null) {
        throw new IllegalArgumentException("Argument \"arg_instrument\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("arg_instrument", argInstrument);
      return this;
    }

    @NonNull
    public Builder setArgCollectionSlug(@NonNull String argCollectionSlug) {
      if (argCollectionSlug == null) {
        throw new IllegalArgumentException("Argument \"arg_collection_slug\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("arg_collection_slug", argCollectionSlug);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCollectionId() {
      return (String) arguments.get("collectionId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getArgInstrument() {
      return (String) arguments.get("arg_instrument");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getArgCollectionSlug() {
      return (String) arguments.get("arg_collection_slug");
    }
  }
}
