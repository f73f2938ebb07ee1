/*
 * Navigation action to the model-details destination that carries four optional arguments in a
 * mutable map. Callers put values into `arguments` by key. getArguments turns the map into a
 * Bundle and fills defaults for missing keys, and getActionId gives the action resource id.
 * equals, hashCode and toString read the same map through the typed getters, so all of them
 * reflect whatever is stored at the time of the call.
 */
package app.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.quanevan.R;
import com.quanevan.models.PromptModelEntity;
import com.quanevan.utils.SourceScreen;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionExploreToModelDetails implements NavDirections {
  /**
   * Raw map keyed by argument name; the getters cast on read, so a value of the wrong type only
   * fails with ClassCastException when it is read, not when it is put.
   */
  public final HashMap arguments = new HashMap();

  @Override
  public Bundle getArguments() {
    Bundle __outBundle = new Bundle();
    if (arguments.containsKey("SOURCE_SCREEN")) {
      SourceScreen sourceScreen = (SourceScreen) arguments.get("SOURCE_SCREEN");
      // The Parcelable test is on the class, not the value, so a null value also goes through
      // putParcelable; a Serializable type uses putSerializable, and a type that is neither
      // throws.
      if (Parcelable.class.isAssignableFrom(SourceScreen.class) || sourceScreen == null) {
        __outBundle.putParcelable("SOURCE_SCREEN", (Parcelable) Parcelable.class.cast(sourceScreen));
      } else if (Serializable.class.isAssignableFrom(SourceScreen.class)) {
        __outBundle.putSerializable("SOURCE_SCREEN", (Serializable) Serializable.class.cast(sourceScreen));
      } else {
        throw new UnsupportedOperationException(SourceScreen.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // A missing source screen is written as EXPLORE, while getSourceScreen still returns null
      // for the same object.
      __outBundle.putSerializable("SOURCE_SCREEN", SourceScreen.EXPLORE);
    }
    if (arguments.containsKey("promptModel")) {
      PromptModelEntity promptModel = (PromptModelEntity) arguments.get("promptModel");
      if (Parcelable.class.isAssignableFrom(PromptModelEntity.class) || promptModel == null) {
        __outBundle.putParcelable("promptModel", (Parcelable) Parcelable.class.cast(promptModel));
      } else if (Serializable.class.isAssignableFrom(PromptModelEntity.class)) {
        __outBundle.putSerializable("promptModel", (Serializable) Serializable.class.cast(promptModel));
      } else {
        throw new UnsupportedOperationException(PromptModelEntity.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // A missing model is written as an explicit null entry, so the bundle always contains the
      // promptModel key.
      __outBundle.putSerializable("promptModel", null);
    }
    if (arguments.containsKey("isInBlendModel")) {
      // Unboxing cast: a null stored under this key throws NullPointerException here, whereas
      // getIsInBlendModel treats it as false.
      boolean isInBlendModel = (boolean) arguments.get("isInBlendModel");
      __outBundle.putBoolean("isInBlendModel", isInBlendModel);
    } else {
      __outBundle.putBoolean("isInBlendModel", false);
    }
    if (arguments.containsKey("eventPath")) {
      String eventPath = (String) arguments.get("eventPath");
      __outBundle.putString("eventPath", eventPath);
    } else {
      __outBundle.putString("eventPath", null);
    }
    return __outBundle;
  }

  @Override
  public int getActionId() {
    return R.id.action_explore_to_model_details;
  }

  public SourceScreen getSourceScreen() {
    return (SourceScreen) arguments.get("SOURCE_SCREEN");
  }

  public PromptModelEntity getPromptModel() {
    return (PromptModelEntity) arguments.get("promptModel");
  }

  public boolean getIsInBlendModel() {
    // Boolean.TRUE.equals gives false for a missing key, a null value or false, which matches the
    // false default that getArguments writes.
    return Boolean.TRUE.equals(arguments.get("isInBlendModel"));
  }

  public String getEventPath() {
    return (String) arguments.get("eventPath");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    ActionExploreToModelDetails that = (ActionExploreToModelDetails) object;
    // Key presence is compared as well as the value. For example, an explicit null promptModel and
    // an absent one both give null in the bundle, yet they compare unequal.
    if (arguments.containsKey("SOURCE_SCREEN") != that.arguments.containsKey("SOURCE_SCREEN")) {
      return false;
    }
    if (getSourceScreen() != null ? !getSourceScreen().equals(that.getSourceScreen()) : that.getSourceScreen() != null) {
      return false;
    }
    if (arguments.containsKey("promptModel") != that.arguments.containsKey("promptModel")) {
      return false;
    }
    if (getPromptModel() != null ? !getPromptModel().equals(that.getPromptModel()) : that.getPromptModel() != null) {
      return false;
    }
    if (arguments.containsKey("isInBlendModel") != that.arguments.containsKey("isInBlendModel")) {
      return false;
    }
    if (getIsInBlendModel() != that.getIsInBlendModel()) {
      return false;
    }
    if (arguments.containsKey("eventPath") != that.arguments.containsKey("eventPath")) {
      return false;
    }
    if (getEventPath() != null ? !getEventPath().equals(that.getEventPath()) : that.getEventPath() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getSourceScreen() != null ? getSourceScreen().hashCode() : 0);
    result = 31 * result + (getPromptModel() != null ? getPromptModel().hashCode() : 0);
    result = 31 * result + (getIsInBlendModel() ? 1 : 0);
    // Combines the four getter values with multiplier 31 and then folds in the action id. Key
    // presence is not hashed, which still keeps equal objects at equal hashes.
    return (31 * result + (getEventPath() != null ? getEventPath().hashCode() : 0)) * 31 + R.id.action_explore_to_model_details;
  }

  @Override
  public String toString() {
    return new StringBuilder("ActionExploreToModelDetails(actionId=").append(R.id.action_explore_to_model_details).append("){SOURCESCREEN=")
        .append(getSourceScreen())
        .append(", promptModel=").append(getPromptModel())
        .append(", isInBlendModel=").append(getIsInBlendModel())
        .append(", eventPath=").append(getEventPath())
        .append("}")
        .toString();
  }
}
