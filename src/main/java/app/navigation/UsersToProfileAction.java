/*
 * Navigation direction from the users screen to the profile screen, holding up to six arguments in
 * a string-keyed map. getArguments turns the map into a Bundle, writing every argument and filling
 * absent ones with defaults, and getActionId supplies the navigation action. Getters read the map
 * back, and equals and hashCode compare and fold the same six entries. setSourceScreen is the one
 * writer here, and it refuses null.
 */
package app.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import com.quanevan.R;
import com.quanevan.utils.SourceScreen;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavDirections;

public final class UsersToProfileAction implements NavDirections {
    /**
     * Starts empty; an argument counts as set only once its key is present, which equals checks
     * separately from the value.
     */
    public final HashMap values = new HashMap();

    @Override
    public final int getActionId() {
        // Fixed action id; hashCode and toString fold it in as well.
        return R.id.action_users_to_profile;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        HashMap map = this.values;
        // Each argument is written even when unset, so the receiving side always finds all six
        // keys; strings default to null.
        if (map.containsKey("username")) {
            bundle.putString("username", (String) map.get("username"));
        } else {
            bundle.putString("username", null);
        }
        if (map.containsKey("SOURCE_SCREEN")) {
            SourceScreen sourceScreen = (SourceScreen) map.get("SOURCE_SCREEN");
            // The branch depends on the SourceScreen type; a null value takes the Parcelable
            // branch, which stores a null parcelable.
            if (Parcelable.class.isAssignableFrom(SourceScreen.class) || sourceScreen == null) {
                bundle.putParcelable("SOURCE_SCREEN", (Parcelable) Parcelable.class.cast(sourceScreen));
            } else if (Serializable.class.isAssignableFrom(SourceScreen.class)) {
                bundle.putSerializable("SOURCE_SCREEN", (Serializable) Serializable.class.cast(sourceScreen));
            } else {
                throw new UnsupportedOperationException(SourceScreen.class.getName() +
                        " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // An unset source screen defaults to EXPLORE here, although getSourceScreen still
            // returns null for the same object.
            bundle.putSerializable("SOURCE_SCREEN", SourceScreen.EXPLORE);
        }
        if (map.containsKey("isFromChangeButton")) {
            // The stored Boolean is unboxed, so a present key must hold a non-null value.
            bundle.putBoolean("isFromChangeButton", ((Boolean) map.get("isFromChangeButton")).booleanValue());
        } else {
            bundle.putBoolean("isFromChangeButton", false);
        }
        if (map.containsKey("isFromEditProfileButton")) {
            bundle.putBoolean("isFromEditProfileButton", ((Boolean) map.get("isFromEditProfileButton")).booleanValue());
        } else {
            bundle.putBoolean("isFromEditProfileButton", false);
        }
        if (map.containsKey("userid")) {
            bundle.putString("userid", (String) map.get("userid"));
        } else {
            bundle.putString("userid", null);
        }
        if (map.containsKey("customModelId")) {
            bundle.putString("customModelId", (String) map.get("customModelId"));
        } else {
            bundle.putString("customModelId", null);
        }
        return bundle;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || UsersToProfileAction.class != object.getClass()) {
            return false;
        }
        UsersToProfileAction usersToProfileAction = (UsersToProfileAction) object;
        HashMap hashMap = this.values;
        // For each argument, key presence is compared first and then the value, so an unset
        // argument never equals one set explicitly, even to its default.
        if (hashMap.containsKey("username") != usersToProfileAction.values.containsKey("username")) {
            return false;
        }
        if (getUsername() != null ? !getUsername().equals(usersToProfileAction.getUsername()) : usersToProfileAction.getUsername() != null) {
            return false;
        }
        if (hashMap.containsKey("SOURCE_SCREEN") != usersToProfileAction.values.containsKey("SOURCE_SCREEN")) {
            return false;
        }
        if (getSourceScreen() != null ? !getSourceScreen().equals(usersToProfileAction.getSourceScreen()) : usersToProfileAction.getSourceScreen() != null) {
            return false;
        }
        if (hashMap.containsKey("isFromChangeButton") != usersToProfileAction.values.containsKey("isFromChangeButton")) {
            return false;
        }
        if (isFromChangeButton() != usersToProfileAction.isFromChangeButton()) {
            return false;
        }
        if (hashMap.containsKey("isFromEditProfileButton") != usersToProfileAction.values.containsKey("isFromEditProfileButton")) {
            return false;
        }
        if (isFromEditProfileButton() != usersToProfileAction.isFromEditProfileButton()) {
            return false;
        }
        if (hashMap.containsKey("userid") != usersToProfileAction.values.containsKey("userid")) {
            return false;
        }
        if (getUserid() != null ? !getUserid().equals(usersToProfileAction.getUserid()) : usersToProfileAction.getUserid() != null) {
            return false;
        }
        if (hashMap.containsKey("customModelId") != usersToProfileAction.values.containsKey("customModelId")) {
            return false;
        }
        return getCustomModelId() == null ? usersToProfileAction.getCustomModelId() == null : getCustomModelId().equals(usersToProfileAction.getCustomModelId());
    }

    @Override
    public int hashCode() {
        // Folds username and source screen as ((u + 31) * 31 + s) * 31, so both null gives 29791;
        // withChangeButton is then 923521 when false or 923552 when true. The later terms keep
        // multiplying by 31, and the action id is added last; int arithmetic wraps on overflow.
        int result = (((getUsername() != null ? getUsername().hashCode() : 0) + 31) * 31 + (getSourceScreen() != null ? getSourceScreen().hashCode() : 0)) * 31;
        int withChangeButton = ((isFromChangeButton() ? 1 : 0) + result) * 31;
        return (((((isFromEditProfileButton() ? 1 : 0) + withChangeButton) * 31 + (getUserid() != null ? getUserid().hashCode() : 0)) * 31) + (getCustomModelId() != null ? getCustomModelId().hashCode() : 0)) * 31 + R.id.action_users_to_profile;
    }

    @Override
    public String toString() {
        // Prints the action id followed by the six arguments; unset strings and the source screen
        // show as null, and unset flags show as false.
        return new StringBuilder("ActionUsersToProfile(actionId=").append(R.id.action_users_to_profile).append("){username=")
                .append(getUsername()).append(", SOURCESCREEN=").append(getSourceScreen())
                .append(", isFromChangeButton=").append(isFromChangeButton())
                .append(", isFromEditProfileButton=").append(isFromEditProfileButton())
                .append(", userid=").append(getUserid())
                .append(", customModelId=").append(getCustomModelId()).append("}").toString();
    }

    public String getUsername() {
        return (String) this.values.get("username");
    }

    public SourceScreen getSourceScreen() {
        return (SourceScreen) this.values.get("SOURCE_SCREEN");
    }

    /**
     * Returns false when the key holds no value, matching the default in getArguments. equals,
     * hashCode and toString call this.
     */
    public boolean isFromChangeButton() {
        return Boolean.TRUE.equals(this.values.get("isFromChangeButton"));
    }

    /**
     * Same as isFromChangeButton: returns false when the key holds no value.
     */
    public boolean isFromEditProfileButton() {
        return Boolean.TRUE.equals(this.values.get("isFromEditProfileButton"));
    }

    public String getUserid() {
        return (String) this.values.get("userid");
    }

    public String getCustomModelId() {
        return (String) this.values.get("customModelId");
    }

    /**
     * Rejecting null here means a value stored through this setter always reaches getArguments as
     * a non-null SourceScreen.
     */
    public final void setSourceScreen(SourceScreen sourceScreen) {
        if (sourceScreen == null) {
            throw new IllegalArgumentException("Argument \"SOURCE_SCREEN\" is marked as non-null but was passed a null value.");
        }
        this.values.put("SOURCE_SCREEN", sourceScreen);
    }
}
