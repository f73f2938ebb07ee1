/*
 * Describes navigation from the edit screen to the model store as a fixed action id plus up to
 * three arguments kept in a map. The setters return this so calls can be chained. getArguments
 * copies the map into a Bundle and writes a default for any key never set: EDIT_PROMPT for the
 * source screen and false for both flags. equals compares both whether each key is present and its
 * value, while hashCode combines only values, which still keeps the two consistent.
 */
package app.navigation;

import androidx.navigation.NavDirections;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.quanevan.R;
import com.quanevan.utils.SourceScreen;

import java.io.Serializable;
import java.util.HashMap;

public final class EditToModelstoreAction implements NavDirections {
    /**
     * Holds only values put in explicitly; a missing key is how getArguments knows to write the
     * default.
     */
    public final HashMap arguments = new HashMap();

    /**
     * Stores the value as given, null included; a null later reaches the bundle as a null
     * Parcelable.
     */
    public EditToModelstoreAction setSourceScreen(SourceScreen sourceScreen) {
        arguments.put("SOURCE_SCREEN", sourceScreen);
        return this;
    }

    public EditToModelstoreAction setIsBlendModeOn(boolean isBlendModeOn) {
        arguments.put("IS_BLEND_MODE_ON", isBlendModeOn);
        return this;
    }

    @NonNull
    @Override
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("SOURCE_SCREEN")) {
            SourceScreen sourceScreen = (SourceScreen) arguments.get("SOURCE_SCREEN");
            // The test is on the SourceScreen class, not the value. A Parcelable type, or a null
            // value, goes in through putParcelable; otherwise a Serializable type goes in through
            // putSerializable. Any other type throws, so a bad type fails when the bundle is built
            // rather than when the action is created.
            if (Parcelable.class.isAssignableFrom(SourceScreen.class) || sourceScreen == null) {
                __result.putParcelable("SOURCE_SCREEN", Parcelable.class.cast(sourceScreen));
            } else if (Serializable.class.isAssignableFrom(SourceScreen.class)) {
                __result.putSerializable("SOURCE_SCREEN", Serializable.class.cast(sourceScreen));
            } else {
                throw new UnsupportedOperationException(SourceScreen.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            __result.putSerializable("SOURCE_SCREEN", SourceScreen.EDIT_PROMPT);
        }
        if (arguments.containsKey("IS_BLEND_MODE_ON")) {
            // The cast unboxes the stored Boolean; setIsBlendModeOn takes a primitive, so through
            // it the value is never null.
            __result.putBoolean("IS_BLEND_MODE_ON", (Boolean) arguments.get("IS_BLEND_MODE_ON"));
        } else {
            __result.putBoolean("IS_BLEND_MODE_ON", false);
        }
        // Only a direct put into the public map supplies this key, since no setter writes it;
        // otherwise false is written.
        if (arguments.containsKey("isInBlendModel")) {
            __result.putBoolean("isInBlendModel", (Boolean) arguments.get("isInBlendModel"));
        } else {
            __result.putBoolean("isInBlendModel", false);
        }
        return __result;
    }

    @Override
    public int getActionId() {
        return R.id.action_edit_to_modelstore;
    }

    @NonNull
    public SourceScreen getSourceScreen() {
        // Returns the raw map value, so an unset key gives null here rather than the EDIT_PROMPT
        // that getArguments writes.
        return (SourceScreen) arguments.get("SOURCE_SCREEN");
    }

    public boolean getIsBlendModeOn() {
        // A key never put reads as false, the same default that getArguments writes.
        return Boolean.TRUE.equals((Boolean) arguments.get("IS_BLEND_MODE_ON"));
    }

    public boolean getIsInBlendModel() {
        return Boolean.TRUE.equals((Boolean) arguments.get("isInBlendModel"));
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }

        EditToModelstoreAction that = (EditToModelstoreAction) object;

        // Presence is checked before value. For example, a flag put as false does not equal an
        // unset flag, even though both getters return false and both bundles carry false.
        if (arguments.containsKey("SOURCE_SCREEN") != that.arguments.containsKey("SOURCE_SCREEN")) {
            return false;
        }
        if (getSourceScreen() != null ? !getSourceScreen().equals(that.getSourceScreen()) : that.getSourceScreen() != null) {
            return false;
        }
        if (arguments.containsKey("IS_BLEND_MODE_ON") != that.arguments.containsKey("IS_BLEND_MODE_ON")) {
            return false;
        }
        if (getIsBlendModeOn() != that.getIsBlendModeOn()) {
            return false;
        }
        if (arguments.containsKey("isInBlendModel") != that.arguments.containsKey("isInBlendModel")) {
            return false;
        }
        if (getIsInBlendModel() != that.getIsInBlendModel()) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // With nothing set, the steps give 31, then 961, then 29791, and finally 923521 plus the
        // action id.
        result = 31 * result + (getSourceScreen() != null ? getSourceScreen().hashCode() : 0);
        result = 31 * result + (getIsBlendModeOn() ? 1 : 0);
        result = 31 * result + (getIsInBlendModel() ? 1 : 0);
        result = 31 * result + R.id.action_edit_to_modelstore;
        return result;
    }

    @Override
    public String toString() {
        return "ActionEditToModelstore(actionId=" + R.id.action_edit_to_modelstore + "){"
            + "SOURCESCREEN=" + getSourceScreen()
            + ", ISBLENDMODEON=" + getIsBlendModeOn()
            + ", isInBlendModel=" + getIsInBlendModel()
            + "}";
    }
}
