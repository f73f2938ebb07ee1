/*
 * Navigation directions for the action from my library to the profile screen. Arguments live in a
 * raw map, which typed getters read and getArguments packs into a Bundle, filling defaults for
 * keys never set. equals, hashCode and toString all cover the same six arguments plus the action
 * id, and setSourceScreen is the only setter in the class.
 */
package app.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.quanevan.R;
import com.quanevan.utils.SourceScreen;

import java.io.Serializable;
import java.util.HashMap;

public final class MyLibraryProfileAction implements NavDirections {

    /**
     * Holds only the arguments that were set. An absent key is distinct from a key that holds a
     * default value, which matters to equals.
     */
    public final HashMap arguments = new HashMap();


    @Override
    public final int getActionId() {
        return R.id.action_myLibrary_profile;
    }

    /**
     * For each key, both objects must have it or both lack it, and the read values must match. So
     * an action with isFromChangeButton put as false differs from one where it is unset, even
     * though both getters return false.
     */
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        MyLibraryProfileAction myLibraryProfileAction = (MyLibraryProfileAction) object;
        if (this.arguments.containsKey("username") != myLibraryProfileAction.arguments.containsKey("username")) {
            return false;
        }
        if (getUsername() == null ? myLibraryProfileAction.getUsername() != null : !getUsername().equals(myLibraryProfileAction.getUsername())) {
            return false;
        }
        if (this.arguments.containsKey("SOURCE_SCREEN") != myLibraryProfileAction.arguments.containsKey("SOURCE_SCREEN")) {
            return false;
        }
        if (getSourceScreen() == null ? myLibraryProfileAction.getSourceScreen() != null : !getSourceScreen().equals(myLibraryProfileAction.getSourceScreen())) {
            return false;
        }
        if (this.arguments.containsKey("isFromChangeButton") != myLibraryProfileAction.arguments.containsKey("isFromChangeButton")) {
            return false;
        }
        if (isFromChangeButton() != myLibraryProfileAction.isFromChangeButton()) {
            return false;
        }
        if (this.arguments.containsKey("isFromEditProfileButton") != myLibraryProfileAction.arguments.containsKey("isFromEditProfileButton")) {
            return false;
        }
        if (isFromEditProfileButton() != myLibraryProfileAction.isFromEditProfileButton()) {
            return false;
        }
        if (this.arguments.containsKey("userid") != myLibraryProfileAction.arguments.containsKey("userid")) {
            return false;
        }
        if (getUserId() == null ? myLibraryProfileAction.getUserId() != null : !getUserId().equals(myLibraryProfileAction.getUserId())) {
            return false;
        }
        if (this.arguments.containsKey("customModelId") != myLibraryProfileAction.arguments.containsKey("customModelId")) {
            return false;
        }
        if (getCustomModelId() == null ? myLibraryProfileAction.getCustomModelId() == null : getCustomModelId().equals(myLibraryProfileAction.getCustomModelId())) {
            return true;
        }
        return false;
    }

    /**
     * The string and SourceScreen getters return null for an unset key. Each getter's cast throws
     * if the map holds a value of another type under its key.
     */
    public final String getCustomModelId() {
        return (String) this.arguments.get("customModelId");
    }

    public final SourceScreen getSourceScreen() {
        return (SourceScreen) this.arguments.get("SOURCE_SCREEN");
    }

    public final String getUserId() {
        return (String) this.arguments.get("userid");
    }

    public final String getUsername() {
        return (String) this.arguments.get("username");
    }

    /**
     * Folds the six read values in equals' order with multiplier 31, counting null and false as 0
     * and true as 1, then adds the action id. With everything unset this is 31^7 plus the id,
     * wrapped to int.
     */
    public final int hashCode() {
        return ((((((((getUsername() != null ? getUsername().hashCode() : 0) + 31) * 31 + (getSourceScreen() != null ? getSourceScreen().hashCode() : 0)) * 31 + (isFromChangeButton() ? 1 : 0)) * 31 + (isFromEditProfileButton() ? 1 : 0)) * 31 + (getUserId() != null ? getUserId().hashCode() : 0)) * 31) + (getCustomModelId() != null ? getCustomModelId().hashCode() : 0)) * 31 + R.id.action_myLibrary_profile;
    }

    /**
     * An unset or null entry reads as false, because Boolean.TRUE.equals(null) is false. The same
     * holds for isFromEditProfileButton.
     */
    public final boolean isFromChangeButton() {
        return Boolean.TRUE.equals((Boolean) this.arguments.get("isFromChangeButton"));
    }

    public final boolean isFromEditProfileButton() {
        return Boolean.TRUE.equals((Boolean) this.arguments.get("isFromEditProfileButton"));
    }

    /**
     * Prints the values the getters return, so unset flags show as false and unset strings as
     * null.
     */
    public final String toString() {
        StringBuilder builder = new StringBuilder("ActionMyLibraryProfile(actionId=").append(R.id.action_myLibrary_profile).append("){username=");
        builder.append(getUsername());
        builder.append(", SOURCESCREEN=");
        builder.append(getSourceScreen());
        builder.append(", isFromChangeButton=");
        builder.append(isFromChangeButton());
        builder.append(", isFromEditProfileButton=");
        builder.append(isFromEditProfileButton());
        builder.append(", userid=");
        builder.append(getUserId());
        builder.append(", customModelId=");
        builder.append(getCustomModelId());
        builder.append("}");
        return builder.toString();
    }


    /**
     * Every key is written, so the destination always receives all six. Unset strings become null,
     * unset flags become false, and an unset SOURCE_SCREEN becomes SourceScreen.EXPLORE.
     */
    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("username")) {
            bundle.putString("username", (String) this.arguments.get("username"));
        } else {
            bundle.putString("username", null);
        }
        if (this.arguments.containsKey("SOURCE_SCREEN")) {
            SourceScreen sourceScreen = (SourceScreen) this.arguments.get("SOURCE_SCREEN");
            // Picks the Bundle method by SourceScreen's class: putParcelable if the type
            // implements Parcelable or the value is null, otherwise putSerializable if it is
            // Serializable. A type that is neither throws.
            if (Parcelable.class.isAssignableFrom(SourceScreen.class) || sourceScreen == null) {
                bundle.putParcelable("SOURCE_SCREEN", (Parcelable) Parcelable.class.cast(sourceScreen));
            } else if (Serializable.class.isAssignableFrom(SourceScreen.class)) {
                bundle.putSerializable("SOURCE_SCREEN", (Serializable) Serializable.class.cast(sourceScreen));
            } else {
                throw new UnsupportedOperationException(SourceScreen.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            bundle.putSerializable("SOURCE_SCREEN", SourceScreen.EXPLORE);
        }
        if (this.arguments.containsKey("isFromChangeButton")) {
            // Unboxing throws NullPointerException if the key was put with a null value. The same
            // applies to isFromEditProfileButton below.
            bundle.putBoolean("isFromChangeButton", (Boolean) this.arguments.get("isFromChangeButton"));
        } else {
            bundle.putBoolean("isFromChangeButton", false);
        }
        if (this.arguments.containsKey("isFromEditProfileButton")) {
            bundle.putBoolean("isFromEditProfileButton", (Boolean) this.arguments.get("isFromEditProfileButton"));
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

    /**
     * Null is rejected with IllegalArgumentException, so SOURCE_SCREEN set through here is never
     * null. If this is never called, the key stays unset and getArguments supplies EXPLORE.
     */
    public final void setSourceScreen(SourceScreen sourceScreen) {
        if (sourceScreen != null) {
            this.arguments.put("SOURCE_SCREEN", sourceScreen);
            return;
        }
        throw new IllegalArgumentException("Argument \"SOURCE_SCREEN\" is marked as non-null but was passed a null value.");
    }
}
