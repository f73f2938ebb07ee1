/*
 * Navigation directions for the action from the edit profile screen to the profile picture editor,
 * with up to four optional arguments kept in a map. The getters read straight from the map.
 * getArguments turns the map into a Bundle and fills in defaults for missing keys: a null
 * username, the account view profile source screen, and false for both flags. equals compares key
 * presence as well as values, so a stored default differs from an absent key. hashCode uses only
 * values, so objects that are equal still hash alike.
 */
package app.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.quanevan.R;
import com.quanevan.utils.SourceScreen;

import java.io.Serializable;
import java.util.HashMap;

public final class EditProfileFragmentToEditProfilePic implements NavDirections {
    /**
     * Raw public map filled by callers under the exact keys read below. A value of another type
     * fails with ClassCastException at the casts in the getters or in getArguments.
     */
    public final HashMap arguments = new HashMap();

    @Override
    public int getActionId() {
        return R.id.action_editProfileFragment_to_edit_profile_pic;
    }

    @Override
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        if (this.arguments.containsKey("username")) {
            __result.putString("username", (String) this.arguments.get("username"));
        } else {
            __result.putString("username", null);
        }
        if (this.arguments.containsKey("SOURCE_SCREEN")) {
            SourceScreen SOURCESCREEN = (SourceScreen) this.arguments.get("SOURCE_SCREEN");
            // The class test has the same result on every call. When SourceScreen is Parcelable,
            // or the stored value is null, the value goes in as a parcelable. Otherwise it goes in
            // as a serializable, and a type that is neither makes this throw.
            if (Parcelable.class.isAssignableFrom(SourceScreen.class) || SOURCESCREEN == null) {
                __result.putParcelable("SOURCE_SCREEN", (Parcelable) Parcelable.class.cast(SOURCESCREEN));
            } else if (Serializable.class.isAssignableFrom(SourceScreen.class)) {
                __result.putSerializable("SOURCE_SCREEN", (Serializable) Serializable.class.cast(SOURCESCREEN));
            } else {
                throw new UnsupportedOperationException(SourceScreen.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // With no source screen given, the default is written into the Bundle as a
            // serializable value.
            __result.putSerializable("SOURCE_SCREEN", SourceScreen.ACCOUNT_VIEW_PROFILE);
        }
        if (this.arguments.containsKey("isFromChangeButton")) {
            // If the key holds a null Boolean, unboxing throws NullPointerException here, while
            // the getter below reads the same entry as false.
            __result.putBoolean("isFromChangeButton", ((Boolean) this.arguments.get("isFromChangeButton")).booleanValue());
        } else {
            __result.putBoolean("isFromChangeButton", false);
        }
        if (this.arguments.containsKey("isFromEditProfileButton")) {
            __result.putBoolean("isFromEditProfileButton", ((Boolean) this.arguments.get("isFromEditProfileButton")).booleanValue());
        } else {
            __result.putBoolean("isFromEditProfileButton", false);
        }
        return __result;
    }

    public String getUsername() {
        return (String) this.arguments.get("username");
    }

    public SourceScreen getSOURCESCREEN() {
        return (SourceScreen) this.arguments.get("SOURCE_SCREEN");
    }

    /**
     * An absent flag reads as false, the same default that getArguments writes.
     */
    public boolean getIsFromChangeButton() {
        return Boolean.TRUE.equals((Boolean) this.arguments.get("isFromChangeButton"));
    }

    public boolean getIsFromEditProfileButton() {
        return Boolean.TRUE.equals((Boolean) this.arguments.get("isFromEditProfileButton"));
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        EditProfileFragmentToEditProfilePic that = (EditProfileFragmentToEditProfilePic) object;
        if (this.arguments.containsKey("username") != that.arguments.containsKey("username")) {
            return false;
        }
        // Null-safe comparison: two null usernames match, and a null never matches a non-null
        // value.
        if (getUsername() != null ? !getUsername().equals(that.getUsername()) : that.getUsername() != null) {
            return false;
        }
        if (this.arguments.containsKey("SOURCE_SCREEN") != that.arguments.containsKey("SOURCE_SCREEN")) {
            return false;
        }
        if (getSOURCESCREEN() != null ? !getSOURCESCREEN().equals(that.getSOURCESCREEN()) : that.getSOURCESCREEN() != null) {
            return false;
        }
        if (this.arguments.containsKey("isFromChangeButton") != that.arguments.containsKey("isFromChangeButton")) {
            return false;
        }
        if (getIsFromChangeButton() != that.getIsFromChangeButton()) {
            return false;
        }
        if (this.arguments.containsKey("isFromEditProfileButton") != that.arguments.containsKey("isFromEditProfileButton")) {
            return false;
        }
        if (getIsFromEditProfileButton() != that.getIsFromEditProfileButton()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int i;
        // Each value folds in as hash times 31 plus part, seeded by adding 31 to the username
        // hash. With a null username, a null source screen and both flags false, this gives 31,
        // then 961, 29791 and 923521.
        int hashCode = ((((((getUsername() != null ? getUsername().hashCode() : 0) + 31) * 31) + (getSOURCESCREEN() != null ? getSOURCESCREEN().hashCode() : 0)) * 31) + (getIsFromChangeButton() ? 1 : 0)) * 31;
        if (getIsFromEditProfileButton()) {
            i = 1;
        } else {
            i = 0;
        }
        // Continuing the example, 923521 times 31 is 28629151, and the action id is added to that.
        return ((hashCode + i) * 31) + R.id.action_editProfileFragment_to_edit_profile_pic;
    }

    @Override
    public String toString() {
        return "ActionEditProfileFragmentToEditProfilePic(actionId=" + R.id.action_editProfileFragment_to_edit_profile_pic + "){username=" + getUsername() + ", SOURCESCREEN=" + getSOURCESCREEN() + ", isFromChangeButton=" + getIsFromChangeButton() + ", isFromEditProfileButton=" + getIsFromEditProfileButton() + "}";
    }
}
