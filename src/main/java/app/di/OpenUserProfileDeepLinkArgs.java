/*
 * Navigation directions for the user profile action. They carry six named arguments in a raw
 * HashMap: username, source screen, two boolean flags, user id and custom model id. Only
 * SOURCE_SCREEN has a setter, which refuses null; other values enter through the public map.
 * getArguments copies the map into a Bundle and fills defaults for absent keys. equals, hashCode
 * and toString read the flags straight from the map rather than through the boolean getters.
 */
package app.di;

import androidx.navigation.NavDirections;

import android.os.Bundle;
import android.os.Parcelable;

import com.quanevan.R;
import com.quanevan.utils.SourceScreen;

import java.io.Serializable;
import java.util.HashMap;

public final class OpenUserProfileDeepLinkArgs implements NavDirections
{
    /**
     * Raw map keyed by argument name. Wrong value types are caught only when a getter or
     * getArguments casts them.
     */
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public String getUsername() {
        return (String) this.arguments.get("username");
    }

    @SuppressWarnings("unchecked")
    public SourceScreen getSourceScreen() {
        return (SourceScreen) this.arguments.get("SOURCE_SCREEN");
    }

    @SuppressWarnings("unchecked")
    public boolean isFromChangeButton() {
        // Unboxes the stored Boolean, so this throws NullPointerException when the key is absent
        // or null, although getArguments writes false for an absent key. equals, hashCode and
        // toString avoid this call for that reason.
        return (Boolean) this.arguments.get("isFromChangeButton");
    }

    @SuppressWarnings("unchecked")
    public boolean isFromEditProfileButton() {
        // Same unboxing as isFromChangeButton: an absent or null flag throws here instead of
        // reading as false.
        return (Boolean) this.arguments.get("isFromEditProfileButton");
    }

    @SuppressWarnings("unchecked")
    public String getUserid() {
        return (String) this.arguments.get("userid");
    }

    @SuppressWarnings("unchecked")
    public String getCustomModelId() {
        return (String) this.arguments.get("customModelId");
    }

    @SuppressWarnings("unchecked")
    public void setSourceScreen(SourceScreen sourceScreen) {
        // Throws before the map is touched, so a rejected call leaves any earlier source screen in
        // place.
        if (sourceScreen == null) {
            throw new IllegalArgumentException("Argument \"SOURCE_SCREEN\" is marked as non-null but was passed a null value.");
        }
        // Overwrites any earlier value. The key then counts as present in equals, so
        // setSourceScreen(EXPLORE) differs from an unset source screen even though both produce a
        // bundle holding EXPLORE.
        this.arguments.put("SOURCE_SCREEN", sourceScreen);
    }

    // Builds the bundle of navigation arguments.
    @Override
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        if (this.arguments.containsKey("username")) {
            String value = (String) this.arguments.get("username");
            __result.putString("username", value);
        } else {
            __result.putString("username", null);
        }
        if (this.arguments.containsKey("SOURCE_SCREEN")) {
            SourceScreen SOURCE_SCREEN = (SourceScreen) this.arguments.get("SOURCE_SCREEN");
            // The class test uses the declared type: a null value takes the Parcelable branch, and
            // a non-null one goes to Serializable only when SourceScreen is not Parcelable.
            if (Parcelable.class.isAssignableFrom(SourceScreen.class) || SOURCE_SCREEN == null) {
                __result.putParcelable("SOURCE_SCREEN", Parcelable.class.cast(SOURCE_SCREEN));
            } else if (Serializable.class.isAssignableFrom(SourceScreen.class)) {
                __result.putSerializable("SOURCE_SCREEN", Serializable.class.cast(SOURCE_SCREEN));
            } else {
                throw new UnsupportedOperationException(SourceScreen.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // An absent source screen becomes EXPLORE in the bundle, while getSourceScreen returns
            // null for the same state.
            __result.putSerializable("SOURCE_SCREEN", SourceScreen.EXPLORE);
        }
        if (this.arguments.containsKey("isFromChangeButton")) {
            // A flag present with a null value throws NullPointerException on unboxing; only an
            // absent key falls back to false.
            boolean value = (Boolean) this.arguments.get("isFromChangeButton");
            __result.putBoolean("isFromChangeButton", value);
        } else {
            __result.putBoolean("isFromChangeButton", false);
        }
        if (this.arguments.containsKey("isFromEditProfileButton")) {
            boolean value = (Boolean) this.arguments.get("isFromEditProfileButton");
            __result.putBoolean("isFromEditProfileButton", value);
        } else {
            __result.putBoolean("isFromEditProfileButton", false);
        }
        if (this.arguments.containsKey("userid")) {
            String value = (String) this.arguments.get("userid");
            __result.putString("userid", value);
        } else {
            __result.putString("userid", null);
        }
        if (this.arguments.containsKey("customModelId")) {
            String value = (String) this.arguments.get("customModelId");
            __result.putString("customModelId", value);
        } else {
            __result.putString("customModelId", null);
        }
        // All six keys are written, absent ones as null, EXPLORE or false, so a bundle returned
        // from here never lacks a key.
        return __result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null && (getClass() == object.getClass())) {
            OpenUserProfileDeepLinkArgs that = (OpenUserProfileDeepLinkArgs) object;
            if (this.arguments.containsKey("username") != that.arguments.containsKey("username")) {
                return false;
            }
            if (getUsername() != null ? !getUsername().equals(that.getUsername()) : that.getUsername() != null) {
                return false;
            }
            if (this.arguments.containsKey("SOURCE_SCREEN") != that.arguments.containsKey("SOURCE_SCREEN")) {
                return false;
            }
            if (getSourceScreen() != null ? !getSourceScreen().equals(that.getSourceScreen()) : that.getSourceScreen() != null) {
                return false;
            }
            if (this.arguments.containsKey("isFromChangeButton") != that.arguments.containsKey("isFromChangeButton")) {
                return false;
            }
            // Flags are compared as map objects, not through isFromChangeButton, so a missing or
            // null flag cannot throw here. Null matches only null, and Boolean.TRUE against
            // Boolean.FALSE returns false.
            if (this.arguments.get("isFromChangeButton") != null ? !this.arguments.get("isFromChangeButton").equals(that.arguments.get("isFromChangeButton")) : that.arguments.get("isFromChangeButton") != null) {
                return false;
            }
            if (this.arguments.containsKey("isFromEditProfileButton") != that.arguments.containsKey("isFromEditProfileButton")) {
                return false;
            }
            if (this.arguments.get("isFromEditProfileButton") != null ? !this.arguments.get("isFromEditProfileButton").equals(that.arguments.get("isFromEditProfileButton")) : that.arguments.get("isFromEditProfileButton") != null) {
                return false;
            }
            if (this.arguments.containsKey("userid") != that.arguments.containsKey("userid")) {
                return false;
            }
            if (getUserid() != null ? !getUserid().equals(that.getUserid()) : that.getUserid() != null) {
                return false;
            }
            if (this.arguments.containsKey("customModelId") != that.arguments.containsKey("customModelId")) {
                return false;
            }
            if (getCustomModelId() != null ? !getCustomModelId().equals(that.getCustomModelId()) : that.getCustomModelId() != null) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getUsername() != null ? getUsername().hashCode() : 0);
        result = 31 * result + (getSourceScreen() != null ? getSourceScreen().hashCode() : 0);
        // A missing or null flag hashes the same as false.
        result = 31 * result + (Boolean.TRUE.equals(this.arguments.get("isFromChangeButton")) ? 1 : 0);
        result = 31 * result + (Boolean.TRUE.equals(this.arguments.get("isFromEditProfileButton")) ? 1 : 0);
        result = 31 * result + (getUserid() != null ? getUserid().hashCode() : 0);
        // Username, source screen, both flags, user id and custom model id are each folded in with
        // factor 31, then the constant action id is added last.
        return (31 * result + (getCustomModelId() != null ? getCustomModelId().hashCode() : 0)) * 31 + R.id.open_userProfileDeepLink;
    }

    @SuppressWarnings("unchecked")
    @Override
    public String toString() {
        // Flags are read straight from the map, so an absent flag prints as null instead of
        // throwing the way the boolean getters would.
        return new StringBuilder("OpenUserProfileDeepLink(actionId=").append(R.id.open_userProfileDeepLink)
                .append("){username=").append(getUsername())
                .append(", SOURCESCREEN=").append(getSourceScreen())
                .append(", isFromChangeButton=").append(this.arguments.get("isFromChangeButton"))
                .append(", isFromEditProfileButton=").append(this.arguments.get("isFromEditProfileButton"))
                .append(", userid=").append(getUserid())
                .append(", customModelId=").append(getCustomModelId())
                .append("}").toString();
    }

    // Navigation action id.
    @Override
    public int getActionId() {
        // Also mixed into hashCode and printed by toString.
        return R.id.open_userProfileDeepLink;
    }
}
