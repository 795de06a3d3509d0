/*
 * Holds the navigation arguments for the play modal screen: one required PlayModalType stored
 * under the key "arg_modal_type" in an untyped HashMap. fromBundle and fromSavedStateHandle read
 * that key and throw IllegalArgumentException if it is missing or null. toBundle and
 * toSavedStateHandle write it back as Parcelable or Serializable, depending on which interface
 * PlayModalType implements. Builder fills its own map and passes it to build, whose constructor
 * copies it. equals, hashCode and toString all read the value through getArgModalType.
 */
package com.valvanor.play.ui.playmodal;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class PlayModalFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name; the only key any method here writes is "arg_modal_type".
   */
  private final HashMap arguments = new HashMap();

  private PlayModalFragmentArgs() {
  }

  /**
   * putAll copies the entries, so later Builder changes never reach an instance that has already
   * been built.
   */
  private PlayModalFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static PlayModalFragmentArgs fromBundle(Bundle bundle) {
    PlayModalFragmentArgs __result = new PlayModalFragmentArgs();
    // The class loader is set before any get, so that a stored custom type can be unmarshalled
    // with this class's loader.
    bundle.setClassLoader(PlayModalFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("arg_modal_type")) {
      // This check depends only on PlayModalType, not on the bundle's contents, so if the type
      // implements neither interface, every call with the key present throws.
      if (Parcelable.class.isAssignableFrom(PlayModalType.class) || Serializable.class.isAssignableFrom(PlayModalType.class)) {
        PlayModalType argModalType = (PlayModalType) bundle.get("arg_modal_type");
        if (argModalType == null) {
          throw new IllegalArgumentException("Argument \"arg_modal_type\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("arg_modal_type", argModalType);
      } else {
        throw new UnsupportedOperationException(PlayModalType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"arg_modal_type\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static PlayModalFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
    PlayModalFragmentArgs __result = new PlayModalFragmentArgs();
    // Unlike fromBundle, no class loader is set and no interface check is made; the stored value
    // is only cast, so a value of another type fails with ClassCastException.
    if (savedStateHandle.contains("arg_modal_type")) {
      PlayModalType argModalType;
      argModalType = (PlayModalType) savedStateHandle.get("arg_modal_type");
      if (argModalType == null) {
        throw new IllegalArgumentException("Argument \"arg_modal_type\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("arg_modal_type", argModalType);
    } else {
      throw new IllegalArgumentException("Required argument \"arg_modal_type\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * The cast does no conversion, and the result is null only if the key is absent.
   */
  public PlayModalType getArgModalType() {
    return (PlayModalType) arguments.get("arg_modal_type");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("arg_modal_type")) {
      PlayModalType argModalType = (PlayModalType) arguments.get("arg_modal_type");
      // Parcelable is checked first, so a type implementing both interfaces is stored with
      // putParcelable; a null value also takes this path, because Class.cast accepts null.
      if (Parcelable.class.isAssignableFrom(PlayModalType.class) || argModalType == null) {
        __result.putParcelable("arg_modal_type", Parcelable.class.cast(argModalType));
      } else if (Serializable.class.isAssignableFrom(PlayModalType.class)) {
        __result.putSerializable("arg_modal_type", Serializable.class.cast(argModalType));
      } else {
        throw new UnsupportedOperationException(PlayModalType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("arg_modal_type")) {
      PlayModalType argModalType = (PlayModalType) arguments.get("arg_modal_type");
      if (Parcelable.class.isAssignableFrom(PlayModalType.class) || argModalType == null) {
        __result.set("arg_modal_type", Parcelable.class.cast(argModalType));
      } else if (Serializable.class.isAssignableFrom(PlayModalType.class)) {
        __result.set("arg_modal_type", Serializable.class.cast(argModalType));
      } else {
        throw new UnsupportedOperationException(PlayModalType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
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
    PlayModalFragmentArgs that = (PlayModalFragmentArgs) object;
    // Key presence is compared before the value, so two instances with different key sets are
    // unequal even when getArgModalType returns null for both.
    if (arguments.containsKey("arg_modal_type") != that.arguments.containsKey("arg_modal_type")) {
      return false;
    }
    if (getArgModalType() != null ? !getArgModalType().equals(that.getArgModalType()) : that.getArgModalType() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Matches equals: a null value contributes 0, giving 31*1+0 = 31, so equal instances always
    // hash alike.
    result = 31 * result + (getArgModalType() != null ? getArgModalType().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PlayModalFragmentArgs{"
        + "argModalType=" + getArgModalType()
        + "}";
  }

  /**
   * Starts from a new PlayModalType or from a copy of an existing instance's map; the
   * PlayModalType constructor and the setter reject null with IllegalArgumentException.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(PlayModalFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(PlayModalType argModalType) {
      if (argModalType == null) {
        throw new IllegalArgumentException("Argument \"arg_modal_type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("arg_modal_type", argModalType);
    }

    public PlayModalFragmentArgs build() {
      // The map is copied on the way in, so one builder can produce several independent instances.
      PlayModalFragmentArgs result = new PlayModalFragmentArgs(arguments);
      return result;
    }

    public Builder setArgModalType(PlayModalType argModalType) {
      if (argModalType == null) {
        throw new IllegalArgumentException("Argument \"arg_modal_type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("arg_modal_type", argModalType);
      return this;
    }

    @SuppressWarnings("unchecked")
    public PlayModalType getArgModalType() {
      return (PlayModalType) arguments.get("arg_modal_type");
    }
  }
}
