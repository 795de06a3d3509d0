/*
 * Moves the video player screen's three string arguments (url, title, origin) between a Bundle or
 * SavedStateHandle and typed getters, holding them in one key-to-value map. fromBundle and
 * fromSavedStateHandle fill that map and throw IllegalArgumentException when any key is absent or
 * when url or origin is null, while title may be null. Builder takes the same values, or copies an
 * existing instance, and build() copies its map into a new instance. toBundle and
 * toSavedStateHandle write the map back under the same keys, so reading that result back gives an
 * equal instance.
 */
package com.valvanor.play.ui.videoplayer;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Navigation arguments of the video player destination. Instances are read from a {@link Bundle} or a
 * {@link SavedStateHandle}, or put together with the {@link Builder}.
 */
@SuppressWarnings("unused")
public class VideoPlayerFragmentArgs implements NavArgs {
    /**
     * Holds values under arg_url, arg_title and arg_origin; the getters, equals, hashCode and both
     * writers read from it, and nothing changes it once a factory method or build() has returned.
     */
    @SuppressWarnings("MismatchedQueryAndUpdateOfCollection")
    private final HashMap arguments = new HashMap();

    private VideoPlayerFragmentArgs() {
    }

    /**
     * Copies the entries, so later setter calls on the Builder that supplied the map do not reach
     * this instance.
     */
    @SuppressWarnings("MismatchedQueryAndUpdateOfCollection")
    private VideoPlayerFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @SuppressWarnings("unchecked")
    public static VideoPlayerFragmentArgs fromBundle(Bundle bundle) {
        VideoPlayerFragmentArgs __result = new VideoPlayerFragmentArgs();
        // Sets the loader the bundle uses to unparcel its contents before any value is read.
        bundle.setClassLoader(VideoPlayerFragmentArgs.class.getClassLoader());
        // Keys are checked in the order url, title, origin, so when several are missing the
        // message names the first; a bundle holding only arg_title fails on arg_url.
        if (bundle.containsKey("arg_url")) {
            String argUrl;
            argUrl = bundle.getString("arg_url");
            if (argUrl == null) {
                throw new IllegalArgumentException("Argument \"arg_url\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("arg_url", argUrl);
        } else {
            throw new IllegalArgumentException("Required argument \"arg_url\" is missing and does not have an android:defaultValue");
        }
        // Title must be present as a key, but a null value is accepted and stored as is.
        if (bundle.containsKey("arg_title")) {
            String argTitle;
            argTitle = bundle.getString("arg_title");
            __result.arguments.put("arg_title", argTitle);
        } else {
            throw new IllegalArgumentException("Required argument \"arg_title\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("arg_origin")) {
            String argOrigin;
            argOrigin = bundle.getString("arg_origin");
            if (argOrigin == null) {
                throw new IllegalArgumentException("Argument \"arg_origin\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("arg_origin", argOrigin);
        } else {
            throw new IllegalArgumentException("Required argument \"arg_origin\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    /**
     * Applies the same checks in the same order as fromBundle, reading from a SavedStateHandle,
     * and has no class loader step.
     */
    @SuppressWarnings("unchecked")
    public static VideoPlayerFragmentArgs fromSavedStateHandle(
            SavedStateHandle savedStateHandle) {
        VideoPlayerFragmentArgs __result = new VideoPlayerFragmentArgs();
        if (savedStateHandle.contains("arg_url")) {
            String argUrl;
            // A value of another type under this key raises ClassCastException at this assignment
            // rather than IllegalArgumentException.
            argUrl = savedStateHandle.get("arg_url");
            if (argUrl == null) {
                throw new IllegalArgumentException("Argument \"arg_url\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("arg_url", argUrl);
        } else {
            throw new IllegalArgumentException("Required argument \"arg_url\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("arg_title")) {
            String argTitle;
            argTitle = savedStateHandle.get("arg_title");
            __result.arguments.put("arg_title", argTitle);
        } else {
            throw new IllegalArgumentException("Required argument \"arg_title\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("arg_origin")) {
            String argOrigin;
            argOrigin = savedStateHandle.get("arg_origin");
            if (argOrigin == null) {
                throw new IllegalArgumentException("Argument \"arg_origin\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("arg_origin", argOrigin);
        } else {
            throw new IllegalArgumentException("Required argument \"arg_origin\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    /**
     * Only the title getter can return null, because every path that fills the map rejects a null
     * url or origin.
     */
    @SuppressWarnings("unchecked")
    public String getArgUrl() {
        return (String) arguments.get("arg_url");
    }

    @SuppressWarnings("unchecked")
    public String getArgTitle() {
        return (String) arguments.get("arg_title");
    }

    @SuppressWarnings("unchecked")
    public String getArgOrigin() {
        return (String) arguments.get("arg_origin");
    }

    /**
     * Writes only keys that are present; instances from the factory methods or a Builder hold all
     * three, so all three are written, title possibly as null.
     */
    @SuppressWarnings("unchecked")
    public Bundle toBundle() {
        Bundle __outBundle = new Bundle();
        if (arguments.containsKey("arg_url")) {
            String argUrl = (String) arguments.get("arg_url");
            __outBundle.putString("arg_url", argUrl);
        }
        if (arguments.containsKey("arg_title")) {
            String argTitle = (String) arguments.get("arg_title");
            __outBundle.putString("arg_title", argTitle);
        }
        if (arguments.containsKey("arg_origin")) {
            String argOrigin = (String) arguments.get("arg_origin");
            __outBundle.putString("arg_origin", argOrigin);
        }
        return __outBundle;
    }

    /**
     * Writes the same entries as toBundle into a new SavedStateHandle, in the form
     * fromSavedStateHandle reads back.
     */
    @SuppressWarnings("unchecked")
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __outSavedStateHandle = new SavedStateHandle();
        if (arguments.containsKey("arg_url")) {
            String argUrl = (String) arguments.get("arg_url");
            __outSavedStateHandle.set("arg_url", argUrl);
        }
        if (arguments.containsKey("arg_title")) {
            String argTitle = (String) arguments.get("arg_title");
            __outSavedStateHandle.set("arg_title", argTitle);
        }
        if (arguments.containsKey("arg_origin")) {
            String argOrigin = (String) arguments.get("arg_origin");
            __outSavedStateHandle.set("arg_origin", argOrigin);
        }
        return __outSavedStateHandle;
    }

    /**
     * Two instances are equal when each key is present in both or in neither and the values match
     * by String.equals, with two nulls counting as equal.
     */
    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        VideoPlayerFragmentArgs that = (VideoPlayerFragmentArgs) object;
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
        return true;
    }

    /**
     * Folds the three values in with the 31 multiplier, a null adding 0 at its step; equal
     * instances hash alike because equals compares the same three values.
     */
    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getArgUrl() != null ? getArgUrl().hashCode() : 0);
        result = 31 * result + (getArgTitle() != null ? getArgTitle().hashCode() : 0);
        result = 31 * result + (getArgOrigin() != null ? getArgOrigin().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "VideoPlayerFragmentArgs{"
                + "argUrl=" + getArgUrl()
                + ", argTitle=" + getArgTitle()
                + ", argOrigin=" + getArgOrigin()
                + "}";
    }

    /**
     * Collects values for a new instance; setters return the builder so calls can chain, and the
     * url and origin setters reject null as the factory methods do.
     */
    @SuppressWarnings("unused")
    public static final class Builder {
        @SuppressWarnings("MismatchedQueryAndUpdateOfCollection")
        private final HashMap arguments = new HashMap();

        /**
         * Copies the original's map, so edits through this builder leave the original unchanged.
         */
        public Builder(VideoPlayerFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        /**
         * A null url throws before anything is stored, a null origin after url and title are
         * stored; either way no builder is returned.
         */
        public Builder(String argUrl, String argTitle,
                String argOrigin) {
            if (argUrl == null) {
                throw new IllegalArgumentException("Argument \"arg_url\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("arg_url", argUrl);
            this.arguments.put("arg_title", argTitle);
            if (argOrigin == null) {
                throw new IllegalArgumentException("Argument \"arg_origin\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("arg_origin", argOrigin);
        }

        /**
         * Each call makes a new instance from the current map, so one builder can produce several
         * instances that differ by setter calls made in between.
         */
        public VideoPlayerFragmentArgs build() {
            VideoPlayerFragmentArgs result = new VideoPlayerFragmentArgs(arguments);
            return result;
        }

        public Builder setArgUrl(String argUrl) {
            if (argUrl == null) {
                throw new IllegalArgumentException("Argument \"arg_url\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("arg_url", argUrl);
            return this;
        }

        public Builder setArgTitle(String argTitle) {
            this.arguments.put("arg_title", argTitle);
            return this;
        }

        public Builder setArgOrigin(String argOrigin) {
            if (argOrigin == null) {
                throw new IllegalArgumentException("Argument \"arg_origin\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("arg_origin", argOrigin);
            return this;
        }

        /**
         * Read the builder's pending values, which can differ from any instance it has already
         * built.
         */
        @SuppressWarnings("unchecked")
        public String getArgUrl() {
            return (String) arguments.get("arg_url");
        }

        @SuppressWarnings("unchecked")
        public String getArgTitle() {
            return (String) arguments.get("arg_title");
        }

        @SuppressWarnings("unchecked")
        public String getArgOrigin() {
            return (String) arguments.get("arg_origin");
        }
    }
}
