/*
 * Describes a navigation action from the library screen to the custom model detail screen, keeping
 * its arguments in a name-to-value map and turning them into a Bundle when getArguments is called.
 * Absent keys get defaults in the Bundle: a null model, a null id and a false flag. equals,
 * hashCode and toString read the same map through the typed getters.
 */
package app.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import com.quanevan.R;
import com.quanevan.models.customModel.CustomModel;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavDirections;

public final class MyLibraryToCustomModelDetailArgs implements NavDirections {
    /**
     * Keyed by argument name and holds a CustomModel, a String id and a Boolean flag; nothing in
     * this class puts values into it, so callers fill it directly.
     */
    public final HashMap args = new HashMap();

    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        if (this.args.containsKey("customModel")) {
            CustomModel customModel = (CustomModel) this.args.get("customModel");
            // A null model is stored as a null Parcelable either way; a non-null model goes in as
            // Parcelable when its class implements Parcelable, else as Serializable, else the call
            // throws UnsupportedOperationException.
            if (Parcelable.class.isAssignableFrom(CustomModel.class) || customModel == null) {
                result.putParcelable("customModel", (Parcelable) Parcelable.class.cast(customModel));
            } else if (Serializable.class.isAssignableFrom(CustomModel.class)) {
                result.putSerializable("customModel", (Serializable) Serializable.class.cast(customModel));
            } else {
                throw new UnsupportedOperationException(CustomModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // Puts an explicit null so the key is present in the Bundle even when the model was
            // never set.
            result.putSerializable("customModel", null);
        }
        if (this.args.containsKey("customModelId")) {
            result.putString("customModelId", (String) this.args.get("customModelId"));
        } else {
            result.putString("customModelId", null);
        }
        if (this.args.containsKey("isFromNotificationScreen")) {
            result.putBoolean("isFromNotificationScreen", ((Boolean) this.args.get("isFromNotificationScreen")).booleanValue());
        } else {
            result.putBoolean("isFromNotificationScreen", false);
        }
        return result;
    }

    @Override
    public int getActionId() {
        return R.id.action_myLibrary_to_customModelDetailFragment;
    }

    public CustomModel getCustomModel() {
        return (CustomModel) this.args.get("customModel");
    }

    public String getCustomModelId() {
        return (String) this.args.get("customModelId");
    }

    public boolean getIsFromNotificationScreen() {
        // Reads the Boolean from the map and unboxes it, so the flag must have been put before
        // this is called.
        return ((Boolean) this.args.get("isFromNotificationScreen")).booleanValue();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        MyLibraryToCustomModelDetailArgs that = (MyLibraryToCustomModelDetailArgs) o;
        // Two instances are equal only if each key is present in both or in neither and the values
        // then match under null-aware equals; a missing key and a key holding null are told apart.
        if (this.args.containsKey("customModel") != that.args.containsKey("customModel")) {
            return false;
        }
        if (getCustomModel() != null ? !getCustomModel().equals(that.getCustomModel()) : that.getCustomModel() != null) {
            return false;
        }
        if (this.args.containsKey("customModelId") != that.args.containsKey("customModelId")) {
            return false;
        }
        if (getCustomModelId() != null ? !getCustomModelId().equals(that.getCustomModelId()) : that.getCustomModelId() != null) {
            return false;
        }
        if (this.args.containsKey("isFromNotificationScreen") != that.args.containsKey("isFromNotificationScreen")) {
            return false;
        }
        return getIsFromNotificationScreen() == that.getIsFromNotificationScreen();
    }

    @Override
    public int hashCode() {
        // Worked example: with a null model, a null id and a false flag, the value is 31 * 31 * 31
        // * 31 = 923521, plus the action id from getActionId().
        return (((((((getCustomModel() != null ? getCustomModel().hashCode() : 0) + 31) * 31) + (getCustomModelId() != null ? getCustomModelId().hashCode() : 0)) * 31) + (getIsFromNotificationScreen() ? 1 : 0)) * 31) + getActionId();
    }

    @Override
    public String toString() {
        return "ActionMyLibraryToCustomModelDetailFragment(actionId=" + getActionId() + "){customModel=" + getCustomModel() + ", customModelId=" + getCustomModelId() + ", isFromNotificationScreen=" + getIsFromNotificationScreen() + "}";
    }
}
