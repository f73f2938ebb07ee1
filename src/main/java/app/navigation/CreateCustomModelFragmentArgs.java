/*
 * Holds seven arguments read from a navigation Bundle. fromBundle copies each key that is present
 * and stores a default for each missing one, so every key ends up in the map. The getters, equals,
 * hashCode and toString then read that map. modelState is the only argument that may not be null.
 */
package app.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import com.quanevan.models.customModel.CustomModel;
import com.quanevan.utils.ModelState;

import java.io.Serializable;
import java.util.HashMap;

public final class CreateCustomModelFragmentArgs {
    /**
     * Key-to-value map that holds all seven keys after fromBundle, while the bare constructor
     * leaves it empty.
     */
    public final HashMap arguments;

    public CreateCustomModelFragmentArgs() {
        this.arguments = new HashMap();
    }

    public static CreateCustomModelFragmentArgs fromBundle(Bundle bundle) {
        CreateCustomModelFragmentArgs __result = new CreateCustomModelFragmentArgs();
        // Set before any read, so a Parcelable value in the Bundle can be recreated with this
        // app's own classes.
        bundle.setClassLoader(CreateCustomModelFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("modelState")) {
            // The check is on the declared class and passes for any Parcelable or Serializable
            // type, an enum included, guarding the cast below.
            if (Parcelable.class.isAssignableFrom(ModelState.class) || Serializable.class.isAssignableFrom(ModelState.class)) {
                ModelState modelState = (ModelState) bundle.get("modelState");
                // A modelState that is present but null is rejected with IllegalArgumentException,
                // while an absent one becomes ModelState.NEW. customModel, by contrast, accepts
                // null.
                if (modelState != null) {
                    __result.arguments.put("modelState", modelState);
                } else {
                    throw new IllegalArgumentException("Argument \"modelState\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new UnsupportedOperationException(ModelState.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            __result.arguments.put("modelState", ModelState.NEW);
        }
        if (bundle.containsKey("customModel")) {
            if (Parcelable.class.isAssignableFrom(CustomModel.class) || Serializable.class.isAssignableFrom(CustomModel.class)) {
                __result.arguments.put("customModel", (CustomModel) bundle.get("customModel"));
            } else {
                throw new UnsupportedOperationException(CustomModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            __result.arguments.put("customModel", null);
        }
        if (bundle.containsKey("isFromCopyAndEdit")) {
            // getBoolean also yields false if the stored value is not a boolean.
            __result.arguments.put("isFromCopyAndEdit", Boolean.valueOf(bundle.getBoolean("isFromCopyAndEdit")));
        } else {
            __result.arguments.put("isFromCopyAndEdit", false);
        }
        if (bundle.containsKey("customModelName")) {
            // The four string arguments default to null when missing. getString also returns null
            // for a key stored with a non-string value.
            __result.arguments.put("customModelName", bundle.getString("customModelName"));
        } else {
            __result.arguments.put("customModelName", null);
        }
        if (bundle.containsKey("customModelId")) {
            __result.arguments.put("customModelId", bundle.getString("customModelId"));
        } else {
            __result.arguments.put("customModelId", null);
        }
        if (bundle.containsKey("customModelDescription")) {
            __result.arguments.put("customModelDescription", bundle.getString("customModelDescription"));
        } else {
            __result.arguments.put("customModelDescription", null);
        }
        if (bundle.containsKey("customModelCategory")) {
            __result.arguments.put("customModelCategory", bundle.getString("customModelCategory"));
        } else {
            __result.arguments.put("customModelCategory", null);
        }
        return __result;
    }

    public ModelState getModelState() {
        return (ModelState) this.arguments.get("modelState");
    }

    public CustomModel getCustomModel() {
        return (CustomModel) this.arguments.get("customModel");
    }

    public boolean isFromCopyAndEdit() {
        // Unboxes the stored Boolean, so it needs the entry that fromBundle always puts; on an
        // empty map it throws NullPointerException.
        return ((Boolean) this.arguments.get("isFromCopyAndEdit")).booleanValue();
    }

    public String getCustomModelName() {
        return (String) this.arguments.get("customModelName");
    }

    public String getCustomModelId() {
        return (String) this.arguments.get("customModelId");
    }

    public String getCustomModelDescription() {
        return (String) this.arguments.get("customModelDescription");
    }

    public String getCustomModelCategory() {
        return (String) this.arguments.get("customModelCategory");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        CreateCustomModelFragmentArgs that = (CreateCustomModelFragmentArgs) object;
        // Each key must be present in both objects or in neither, and the values must match
        // null-safely. For two objects built by fromBundle the presence checks always agree, so
        // only the values decide.
        if (this.arguments.containsKey("modelState") != that.arguments.containsKey("modelState")) {
            return false;
        }
        if (getModelState() == null ? that.getModelState() != null : !getModelState().equals(that.getModelState())) {
            return false;
        }
        if (this.arguments.containsKey("customModel") != that.arguments.containsKey("customModel")) {
            return false;
        }
        if (getCustomModel() == null ? that.getCustomModel() != null : !getCustomModel().equals(that.getCustomModel())) {
            return false;
        }
        if (this.arguments.containsKey("isFromCopyAndEdit") != that.arguments.containsKey("isFromCopyAndEdit")) {
            return false;
        }
        if (isFromCopyAndEdit() != that.isFromCopyAndEdit()) {
            return false;
        }
        if (this.arguments.containsKey("customModelName") != that.arguments.containsKey("customModelName")) {
            return false;
        }
        if (getCustomModelName() == null ? that.getCustomModelName() != null : !getCustomModelName().equals(that.getCustomModelName())) {
            return false;
        }
        if (this.arguments.containsKey("customModelId") != that.arguments.containsKey("customModelId")) {
            return false;
        }
        if (getCustomModelId() == null ? that.getCustomModelId() != null : !getCustomModelId().equals(that.getCustomModelId())) {
            return false;
        }
        if (this.arguments.containsKey("customModelDescription") != that.arguments.containsKey("customModelDescription")) {
            return false;
        }
        if (getCustomModelDescription() == null ? that.getCustomModelDescription() != null : !getCustomModelDescription().equals(that.getCustomModelDescription())) {
            return false;
        }
        if (this.arguments.containsKey("customModelCategory") != that.arguments.containsKey("customModelCategory")) {
            return false;
        }
        if (getCustomModelCategory() == null ? that.getCustomModelCategory() != null : !getCustomModelCategory().equals(that.getCustomModelCategory())) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int descriptionHash = 0;
        // Folds fields in order as h = h * 31 + fieldHash, with 0 for null and 1 or 0 for the
        // flag. With modelState and customModel null and the flag true, the first steps give 31,
        // 961 and 29792. The description hash is computed separately but enters at its usual place
        // in the chain, and no action id is added.
        int result = ((((((((((1 * 31) + (getModelState() != null ? getModelState().hashCode() : 0)) * 31) + (getCustomModel() != null ? getCustomModel().hashCode() : 0)) * 31) + (isFromCopyAndEdit() ? 1 : 0)) * 31) + (getCustomModelName() != null ? getCustomModelName().hashCode() : 0)) * 31) + (getCustomModelId() != null ? getCustomModelId().hashCode() : 0)) * 31;
        if (getCustomModelDescription() != null) {
            descriptionHash = getCustomModelDescription().hashCode();
        }
        return ((result + descriptionHash) * 31) + (getCustomModelCategory() != null ? getCustomModelCategory().hashCode() : 0);
    }

    @Override
    public String toString() {
        // A fromBundle instance stores its defaults in the map, so missing keys print as those
        // defaults rather than as absent.
        return "CreateCustomModelFragmentArgs{modelState=" + getModelState() + ", customModel=" + getCustomModel() + ", isFromCopyAndEdit=" + isFromCopyAndEdit() + ", customModelName=" + getCustomModelName() + ", customModelId=" + getCustomModelId() + ", customModelDescription=" + getCustomModelDescription() + ", customModelCategory=" + getCustomModelCategory() + "}";
    }
}
