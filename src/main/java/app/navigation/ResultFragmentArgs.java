/*
 * Reads a destination's arguments from a Bundle into a map keyed by the Bundle keys, with getters
 * that cast each entry back to its type. fromBundle always stores all four keys, using a default
 * when a key is absent. As a result, the containsKey checks in equals never differ between two
 * instances it built. Equality and hashing then come down to the four getter values.
 */
package app.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import com.quanevan.models.prompt.PromptEntity;
import com.quanevan.models.user.UserEntity;
import com.quanevan.utils.SourceScreen;

import java.io.Serializable;
import java.util.HashMap;

public final class ResultFragmentArgs {
    /**
     * Filled only by fromBundle. An instance made with new has an empty map, so every getter
     * returns null.
     */
    public final HashMap args = new HashMap();

    @SuppressWarnings("unchecked")
    public static ResultFragmentArgs fromBundle(Bundle bundle) {
        ResultFragmentArgs __result = new ResultFragmentArgs();
        // Lets the Bundle load the app's own Parcelable and Serializable classes when it
        // unmarshals the entries.
        bundle.setClassLoader(ResultFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("SOURCE_SCREEN")) {
            // A type-level check, so for a given build it either always throws or never does.
            if (!Parcelable.class.isAssignableFrom(SourceScreen.class) && !Serializable.class.isAssignableFrom(SourceScreen.class)) {
                throw new UnsupportedOperationException(SourceScreen.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            SourceScreen sourcescreen = (SourceScreen) bundle.get("SOURCE_SCREEN");
            if (sourcescreen == null) {
                // A key present with a null value is rejected. An absent key takes the EXPLORE
                // default instead.
                throw new IllegalArgumentException("Argument \"SOURCE_SCREEN\" is marked as non-null but was passed a null value.");
            }
            __result.args.put("SOURCE_SCREEN", sourcescreen);
        } else {
            __result.args.put("SOURCE_SCREEN", SourceScreen.EXPLORE);
        }
        if (bundle.containsKey("PromptEntity")) {
            if (!Parcelable.class.isAssignableFrom(PromptEntity.class) && !Serializable.class.isAssignableFrom(PromptEntity.class)) {
                throw new UnsupportedOperationException(PromptEntity.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // Unlike SOURCE_SCREEN, a stored null is accepted here and kept as null.
            __result.args.put("PromptEntity", (PromptEntity) bundle.get("PromptEntity"));
        } else {
            __result.args.put("PromptEntity", (PromptEntity) null);
        }
        if (bundle.containsKey("userEntity")) {
            if (!Parcelable.class.isAssignableFrom(UserEntity.class) && !Serializable.class.isAssignableFrom(UserEntity.class)) {
                throw new UnsupportedOperationException(UserEntity.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            __result.args.put("userEntity", (UserEntity) bundle.get("userEntity"));
        } else {
            __result.args.put("userEntity", (UserEntity) null);
        }
        if (bundle.containsKey("eventPath")) {
            // Absent falls to the else branch and stores null explicitly, so the key still exists
            // in the map.
            String eventPath = bundle.getString("eventPath");
            __result.args.put("eventPath", eventPath);
        } else {
            __result.args.put("eventPath", (String) null);
        }
        return __result;
    }

    @Override
    public String toString() {
        return "ResultFragmentArgs{" +
                "SOURCESCREEN=" + getSourceScreen() +
                ", PromptEntity=" + getPromptEntity() +
                ", userEntity=" + getUserEntity() +
                ", eventPath=" + getEventPath() +
                "}";
    }

    @Override
    @SuppressWarnings("unchecked")
    public int hashCode() {
        int result = 1;
        // Folds the four values in a fixed order with multiplier 31. With all four null, the
        // result is 1×31⁴ = 923521.
        result = 31 * result + (getSourceScreen() != null ? getSourceScreen().hashCode() : 0);
        result = 31 * result + (getPromptEntity() != null ? getPromptEntity().hashCode() : 0);
        result = 31 * result + (getUserEntity() != null ? getUserEntity().hashCode() : 0);
        result = 31 * result + (getEventPath() != null ? getEventPath().hashCode() : 0);
        return result;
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
        ResultFragmentArgs that = (ResultFragmentArgs) object;
        // Key presence is compared before value. For fromBundle instances, all keys are always
        // present, so only the values decide.
        if (args.containsKey("SOURCE_SCREEN") != that.args.containsKey("SOURCE_SCREEN")) {
            return false;
        }
        // Null-safe comparison: two nulls count as equal, and a null against a non-null does not.
        if (getSourceScreen() != null ? !getSourceScreen().equals(that.getSourceScreen()) : that.getSourceScreen() != null) {
            return false;
        }
        if (args.containsKey("PromptEntity") != that.args.containsKey("PromptEntity")) {
            return false;
        }
        if (getPromptEntity() != null ? !getPromptEntity().equals(that.getPromptEntity()) : that.getPromptEntity() != null) {
            return false;
        }
        if (args.containsKey("userEntity") != that.args.containsKey("userEntity")) {
            return false;
        }
        if (getUserEntity() != null ? !getUserEntity().equals(that.getUserEntity()) : that.getUserEntity() != null) {
            return false;
        }
        if (args.containsKey("eventPath") != that.args.containsKey("eventPath")) {
            return false;
        }
        if (getEventPath() != null ? !getEventPath().equals(that.getEventPath()) : that.getEventPath() != null) {
            return false;
        }
        return true;
    }

    @SuppressWarnings("unchecked")
    public SourceScreen getSourceScreen() {
        return (SourceScreen) args.get("SOURCE_SCREEN");
    }

    @SuppressWarnings("unchecked")
    public PromptEntity getPromptEntity() {
        return (PromptEntity) args.get("PromptEntity");
    }

    @SuppressWarnings("unchecked")
    public UserEntity getUserEntity() {
        return (UserEntity) args.get("userEntity");
    }

    @SuppressWarnings("unchecked")
    public String getEventPath() {
        return (String) args.get("eventPath");
    }
}
