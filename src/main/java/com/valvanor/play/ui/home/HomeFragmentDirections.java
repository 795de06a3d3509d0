/*
 * Builds the navigation actions that lead away from the home screen, each as a NavDirections
 * object that pairs an action id from R.id with a Bundle of arguments. A caller gets an action
 * from one of the static methods, may adjust it with the chained setters, and hands it to
 * navigation, which reads getActionId and getArguments. Each action class keeps its values in a
 * private HashMap keyed by the Bundle argument names. getArguments, the getters, equals, hashCode
 * and toString all read from that one map. Actions that carry no arguments of their own are
 * forwarded to NavGraphDirections.
 */
package com.valvanor.play.ui.home;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.valvanor.play.NavGraphDirections;
import com.valvanor.play.R;
import com.valvanor.play.ui.playmodal.PlayModalType;

import java.io.Serializable;
import java.util.HashMap;

public class HomeFragmentDirections {
  /**
   * Private so the class is reached only through its static methods and is never instantiated.
   */
  private HomeFragmentDirections() {
  }

  /**
   * The url and origin must be non-null, but the title may be null; a null url or origin throws
   * IllegalArgumentException from the constructor.
   */
  @NonNull
  public static NavigateToVideoPlayer navigateToVideoPlayer(@NonNull String argUrl,
      @Nullable String argTitle, @NonNull String argOrigin) {
    return new NavigateToVideoPlayer(argUrl, argTitle, argOrigin);
  }

  /**
   * A null modal type is rejected with IllegalArgumentException before any action exists.
   */
  @NonNull
  public static NavigateToPlayModal navigateToPlayModal(
      @NonNull PlayModalType argModalType) {
    return new NavigateToPlayModal(argModalType);
  }

  /**
   * Starts with no arguments stored; the setters fill them in one by one, and getArguments writes
   * an empty string for any left unset.
   */
  @NonNull
  public static NavigateToCollectionDetail navigateToCollectionDetail() {
    return new NavigateToCollectionDetail();
  }

  /**
   * This and the following goTo methods return whatever NavGraphDirections builds for the same
   * name, adding no arguments of their own.
   */
  @NonNull
  public static NavDirections goToDevConsole() {
    return NavGraphDirections.goToDevConsole();
  }

  @NonNull
  public static NavDirections goToSplash() {
    return NavGraphDirections.goToSplash();
  }

  @NonNull
  public static NavDirections goToOnboarding() {
    return NavGraphDirections.goToOnboarding();
  }

  @NonNull
  public static NavDirections goToPlans() {
    return NavGraphDirections.goToPlans();
  }

  @NonNull
  public static NavDirections goToHome() {
    return NavGraphDirections.goToHome();
  }

  @NonNull
  public static NavDirections goToUpdateScreen() {
    return NavGraphDirections.goToUpdateScreen();
  }

  /**
   * The constructor stores all three keys, so every key is present from creation on, and the
   * containsKey checks below always pass.
   */
  public static class NavigateToVideoPlayer implements NavDirections {
    /**
     * Raw map shared by the setters, getters and getArguments; its keys are the same strings
     * written into the Bundle.
     */
    @NonNull
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private NavigateToVideoPlayer(@NonNull String argUrl, @Nullable String argTitle,
        @NonNull String argOrigin) {
      // The url is stored before the origin is checked, but a null origin still aborts
      // construction, so no partly filled action is returned.
      if (argUrl == null) {
        throw new IllegalArgumentException("Argument \"arg_url\" is marked as non-null but was "
            + "passed a null value.");
      }
      this.arguments.put("arg_url", argUrl);
      // The title is stored even when null, so its key still exists and getArguments writes a null
      // String for it.
      this.arguments.put("arg_title", argTitle);
      if (argOrigin == null) {
        throw new IllegalArgumentException("Argument \"arg_origin\" is marked as non-null but was "
            + "passed a null value.");
      }
      this.arguments.put("arg_origin", argOrigin);
    }

    /**
     * Each setter returns this so that several can be chained on one action before navigating.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public NavigateToVideoPlayer setArgUrl(@NonNull String argUrl) {
      if (argUrl == null) {
        throw new IllegalArgumentException("Argument \"arg_url\" is marked as non-null but was "
            + "passed a null value.");
      }
      this.arguments.put("arg_url", argUrl);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public NavigateToVideoPlayer setArgTitle(@Nullable String argTitle) {
      this.arguments.put("arg_title", argTitle);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public NavigateToVideoPlayer setArgOrigin(@NonNull String argOrigin) {
      if (argOrigin == null) {
        throw new IllegalArgumentException("Argument \"arg_origin\" is marked as non-null but was "
            + "passed a null value.");
      }
      this.arguments.put("arg_origin", argOrigin);
      return this;
    }

    /**
     * Copies each stored value into a fresh Bundle under the same key, so later changes to the
     * returned Bundle do not alter this action.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("arg_url")) {
        String argUrl = (String) arguments.get("arg_url");
        __result.putString("arg_url", argUrl);
      }
      if (arguments.containsKey("arg_title")) {
        String argTitle = (String) arguments.get("arg_title");
        __result.putString("arg_title", argTitle);
      }
      if (arguments.containsKey("arg_origin")) {
        String argOrigin = (String) arguments.get("arg_origin");
        __result.putString("arg_origin", argOrigin);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getArgUrl() {
      return (String) arguments.get("arg_url");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getArgTitle() {
      return (String) arguments.get("arg_title");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getArgOrigin() {
      return (String) arguments.get("arg_origin");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      // Compares exact classes, so only another NavigateToVideoPlayer can be equal, never a
      // subclass.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      NavigateToVideoPlayer that = (NavigateToVideoPlayer) object;
      // Checks key presence first, then the value with null equal only to null, and last the
      // action id; hashCode uses the same values, so equal actions hash alike.
      if (arguments.containsKey("arg_url") != that.arguments.containsKey("arg_url")) {
        return false;
      }
      if (getArgUrl() != null ? !getArgUrl().equals(that.getArgUrl()) : that.getArgUrl() != null) {
        return false;
      }
      if (arguments.containsKey("arg_title") != that.arguments.containsKey("arg_title")) {
        return false;
      }
      if (getArgTitle() != null ? !getArgTitle().equals(that.getArgTitle()) : that.getArgTitle() != null) {
        return false;
      }
      if (arguments.containsKey("arg_origin") != that.arguments.containsKey("arg_origin")) {
        return false;
      }
      if (getArgOrigin() != null ? !getArgOrigin().equals(that.getArgOrigin()) : that.getArgOrigin() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Folds each value's hash with 31, starting at 1 and using 0 for null; with url hash 5, a
      // null title and origin hash 7 it reaches 31*(31*36+0)+7 = 34603, then 31*34603 plus the
      // action id.
      int result = 1;
      result = 31 * result + (getArgUrl() != null ? getArgUrl().hashCode() : 0);
      result = 31 * result + (getArgTitle() != null ? getArgTitle().hashCode() : 0);
      result = 31 * result + (getArgOrigin() != null ? getArgOrigin().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the action id and each argument, showing null for a title that was stored as null.
      return "NavigateToVideoPlayer(actionId=" + getActionId() + "){"
          + "argUrl=" + getArgUrl()
          + ", argTitle=" + getArgTitle()
          + ", argOrigin=" + getArgOrigin()
          + "}";
    }

    @Override
    public int getActionId() {
      // The same id feeds equals and hashCode, so two actions with equal arguments but different
      // ids differ.
      return R.id.navigate_to_video_player;
    }
  }

  /**
   * Carries one PlayModalType argument, which the constructor and setter both keep non-null.
   */
  public static class NavigateToPlayModal implements NavDirections {
    @NonNull
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private NavigateToPlayModal(@NonNull PlayModalType argModalType) {
      if (argModalType == null) {
        throw new IllegalArgumentException("Argument \"arg_modal_type\" is marked as non-null but "
            + "was passed a null value.");
      }
      this.arguments.put("arg_modal_type", argModalType);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public NavigateToPlayModal setArgModalType(@NonNull PlayModalType argModalType) {
      if (argModalType == null) {
        throw new IllegalArgumentException("Argument \"arg_modal_type\" is marked as non-null but "
            + "was passed a null value.");
      }
      this.arguments.put("arg_modal_type", argModalType);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("arg_modal_type")) {
        PlayModalType argModalType = (PlayModalType) arguments.get("arg_modal_type");
        // If PlayModalType implements Parcelable the value goes in through putParcelable;
        // otherwise, if it is Serializable, as any Java enum is, putSerializable is used. A type
        // that is neither throws UnsupportedOperationException every time getArguments runs.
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
    @NonNull
    public PlayModalType getArgModalType() {
      // Never null after construction, since both the constructor and the setter reject null.
      return (PlayModalType) arguments.get("arg_modal_type");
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
      NavigateToPlayModal that = (NavigateToPlayModal) object;
      if (arguments.containsKey("arg_modal_type") != that.arguments.containsKey("arg_modal_type")) {
        return false;
      }
      if (getArgModalType() != null ? !getArgModalType().equals(that.getArgModalType()) : that.getArgModalType() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // With one argument the result is 31*(31+h) plus the action id, that is 961 + 31*h +
      // actionId, where h is the modal type's hash.
      int result = 1;
      result = 31 * result + (getArgModalType() != null ? getArgModalType().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "NavigateToPlayModal(actionId=" + getActionId() + "){"
          + "argModalType=" + getArgModalType()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.navigate_to_play_modal;
    }
  }

  /**
   * The constructor stores nothing, so each of the three arguments is absent until its setter
   * runs, and each setter rejects null.
   */
  public static class NavigateToCollectionDetail implements NavDirections {
    @NonNull
    private final HashMap arguments = new HashMap();

    private NavigateToCollectionDetail() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public NavigateToCollectionDetail setCollectionId(@NonNull String collectionId) {
      if (collectionId == null) {
        throw new IllegalArgumentException("Argument \"collectionId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("collectionId", collectionId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public NavigateToCollectionDetail setArgInstrument(@NonNull String argInstrument) {
      if (argInstrument == null) {
        throw new IllegalArgumentException("Argument \"arg_instrument\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("arg_instrument", argInstrument);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public NavigateToCollectionDetail setArgCollectionSlug(@NonNull String argCollectionSlug) {
      if (argCollectionSlug == null) {
        throw new IllegalArgumentException("Argument \"arg_collection_slug\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("arg_collection_slug", argCollectionSlug);
      return this;
    }

    /**
     * Writes all three keys every time, putting an empty string for any argument that was never
     * set, so the Bundle always holds the full set of keys.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("collectionId")) {
        String collectionId = (String) arguments.get("collectionId");
        __result.putString("collectionId", collectionId);
      } else {
        __result.putString("collectionId", "");
      }
      if (arguments.containsKey("arg_instrument")) {
        String argInstrument = (String) arguments.get("arg_instrument");
        __result.putString("arg_instrument", argInstrument);
      } else {
        __result.putString("arg_instrument", "");
      }
      if (arguments.containsKey("arg_collection_slug")) {
        String argCollectionSlug = (String) arguments.get("arg_collection_slug");
        __result.putString("arg_collection_slug", argCollectionSlug);
      } else {
        __result.putString("arg_collection_slug", "");
      }
      return __result;
    }

    /**
     * Unlike getArguments, each getter returns null for an argument never set, not an empty
     * string.
     */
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

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      NavigateToCollectionDetail that = (NavigateToCollectionDetail) object;
      // Two actions that both leave an argument unset still match on it, because both lack the key
      // and both getters return null.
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // An unset argument adds 0 here, which matches equals treating two unset values as equal.
      int result = 1;
      result = 31 * result + (getCollectionId() != null ? getCollectionId().hashCode() : 0);
      result = 31 * result + (getArgInstrument() != null ? getArgInstrument().hashCode() : 0);
      result = 31 * result + (getArgCollectionSlug() != null ? getArgCollectionSlug().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "NavigateToCollectionDetail(actionId=" + getActionId() + "){"
          + "collectionId=" + getCollectionId()
          + ", argInstrument=" + getArgInstrument()
          + ", argCollectionSlug=" + getArgCollectionSlug()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.navigate_to_collectionDetail;
    }
  }
}
