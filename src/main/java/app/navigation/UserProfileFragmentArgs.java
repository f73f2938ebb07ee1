/*
 * Holds the arguments for the user profile screen, built by fromBundle from a navigation Bundle.
 * fromBundle puts all six keys into the map, using the bundle's value where present and a default
 * otherwise. Objects it returns therefore always contain every key, and the boolean getters unbox
 * without a null check. SOURCE_SCREEN alone rejects null: a present null throws, while an absent
 * key becomes EXPLORE. equals compares presence and then value per argument, and hashCode folds
 * the values in the same order.
 */
package app.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import com.quanevan.utils.SourceScreen;

import java.io.Serializable;
import java.util.HashMap;

public final class UserProfileFragmentArgs {

    /**
     * Keys are argument names; values are String, SourceScreen or Boolean, with null allowed for
     * the three string arguments.
     */
    public final HashMap arguments = new HashMap();

    /**
     * Throws IllegalArgumentException for a present but null SOURCE_SCREEN and
     * UnsupportedOperationException if SourceScreen is neither Parcelable nor Serializable.
     */
    public static UserProfileFragmentArgs fromBundle(Bundle bundle) {
        UserProfileFragmentArgs profileFragmentUserProfileFragmentArgs = new UserProfileFragmentArgs();
        // The app class loader is set so that the SourceScreen value inside the bundle can be
        // unmarshalled when bundle.get reads it below.
        bundle.setClassLoader(UserProfileFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("username")) {
            profileFragmentUserProfileFragmentArgs.arguments.put("username", bundle.getString("username"));
        } else {
            // A missing username is stored as an explicit null, so the key is still present for
            // equals.
            profileFragmentUserProfileFragmentArgs.arguments.put("username", null);
        }
        if (bundle.containsKey("SOURCE_SCREEN")) {
            // This type check depends only on the SourceScreen class and runs before the value is
            // read.
            if (!Parcelable.class.isAssignableFrom(SourceScreen.class) && !Serializable.class.isAssignableFrom(SourceScreen.class)) {
                throw new UnsupportedOperationException(SourceScreen.class.getName() +
                        " must implement Parcelable or Serializable or must be an Enum.");
            }
            SourceScreen sourceScreen = (SourceScreen) bundle.get("SOURCE_SCREEN");
            // Here the key exists but holds null, which is rejected; only an absent key falls back
            // to EXPLORE.
            if (sourceScreen == null) {
                throw new IllegalArgumentException("Argument \"SOURCE_SCREEN\" is marked as non-null but was passed a null value.");
            }
            profileFragmentUserProfileFragmentArgs.arguments.put("SOURCE_SCREEN", sourceScreen);
        } else {
            profileFragmentUserProfileFragmentArgs.arguments.put("SOURCE_SCREEN", SourceScreen.EXPLORE);
        }
        if (bundle.containsKey("isFromChangeButton")) {
            // Stored boxed; isFromChangeButton unboxes it later.
            profileFragmentUserProfileFragmentArgs.arguments.put("isFromChangeButton", Boolean.valueOf(bundle.getBoolean("isFromChangeButton")));
        } else {
            // The false default keeps the entry non-null, so unboxing in the getter cannot fail
            // for a fromBundle result.
            profileFragmentUserProfileFragmentArgs.arguments.put("isFromChangeButton", Boolean.FALSE);
        }
        if (bundle.containsKey("isFromEditProfileButton")) {
            profileFragmentUserProfileFragmentArgs.arguments.put("isFromEditProfileButton", Boolean.valueOf(bundle.getBoolean("isFromEditProfileButton")));
        } else {
            profileFragmentUserProfileFragmentArgs.arguments.put("isFromEditProfileButton", Boolean.FALSE);
        }
        if (bundle.containsKey("userid")) {
            profileFragmentUserProfileFragmentArgs.arguments.put("userid", bundle.getString("userid"));
        } else {
            // Same explicit-null default as username.
            profileFragmentUserProfileFragmentArgs.arguments.put("userid", null);
        }
        if (bundle.containsKey("customModelId")) {
            profileFragmentUserProfileFragmentArgs.arguments.put("customModelId", bundle.getString("customModelId"));
        } else {
            profileFragmentUserProfileFragmentArgs.arguments.put("customModelId", null);
        }
        return profileFragmentUserProfileFragmentArgs;
    }

    public final String getUsername() {
        return (String) this.arguments.get("username");
    }

    public final SourceScreen getSourceScreen() {
        return (SourceScreen) this.arguments.get("SOURCE_SCREEN");
    }

    /**
     * Unboxing throws NullPointerException if the key is missing or null; fromBundle always stores
     * a Boolean here.
     */
    public final boolean isFromChangeButton() {
        return ((Boolean) this.arguments.get("isFromChangeButton")).booleanValue();
    }

    /**
     * Same unboxing rule as isFromChangeButton.
     */
    public final boolean isFromEditProfileButton() {
        return ((Boolean) this.arguments.get("isFromEditProfileButton")).booleanValue();
    }

    public final String getUserid() {
        return (String) this.arguments.get("userid");
    }

    public final String getCustomModelId() {
        return (String) this.arguments.get("customModelId");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || UserProfileFragmentArgs.class != object.getClass()) {
            return false;
        }
        UserProfileFragmentArgs profileFragmentUserProfileFragmentArgs = (UserProfileFragmentArgs) object;
        // For two fromBundle results every presence check is true on both sides, so only the
        // values decide equality.
        if (this.arguments.containsKey("username") != profileFragmentUserProfileFragmentArgs.arguments.containsKey("username")) {
            return false;
        }
        if (getUsername() != null ? !getUsername().equals(profileFragmentUserProfileFragmentArgs.getUsername()) : profileFragmentUserProfileFragmentArgs.getUsername() != null) {
            return false;
        }
        if (this.arguments.containsKey("SOURCE_SCREEN") != profileFragmentUserProfileFragmentArgs.arguments.containsKey("SOURCE_SCREEN")) {
            return false;
        }
        if (getSourceScreen() != null ? !getSourceScreen().equals(profileFragmentUserProfileFragmentArgs.getSourceScreen()) : profileFragmentUserProfileFragmentArgs.getSourceScreen() != null) {
            return false;
        }
        // Combines the presence and value checks for both flags and the presence check for userid
        // in one test.
        if (this.arguments.containsKey("isFromChangeButton") != profileFragmentUserProfileFragmentArgs.arguments.containsKey("isFromChangeButton") || isFromChangeButton() != profileFragmentUserProfileFragmentArgs.isFromChangeButton() || this.arguments.containsKey("isFromEditProfileButton") != profileFragmentUserProfileFragmentArgs.arguments.containsKey("isFromEditProfileButton") || isFromEditProfileButton() != profileFragmentUserProfileFragmentArgs.isFromEditProfileButton() || this.arguments.containsKey("userid") != profileFragmentUserProfileFragmentArgs.arguments.containsKey("userid")) {
            return false;
        }
        if (getUserid() != null ? !getUserid().equals(profileFragmentUserProfileFragmentArgs.getUserid()) : profileFragmentUserProfileFragmentArgs.getUserid() != null) {
            return false;
        }
        if (this.arguments.containsKey("customModelId") != profileFragmentUserProfileFragmentArgs.arguments.containsKey("customModelId")) {
            return false;
        }
        return getCustomModelId() == null ? profileFragmentUserProfileFragmentArgs.getCustomModelId() == null : getCustomModelId().equals(profileFragmentUserProfileFragmentArgs.getCustomModelId());
    }

    @Override
    public final int hashCode() {
        // Each term is added and the running total multiplied by 31, with int overflow wrapping;
        // e.g. isFromChangeButton true adds 1 that is then multiplied three more times, raising
        // the hash by 29791 over false.
        return (((((((((((getUsername() != null ? getUsername().hashCode() : 0) + 31) * 31) + (getSourceScreen() != null ? getSourceScreen().hashCode() : 0)) * 31) + (isFromChangeButton() ? 1 : 0)) * 31) + (isFromEditProfileButton() ? 1 : 0)) * 31) + (getUserid() != null ? getUserid().hashCode() : 0)) * 31) + (getCustomModelId() != null ? getCustomModelId().hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Calls the boolean getters, so it has the same unboxing requirement.
        return new StringBuilder("UserProfileFragmentArgs{username=").append(getUsername())
                .append(", SOURCESCREEN=").append(getSourceScreen()).append(", isFromChangeButton=")
                .append(isFromChangeButton()).append(", isFromEditProfileButton=").append(isFromEditProfileButton())
                .append(", userid=").append(getUserid()).append(", customModelId=").append(getCustomModelId())
                .append("}").toString();
    }
}
