/*
 * Describes the navigation action from the store screen to the details screen, holding four
 * arguments in a map and writing them into a Bundle on getArguments. Missing keys become defaults:
 * false for isInBlendModel, EXPLORE for the source screen and null for the prompt model and event
 * path. Getters, equals, hashCode and toString all read the same map.
 */
package app.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import com.quanevan.R;
import com.quanevan.models.PromptModelEntity;
import com.quanevan.utils.SourceScreen;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavDirections;

public final class StoreToDetailsArgs implements NavDirections {
    public final HashMap args = new HashMap();

    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        if (this.args.containsKey("isInBlendModel")) {
            // The stored flag must be a Boolean; any other type fails the cast.
            result.putBoolean("isInBlendModel", ((Boolean) this.args.get("isInBlendModel")).booleanValue());
        } else {
            result.putBoolean("isInBlendModel", false);
        }
        if (this.args.containsKey("SOURCE_SCREEN")) {
            SourceScreen sourceScreen = (SourceScreen) this.args.get("SOURCE_SCREEN");
            // A null source screen goes in as a null Parcelable; otherwise it is put as Parcelable
            // or Serializable by its class, and a class that is neither makes getArguments throw.
            if (Parcelable.class.isAssignableFrom(SourceScreen.class) || sourceScreen == null) {
                result.putParcelable("SOURCE_SCREEN", (Parcelable) Parcelable.class.cast(sourceScreen));
            } else if (Serializable.class.isAssignableFrom(SourceScreen.class)) {
                result.putSerializable("SOURCE_SCREEN", (Serializable) Serializable.class.cast(sourceScreen));
            } else {
                throw new UnsupportedOperationException(SourceScreen.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // The EXPLORE default is used only when the key is absent; an explicitly stored null
            // stays null.
            result.putSerializable("SOURCE_SCREEN", SourceScreen.EXPLORE);
        }
        if (this.args.containsKey("promptModel")) {
            PromptModelEntity promptModel = (PromptModelEntity) this.args.get("promptModel");
            if (Parcelable.class.isAssignableFrom(PromptModelEntity.class) || promptModel == null) {
                result.putParcelable("promptModel", (Parcelable) Parcelable.class.cast(promptModel));
            } else if (Serializable.class.isAssignableFrom(PromptModelEntity.class)) {
                result.putSerializable("promptModel", (Serializable) Serializable.class.cast(promptModel));
            } else {
                throw new UnsupportedOperationException(PromptModelEntity.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            result.putSerializable("promptModel", null);
        }
        if (this.args.containsKey("eventPath")) {
            result.putString("eventPath", (String) this.args.get("eventPath"));
        } else {
            result.putString("eventPath", null);
        }
        return result;
    }

    @Override
    public int getActionId() {
        return R.id.action_store_to_details;
    }

    /**
     * Unboxes the stored Boolean, so isInBlendModel must have been put before this is called.
     */
    public boolean getIsInBlendModel() {
        return ((Boolean) this.args.get("isInBlendModel")).booleanValue();
    }

    public SourceScreen getSourceScreen() {
        return (SourceScreen) this.args.get("SOURCE_SCREEN");
    }

    public PromptModelEntity getPromptModel() {
        return (PromptModelEntity) this.args.get("promptModel");
    }

    public String getEventPath() {
        return (String) this.args.get("eventPath");
    }

    @Override
    public boolean equals(Object object) {
        boolean equal = false;
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        StoreToDetailsArgs that = (StoreToDetailsArgs) object;
        // The flag's presence and value and the source screen's presence are checked in one
        // condition before the null-aware value comparisons that follow.
        if (this.args.containsKey("isInBlendModel") != that.args.containsKey("isInBlendModel") || getIsInBlendModel() != that.getIsInBlendModel() || this.args.containsKey("SOURCE_SCREEN") != that.args.containsKey("SOURCE_SCREEN")) {
            return false;
        }
        if (getSourceScreen() != null ? !getSourceScreen().equals(that.getSourceScreen()) : that.getSourceScreen() != null) {
            return false;
        }
        if (this.args.containsKey("promptModel") != that.args.containsKey("promptModel")) {
            return false;
        }
        if (getPromptModel() != null ? !getPromptModel().equals(that.getPromptModel()) : that.getPromptModel() != null) {
            return false;
        }
        if (this.args.containsKey("eventPath") != that.args.containsKey("eventPath")) {
            return false;
        }
        // The result is true only when all earlier checks passed and the event paths are both null
        // or equal.
        if (getEventPath() != null ? getEventPath().equals(that.getEventPath()) : that.getEventPath() == null) {
            equal = true;
        }
        return equal;
    }

    @Override
    public int hashCode() {
        // Seeds the hash with 31 plus 1 or 0 for the flag. With the flag false and every other
        // value null it traces as 31, then 31 * 31 = 961, then 961 * 31 * 31 * 31 = 28629151, plus
        // the action id, with int arithmetic wrapping on overflow.
        int result = (31 * 1) + (getIsInBlendModel() ? 1 : 0);
        return (((((((getSourceScreen() != null ? getSourceScreen().hashCode() : 0) + (result * 31)) * 31) + (getPromptModel() != null ? getPromptModel().hashCode() : 0)) * 31) + (getEventPath() != null ? getEventPath().hashCode() : 0)) * 31) + R.id.action_store_to_details;
    }

    @Override
    public String toString() {
        // Uses the action id constant directly, the same value getActionId returns.
        return "ActionStoreToDetails(actionId=" + R.id.action_store_to_details + "){isInBlendModel=" + getIsInBlendModel() + ", SOURCESCREEN=" + getSourceScreen() + ", promptModel=" + getPromptModel() + ", eventPath=" + getEventPath() + "}";
    }
}
