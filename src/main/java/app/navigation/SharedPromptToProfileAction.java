/*
 * Describes navigation from the shared prompt screen to the profile screen, carrying a username, a
 * user id, a custom model id, a source screen and two flags for which button started the move.
 * setSourceScreen is the only setter, and it rejects null; every other key enters only by a direct
 * put into the public map. getArguments writes null for unset strings, EXPLORE for an unset source
 * screen and false for unset flags. The getters return raw map values, so for unset keys they can
 * differ from the bundle.
 */
package app.navigation;

import androidx.navigation.NavDirections;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quanevan.R;
import com.quanevan.utils.SourceScreen;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Navigation action to the profile screen. arguments holds only values put into it explicitly; getArguments()
 * fills in defaults for every key that is missing.
 */
public final class SharedPromptToProfileAction implements NavDirections {
    public final HashMap arguments = new HashMap();

    @NonNull
    @Override
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("username")) {
            __result.putString("username", (String) arguments.get("username"));
        } else {
            // putString with null still creates the key, so the destination sees username as
            // present with a null value rather than absent.
            __result.putString("username", null);
        }
        if (arguments.containsKey("SOURCE_SCREEN")) {
            SourceScreen sourceScreen = (SourceScreen) arguments.get("SOURCE_SCREEN");
            // A null value passes through Parcelable.class.cast unchanged and is stored as a null
            // Parcelable. A non-null value takes the Serializable branch unless SourceScreen
            // implements Parcelable. The default below compiles with putSerializable, which
            // requires SourceScreen to be Serializable, so that branch is the one reachable for
            // non-null values.
            if (Parcelable.class.isAssignableFrom(SourceScreen.class) || sourceScreen == null) {
                __result.putParcelable("SOURCE_SCREEN", Parcelable.class.cast(sourceScreen));
            } else if (Serializable.class.isAssignableFrom(SourceScreen.class)) {
                __result.putSerializable("SOURCE_SCREEN", Serializable.class.cast(sourceScreen));
            } else {
                throw new UnsupportedOperationException(SourceScreen.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            __result.putSerializable("SOURCE_SCREEN", SourceScreen.EXPLORE);
        }
        if (arguments.containsKey("isFromChangeButton")) {
            // Unboxing the cast value throws a NullPointerException if null was put under this
            // key, and a ClassCastException if the value is not a Boolean.
            __result.putBoolean("isFromChangeButton", (Boolean) arguments.get("isFromChangeButton"));
        } else {
            __result.putBoolean("isFromChangeButton", false);
        }
        if (arguments.containsKey("isFromEditProfileButton")) {
            __result.putBoolean("isFromEditProfileButton", (Boolean) arguments.get("isFromEditProfileButton"));
        } else {
            __result.putBoolean("isFromEditProfileButton", false);
        }
        if (arguments.containsKey("userid")) {
            // Any non-String stored under userid makes this cast throw ClassCastException; the
            // same holds for username and customModelId.
            __result.putString("userid", (String) arguments.get("userid"));
        } else {
            __result.putString("userid", null);
        }
        if (arguments.containsKey("customModelId")) {
            __result.putString("customModelId", (String) arguments.get("customModelId"));
        } else {
            __result.putString("customModelId", null);
        }
        return __result;
    }

    @Override
    public int getActionId() {
        return R.id.action_shared_prompt_to_profile;
    }

    @Nullable
    public String getUsername() {
        return (String) arguments.get("username");
    }

    @NonNull
    public SourceScreen getSourceScreen() {
        // Returns null when the key is unset, even though the bundle would carry EXPLORE.
        return (SourceScreen) arguments.get("SOURCE_SCREEN");
    }

    /**
     * A key never put reads as false, the same default that getArguments writes; likewise for
     * getFromEditProfileButton.
     */
    public boolean getFromChangeButton() {
        return Boolean.TRUE.equals((Boolean) arguments.get("isFromChangeButton"));
    }

    public boolean getFromEditProfileButton() {
        return Boolean.TRUE.equals((Boolean) arguments.get("isFromEditProfileButton"));
    }

    @Nullable
    public String getUserId() {
        return (String) arguments.get("userid");
    }

    @Nullable
    public String getCustomModelId() {
        return (String) arguments.get("customModelId");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }

        SharedPromptToProfileAction that = (SharedPromptToProfileAction) object;

        // Each key is compared first by presence and then by value. An explicitly stored null
        // username therefore differs from an unset one, even though both getters return null.
        if (arguments.containsKey("username") != that.arguments.containsKey("username")) {
            return false;
        }
        // A null-safe comparison: two nulls match, while a null and a value never do.
        if (getUsername() != null ? !getUsername().equals(that.getUsername()) : that.getUsername() != null) {
            return false;
        }
        if (arguments.containsKey("SOURCE_SCREEN") != that.arguments.containsKey("SOURCE_SCREEN")) {
            return false;
        }
        if (getSourceScreen() != null ? !getSourceScreen().equals(that.getSourceScreen()) : that.getSourceScreen() != null) {
            return false;
        }
        if (arguments.containsKey("isFromChangeButton") != that.arguments.containsKey("isFromChangeButton")) {
            return false;
        }
        if (getFromChangeButton() != that.getFromChangeButton()) {
            return false;
        }
        if (arguments.containsKey("isFromEditProfileButton") != that.arguments.containsKey("isFromEditProfileButton")) {
            return false;
        }
        if (getFromEditProfileButton() != that.getFromEditProfileButton()) {
            return false;
        }
        if (arguments.containsKey("userid") != that.arguments.containsKey("userid")) {
            return false;
        }
        if (getUserId() != null ? !getUserId().equals(that.getUserId()) : that.getUserId() != null) {
            return false;
        }
        if (arguments.containsKey("customModelId") != that.arguments.containsKey("customModelId")) {
            return false;
        }
        if (getCustomModelId() != null ? !getCustomModelId().equals(that.getCustomModelId()) : that.getCustomModelId() != null) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Unset keys and null values both add 0 and presence is ignored here, so actions that
        // equals tells apart may still share a hash, which is allowed.
        result = 31 * result + (getUsername() != null ? getUsername().hashCode() : 0);
        result = 31 * result + (getSourceScreen() != null ? getSourceScreen().hashCode() : 0);
        result = 31 * result + (getFromChangeButton() ? 1 : 0);
        result = 31 * result + (getFromEditProfileButton() ? 1 : 0);
        result = 31 * result + (getUserId() != null ? getUserId().hashCode() : 0);
        result = 31 * result + (getCustomModelId() != null ? getCustomModelId().hashCode() : 0);
        result = 31 * result + R.id.action_shared_prompt_to_profile;
        return result;
    }

    @Override
    public String toString() {
        // Prints raw getter values, so an unset source screen shows as null rather than EXPLORE.
        return "ActionSharedPromptToProfile(actionId=" + R.id.action_shared_prompt_to_profile + "){"
            + "username=" + getUsername()
            + ", SOURCESCREEN=" + getSourceScreen()
            + ", isFromChangeButton=" + getFromChangeButton()
            + ", isFromEditProfileButton=" + getFromEditProfileButton()
            + ", userid=" + getUserId()
            + ", customModelId=" + getCustomModelId()
            + "}";
    }

    public void setSourceScreen(@NonNull SourceScreen sourceScreen) {
        // The @NonNull annotation does not stop a null at runtime, so this check enforces it.
        if (sourceScreen == null) {
            throw new IllegalArgumentException("Argument \"SOURCE_SCREEN\" is marked as non-null but was passed a null value.");
        }
        // Replaces any earlier value, and from then on the key counts as present in equals.
        this.arguments.put("SOURCE_SCREEN", sourceScreen);
    }
}
