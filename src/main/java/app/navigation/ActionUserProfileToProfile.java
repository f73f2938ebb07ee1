/*
 * Builds the navigation request to the profile screen, with up to six arguments: three strings, a
 * SourceScreen and two boolean flags. Setters fill the public map, getters read it back with null
 * or false for absent keys, and getArguments() turns it into a Bundle with a typed put for each
 * key. equals, hashCode and toString go through the getters, so they see the false default for the
 * flags. For an absent SOURCE_SCREEN they see a raw null, while the Bundle carries EXPLORE.
 */
package app.navigation;

import androidx.navigation.NavDirections;

import android.os.Bundle;
import android.os.Parcelable;

import com.quanevan.R;
import com.quanevan.utils.SourceScreen;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Navigation action to the profile destination. Each argument is optional; getArguments() fills any absent
 * one with a default.
 */
public final class ActionUserProfileToProfile implements NavDirections {
    /**
     * Defaults written by getArguments() for absent keys are null strings, false flags and
     * SourceScreen.EXPLORE.
     */
    public final HashMap arguments = new HashMap();

    @Override
    public int getActionId() {
        // Also added last in hashCode and printed by toString.
        return R.id.action_user_profile_to_profile;
    }

    public String getCustomModelId() {
        // Null when customModelId is absent or was stored as null.
        return (String) this.arguments.get("customModelId");
    }

    public boolean isFromChangeButton() {
        // An absent key reads as false, the same default getArguments() writes, so equals, hashCode
        // and toString can call it safely.
        return Boolean.TRUE.equals(this.arguments.get("isFromChangeButton"));
    }

    public boolean isFromEditProfileButton() {
        // Same rule as isFromChangeButton: only a stored Boolean.TRUE gives true.
        return Boolean.TRUE.equals(this.arguments.get("isFromEditProfileButton"));
    }

    /**
     * Two actions are equal only if each key is present in both or absent in both, and the values
     * match. A key put with null is not equal to an absent key, although getArguments() writes both as null.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            Class cls = obj.getClass();
            if (ActionUserProfileToProfile.class == cls) {
                ActionUserProfileToProfile next = (ActionUserProfileToProfile) obj;
                if (this.arguments.containsKey("username") != next.arguments.containsKey("username")) {
                    return false;
                }
                // Each step compares the previous key's value and then the next key's presence, so
                // the chain runs username, SOURCE_SCREEN, the two flags, userid, customModelId.
                if ((getUsername() != null ? !getUsername().equals(next.getUsername()) : next.getUsername() != null) || this.arguments.containsKey("SOURCE_SCREEN") != next.arguments.containsKey("SOURCE_SCREEN")) {
                    return false;
                }
                if ((getSourceScreen() != null ? !getSourceScreen().equals(next.getSourceScreen()) : next.getSourceScreen() != null) || this.arguments.containsKey("isFromChangeButton") != next.arguments.containsKey("isFromChangeButton")) {
                    return false;
                }
                // Flags compare as primitives here; their presence was already checked at the end
                // of the step before, so absent and false are told apart there.
                if (isFromChangeButton() != next.isFromChangeButton() || this.arguments.containsKey("isFromEditProfileButton") != next.arguments.containsKey("isFromEditProfileButton")) {
                    return false;
                }
                if (isFromEditProfileButton() != next.isFromEditProfileButton() || this.arguments.containsKey("userid") != next.arguments.containsKey("userid")) {
                    return false;
                }
                if ((getUserid() != null ? !getUserid().equals(next.getUserid()) : next.getUserid() != null) || this.arguments.containsKey("customModelId") != next.arguments.containsKey("customModelId")) {
                    return false;
                }
                if (getCustomModelId() != null ? getCustomModelId().equals(next.getCustomModelId()) : next.getCustomModelId() == null) {
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    public int hashCode() {
        // Each boolean adds 1 or 0 at its step, and every later step multiplies it by 31 again. A
        // true isFromChangeButton is multiplied four more times, adding 31^4 = 923521, and a true
        // isFromEditProfileButton adds 31^3 = 29791, before int wraparound.
        return ((((((((getUsername() != null ? getUsername().hashCode() : 0) + 31) * 31 + (getSourceScreen() != null ? getSourceScreen().hashCode() : 0)) * 31 + (isFromChangeButton() ? 1 : 0)) * 31 + (isFromEditProfileButton() ? 1 : 0)) * 31 + (getUserid() != null ? getUserid().hashCode() : 0)) * 31) + (getCustomModelId() != null ? getCustomModelId().hashCode() : 0)) * 31 + R.id.action_user_profile_to_profile;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("username")) {
            bundle.putString("username", (String) this.arguments.get("username"));
        } else {
            bundle.putString("username", (String) null);
        }
        if (this.arguments.containsKey("SOURCE_SCREEN")) {
            SourceScreen sourceScreen = (SourceScreen) this.arguments.get("SOURCE_SCREEN");
            // The class tests give the same answer on every call, so for a non-null value the
            // branch depends only on how SourceScreen is declared. A stored null always takes the
            // first branch and is written as a null parcelable.
            if (Parcelable.class.isAssignableFrom(SourceScreen.class) || sourceScreen == null) {
                bundle.putParcelable("SOURCE_SCREEN", (Parcelable) Parcelable.class.cast(sourceScreen));
            } else if (Serializable.class.isAssignableFrom(SourceScreen.class)) {
                bundle.putSerializable("SOURCE_SCREEN", (Serializable) Serializable.class.cast(sourceScreen));
            } else {
                throw new UnsupportedOperationException(SourceScreen.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // An absent SOURCE_SCREEN is written as EXPLORE through putSerializable, while
            // getSourceScreen() returns null for the same object.
            bundle.putSerializable("SOURCE_SCREEN", SourceScreen.EXPLORE);
        }
        if (this.arguments.containsKey("isFromChangeButton")) {
            // Unboxes the stored value, so a flag key put with null throws NullPointerException
            // here. Whenever a flag key is present, it needs a Boolean value.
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
            bundle.putString("userid", (String) null);
        }
        if (this.arguments.containsKey("customModelId")) {
            bundle.putString("customModelId", (String) this.arguments.get("customModelId"));
        } else {
            bundle.putString("customModelId", (String) null);
        }
        return bundle;
    }

    public String getUsername() {
        return (String) this.arguments.get("username");
    }

    /**
     * Returns the raw map value, with no EXPLORE default.
     */
    public SourceScreen getSourceScreen() {
        return (SourceScreen) this.arguments.get("SOURCE_SCREEN");
    }

    public String getUserid() {
        return (String) this.arguments.get("userid");
    }

    public String toString() {
        return "ActionUserProfileToProfile(actionId=" + R.id.action_user_profile_to_profile + "){username=" + getUsername() + ", SOURCESCREEN=" + getSourceScreen() + ", isFromChangeButton=" + isFromChangeButton() + ", isFromEditProfileButton=" + isFromEditProfileButton() + ", userid=" + getUserid() + ", customModelId=" + getCustomModelId() + "}";
    }

    /**
     * The setters cover username, SOURCE_SCREEN and userid, each returning this for chaining.
     * Storing null still marks the key as present for equals.
     */
    public ActionUserProfileToProfile setUsername(String v) {
        this.arguments.put("username", v);
        return this;
    }

    public ActionUserProfileToProfile setSOURCESCREEN(SourceScreen v) {
        this.arguments.put("SOURCE_SCREEN", v);
        return this;
    }

    public ActionUserProfileToProfile setUserid(String v) {
        this.arguments.put("userid", v);
        return this;
    }
}
