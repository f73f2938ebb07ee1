/*
 * Carries the arguments for the navigation action whose id is R.id.action_comments_to_profile and
 * turns them into a Bundle for the navigation library. Callers put values straight into the public
 * arguments map. getArguments() then writes all six keys, using a default for each absent one,
 * while the typed getters read the map directly and return null or false when a key is missing.
 * equals and hashCode work through those getters, and equals also compares which keys were set, so
 * two instances that yield the same Bundle can still be unequal.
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
 * Arguments for the comments-to-profile action. Values sit in a raw map keyed by argument name,
 * and getArguments() builds a Bundle that fills in defaults for absent keys.
 */
public final class ActionCommentsToProfileArgs implements NavDirections {

    /**
     * Keys must match the spelling used in getArguments() and the getters, or a stored value is never read.
     * Getters cast without checks, so a value of the wrong type throws ClassCastException.
     */
    public final HashMap arguments = new HashMap();

    @Override
    public final Bundle getArguments() {
        // A fresh Bundle per call, so later changes to the map never reach a Bundle already handed
        // out; each key is written exactly once below.
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("username")) {
            bundle.putString("username", (String) this.arguments.get("username"));
        } else {
            // An absent username is written as an explicit null entry, so the key is still present
            // in the Bundle.
            bundle.putString("username", null);
        }
        if (this.arguments.containsKey("SOURCE_SCREEN")) {
            SourceScreen sourceScreen = (SourceScreen) this.arguments.get("SOURCE_SCREEN");
            // The class checks run at runtime: the value goes to putSerializable only when
            // SourceScreen is not Parcelable and the value is non-null; a Parcelable type or a
            // null value goes to putParcelable instead.
            if (!Parcelable.class.isAssignableFrom(SourceScreen.class) && sourceScreen != null) {
                if (Serializable.class.isAssignableFrom(SourceScreen.class)) {
                    bundle.putSerializable("SOURCE_SCREEN", (Serializable) Serializable.class.cast(sourceScreen));
                } else {
                    // Reached only when SourceScreen is neither Parcelable nor Serializable and a
                    // non-null value was stored, so the failure shows up when the Bundle is built
                    // rather than when the value is put.
                    throw new UnsupportedOperationException(SourceScreen.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                bundle.putParcelable("SOURCE_SCREEN", (Parcelable) Parcelable.class.cast(sourceScreen));
            }
        } else {
            // The Bundle default is EXPLORE, while getSourceScreen() returns null for the same
            // absent key, so toString and equals see null where the destination sees EXPLORE.
            bundle.putSerializable("SOURCE_SCREEN", SourceScreen.EXPLORE);
        }
        if (this.arguments.containsKey("isFromChangeButton")) {
            // Unboxing a stored null Boolean here throws NullPointerException, whereas the getter
            // reads that same null as false.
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
    public final String toString() {
        // Built from the getters, so absent keys print as null or false rather than as the Bundle
        // defaults.
        StringBuilder builder = new StringBuilder("ActionCommentsToProfile(actionId=");
        builder.append(R.id.action_comments_to_profile);
        builder.append("){username=");
        builder.append(getUsername());
        builder.append(", SOURCESCREEN=");
        builder.append(getSourceScreen());
        builder.append(", isFromChangeButton=");
        builder.append(getIsFromChangeButton());
        builder.append(", isFromEditProfileButton=");
        builder.append(getIsFromEditProfileButton());
        builder.append(", userid=");
        builder.append(getUserid());
        builder.append(", customModelId=");
        builder.append(getCustomModelId());
        builder.append("}");
        return builder.toString();
    }

    @Override
    public final int getActionId() {
        // The same id is mixed into hashCode and printed by toString.
        return R.id.action_comments_to_profile;
    }

    /**
     * Returns null both for an absent key and for a key explicitly set to null; only containsKey
     * tells the two apart.
     */
    public final String getCustomModelId() {
        return (String) this.arguments.get("customModelId");
    }

    /**
     * Requires the key to hold a Boolean when set. An absent key reads as false, as in
     * getArguments(), and equals, hashCode and toString call this getter.
     */
    public final boolean getIsFromChangeButton() {
        return Boolean.TRUE.equals((Boolean) this.arguments.get("isFromChangeButton"));
    }

    /**
     * Works like getIsFromChangeButton: a missing key or a null value reads as false.
     */
    public final boolean getIsFromEditProfileButton() {
        return Boolean.TRUE.equals((Boolean) this.arguments.get("isFromEditProfileButton"));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact class, so a subclass instance is never equal even when it holds the
        // same values.
        if (obj == null || ActionCommentsToProfileArgs.class != obj.getClass()) {
            return false;
        }
        ActionCommentsToProfileArgs other = (ActionCommentsToProfileArgs) obj;
        // Key presence is compared before the values, so username set to null on one side and
        // absent on the other makes them unequal, although both getters return null.
        if (this.arguments.containsKey("username") != other.arguments.containsKey("username")) {
            return false;
        }
        if (getUsername() != null ? !getUsername().equals(other.getUsername()) : other.getUsername() != null) {
            return false;
        }
        if (this.arguments.containsKey("SOURCE_SCREEN") != other.arguments.containsKey("SOURCE_SCREEN")) {
            return false;
        }
        if (getSourceScreen() != null ? !getSourceScreen().equals(other.getSourceScreen()) : other.getSourceScreen() != null) {
            return false;
        }
        if (this.arguments.containsKey("isFromChangeButton") != other.arguments.containsKey("isFromChangeButton")) {
            return false;
        }
        // Booleans are compared as primitives, so a stored null and a stored FALSE match once
        // presence has matched.
        if (getIsFromChangeButton() != other.getIsFromChangeButton()) {
            return false;
        }
        if (this.arguments.containsKey("isFromEditProfileButton") != other.arguments.containsKey("isFromEditProfileButton")) {
            return false;
        }
        if (getIsFromEditProfileButton() != other.getIsFromEditProfileButton()) {
            return false;
        }
        if (this.arguments.containsKey("userid") != other.arguments.containsKey("userid")) {
            return false;
        }
        if (getUserid() != null ? !getUserid().equals(other.getUserid()) : other.getUserid() != null) {
            return false;
        }
        if (this.arguments.containsKey("customModelId") != other.arguments.containsKey("customModelId")) {
            return false;
        }
        if (getCustomModelId() != null ? !getCustomModelId().equals(other.getCustomModelId()) : other.getCustomModelId() != null) {
            return false;
        }
        // Every key matched in both presence and value.
        return true;
    }

    /**
     * An absent key reads as null here, not as the EXPLORE default used in getArguments().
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
        // A 31-multiplier fold seeded with 1, where a null value or false contributes 0. Key
        // presence is left out, which still agrees with equals, because equal objects always have
        // equal getter values.
        int hashCode = (((getUsername() != null ? getUsername().hashCode() : 0) + 31) * 31 + (getSourceScreen() != null ? getSourceScreen().hashCode() : 0)) * 31;
        int changeButtonHash = ((getIsFromChangeButton() ? 1 : 0) + hashCode) * 31;
        // With every value absent or false, the partial results run 31, 961, 29791, 923521,
        // 28629151 and 887503681, and the final step gives 31^7 plus the action id, wrapped by int
        // overflow.
        return ((((getIsFromEditProfileButton() ? 1 : 0) + changeButtonHash) * 31 + (getUserid() != null ? getUserid().hashCode() : 0)) * 31
                + (getCustomModelId() != null ? getCustomModelId().hashCode() : 0)) * 31 + R.id.action_comments_to_profile;
    }
}
