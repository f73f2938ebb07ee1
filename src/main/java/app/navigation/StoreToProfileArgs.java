/*
 * Navigation directions for the store-to-profile action, holding up to six arguments in a map
 * keyed by argument name. getArguments turns the map into a Bundle and fills a default for each
 * absent key. The getters read the map directly, so an absent string or screen comes back as null.
 * equals and hashCode cover the same six arguments, and toString prints them after the action id.
 */
package app.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.quanevan.R;
import com.quanevan.utils.SourceScreen;

import java.io.Serializable;
import java.util.HashMap;

public final class StoreToProfileArgs
implements NavDirections {
    /**
     * Holds only the arguments that have been set. Key presence matters, because equals treats a
     * missing key and a key mapped to null as different.
     */
    public final HashMap values = new HashMap();

    @Override
    public Bundle getArguments() {
        // Every key is written, so the destination always finds all six: strings default to null,
        // both flags to false, and the source screen to EXPLORE.
        Bundle bundle = new Bundle();
        if (this.values.containsKey((Object)"username")) {
            bundle.putString("username", (String)this.values.get((Object)"username"));
        } else {
            bundle.putString("username", null);
        }
        if (this.values.containsKey((Object)"SOURCE_SCREEN")) {
            SourceScreen sourceScreen = (SourceScreen)this.values.get((Object)"SOURCE_SCREEN");
            // The class checks test the SourceScreen type, not the value. A Parcelable type or a
            // null value goes through putParcelable; otherwise a Serializable type goes through
            // putSerializable, and a type that is neither throws UnsupportedOperationException.
            if (!Parcelable.class.isAssignableFrom(SourceScreen.class) && sourceScreen != null) {
                if (Serializable.class.isAssignableFrom(SourceScreen.class)) {
                    bundle.putSerializable("SOURCE_SCREEN", (Serializable)Serializable.class.cast(sourceScreen));
                } else {
                    throw new UnsupportedOperationException(SourceScreen.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                bundle.putParcelable("SOURCE_SCREEN", (Parcelable)Parcelable.class.cast(sourceScreen));
            }
        } else {
            // The default is an enum constant, and Java enums are Serializable, so this cast
            // always succeeds.
            bundle.putSerializable("SOURCE_SCREEN", (Serializable)SourceScreen.EXPLORE);
        }
        if (this.values.containsKey((Object)"isFromChangeButton")) {
            bundle.putBoolean("isFromChangeButton", ((Boolean)this.values.get((Object)"isFromChangeButton")).booleanValue());
        } else {
            bundle.putBoolean("isFromChangeButton", false);
        }
        if (this.values.containsKey((Object)"isFromEditProfileButton")) {
            bundle.putBoolean("isFromEditProfileButton", ((Boolean)this.values.get((Object)"isFromEditProfileButton")).booleanValue());
        } else {
            bundle.putBoolean("isFromEditProfileButton", false);
        }
        if (this.values.containsKey((Object)"userid")) {
            bundle.putString("userid", (String)this.values.get((Object)"userid"));
        } else {
            bundle.putString("userid", null);
        }
        if (this.values.containsKey((Object)"customModelId")) {
            bundle.putString("customModelId", (String)this.values.get((Object)"customModelId"));
        } else {
            bundle.putString("customModelId", null);
        }
        return bundle;
    }

    @Override
    public int getActionId() {
        // The same id also feeds hashCode and toString.
        return R.id.action_store_to_profile;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Requiring the exact same class rules out subclasses and keeps equals symmetric.
        if (object != null && ((Object)this).getClass() == object.getClass()) {
            object = (StoreToProfileArgs)object;
            // Each argument is compared twice, first by key presence and then by value, so an
            // object holding a null username does not equal one with no username key.
            if (this.values.containsKey((Object)"username") != ((StoreToProfileArgs)object).values.containsKey((Object)"username")) {
                return false;
            }
            // String values are compared with equals, and two nulls count as a match.
            if (this.getUsername() != null ? !this.getUsername().equals(((StoreToProfileArgs)object).getUsername()) : ((StoreToProfileArgs)object).getUsername() != null) {
                return false;
            }
            if (this.values.containsKey((Object)"SOURCE_SCREEN") != ((StoreToProfileArgs)object).values.containsKey((Object)"SOURCE_SCREEN")) {
                return false;
            }
            if (this.getSourceScreen() != null ? !this.getSourceScreen().equals(((StoreToProfileArgs)object).getSourceScreen()) : ((StoreToProfileArgs)object).getSourceScreen() != null) {
                return false;
            }
            if (this.values.containsKey((Object)"isFromChangeButton") != ((StoreToProfileArgs)object).values.containsKey((Object)"isFromChangeButton")) {
                return false;
            }
            // Flags are compared as booleans unboxed from the map.
            if (this.isFromChangeButton() != ((StoreToProfileArgs)object).isFromChangeButton()) {
                return false;
            }
            if (this.values.containsKey((Object)"isFromEditProfileButton") != ((StoreToProfileArgs)object).values.containsKey((Object)"isFromEditProfileButton")) {
                return false;
            }
            if (this.isFromEditProfileButton() != ((StoreToProfileArgs)object).isFromEditProfileButton()) {
                return false;
            }
            if (this.values.containsKey((Object)"userid") != ((StoreToProfileArgs)object).values.containsKey((Object)"userid")) {
                return false;
            }
            if (this.getUserid() != null ? !this.getUserid().equals(((StoreToProfileArgs)object).getUserid()) : ((StoreToProfileArgs)object).getUserid() != null) {
                return false;
            }
            if (this.values.containsKey((Object)"customModelId") != ((StoreToProfileArgs)object).values.containsKey((Object)"customModelId")) {
                return false;
            }
            if (this.getCustomModelId() != null ? !this.getCustomModelId().equals(((StoreToProfileArgs)object).getCustomModelId()) : ((StoreToProfileArgs)object).getCustomModelId() != null) {
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * Returns null both when the key is absent and when it is explicitly set to null.
     */
    public String getCustomModelId() {
        return (String)this.values.get((Object)"customModelId");
    }

    public SourceScreen getSourceScreen() {
        return (SourceScreen)this.values.get((Object)"SOURCE_SCREEN");
    }

    public String getUserid() {
        return (String)this.values.get((Object)"userid");
    }

    public String getUsername() {
        return (String)this.values.get((Object)"username");
    }

    @Override
    public int hashCode() {
        // Starts at 0, so an absent or null customModelId adds nothing.
        int customModelIdHash = 0;
        int usernameHash = this.getUsername() != null ? this.getUsername().hashCode() : 0;
        int sourceScreenHash = this.getSourceScreen() != null ? this.getSourceScreen().hashCode() : 0;
        int changeButtonHash = this.isFromChangeButton() ? 1 : 0;
        int editProfileButtonHash = this.isFromEditProfileButton() ? 1 : 0;
        int useridHash = this.getUserid() != null ? this.getUserid().hashCode() : 0;
        if (this.getCustomModelId() != null) {
            customModelIdHash = this.getCustomModelId().hashCode();
        }
        // A 31-multiplier hash over the six values plus the action id, left to wrap on int
        // overflow. Key presence is ignored, so objects that equals tells apart may share a hash,
        // which the hash contract allows. With every value null or false, the result is 31^7 plus
        // the action id, wrapped to 32 bits.
        return ((((((usernameHash + 31) * 31 + sourceScreenHash) * 31 + changeButtonHash) * 31 + editProfileButtonHash) * 31 + useridHash) * 31 + customModelIdHash) * 31 + R.id.action_store_to_profile;
    }

    public boolean isFromChangeButton() {
        return (Boolean)this.values.get((Object)"isFromChangeButton");
    }

    public boolean isFromEditProfileButton() {
        return (Boolean)this.values.get((Object)"isFromEditProfileButton");
    }

    @Override
    public String toString() {
        // Labels the screen argument SOURCESCREEN, without the underscore used in its bundle key.
        return "ActionStoreToProfile(actionId=" + R.id.action_store_to_profile + "){username=" + this.getUsername() + ", SOURCESCREEN=" + this.getSourceScreen() + ", isFromChangeButton=" + this.isFromChangeButton() + ", isFromEditProfileButton=" + this.isFromEditProfileButton() + ", userid=" + this.getUserid() + ", customModelId=" + this.getCustomModelId() + "}";
    }
}
