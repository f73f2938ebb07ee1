/*
 * Builds the argument Bundle for the navigation action from the library screen to custom model
 * creation. Callers put values into the public arguments map, either directly or, for modelState
 * only, through setModelState, which refuses null. getArguments then writes all seven keys and
 * fills defaults for missing ones: ModelState.NEW for modelState, false for isFromCopyAndEdit and
 * null for the rest. The getters, equals, hashCode and toString read only the map, so apart from
 * isFromCopyAndEdit already reporting false when unset, the defaults appear in the Bundle but not
 * through this object's accessors.
 */
package app.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.quanevan.R;
import com.quanevan.models.customModel.CustomModel;
import com.quanevan.utils.ModelState;

import java.io.Serializable;
import java.util.HashMap;

@SuppressWarnings("unused")
public final class ActionMyLibraryToCreateCustomModel implements NavDirections {
    /**
     * Shared store for all arguments. Keys must match the strings below exactly, and the type put
     * under each key must match the cast in its getter.
     */
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    @Override
    public int getActionId() {
        return R.id.action_myLibrary_to_create_custom_model;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("modelState")) {
            ModelState modelState = (ModelState) arguments.get("modelState");
            // The branch depends on the declared class of ModelState, not on the value. A null
            // value takes the putParcelable route because casting null never fails.
            if (Parcelable.class.isAssignableFrom(ModelState.class) || modelState == null) {
                __result.putParcelable("modelState", (Parcelable) Parcelable.class.cast(modelState));
            } else if (Serializable.class.isAssignableFrom(ModelState.class)) {
                __result.putSerializable("modelState", (Serializable) Serializable.class.cast(modelState));
            } else {
                throw new UnsupportedOperationException(ModelState.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // This default is applied only in the Bundle; getModelState still returns null on an
            // instance where nothing was set.
            __result.putSerializable("modelState", ModelState.NEW);
        }
        if (arguments.containsKey("customModel")) {
            CustomModel customModel = (CustomModel) arguments.get("customModel");
            if (Parcelable.class.isAssignableFrom(CustomModel.class) || customModel == null) {
                __result.putParcelable("customModel", (Parcelable) Parcelable.class.cast(customModel));
            } else if (Serializable.class.isAssignableFrom(CustomModel.class)) {
                __result.putSerializable("customModel", (Serializable) Serializable.class.cast(customModel));
            } else {
                throw new UnsupportedOperationException(CustomModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // An absent model is written as an explicit null, so the destination finds the key
            // with no value.
            __result.putSerializable("customModel", null);
        }
        if (arguments.containsKey("isFromCopyAndEdit")) {
            // Unboxing cast: a null stored under this key throws NullPointerException here, and a
            // non-Boolean value throws ClassCastException. The isFromCopyAndEdit getter tolerates
            // both of these cases.
            boolean isFromCopyAndEdit = (boolean) arguments.get("isFromCopyAndEdit");
            __result.putBoolean("isFromCopyAndEdit", isFromCopyAndEdit);
        } else {
            __result.putBoolean("isFromCopyAndEdit", false);
        }
        if (arguments.containsKey("customModelName")) {
            String customModelName = (String) arguments.get("customModelName");
            __result.putString("customModelName", customModelName);
        } else {
            __result.putString("customModelName", null);
        }
        if (arguments.containsKey("customModelId")) {
            String customModelId = (String) arguments.get("customModelId");
            __result.putString("customModelId", customModelId);
        } else {
            __result.putString("customModelId", null);
        }
        if (arguments.containsKey("customModelDescription")) {
            String customModelDescription = (String) arguments.get("customModelDescription");
            __result.putString("customModelDescription", customModelDescription);
        } else {
            __result.putString("customModelDescription", null);
        }
        if (arguments.containsKey("customModelCategory")) {
            String customModelCategory = (String) arguments.get("customModelCategory");
            __result.putString("customModelCategory", customModelCategory);
        } else {
            __result.putString("customModelCategory", null);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public ModelState getModelState() {
        return (ModelState) arguments.get("modelState");
    }

    @SuppressWarnings("unchecked")
    public CustomModel getCustomModel() {
        return (CustomModel) arguments.get("customModel");
    }

    @SuppressWarnings("unchecked")
    public boolean isFromCopyAndEdit() {
        // Boolean.TRUE.equals returns false for a missing key, a null value or any non-Boolean
        // value, so this getter never throws.
        return Boolean.TRUE.equals(arguments.get("isFromCopyAndEdit"));
    }

    @SuppressWarnings("unchecked")
    public String getCustomModelName() {
        return (String) arguments.get("customModelName");
    }

    @SuppressWarnings("unchecked")
    public String getCustomModelId() {
        return (String) arguments.get("customModelId");
    }

    @SuppressWarnings("unchecked")
    public String getCustomModelDescription() {
        return (String) arguments.get("customModelDescription");
    }

    @SuppressWarnings("unchecked")
    public String getCustomModelCategory() {
        return (String) arguments.get("customModelCategory");
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ActionMyLibraryToCreateCustomModel that = (ActionMyLibraryToCreateCustomModel) object;
        // setModelState never stores null, but direct writes to the map can. Presence is compared
        // first, so a key mapped to null still differs from a missing key.
        if (arguments.containsKey("modelState") != that.arguments.containsKey("modelState")) {
            return false;
        }
        if (getModelState() != null ? !getModelState().equals(that.getModelState()) : that.getModelState() != null) {
            return false;
        }
        if (arguments.containsKey("customModel") != that.arguments.containsKey("customModel")) {
            return false;
        }
        if (getCustomModel() != null ? !getCustomModel().equals(that.getCustomModel()) : that.getCustomModel() != null) {
            return false;
        }
        if (arguments.containsKey("isFromCopyAndEdit") != that.arguments.containsKey("isFromCopyAndEdit")) {
            return false;
        }
        // Runs only when both objects agree on whether the key is present. It compares the
        // resolved flags, which are false for null or non-Boolean values.
        if (isFromCopyAndEdit() != that.isFromCopyAndEdit()) {
            return false;
        }
        if (arguments.containsKey("customModelName") != that.arguments.containsKey("customModelName")) {
            return false;
        }
        if (getCustomModelName() != null ? !getCustomModelName().equals(that.getCustomModelName()) : that.getCustomModelName() != null) {
            return false;
        }
        if (arguments.containsKey("customModelId") != that.arguments.containsKey("customModelId")) {
            return false;
        }
        if (getCustomModelId() != null ? !getCustomModelId().equals(that.getCustomModelId()) : that.getCustomModelId() != null) {
            return false;
        }
        if (arguments.containsKey("customModelDescription") != that.arguments.containsKey("customModelDescription")) {
            return false;
        }
        if (getCustomModelDescription() != null ? !getCustomModelDescription().equals(that.getCustomModelDescription()) : that.getCustomModelDescription() != null) {
            return false;
        }
        if (arguments.containsKey("customModelCategory") != that.arguments.containsKey("customModelCategory")) {
            return false;
        }
        if (getCustomModelCategory() != null ? !getCustomModelCategory().equals(that.getCustomModelCategory()) : that.getCustomModelCategory() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in order, multiplying by 31, with null as 0 and the boolean as 1 or 0.
        // With only isFromCopyAndEdit set to true, the result goes 1 to 31 (modelState), to 961
        // (customModel), to 31 * 961 + 1 = 29792 (the flag), before the later fields are added and
        // the int wraps around.
        int result = 1;
        result = 31 * result + (getModelState() != null ? getModelState().hashCode() : 0);
        result = 31 * result + (getCustomModel() != null ? getCustomModel().hashCode() : 0);
        result = 31 * result + (isFromCopyAndEdit() ? 1 : 0);
        result = 31 * result + (getCustomModelName() != null ? getCustomModelName().hashCode() : 0);
        result = 31 * result + (getCustomModelId() != null ? getCustomModelId().hashCode() : 0);
        result = 31 * result + (getCustomModelDescription() != null ? getCustomModelDescription().hashCode() : 0);
        result = 31 * result + (getCustomModelCategory() != null ? getCustomModelCategory().hashCode() : 0);
        // The action id is one constant for every instance, so it shifts all hashes equally.
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        return "ActionMyLibraryToCreateCustomModel(actionId=" + getActionId() + "){"
            + "modelState=" + getModelState()
            + ", customModel=" + getCustomModel()
            + ", isFromCopyAndEdit=" + isFromCopyAndEdit()
            + ", customModelName=" + getCustomModelName()
            + ", customModelId=" + getCustomModelId()
            + ", customModelDescription=" + getCustomModelDescription()
            + ", customModelCategory=" + getCustomModelCategory()
            + "}";
    }

    /**
     * The only setter. It rejects null with IllegalArgumentException, so this path never leaves
     * null under the key. Every other argument has to be put into the map directly.
     */
    public void setModelState(ModelState modelState) {
        if (modelState == null) {
            throw new IllegalArgumentException("Argument \"modelState\" is marked as non-null but was passed a null value.");
        }
        arguments.put("modelState", modelState);
    }
}
