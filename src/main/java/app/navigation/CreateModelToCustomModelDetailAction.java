/*
 * Describes one navigation move to the custom-model detail destination. Callers fill the public
 * values map with up to three arguments; the navigation library then reads getActionId for the
 * action and getArguments for a Bundle built from that map. Keys that were never put are still
 * written into the Bundle, with a null model, a null id and a false flag. equals and hashCode work
 * over the same entries, and hashCode also folds in the action id.
 */
package app.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.quanevan.R;
import com.quanevan.models.customModel.CustomModel;

import java.io.Serializable;
import java.util.HashMap;

public final class CreateModelToCustomModelDetailAction implements NavDirections {
  /**
   * Raw map keyed by "customModel", "customModelId" and "isFromNotificationScreen". Entries are
   * stored as plain objects and cast back in each getter, so a value of the wrong type only fails,
   * with a ClassCastException, when it is read.
   */
  public final HashMap values = new HashMap();

  @Override
  @SuppressWarnings("unchecked")
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    if (values.containsKey("customModel")) {
      CustomModel customModel = (CustomModel) values.get("customModel");
      // A null model also takes the Parcelable branch, because Parcelable.class.cast(null) returns
      // null. For a non-null model, CustomModel's declared type is checked at run time to choose
      // between putParcelable and putSerializable.
      if (Parcelable.class.isAssignableFrom(CustomModel.class) || customModel == null) {
        __result.putParcelable("customModel", (Parcelable) Parcelable.class.cast(customModel));
      } else if (Serializable.class.isAssignableFrom(CustomModel.class)) {
        __result.putSerializable("customModel", (Serializable) Serializable.class.cast(customModel));
      } else {
        // Reached only when CustomModel implements neither interface, so every call with a
        // non-null model fails at this point.
        throw new UnsupportedOperationException(CustomModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // A missing key is still written as an explicit null entry, so the receiving side sees the
      // key present with no value.
      __result.putSerializable("customModel", null);
    }
    if (values.containsKey("customModelId")) {
      String customModelId = (String) values.get("customModelId");
      __result.putString("customModelId", customModelId);
    } else {
      __result.putString("customModelId", null);
    }
    if (values.containsKey("isFromNotificationScreen")) {
      // The stored object is unboxed here, so it must be a non-null Boolean.
      boolean isFromNotificationScreen = (Boolean) values.get("isFromNotificationScreen");
      __result.putBoolean("isFromNotificationScreen", isFromNotificationScreen);
    } else {
      __result.putBoolean("isFromNotificationScreen", false);
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int getActionId() {
    return R.id.action_create_model_to_custom_model_detail;
  }

  @SuppressWarnings("unchecked")
  public CustomModel getCustomModel() {
    return (CustomModel) values.get("customModel");
  }

  @SuppressWarnings("unchecked")
  public String getCustomModelId() {
    return (String) values.get("customModelId");
  }

  @SuppressWarnings("unchecked")
  public boolean isFromNotificationScreen() {
    // Unboxes the stored entry, so a Boolean must have been put under this key before the call.
    return (boolean) values.get("isFromNotificationScreen");
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    CreateModelToCustomModelDetailAction that = (CreateModelToCustomModelDetailAction) object;
    // For each key, presence in the map is compared first and the value second. An absent key and
    // a key put with a null value are therefore not equal.
    if (values.containsKey("customModel") != that.values.containsKey("customModel")) {
      return false;
    }
    if (getCustomModel() != null ? !getCustomModel().equals(that.getCustomModel()) : that.getCustomModel() != null) {
      return false;
    }
    if (values.containsKey("customModelId") != that.values.containsKey("customModelId")) {
      return false;
    }
    if (getCustomModelId() != null ? !getCustomModelId().equals(that.getCustomModelId()) : that.getCustomModelId() != null) {
      return false;
    }
    if (values.containsKey("isFromNotificationScreen") != that.values.containsKey("isFromNotificationScreen")) {
      return false;
    }
    if (isFromNotificationScreen() != that.isFromNotificationScreen()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Standard 31-multiplier fold. With model hash m, id hash i, flag f (1 or 0) and action id a,
    // the result is ((((31 + m) * 31 + i) * 31 + f) * 31 + a), and int overflow simply wraps.
    result = 31 * result + (getCustomModel() != null ? getCustomModel().hashCode() : 0);
    result = 31 * result + (getCustomModelId() != null ? getCustomModelId().hashCode() : 0);
    result = 31 * result + (isFromNotificationScreen() ? 1 : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    // The label embeds the numeric resource id of the action, followed by the three argument
    // values.
    return "ActionCreateModelToCustomModelDetail(actionId=" + getActionId() + "){"
        + "customModel=" + getCustomModel()
        + ", customModelId=" + getCustomModelId()
        + ", isFromNotificationScreen=" + isFromNotificationScreen()
        + "}";
  }
}
