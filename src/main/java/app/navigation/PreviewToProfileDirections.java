/*
 * Carries the arguments of the action_preview_to_profile navigation: username, userid and
 * customModelId strings, a SourceScreen, and two boolean flags. Values live in a public map keyed
 * by argument name; getArguments copies them into a Bundle, filling defaults for keys never set,
 * while the getters, equals, hashCode and toString read the map itself. An unset key therefore
 * reads as null or false in code but appears with its default in the bundle.
 */
package app.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import com.quanevan.R;
import com.quanevan.utils.SourceScreen;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

public final class PreviewToProfileDirections implements NavDirections {
    public final HashMap arguments;

    public PreviewToProfileDirections() {
        this.arguments = new HashMap();
    }

    @Override
    public final Bundle getArguments() {
        // A new Bundle is built from the map's current values on every call, and every key below
        // is written whether or not it was set.
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("username")) {
            bundle.putString("username", (String) this.arguments.get("username"));
        } else {
            // Absent strings are written as explicit nulls, so the bundle always holds username,
            // userid and customModelId keys.
            bundle.putString("username", null);
        }
        if (this.arguments.containsKey("SOURCE_SCREEN")) {
            SourceScreen sourceScreen = (SourceScreen) this.arguments.get("SOURCE_SCREEN");
            // The type checks pick how the value is stored: a Parcelable type, or a null value,
            // goes in with putParcelable; otherwise a Serializable type, which includes any enum,
            // uses putSerializable; a type that is neither throws UnsupportedOperationException.
            if (Parcelable.class.isAssignableFrom(SourceScreen.class) || sourceScreen == null) {
                bundle.putParcelable("SOURCE_SCREEN", (Parcelable) Parcelable.class.cast(sourceScreen));
            } else if (Serializable.class.isAssignableFrom(SourceScreen.class)) {
                bundle.putSerializable("SOURCE_SCREEN", (Serializable) Serializable.class.cast(sourceScreen));
            } else {
                throw new UnsupportedOperationException(SourceScreen.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // A never-set source screen is written as EXPLORE, although getSourceScreen still
            // returns null for this object.
            bundle.putSerializable("SOURCE_SCREEN", SourceScreen.EXPLORE);
        }
        if (this.arguments.containsKey("isFromChangeButton")) {
            // The stored value is unboxed, so putting null or a non-Boolean under this key
            // directly into the public map throws here.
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
    public final int getActionId() {
        // This id is also mixed into hashCode and printed by toString.
        return R.id.action_preview_to_profile;
    }

    public final String getCustomModelId() {
        return (String) this.arguments.get("customModelId");
    }

    /**
     * A key that was never put reads as false, matching the bundle default. equals, hashCode
     * and toString call this.
     */
    public final boolean isFromChangeButton() {
        return Boolean.TRUE.equals(this.arguments.get("isFromChangeButton"));
    }

    public final boolean isFromEditProfileButton() {
        return Boolean.TRUE.equals(this.arguments.get("isFromEditProfileButton"));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && PreviewToProfileDirections.class == obj.getClass()) {
            PreviewToProfileDirections previewToProfileDirections = (PreviewToProfileDirections) obj;
            if (this.arguments.containsKey("username") != previewToProfileDirections.arguments.containsKey("username")) {
                return false;
            }
            // Each argument is compared in two steps, key presence and then value with two nulls
            // counting as equal; the first mismatch returns false.
            if (getUsername() == null ? previewToProfileDirections.getUsername() != null : !getUsername().equals(previewToProfileDirections.getUsername())) {
                return false;
            }
            if (this.arguments.containsKey("SOURCE_SCREEN") != previewToProfileDirections.arguments.containsKey("SOURCE_SCREEN")) {
                return false;
            }
            if (getSourceScreen() == null ? previewToProfileDirections.getSourceScreen() != null : !getSourceScreen().equals(previewToProfileDirections.getSourceScreen())) {
                return false;
            }
            if (this.arguments.containsKey("isFromChangeButton") != previewToProfileDirections.arguments.containsKey("isFromChangeButton")) {
                return false;
            }
            // Flags compare through the accessors, so an absent key and a stored false agree here,
            // but the presence check just above has already told them apart.
            if (isFromChangeButton() != previewToProfileDirections.isFromChangeButton()) {
                return false;
            }
            if (this.arguments.containsKey("isFromEditProfileButton") != previewToProfileDirections.arguments.containsKey("isFromEditProfileButton")) {
                return false;
            }
            if (isFromEditProfileButton() != previewToProfileDirections.isFromEditProfileButton()) {
                return false;
            }
            if (this.arguments.containsKey("userid") != previewToProfileDirections.arguments.containsKey("userid")) {
                return false;
            }
            if (getUserid() == null ? previewToProfileDirections.getUserid() != null : !getUserid().equals(previewToProfileDirections.getUserid())) {
                return false;
            }
            if (this.arguments.containsKey("customModelId") != previewToProfileDirections.arguments.containsKey("customModelId")) {
                return false;
            }
            if (getCustomModelId() != null) {
                if (getCustomModelId().equals(previewToProfileDirections.getCustomModelId())) {
                    return true;
                }
            } else if (previewToProfileDirections.getCustomModelId() == null) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns null when SOURCE_SCREEN was never put, not the EXPLORE default that getArguments
     * writes.
     */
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
        int usernameHash;
        int sourceScreenHash;
        int fromEditProfileButtonHash;
        int useridHash;
        int customModelIdHash;
        if (getUsername() != null) {
            usernameHash = getUsername().hashCode();
        } else {
            usernameHash = 0;
        }
        if (getSourceScreen() != null) {
            sourceScreenHash = getSourceScreen().hashCode();
        } else {
            sourceScreenHash = 0;
        }
        // Fields are folded in the order username, source screen, the two flags, userid,
        // customModelId, then the action id, each step multiplying by 31; with username and source
        // screen null this value is (0 + 31) * 31 * 31 = 29791.
        int hashCode3 = (((usernameHash + 31) * 31) + sourceScreenHash) * 31;
        // A true flag adds 1 and false adds 0 before the next multiplication.
        int hashCode4 = ((isFromChangeButton() ? 1 : 0) + hashCode3) * 31;
        if (isFromEditProfileButton()) {
            fromEditProfileButtonHash = 1;
        } else {
            fromEditProfileButtonHash = 0;
        }
        if (getUserid() != null) {
            useridHash = getUserid().hashCode();
        } else {
            useridHash = 0;
        }
        int i4 = ((fromEditProfileButtonHash + hashCode4) * 31) + useridHash;
        if (getCustomModelId() != null) {
            customModelIdHash = getCustomModelId().hashCode();
        } else {
            customModelIdHash = 0;
        }
        // The products grow past the int range as more fields are folded in and wrap around as
        // Java int arithmetic does, which a hash code allows.
        return (i4 * 31 + customModelIdHash) * 31 + R.id.action_preview_to_profile;
    }

    /**
     * Rejects null before storing; values put straight into the public arguments map skip this
     * check.
     */
    public final void setSourceScreen(SourceScreen sourceScreen) {
        if (sourceScreen == null) {
            throw new IllegalArgumentException("Argument \"SOURCE_SCREEN\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("SOURCE_SCREEN", sourceScreen);
    }

    @Override
    public final String toString() {
        // The label reads SOURCESCREEN without the underscore used as the map and bundle key.
        StringBuilder p = new StringBuilder("ActionPreviewToProfile(actionId=").append(R.id.action_preview_to_profile).append("){username=");
        p.append(getUsername());
        p.append(", SOURCESCREEN=");
        p.append(getSourceScreen());
        p.append(", isFromChangeButton=");
        p.append(isFromChangeButton());
        p.append(", isFromEditProfileButton=");
        p.append(isFromEditProfileButton());
        p.append(", userid=");
        p.append(getUserid());
        p.append(", customModelId=");
        p.append(getCustomModelId());
        p.append("}");
        return p.toString();
    }
}
