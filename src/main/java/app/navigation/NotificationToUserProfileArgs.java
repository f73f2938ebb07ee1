/*
 * Carries the arguments for the navigation action from a notification to a user profile. The
 * public arguments map takes "username", "SOURCE_SCREEN", "isFromChangeButton",
 * "isFromEditProfileButton", "userid" and "customModelId". getArguments converts the map into a
 * Bundle, writing every key and defaulting missing ones to null strings, EXPLORE and false flags.
 * The two flag getters also read a missing key as false, while the other getters return the raw
 * map value. equals checks key presence as well as value for all six keys.
 */
package app.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import com.quanevan.R;
import com.quanevan.utils.SourceScreen;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavDirections;

public final class NotificationToUserProfileArgs implements NavDirections {
    /**
     * The map is raw, so any value type can be put. The getters cast on read and throw
     * ClassCastException when a key holds the wrong type.
     */
    public final HashMap arguments = new HashMap<>();

    @Override
    public final int getActionId() {
        return R.id.action_notification_to_user_profile;
    }

    public final String getCustomModelId() {
        return (String) this.arguments.get("customModelId");
    }

    /**
     * Reads false if "isFromChangeButton" was never put, as toBundle does.
     */
    public final boolean getFromChangeButton() {
        // A flag put explicitly as null also reads as false here, without an unboxing exception.
        return Boolean.TRUE.equals((Boolean) this.arguments.get("isFromChangeButton"));
    }

    /**
     * Reads false if "isFromEditProfileButton" was never put, as toBundle does.
     */
    public final boolean getFromEditProfileButton() {
        return Boolean.TRUE.equals((Boolean) this.arguments.get("isFromEditProfileButton"));
    }

    public final SourceScreen getSourceScreen() {
        return (SourceScreen) this.arguments.get("SOURCE_SCREEN");
    }

    public final String getUserid() {
        return (String) this.arguments.get("userid");
    }

    public final String getUsername() {
        return (String) this.arguments.get("username");
    }

    @Override
    public final int hashCode() {
        // The order is username, source screen, the two flags, userid, then customModelId. Null
        // strings count as 0. A missing flag counts as false.
        int hashCode = (((getUsername() != null ? getUsername().hashCode() : 0) + 31) * 31 + (getSourceScreen() != null ? getSourceScreen().hashCode() : 0)) * 31;
        int hashCode2 = ((getFromChangeButton() ? 1 : 0) + hashCode) * 31;
        // After the flags, userid and customModelId are folded in and the action id is added last.
        // With an empty map the sum before the action id is 31^7 = 27512614111, which wraps to
        // 1742810335 in int arithmetic.
        return (((((getFromEditProfileButton() ? 1 : 0) + hashCode2) * 31 + (getUserid() != null ? getUserid().hashCode() : 0)) * 31) + (getCustomModelId() != null ? getCustomModelId().hashCode() : 0)) * 31 + R.id.action_notification_to_user_profile;
    }

    @Override
    public final String toString() {
        // Uses the getters, so a missing flag prints as false and a missing string as null.
        StringBuilder builder = new StringBuilder("ActionNotificationToUserProfile(actionId=").append(R.id.action_notification_to_user_profile).append("){username=");
        builder.append(getUsername());
        builder.append(", SOURCESCREEN=");
        builder.append(getSourceScreen());
        builder.append(", isFromChangeButton=");
        builder.append(getFromChangeButton());
        builder.append(", isFromEditProfileButton=");
        builder.append(getFromEditProfileButton());
        builder.append(", userid=");
        builder.append(getUserid());
        builder.append(", customModelId=");
        builder.append(getCustomModelId());
        builder.append("}");
        return builder.toString();
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Every one of the six keys is written, so the receiver never sees a key missing from the
        // Bundle.
        if (this.arguments.containsKey("username")) {
            bundle.putString("username", (String) this.arguments.get("username"));
        } else {
            bundle.putString("username", null);
        }
        if (this.arguments.containsKey("SOURCE_SCREEN")) {
            SourceScreen sourceScreen = (SourceScreen) this.arguments.get("SOURCE_SCREEN");
            if (Parcelable.class.isAssignableFrom(SourceScreen.class) || sourceScreen == null) {
                bundle.putParcelable("SOURCE_SCREEN", (Parcelable) Parcelable.class.cast(sourceScreen));
            } else if (Serializable.class.isAssignableFrom(SourceScreen.class)) {
                bundle.putSerializable("SOURCE_SCREEN", (Serializable) Serializable.class.cast(sourceScreen));
            } else {
                throw new UnsupportedOperationException(SourceScreen.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // EXPLORE is used only when the key is absent. A key put with null goes through
            // putParcelable as null instead.
            bundle.putSerializable("SOURCE_SCREEN", SourceScreen.EXPLORE);
        }
        if (this.arguments.containsKey("isFromChangeButton")) {
            // A key present but mapped to null throws NullPointerException here, although
            // getFromChangeButton would return false for it.
            bundle.putBoolean("isFromChangeButton", ((Boolean) this.arguments.get("isFromChangeButton")).booleanValue());
        } else {
            bundle.putBoolean("isFromChangeButton", false);
        }
        if (this.arguments.containsKey("isFromEditProfileButton")) {
            bundle.putBoolean("isFromEditProfileButton", ((Boolean) this.arguments.get("isFromEditProfileButton")).booleanValue());
        } else {
            bundle.putBoolean("isFromEditProfileButton", false);
        }
        if (this.arguments.containsKey("userid")) {
            bundle.putString("userid", (String) this.arguments.get("userid"));
        } else {
            bundle.putString("userid", null);
        }
        if (this.arguments.containsKey("customModelId")) {
            bundle.putString("customModelId", (String) this.arguments.get("customModelId"));
        } else {
            bundle.putString("customModelId", null);
        }
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && NotificationToUserProfileArgs.class == obj.getClass()) {
            NotificationToUserProfileArgs notificationToUserProfileArgs = (NotificationToUserProfileArgs) obj;
            if (this.arguments.containsKey("username") != notificationToUserProfileArgs.arguments.containsKey("username")) {
                return false;
            }
            if (getUsername() != null ? !getUsername().equals(notificationToUserProfileArgs.getUsername()) : notificationToUserProfileArgs.getUsername() != null) {
                return false;
            }
            if (this.arguments.containsKey("SOURCE_SCREEN") != notificationToUserProfileArgs.arguments.containsKey("SOURCE_SCREEN")) {
                return false;
            }
            if (getSourceScreen() != null ? !getSourceScreen().equals(notificationToUserProfileArgs.getSourceScreen()) : notificationToUserProfileArgs.getSourceScreen() != null) {
                return false;
            }
            // Presence is compared before value. A flag that was never put and a flag put as false
            // are therefore unequal, though their getters, hash contributions and Bundle values
            // all match.
            if (this.arguments.containsKey("isFromChangeButton") != notificationToUserProfileArgs.arguments.containsKey("isFromChangeButton")) {
                return false;
            }
            if (getFromChangeButton() != notificationToUserProfileArgs.getFromChangeButton()) {
                return false;
            }
            if (this.arguments.containsKey("isFromEditProfileButton") != notificationToUserProfileArgs.arguments.containsKey("isFromEditProfileButton")) {
                return false;
            }
            if (getFromEditProfileButton() != notificationToUserProfileArgs.getFromEditProfileButton()) {
                return false;
            }
            if (this.arguments.containsKey("userid") != notificationToUserProfileArgs.arguments.containsKey("userid")) {
                return false;
            }
            if (getUserid() != null ? !getUserid().equals(notificationToUserProfileArgs.getUserid()) : notificationToUserProfileArgs.getUserid() != null) {
                return false;
            }
            if (this.arguments.containsKey("customModelId") != notificationToUserProfileArgs.arguments.containsKey("customModelId")) {
                return false;
            }
            if (getCustomModelId() != null ? !getCustomModelId().equals(notificationToUserProfileArgs.getCustomModelId()) : notificationToUserProfileArgs.getCustomModelId() != null) {
                return false;
            }
            return true;
        }
        return false;
    }
}
