/*
 * Holds the arguments for the navigation action R.id.action_shared_prompt_to_shared_prompt in a
 * raw map and converts them to a Bundle. getArguments goes through the keys PromptEntity,
 * userEntity, eventPath, SOURCE_SCREEN and viewPrompt in turn, copying present values and writing
 * defaults for absent ones. Those defaults are null for the first three, SourceScreen.EXPLORE and
 * false. equals compares key presence as well as values, while hashCode and toString use only the
 * getters.
 */
package app.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import com.quanevan.R;
import com.quanevan.models.prompt.PromptEntity;
import com.quanevan.models.user.UserEntity;
import com.quanevan.utils.SourceScreen;

import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

public final class SharedPromptArgs2 implements NavDirections {
  /**
   * Keys must be spelled exactly as getArguments reads them, including the capital P in
   * PromptEntity. A misspelled key is ignored, and the default for the real key is written
   * instead.
   */
  public final HashMap arguments = new HashMap();

  @Override
  @SuppressWarnings("unchecked")
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("PromptEntity")) {
      PromptEntity promptEntity = (PromptEntity) arguments.get("PromptEntity");
      // A null value takes the putParcelable path whatever the type. A non-null value is stored as
      // Parcelable when PromptEntity implements it, otherwise as Serializable. The exception fires
      // only if the class implements neither.
      if (Parcelable.class.isAssignableFrom(PromptEntity.class) || promptEntity == null) {
        __result.putParcelable("PromptEntity", Parcelable.class.cast(promptEntity));
      } else if (Serializable.class.isAssignableFrom(PromptEntity.class)) {
        __result.putSerializable("PromptEntity", Serializable.class.cast(promptEntity));
      } else {
        throw new UnsupportedOperationException(PromptEntity.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // putSerializable with null records the key with a null value, so the resulting Bundle
      // always contains PromptEntity.
      __result.putSerializable("PromptEntity", null);
    }
    if (arguments.containsKey("userEntity")) {
      UserEntity userEntity = (UserEntity) arguments.get("userEntity");
      if (Parcelable.class.isAssignableFrom(UserEntity.class) || userEntity == null) {
        __result.putParcelable("userEntity", Parcelable.class.cast(userEntity));
      } else if (Serializable.class.isAssignableFrom(UserEntity.class)) {
        __result.putSerializable("userEntity", Serializable.class.cast(userEntity));
      } else {
        throw new UnsupportedOperationException(UserEntity.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.putSerializable("userEntity", null);
    }
    if (arguments.containsKey("eventPath")) {
      String eventPath = (String) arguments.get("eventPath");
      // An eventPath that is present but null and one that is absent both end up as a null string
      // in the Bundle.
      __result.putString("eventPath", eventPath);
    } else {
      __result.putString("eventPath", null);
    }
    if (arguments.containsKey("SOURCE_SCREEN")) {
      SourceScreen sOURCESCREEN = (SourceScreen) arguments.get("SOURCE_SCREEN");
      if (Parcelable.class.isAssignableFrom(SourceScreen.class) || sOURCESCREEN == null) {
        __result.putParcelable("SOURCE_SCREEN", Parcelable.class.cast(sOURCESCREEN));
      } else if (Serializable.class.isAssignableFrom(SourceScreen.class)) {
        __result.putSerializable("SOURCE_SCREEN", Serializable.class.cast(sOURCESCREEN));
      } else {
        throw new UnsupportedOperationException(SourceScreen.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // An absent SOURCE_SCREEN is written as EXPLORE here, while getSourceScreen still returns
      // null for the same map.
      __result.putSerializable("SOURCE_SCREEN", SourceScreen.EXPLORE);
    }
    if (arguments.containsKey("viewPrompt")) {
      // Unboxes a Boolean. Anything else stored under viewPrompt throws ClassCastException, and a
      // stored null throws NullPointerException.
      boolean viewPrompt = (boolean) arguments.get("viewPrompt");
      __result.putBoolean("viewPrompt", viewPrompt);
    } else {
      __result.putBoolean("viewPrompt", false);
    }
    return __result;
  }

  @Override
  public int getActionId() {
    return R.id.action_shared_prompt_to_shared_prompt;
  }

  /**
   * The getters read the map directly and apply none of the defaults used in getArguments, except
   * isViewPrompt, which gives false when viewPrompt is absent.
   */
  @SuppressWarnings("unchecked")
  public PromptEntity getPromptEntity() {
    return (PromptEntity) arguments.get("PromptEntity");
  }

  @SuppressWarnings("unchecked")
  public UserEntity getUserEntity() {
    return (UserEntity) arguments.get("userEntity");
  }

  @SuppressWarnings("unchecked")
  public String getEventPath() {
    return (String) arguments.get("eventPath");
  }

  @SuppressWarnings("unchecked")
  public SourceScreen getSourceScreen() {
    return (SourceScreen) arguments.get("SOURCE_SCREEN");
  }

  @SuppressWarnings("unchecked")
  public boolean isViewPrompt() {
    // When viewPrompt was never put, this gives the same default as getArguments. equals, hashCode
    // and toString call this method.
    if (!arguments.containsKey("viewPrompt")) {
      return false;
    }
    return (boolean) arguments.get("viewPrompt");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    SharedPromptArgs2 that = (SharedPromptArgs2) object;
    // Each key is compared for presence before value. A key mapped to null and a missing key make
    // two instances unequal even though their getters agree.
    if (arguments.containsKey("PromptEntity") != that.arguments.containsKey("PromptEntity")) {
      return false;
    }
    if (getPromptEntity() != null ? !getPromptEntity().equals(that.getPromptEntity()) : that.getPromptEntity() != null) {
      return false;
    }
    if (arguments.containsKey("userEntity") != that.arguments.containsKey("userEntity")) {
      return false;
    }
    if (getUserEntity() != null ? !getUserEntity().equals(that.getUserEntity()) : that.getUserEntity() != null) {
      return false;
    }
    if (arguments.containsKey("eventPath") != that.arguments.containsKey("eventPath")) {
      return false;
    }
    if (getEventPath() != null ? !getEventPath().equals(that.getEventPath()) : that.getEventPath() != null) {
      return false;
    }
    if (arguments.containsKey("SOURCE_SCREEN") != that.arguments.containsKey("SOURCE_SCREEN")) {
      return false;
    }
    if (getSourceScreen() != null ? !getSourceScreen().equals(that.getSourceScreen()) : that.getSourceScreen() != null) {
      return false;
    }
    if (arguments.containsKey("viewPrompt") != that.arguments.containsKey("viewPrompt")) {
      return false;
    }
    if (isViewPrompt() != that.isViewPrompt()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Hashes the same getter values that equals compares, plus the action id, but not key
    // presence.
    result = 31 * result + (getPromptEntity() != null ? getPromptEntity().hashCode() : 0);
    result = 31 * result + (getUserEntity() != null ? getUserEntity().hashCode() : 0);
    result = 31 * result + (getEventPath() != null ? getEventPath().hashCode() : 0);
    result = 31 * result + (getSourceScreen() != null ? getSourceScreen().hashCode() : 0);
    result = 31 * result + (isViewPrompt() ? 1 : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    // Prints the map values through the getters. Absent keys therefore show as null, or as false
    // for viewPrompt, rather than as the Bundle defaults.
    return "ActionSharedPromptToSharedPrompt(actionId=" + getActionId() + "){"
        + "PromptEntity=" + getPromptEntity()
        + ", userEntity=" + getUserEntity()
        + ", eventPath=" + getEventPath()
        + ", SOURCESCREEN=" + getSourceScreen()
        + ", viewPrompt=" + isViewPrompt()
        + "}";
  }
}
