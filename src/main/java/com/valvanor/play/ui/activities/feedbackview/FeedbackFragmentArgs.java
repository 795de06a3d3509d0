/*
 * Carries the single navigation argument arg_component_name for the feedback screen, kept in a raw
 * HashMap under that string key. Values come in through fromBundle, fromSavedStateHandle or the
 * Builder and go out through toBundle or toSavedStateHandle. The two readers and the two writers
 * put in "FeedbackView" when the key is missing, and every entry path throws
 * IllegalArgumentException on an explicit null. A Builder that never sets the name gives an
 * instance whose getter returns null, although toBundle still writes the default.
 */
package com.valvanor.play.ui.activities.feedbackview;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class FeedbackFragmentArgs implements NavArgs {
      /**
       * The map is raw, which is why unchecked warnings are suppressed on the members. The only
       * key ever written is arg_component_name, and its value is always a String.
       */
      private final HashMap arguments = new HashMap();

      @SuppressWarnings("unchecked")
      private FeedbackFragmentArgs() {
      }

      @SuppressWarnings("unchecked")
      private FeedbackFragmentArgs(HashMap argumentsMap) {
            // Copies the Builder's map, so later changes to the Builder do not alter an instance
            // that was already built.
            arguments.putAll(argumentsMap);
      }

      @SuppressWarnings("unchecked")
      public static FeedbackFragmentArgs fromBundle(Bundle bundle) {
            FeedbackFragmentArgs __result = new FeedbackFragmentArgs();
            bundle.setClassLoader(FeedbackFragmentArgs.class.getClassLoader());
            if (bundle.containsKey("arg_component_name")) {
                  String argComponentName;
                  // A key that is present but holds null is handled differently from a missing
                  // key. A missing key falls back to the default below, while a present null
                  // throws.
                  argComponentName = bundle.getString("arg_component_name");
                  if (argComponentName == null) {
                        throw new IllegalArgumentException("Argument \"arg_component_name\" is "
                            + "marked as non-null but was passed a null value.");
                  }
                  __result.arguments.put("arg_component_name", argComponentName);
            } else {
                  // This is the default when the caller passed nothing; for example, an empty
                  // Bundle gives getArgComponentName() equal to "FeedbackView".
                  __result.arguments.put("arg_component_name", "FeedbackView");
            }
            return __result;
      }

      @SuppressWarnings("unchecked")
      public static FeedbackFragmentArgs fromSavedStateHandle(
          SavedStateHandle savedStateHandle) {
            FeedbackFragmentArgs __result = new FeedbackFragmentArgs();
            if (savedStateHandle.contains("arg_component_name")) {
                  String argComponentName;
                  // If the handle stores something other than a String under this key, the cast
                  // throws ClassCastException before the null check runs.
                  argComponentName = (String) savedStateHandle.get("arg_component_name");
                  if (argComponentName == null) {
                        throw new IllegalArgumentException("Argument \"arg_component_name\" is "
                            + "marked as non-null but was passed a null value.");
                  }
                  __result.arguments.put("arg_component_name", argComponentName);
            } else {
                  __result.arguments.put("arg_component_name", "FeedbackView");
            }
            return __result;
      }

      @SuppressWarnings("unchecked")
      public String getArgComponentName() {
            // Returns null only for an instance built by a Builder that never called
            // setArgComponentName; every other path stores a non-null value.
            return (String) arguments.get("arg_component_name");
      }

      @SuppressWarnings("unchecked")
      public Bundle toBundle() {
            Bundle __result = new Bundle();
            // The else branch runs only for such Builder-built instances without a name, so the
            // bundle always carries a value even when this object's getter returns null.
            if (arguments.containsKey("arg_component_name")) {
                  String argComponentName = (String) arguments.get("arg_component_name");
                  __result.putString("arg_component_name", argComponentName);
            } else {
                  __result.putString("arg_component_name", "FeedbackView");
            }
            return __result;
      }

      @SuppressWarnings("unchecked")
      public SavedStateHandle toSavedStateHandle() {
            SavedStateHandle __result = new SavedStateHandle();
            if (arguments.containsKey("arg_component_name")) {
                  String argComponentName = (String) arguments.get("arg_component_name");
                  __result.set("arg_component_name", argComponentName);
            } else {
                  __result.set("arg_component_name", "FeedbackView");
            }
            return __result;
      }

      @SuppressWarnings("unchecked")
      @Override
      public boolean equals(Object object) {
            if (this == object) {
                  return true;
            }
            if (object == null || getClass() != object.getClass()) {
                  return false;
            }
            FeedbackFragmentArgs that = (FeedbackFragmentArgs) object;
            // Presence of the key is compared before its value. So an instance with no stored name
            // differs from one holding "FeedbackView", even though both write the same bundle.
            if (arguments.containsKey("arg_component_name") != that.arguments.containsKey("arg_component_name")) {
                  return false;
            }
            if (getArgComponentName() != null ? !getArgComponentName().equals(that.getArgComponentName()) : that.getArgComponentName() != null) {
                  return false;
            }
            return true;
      }

      @SuppressWarnings("unchecked")
      @Override
      public int hashCode() {
            int result = 1;
            // Uses only the name, which matches equals. With no name stored, the result is 31 * 1
            // + 0 = 31.
            result = 31 * result + (getArgComponentName() != null ? getArgComponentName().hashCode() : 0);
            return result;
      }

      @SuppressWarnings("unchecked")
      @Override
      public String toString() {
            return "FeedbackFragmentArgs{"
                + "argComponentName=" + getArgComponentName()
                + "}";
      }

      public static final class Builder {
            private final HashMap arguments = new HashMap();

            @SuppressWarnings("unchecked")
            public Builder(FeedbackFragmentArgs original) {
                  this.arguments.putAll(original.arguments);
            }

            @SuppressWarnings("unchecked")
            public Builder() {
            }

            @SuppressWarnings("unchecked")
            public FeedbackFragmentArgs build() {
                  FeedbackFragmentArgs result = new FeedbackFragmentArgs(arguments);
                  return result;
            }

            @SuppressWarnings("unchecked")
            public Builder setArgComponentName(String argComponentName) {
                  // Rejects null at once, so a built instance never stores a null value. Leaving
                  // the name unset is the only way to get null from the getter.
                  if (argComponentName == null) {
                        throw new IllegalArgumentException("Argument \"arg_component_name\" is "
                            + "marked as non-null but was passed a null value.");
                  }
                  this.arguments.put("arg_component_name", argComponentName);
                  return this;
            }

            @SuppressWarnings("unchecked")
            public String getArgComponentName() {
                  return (String) arguments.get("arg_component_name");
            }
      }
}
