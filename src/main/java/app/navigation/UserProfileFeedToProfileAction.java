/*
 * Describes navigation from the user profile feed to the profile screen, with the same six
 * arguments and defaults as the shared-prompt action but its own action id. No setter is defined,
 * so every value arrives by a direct put into the public arguments map. getArguments turns that
 * map into the Bundle, writing null for unset strings, EXPLORE for an unset source screen and
 * false for unset flags. equals checks the class, then the presence and the value of each key, and
 * hashCode mixes in values only, followed by the action id.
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

public final class UserProfileFeedToProfileAction implements NavDirections {
    /**
     * Untyped and public; values of the wrong type surface only as cast exceptions in the getters
     * or in getArguments.
     */
    public final HashMap arguments = new HashMap();

    @NonNull
    @Override
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("username")) {
            __result.putString("username", (String) arguments.get("username"));
        } else {
            __result.putString("username", null);
        }
        if (arguments.containsKey("SOURCE_SCREEN")) {
            SourceScreen sourceScreen = (SourceScreen) arguments.get("SOURCE_SCREEN");
            // Only the class is tested; a null value takes the Parcelable branch, where the cast
            // leaves it as null.
            if (Parcelable.class.isAssignableFrom(SourceScreen.class) || sourceScreen == null) {
                __result.putParcelable("SOURCE_SCREEN", Parcelable.class.cast(sourceScreen));
            } else if (Serializable.class.isAssignableFrom(SourceScreen.class)) {
                __result.putSerializable("SOURCE_SCREEN", Serializable.class.cast(sourceScreen));
            } else {
                throw new UnsupportedOperationException(SourceScreen.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // An unset source screen becomes EXPLORE in the bundle, while getSourceScreen still
            // returns null.
            __result.putSerializable("SOURCE_SCREEN", SourceScreen.EXPLORE);
        }
        if (arguments.containsKey("isFromChangeButton")) {
            // Unboxing fails with a NullPointerException if null was stored under this key.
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
            // A missing userid is still written, as a null String, so the key is always present in
            // the bundle.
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
        return R.id.action_user_profile_feed_to_profile;
    }

    @Nullable
    public String getUsername() {
        return (String) arguments.get("username");
    }

    @NonNull
    public SourceScreen getSourceScreen() {
        // Reads the map directly, so for an unset key it can return null despite the @NonNull
        // annotation.
        return (SourceScreen) arguments.get("SOURCE_SCREEN");
    }

    public boolean getFromChangeButton() {
        // A key never put reads as false, the same default that getArguments writes.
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

        UserProfileFeedToProfileAction that = (UserProfileFeedToProfileAction) object;

        // A key present in only one of the two actions ends the comparison early, before values
        // are compared.
        if (arguments.containsKey("username") != that.arguments.containsKey("username")) {
            return false;
        }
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
        // With only username "a" set (hash 97), the steps run 128, 3968, 123008, 3813248,
        // 118210688, and then exceed the int range at customModelId, wrapping to -630435968.
        // Wrapping is normal for a hash.
        result = 31 * result + (getUsername() != null ? getUsername().hashCode() : 0);
        result = 31 * result + (getSourceScreen() != null ? getSourceScreen().hashCode() : 0);
        result = 31 * result + (getFromChangeButton() ? 1 : 0);
        result = 31 * result + (getFromEditProfileButton() ? 1 : 0);
        result = 31 * result + (getUserId() != null ? getUserId().hashCode() : 0);
        result = 31 * result + (getCustomModelId() != null ? getCustomModelId().hashCode() : 0);
        result = 31 * result + R.id.action_user_profile_feed_to_profile;
        return result;
    }

    @Override
    public String toString() {
        // Shows getter values, so unset keys print as null or false rather than the bundle's
        // EXPLORE default.
        return "ActionUserProfileFeedToProfile(actionId=" + R.id.action_user_profile_feed_to_profile + "){"
            + "username=" + getUsername()
            + ", SOURCESCREEN=" + getSourceScreen()
            + ", isFromChangeButton=" + getFromChangeButton()
            + ", isFromEditProfileButton=" + getFromEditProfileButton()
            + ", userid=" + getUserId()
            + ", customModelId=" + getCustomModelId()
            + "}";
    }
}
