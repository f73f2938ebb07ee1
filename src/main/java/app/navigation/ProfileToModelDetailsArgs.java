/*
 * Carries the arguments for the navigation action from the profile screen to model details.
 * Callers fill the public map, the getters read values back, and getArguments() turns them into
 * the Bundle the Navigation component delivers. Defaults exist only in that Bundle, so a getter
 * and the Bundle can disagree until a key is put.
 */
package app.navigation;

import androidx.navigation.NavDirections;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quanevan.R;
import com.quanevan.models.PromptModelEntity;
import com.quanevan.utils.SourceScreen;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Navigation arguments for action_profile_to_model_details. They are stored in the map under
 * bundle keys, and getArguments() defaults any key that is absent.
 */
public class ProfileToModelDetailsArgs implements NavDirections {
  /**
   * Raw map keyed by the bundle key names; nothing checks value types on put, so a wrong type
   * surfaces as a ClassCastException in a getter or in getArguments().
   */
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  @NonNull
  public SourceScreen getSourceScreen() {
    // Returns null when nothing was put under this key, whereas getArguments() substitutes ACCOUNT.
    return (SourceScreen) arguments.get("SOURCE_SCREEN");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public PromptModelEntity getPromptModel() {
    // No default applies here: this returns null both when the key is missing and when null was
    // put.
    return (PromptModelEntity) arguments.get("promptModel");
  }

  @SuppressWarnings("unchecked")
  public boolean isInBlendModel() {
    // A missing key reads as false, the same default that getArguments() writes.
    return Boolean.TRUE.equals((Boolean) arguments.get("isInBlendModel"));
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getEventPath() {
    return (String) arguments.get("eventPath");
  }

  @Override
  @NonNull
  @SuppressWarnings("unchecked")
  public Bundle getArguments() {
    // Each of the four keys is written on every call, either from the map or from its default, so
    // the receiving side never finds one missing.
    Bundle __result = new Bundle();
    if (arguments.containsKey("SOURCE_SCREEN")) {
      SourceScreen SOURCE_SCREEN = (SourceScreen) arguments.get("SOURCE_SCREEN");
      // A null value takes the putParcelable path whatever its type; otherwise the value is
      // written as Parcelable if SourceScreen implements it, else as Serializable. The ACCOUNT
      // default below is passed to putSerializable, which only compiles if SourceScreen is
      // Serializable.
      if (Parcelable.class.isAssignableFrom(SourceScreen.class) || SOURCE_SCREEN == null) {
        __result.putParcelable("SOURCE_SCREEN", (Parcelable) Parcelable.class.cast(SOURCE_SCREEN));
      } else if (Serializable.class.isAssignableFrom(SourceScreen.class)) {
        __result.putSerializable("SOURCE_SCREEN", (Serializable) Serializable.class.cast(SOURCE_SCREEN));
      } else {
        throw new UnsupportedOperationException(SourceScreen.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.putSerializable("SOURCE_SCREEN", SourceScreen.ACCOUNT);
    }
    if (arguments.containsKey("promptModel")) {
      PromptModelEntity promptModel = (PromptModelEntity) arguments.get("promptModel");
      if (Parcelable.class.isAssignableFrom(PromptModelEntity.class) || promptModel == null) {
        __result.putParcelable("promptModel", (Parcelable) Parcelable.class.cast(promptModel));
      } else if (Serializable.class.isAssignableFrom(PromptModelEntity.class)) {
        __result.putSerializable("promptModel", (Serializable) Serializable.class.cast(promptModel));
      } else {
        throw new UnsupportedOperationException(PromptModelEntity.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // An absent promptModel still creates the key in the Bundle, holding null.
      __result.putSerializable("promptModel", null);
    }
    if (arguments.containsKey("isInBlendModel")) {
      // Unboxing throws NullPointerException if null was put under this key, whereas
      // isInBlendModel() reads such a null as false.
      boolean isInBlendModel = (boolean) arguments.get("isInBlendModel");
      __result.putBoolean("isInBlendModel", isInBlendModel);
    } else {
      __result.putBoolean("isInBlendModel", false);
    }
    if (arguments.containsKey("eventPath")) {
      String eventPath = (String) arguments.get("eventPath");
      __result.putString("eventPath", eventPath);
    } else {
      __result.putString("eventPath", null);
    }
    return __result;
  }

  @Override
  public int getActionId() {
    return R.id.action_profile_to_model_details;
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
    ProfileToModelDetailsArgs that = (ProfileToModelDetailsArgs) object;
    // Presence of each key is checked before its value, so absent and an explicit null are not
    // equal.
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
    if (isInBlendModel() != that.isInBlendModel()) {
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
    // Worked example: with no keys put, every value term adds 0, so four multiplications by 31
    // leave 923521 and the last step gives 28629151 plus the action id. Objects that equals
    // accepts share all values, so they hash alike even though key presence is left out.
    int result = 1;
    result = 31 * result + (getSourceScreen() != null ? getSourceScreen().hashCode() : 0);
    result = 31 * result + (getPromptModel() != null ? getPromptModel().hashCode() : 0);
    result = 31 * result + (isInBlendModel() ? 1 : 0);
    result = 31 * result + (getEventPath() != null ? getEventPath().hashCode() : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    // The label spells SOURCE_SCREEN without its underscore, so searching logs for the bundle key
    // will not find this text.
    return "ActionProfileToModelDetails(actionId=" + getActionId() + "){"
        + "SOURCESCREEN=" + getSourceScreen()
        + ", promptModel=" + getPromptModel()
        + ", isInBlendModel=" + isInBlendModel()
        + ", eventPath=" + getEventPath()
        + "}";
  }
}
