/*
 * Navigation directions for the preview action. They carry five named arguments in a raw HashMap:
 * source screen, prompt entity, user entity, a viewPrompt flag and an event path. Getters cast
 * values out of the map. getArguments copies them into a Bundle and fills defaults for absent
 * keys: EXPLORE, null, null, false, null. equals, hashCode and toString are built from the same
 * keys plus the constant action id. The class has no setters, so values enter only through the
 * public map.
 */
package app.di;

import androidx.navigation.NavDirections;

import android.os.Bundle;
import android.os.Parcelable;

import com.quanevan.R;
import com.quanevan.models.prompt.PromptEntity;
import com.quanevan.models.user.UserEntity;
import com.quanevan.utils.SourceScreen;

import java.io.Serializable;
import java.util.HashMap;

public final class OpenPreviewForDeepLinkArgs implements NavDirections
{
    /**
     * Raw map keyed by argument name. A value of the wrong type is not caught on insertion; it
     * fails with ClassCastException only when a getter or getArguments reads it.
     */
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public SourceScreen getSourceScreen() {
        // Returns null both when the key is absent and when it maps to null. getArguments instead
        // writes EXPLORE for an absent key.
        return (SourceScreen) this.arguments.get("SOURCE_SCREEN");
    }

    @SuppressWarnings("unchecked")
    public PromptEntity getPromptEntity() {
        return (PromptEntity) this.arguments.get("PromptEntity");
    }

    @SuppressWarnings("unchecked")
    public UserEntity getUserEntity() {
        return (UserEntity) this.arguments.get("userEntity");
    }

    /**
     * A missing or null "viewPrompt" reads as false, the same default that getArguments writes.
     */
    @SuppressWarnings("unchecked")
    public boolean getViewPrompt() {
        return Boolean.TRUE.equals((Boolean) this.arguments.get("viewPrompt"));
    }

    @SuppressWarnings("unchecked")
    public String getEventPath() {
        return (String) this.arguments.get("eventPath");
    }

    // Builds the bundle of navigation arguments.
    @Override
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        if (this.arguments.containsKey("SOURCE_SCREEN")) {
            SourceScreen SOURCE_SCREEN = (SourceScreen) this.arguments.get("SOURCE_SCREEN");
            // The isAssignableFrom test looks at the declared class, not the value. A null value
            // therefore takes the Parcelable branch whatever SourceScreen implements, and a
            // non-null value reaches the Serializable branch only when SourceScreen is not
            // Parcelable.
            if (Parcelable.class.isAssignableFrom(SourceScreen.class) || SOURCE_SCREEN == null) {
                __result.putParcelable("SOURCE_SCREEN", Parcelable.class.cast(SOURCE_SCREEN));
            } else if (Serializable.class.isAssignableFrom(SourceScreen.class)) {
                __result.putSerializable("SOURCE_SCREEN", Serializable.class.cast(SOURCE_SCREEN));
            } else {
                throw new UnsupportedOperationException(SourceScreen.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // With no entry, EXPLORE is stored rather than null, so the receiver sees a screen
            // even when the caller set none, while getSourceScreen still returns null here.
            __result.putSerializable("SOURCE_SCREEN", SourceScreen.EXPLORE);
        }
        if (this.arguments.containsKey("PromptEntity")) {
            PromptEntity PromptEntity = (PromptEntity) this.arguments.get("PromptEntity");
            if (Parcelable.class.isAssignableFrom(PromptEntity.class) || PromptEntity == null) {
                __result.putParcelable("PromptEntity", Parcelable.class.cast(PromptEntity));
            } else if (Serializable.class.isAssignableFrom(PromptEntity.class)) {
                __result.putSerializable("PromptEntity", Serializable.class.cast(PromptEntity));
            } else {
                throw new UnsupportedOperationException(PromptEntity.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // Absent keys are written as explicit null entries, so every bundle returned holds all
            // five keys.
            __result.putSerializable("PromptEntity", null);
        }
        if (this.arguments.containsKey("userEntity")) {
            UserEntity userEntity = (UserEntity) this.arguments.get("userEntity");
            if (Parcelable.class.isAssignableFrom(UserEntity.class) || userEntity == null) {
                __result.putParcelable("userEntity", Parcelable.class.cast(userEntity));
            } else if (Serializable.class.isAssignableFrom(UserEntity.class)) {
                __result.putSerializable("userEntity", Serializable.class.cast(userEntity));
            } else {
                throw new UnsupportedOperationException(UserEntity.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            __result.putSerializable("userEntity", null);
        }
        if (this.arguments.containsKey("viewPrompt")) {
            // Unboxing throws NullPointerException when the key is present but maps to null,
            // whereas getViewPrompt reads that same case as false.
            boolean value = (Boolean) this.arguments.get("viewPrompt");
            __result.putBoolean("viewPrompt", value);
        } else {
            __result.putBoolean("viewPrompt", false);
        }
        if (this.arguments.containsKey("eventPath")) {
            String value = (String) this.arguments.get("eventPath");
            __result.putString("eventPath", value);
        } else {
            __result.putString("eventPath", null);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Comparing getClass rejects other types. Each key must be present in both objects or
        // absent in both before values are compared, so {eventPath=null} against an empty map
        // returns false even though both produce the same bundle.
        if (object != null && (getClass() == object.getClass())) {
            OpenPreviewForDeepLinkArgs that = (OpenPreviewForDeepLinkArgs) object;
            if (this.arguments.containsKey("SOURCE_SCREEN") != that.arguments.containsKey("SOURCE_SCREEN")) {
                return false;
            }
            if (getSourceScreen() != null ? !getSourceScreen().equals(that.getSourceScreen()) : that.getSourceScreen() != null) {
                return false;
            }
            if (this.arguments.containsKey("PromptEntity") != that.arguments.containsKey("PromptEntity")) {
                return false;
            }
            if (getPromptEntity() != null ? !getPromptEntity().equals(that.getPromptEntity()) : that.getPromptEntity() != null) {
                return false;
            }
            if (this.arguments.containsKey("userEntity") != that.arguments.containsKey("userEntity")) {
                return false;
            }
            if (getUserEntity() != null ? !getUserEntity().equals(that.getUserEntity()) : that.getUserEntity() != null) {
                return false;
            }
            if (this.arguments.containsKey("viewPrompt") != that.arguments.containsKey("viewPrompt")) {
                return false;
            }
            if (getViewPrompt() != that.getViewPrompt()) {
                return false;
            }
            if (this.arguments.containsKey("eventPath") != that.arguments.containsKey("eventPath")) {
                return false;
            }
            if (getEventPath() != null ? !getEventPath().equals(that.getEventPath()) : that.getEventPath() != null) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getSourceScreen() != null ? getSourceScreen().hashCode() : 0);
        result = 31 * result + (getPromptEntity() != null ? getPromptEntity().hashCode() : 0);
        result = 31 * result + (getUserEntity() != null ? getUserEntity().hashCode() : 0);
        // A missing "viewPrompt" counts as false here.
        result = 31 * result + (getViewPrompt() ? 1 : 0);
        // Absent and null-valued keys hash alike, which stays consistent with equals because
        // equals only splits those cases apart. The constant action id is folded in after the five
        // argument hashes.
        return (31 * result + (getEventPath() != null ? getEventPath().hashCode() : 0)) * 31 + R.id.open_previewForDeepLink;
    }

    @SuppressWarnings("unchecked")
    @Override
    public String toString() {
        // Prints getter values, so an absent key and a null value both print as null, and
        // viewPrompt prints false for either.
        return new StringBuilder("OpenPreviewForDeepLink(actionId=").append(R.id.open_previewForDeepLink)
                .append("){SOURCESCREEN=").append(getSourceScreen())
                .append(", PromptEntity=").append(getPromptEntity())
                .append(", userEntity=").append(getUserEntity())
                .append(", viewPrompt=").append(getViewPrompt())
                .append(", eventPath=").append(getEventPath())
                .append("}").toString();
    }

    // Navigation action id.
    @Override
    public int getActionId() {
        // The same resource id feeds hashCode and toString.
        return R.id.open_previewForDeepLink;
    }
}
