/*
 * Holds the arguments of the edit-profile-picture screen in a string-keyed map. fromBundle fills
 * the map from a Bundle, using a default for any missing key, and the typed getters cast the
 * entries back out. equals, hashCode and toString are all built on those getters, so two instances
 * match when their four values and key presence match.
 */
package app.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import com.quanevan.utils.SourceScreen;

import java.io.Serializable;
import java.util.HashMap;

public final class EditProfilePicFragmentArgs {
    /**
     * Keys are "username", "SOURCE_SCREEN", "isFromChangeButton" and "isFromEditProfileButton";
     * the no-arg constructor leaves the map empty, so the boolean getters need their keys filled
     * first or they unbox null.
     */
    public final HashMap values;

    public EditProfilePicFragmentArgs() {
        this.values = new HashMap();
    }

    public static EditProfilePicFragmentArgs fromBundle(Bundle bundle) {
        EditProfilePicFragmentArgs editProfilePicFragmentArgs = new EditProfilePicFragmentArgs();
        // The class loader must be set before bundle.get so the Parcelable or Serializable
        // SourceScreen can be rebuilt with the app's classes.
        bundle.setClassLoader(EditProfilePicFragmentArgs.class.getClassLoader());
        // A missing username is still stored, as null, so the key is always present after
        // fromBundle.
        if (!bundle.containsKey("username")) {
            editProfilePicFragmentArgs.values.put("username", null);
        } else {
            editProfilePicFragmentArgs.values.put("username", bundle.getString("username"));
        }
        // A missing SOURCE_SCREEN falls back to ACCOUNT_VIEW_PROFILE, but a key that is present
        // and holds null is rejected with IllegalArgumentException.
        if (!bundle.containsKey("SOURCE_SCREEN")) {
            editProfilePicFragmentArgs.values.put("SOURCE_SCREEN", SourceScreen.ACCOUNT_VIEW_PROFILE);
        } else if (Parcelable.class.isAssignableFrom(SourceScreen.class) || Serializable.class.isAssignableFrom(SourceScreen.class)) {
            SourceScreen sourceScreen = (SourceScreen) bundle.get("SOURCE_SCREEN");
            if (sourceScreen == null) {
                throw new IllegalArgumentException("Argument \"SOURCE_SCREEN\" is marked as non-null but was passed a null value.");
            }
            editProfilePicFragmentArgs.values.put("SOURCE_SCREEN", sourceScreen);
        } else {
            throw new UnsupportedOperationException(SourceScreen.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        // Both flags default to false when absent; getBoolean is only reached when the key exists.
        if (!bundle.containsKey("isFromChangeButton")) {
            editProfilePicFragmentArgs.values.put("isFromChangeButton", Boolean.FALSE);
        } else {
            editProfilePicFragmentArgs.values.put("isFromChangeButton", Boolean.valueOf(bundle.getBoolean("isFromChangeButton")));
        }
        if (!bundle.containsKey("isFromEditProfileButton")) {
            editProfilePicFragmentArgs.values.put("isFromEditProfileButton", Boolean.FALSE);
        } else {
            editProfilePicFragmentArgs.values.put("isFromEditProfileButton", Boolean.valueOf(bundle.getBoolean("isFromEditProfileButton")));
        }
        return editProfilePicFragmentArgs;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || EditProfilePicFragmentArgs.class != obj.getClass()) {
            return false;
        }
        EditProfilePicFragmentArgs editProfilePicFragmentArgs = (EditProfilePicFragmentArgs) obj;
        // Key presence is compared before the values, so a null stored under a key differs from a
        // missing key.
        if (this.values.containsKey("username") != editProfilePicFragmentArgs.values.containsKey("username")) {
            return false;
        }
        if (getUsername() == null ? editProfilePicFragmentArgs.getUsername() != null : !getUsername().equals(editProfilePicFragmentArgs.getUsername())) {
            return false;
        }
        if (this.values.containsKey("SOURCE_SCREEN") != editProfilePicFragmentArgs.values.containsKey("SOURCE_SCREEN")) {
            return false;
        }
        if (getSourceScreen() == null ? editProfilePicFragmentArgs.getSourceScreen() != null : !getSourceScreen().equals(editProfilePicFragmentArgs.getSourceScreen())) {
            return false;
        }
        // The two flags are compared as primitives, in the same presence-then-value order as the
        // fields above.
        if (this.values.containsKey("isFromChangeButton") != editProfilePicFragmentArgs.values.containsKey("isFromChangeButton") || getIsFromChangeButton() != editProfilePicFragmentArgs.getIsFromChangeButton() || this.values.containsKey("isFromEditProfileButton") != editProfilePicFragmentArgs.values.containsKey("isFromEditProfileButton") || getIsFromEditProfileButton() != editProfilePicFragmentArgs.getIsFromEditProfileButton()) {
            return false;
        }
        return true;
    }

    public boolean getIsFromChangeButton() {
        return ((Boolean) this.values.get("isFromChangeButton")).booleanValue();
    }

    public boolean getIsFromEditProfileButton() {
        return ((Boolean) this.values.get("isFromEditProfileButton")).booleanValue();
    }

    public SourceScreen getSourceScreen() {
        return (SourceScreen) this.values.get("SOURCE_SCREEN");
    }

    public String getUsername() {
        return (String) this.values.get("username");
    }

    public int hashCode() {
        // Folds the fields as e + 31*(c + 31*((u+31)*31 + s)), with u and s the username and
        // source-screen hashes (0 for null) and c, e the flags as 0 or 1; for example, all null
        // and false gives 31^4 = 923521, setting isFromEditProfileButton adds 1 and setting
        // isFromChangeButton adds 31.
        return (getIsFromEditProfileButton() ? 1 : 0) + (((getIsFromChangeButton() ? 1 : 0) + (((getUsername() != null ? getUsername().hashCode() : 0) + 31) * 31 + (getSourceScreen() != null ? getSourceScreen().hashCode() : 0)) * 31) * 31);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("EditProfilePicFragmentArgs{username=");
        sb.append(getUsername());
        // The label omits the underscore that the map key uses.
        sb.append(", SOURCESCREEN=");
        sb.append(getSourceScreen());
        sb.append(", isFromChangeButton=");
        sb.append(getIsFromChangeButton());
        sb.append(", isFromEditProfileButton=");
        sb.append(getIsFromEditProfileButton());
        sb.append("}");
        return sb.toString();
    }
}
