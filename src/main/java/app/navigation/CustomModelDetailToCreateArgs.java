/*
 * Carries the arguments for the navigation action from the custom model detail screen to the
 * create screen, keyed by name in one shared map. The typed getters cast entries out of that map,
 * and getArguments packs all seven into a Bundle with defaults for missing keys. equals, hashCode
 * and toString read through the same getters, so all of them see the same entries.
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

public final class CustomModelDetailToCreateArgs implements NavDirections {
  /**
   * Raw map holding the seven argument values under their bundle key names. No method of this
   * class puts entries in, so a key is absent unless set through this public field, and the object
   * getters return null for absent keys.
   */
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  public CustomModel getCustomModel() {
    // A stored value of another type fails here with a ClassCastException instead of returning
    // null.
    return (CustomModel) arguments.get("customModel");
  }

  @SuppressWarnings("unchecked")
  public String getCustomModelCategory() {
    return (String) arguments.get("customModelCategory");
  }

  @SuppressWarnings("unchecked")
  public String getCustomModelDescription() {
    return (String) arguments.get("customModelDescription");
  }

  @SuppressWarnings("unchecked")
  public String getCustomModelId() {
    return (String) arguments.get("customModelId");
  }

  @SuppressWarnings("unchecked")
  public String getCustomModelName() {
    return (String) arguments.get("customModelName");
  }

  @SuppressWarnings("unchecked")
  public ModelState getModelState() {
    return (ModelState) arguments.get("modelState");
  }

  /**
   * A stored null also reads as false, because Boolean.TRUE.equals returns false for null.
   */
  public boolean isFromCopyAndEdit() {
    // An absent key reads as false, the same default that getArguments writes.
    return Boolean.TRUE.equals((Boolean) arguments.get("isFromCopyAndEdit"));
  }

  @SuppressWarnings("unchecked")
  @Override
  public Bundle getArguments() {
    // Builds a fresh Bundle on each call and writes every one of the seven keys whether or not the
    // map holds it, so the receiving screen finds each key present.
    Bundle __result = new Bundle();
    if (arguments.containsKey("modelState")) {
      ModelState modelState = (ModelState) arguments.get("modelState");
      // A null value takes the Parcelable branch whatever the class, since putParcelable accepts
      // null; a non-null value goes as Parcelable if ModelState implements it, otherwise as
      // Serializable, and a type that is neither throws.
      if (Parcelable.class.isAssignableFrom(ModelState.class) || modelState == null) {
        __result.putParcelable("modelState", Parcelable.class.cast(modelState));
      } else if (Serializable.class.isAssignableFrom(ModelState.class)) {
        __result.putSerializable("modelState", Serializable.class.cast(modelState));
      } else {
        throw new UnsupportedOperationException(ModelState.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // A missing state defaults to ModelState.NEW, stored with putSerializable instead of the
      // branch used for supplied values.
      __result.putSerializable("modelState", (Serializable) ModelState.NEW);
    }
    if (arguments.containsKey("customModel")) {
      CustomModel customModel = (CustomModel) arguments.get("customModel");
      // Same dispatch as for modelState: null or Parcelable goes through putParcelable, otherwise
      // Serializable, otherwise an exception.
      if (Parcelable.class.isAssignableFrom(CustomModel.class) || customModel == null) {
        __result.putParcelable("customModel", Parcelable.class.cast(customModel));
      } else if (Serializable.class.isAssignableFrom(CustomModel.class)) {
        __result.putSerializable("customModel", Serializable.class.cast(customModel));
      } else {
        throw new UnsupportedOperationException(CustomModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // A missing model is written as an explicit null entry, so the key exists with no value.
      __result.putSerializable("customModel", null);
    }
    if (arguments.containsKey("isFromCopyAndEdit")) {
      boolean isFromCopyAndEdit = (boolean) arguments.get("isFromCopyAndEdit");
      __result.putBoolean("isFromCopyAndEdit", isFromCopyAndEdit);
    } else {
      // An absent flag is written as false, matching isFromCopyAndEdit.
      __result.putBoolean("isFromCopyAndEdit", false);
    }
    if (arguments.containsKey("customModelName")) {
      String customModelName = (String) arguments.get("customModelName");
      __result.putString("customModelName", customModelName);
    } else {
      // Each missing string key, here and below, is written as a null string entry.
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

  @Override
  public int getActionId() {
    // Fixed destination action id; it also feeds hashCode and toString.
    return R.id.action_customModelDetailFragment_to_createCustomModelFragment;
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
    CustomModelDetailToCreateArgs that = (CustomModelDetailToCreateArgs) object;
    // For each key, equality needs the same presence in both maps and equal values, so an absent
    // key and a key mapped to null differ here even though both getters return null.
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
    // Compares the boolean views, so a stored false and a stored null are equal at this step.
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
    // Combines the values in the same order as equals with the multiply-by-31 scheme, using 0 for
    // null and 1 or 0 for the flag. Presence is ignored, so objects equal under equals hash alike.
    // With an empty map every value term adds 0, leaving 31 to the eighth power, wrapped to int,
    // plus the action id.
    int result = 1;
    result = 31 * result + (getModelState() != null ? getModelState().hashCode() : 0);
    result = 31 * result + (getCustomModel() != null ? getCustomModel().hashCode() : 0);
    result = 31 * result + (isFromCopyAndEdit() ? 1 : 0);
    result = 31 * result + (getCustomModelName() != null ? getCustomModelName().hashCode() : 0);
    result = 31 * result + (getCustomModelId() != null ? getCustomModelId().hashCode() : 0);
    result = 31 * result + (getCustomModelDescription() != null ? getCustomModelDescription().hashCode() : 0);
    result = 31 * result + (getCustomModelCategory() != null ? getCustomModelCategory().hashCode() : 0);
    result = 31 * result + R.id.action_customModelDetailFragment_to_createCustomModelFragment;
    return result;
  }

  @Override
  public String toString() {
    // Prints the action id and every value through the getters, so absent keys appear as null and
    // the flag as false.
    return "ActionCustomModelDetailFragmentToCreateCustomModelFragment(actionId=" + R.id.action_customModelDetailFragment_to_createCustomModelFragment + "){"
        + "modelState=" + getModelState()
        + ", customModel=" + getCustomModel()
        + ", isFromCopyAndEdit=" + isFromCopyAndEdit()
        + ", customModelName=" + getCustomModelName()
        + ", customModelId=" + getCustomModelId()
        + ", customModelDescription=" + getCustomModelDescription()
        + ", customModelCategory=" + getCustomModelCategory()
        + "}";
  }
}
