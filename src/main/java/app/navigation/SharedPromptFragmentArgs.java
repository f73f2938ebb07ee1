/*
 * Reads the arguments of the shared prompt screen out of a Bundle into a name-to-value map and
 * exposes them through typed getters. fromBundle is the only builder here: it checks each key,
 * applies a default when a key is absent and rejects a null source screen. equals, hashCode and
 * toString work on the same map.
 */
package app.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import com.quanevan.models.prompt.PromptEntity;
import com.quanevan.models.user.UserEntity;
import com.quanevan.utils.SourceScreen;

import java.io.Serializable;
import java.util.HashMap;

public final class SharedPromptFragmentArgs {
    public final HashMap args = new HashMap();

    public static SharedPromptFragmentArgs fromBundle(Bundle bundle) {
        SharedPromptFragmentArgs result = new SharedPromptFragmentArgs();
        // Setting the class loader before any get lets the Bundle unparcel the app's own model
        // classes.
        bundle.setClassLoader(SharedPromptFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("SOURCE_SCREEN")) {
            // The class check runs before the value is read, so an unsupported type throws even if
            // the stored value would have been null.
            if (!Parcelable.class.isAssignableFrom(SourceScreen.class) && !Serializable.class.isAssignableFrom(SourceScreen.class)) {
                throw new UnsupportedOperationException(SourceScreen.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            SourceScreen SOURCESCREEN = (SourceScreen) bundle.get("SOURCE_SCREEN");
            // Source screen is non-null: a key present with a null value throws
            // IllegalArgumentException, while an absent key falls back to EXPLORE.
            if (SOURCESCREEN != null) {
                result.args.put("SOURCE_SCREEN", SOURCESCREEN);
            } else {
                throw new IllegalArgumentException("Argument \"SOURCE_SCREEN\" is marked as non-null but was passed a null value.");
            }
        } else {
            result.args.put("SOURCE_SCREEN", SourceScreen.EXPLORE);
        }
        if (bundle.containsKey("PromptEntity")) {
            if (Parcelable.class.isAssignableFrom(PromptEntity.class) || Serializable.class.isAssignableFrom(PromptEntity.class)) {
                // Prompt and user may be null, both when the key holds null and when it is absent;
                // the cast throws ClassCastException if the Bundle holds another type under that
                // key.
                result.args.put("PromptEntity", (PromptEntity) bundle.get("PromptEntity"));
            } else {
                throw new UnsupportedOperationException(PromptEntity.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            result.args.put("PromptEntity", null);
        }
        if (bundle.containsKey("userEntity")) {
            if (Parcelable.class.isAssignableFrom(UserEntity.class) || Serializable.class.isAssignableFrom(UserEntity.class)) {
                result.args.put("userEntity", (UserEntity) bundle.get("userEntity"));
            } else {
                throw new UnsupportedOperationException(UserEntity.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            result.args.put("userEntity", null);
        }
        if (bundle.containsKey("viewPrompt")) {
            // getBoolean returns false when the key maps to a non-boolean value, so a wrong type
            // reads as false rather than throwing.
            result.args.put("viewPrompt", Boolean.valueOf(bundle.getBoolean("viewPrompt")));
        } else {
            // An absent flag is stored as Boolean false, so after fromBundle getViewPrompt can
            // unbox it without a null.
            result.args.put("viewPrompt", false);
        }
        if (bundle.containsKey("eventPath")) {
            result.args.put("eventPath", bundle.getString("eventPath"));
        } else {
            result.args.put("eventPath", null);
        }
        return result;
    }

    public SourceScreen getSourceScreen() {
        return (SourceScreen) this.args.get("SOURCE_SCREEN");
    }

    public PromptEntity getPromptEntity() {
        return (PromptEntity) this.args.get("PromptEntity");
    }

    public UserEntity getUserEntity() {
        return (UserEntity) this.args.get("userEntity");
    }

    public boolean getViewPrompt() {
        return ((Boolean) this.args.get("viewPrompt")).booleanValue();
    }

    public String getEventPath() {
        return (String) this.args.get("eventPath");
    }

    @Override
    public boolean equals(Object object) {
        // Starts false and becomes true only if every earlier comparison passed and the event
        // paths match.
        boolean equal = false;
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        SharedPromptFragmentArgs that = (SharedPromptFragmentArgs) object;
        if (this.args.containsKey("SOURCE_SCREEN") != that.args.containsKey("SOURCE_SCREEN")) {
            return false;
        }
        if (getSourceScreen() != null ? !getSourceScreen().equals(that.getSourceScreen()) : that.getSourceScreen() != null) {
            return false;
        }
        if (this.args.containsKey("PromptEntity") != that.args.containsKey("PromptEntity")) {
            return false;
        }
        if (getPromptEntity() != null ? !getPromptEntity().equals(that.getPromptEntity()) : that.getPromptEntity() != null) {
            return false;
        }
        if (this.args.containsKey("userEntity") != that.args.containsKey("userEntity")) {
            return false;
        }
        if (getUserEntity() != null ? !getUserEntity().equals(that.getUserEntity()) : that.getUserEntity() != null) {
            return false;
        }
        // Presence of the key and the flag value are checked in one condition; a mismatch in
        // either returns false.
        if (this.args.containsKey("viewPrompt") != that.args.containsKey("viewPrompt") || getViewPrompt() != that.getViewPrompt()) {
            return false;
        }
        if (this.args.containsKey("eventPath") != that.args.containsKey("eventPath")) {
            return false;
        }
        if (getEventPath() != null ? getEventPath().equals(that.getEventPath()) : that.getEventPath() == null) {
            equal = true;
        }
        return equal;
    }

    @Override
    public int hashCode() {
        // Starts from 1 and folds in each field with multiplier 31, 0 for nulls and 1 or 0 for the
        // flag. Example: after fromBundle on an empty Bundle only SOURCE_SCREEN contributes,
        // giving (31 + hash of EXPLORE) * 923521, wrapping on overflow.
        return (((((((((1 * 31) + (getSourceScreen() != null ? getSourceScreen().hashCode() : 0)) * 31) + (getPromptEntity() != null ? getPromptEntity().hashCode() : 0)) * 31) + (getUserEntity() != null ? getUserEntity().hashCode() : 0)) * 31) + (getViewPrompt() ? 1 : 0)) * 31) + (getEventPath() != null ? getEventPath().hashCode() : 0);
    }

    @Override
    public String toString() {
        return "SharedPromptFragmentArgs{SOURCESCREEN=" + getSourceScreen() + ", PromptEntity=" + getPromptEntity() + ", userEntity=" + getUserEntity() + ", viewPrompt=" + getViewPrompt() + ", eventPath=" + getEventPath() + "}";
    }
}
