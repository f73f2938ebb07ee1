/*
 * Carries four arguments for a fixed navigation action from a map the caller fills into the Bundle
 * that the navigation framework reads. getArguments() writes every key, taking the stored value or
 * a default: EXPLORE for the source screen and null for the rest. Object values go in as
 * Parcelable when their class is Parcelable or the value is null, otherwise as Serializable, and a
 * class that is neither throws UnsupportedOperationException. The getters read the map directly,
 * so they return null for any key never put, even where the Bundle holds a default.
 */
package app.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import com.quanevan.R;
import com.quanevan.models.prompt.PromptEntity;
import com.quanevan.models.user.UserEntity;
import com.quanevan.utils.SourceScreen;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavDirections;

/**
 * Argument holder for the action whose id getActionId() returns. getArguments() always writes all four keys.
 */
public final class SharedPromptToPreviewArgs implements NavDirections {
  /**
   * Keys must match the strings used in getArguments(). An entry under any other key is never read
   * by getArguments(), equals or hashCode, and a value of the wrong type makes the matching cast
   * throw ClassCastException.
   */
  public final HashMap arguments = new HashMap();

  @Override
  @SuppressWarnings("unchecked")
  public Bundle getArguments() {
    Bundle __outBundle = new Bundle();
    if (arguments.containsKey("SOURCE_SCREEN")) {
      SourceScreen sOURCESource = (SourceScreen) arguments.get("SOURCE_SCREEN");
      // Casting null succeeds, so a null value takes this branch whatever the class is, and the
      // key is stored with no value.
      if (Parcelable.class.isAssignableFrom(SourceScreen.class) || sOURCESource == null) {
        __outBundle.putParcelable("SOURCE_SCREEN", (Parcelable) Parcelable.class.cast(sOURCESource));
      } else if (Serializable.class.isAssignableFrom(SourceScreen.class)) {
        __outBundle.putSerializable("SOURCE_SCREEN", (Serializable) Serializable.class.cast(sOURCESource));
      } else {
        throw new UnsupportedOperationException(SourceScreen.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    else {
      // The default is written only to the Bundle; getSourceScreen() still returns null for this
      // object.
      __outBundle.putSerializable("SOURCE_SCREEN", SourceScreen.EXPLORE);
    }
    if (arguments.containsKey("PromptEntity")) {
      PromptEntity promptEntity = (PromptEntity) arguments.get("PromptEntity");
      if (Parcelable.class.isAssignableFrom(PromptEntity.class) || promptEntity == null) {
        __outBundle.putParcelable("PromptEntity", (Parcelable) Parcelable.class.cast(promptEntity));
      } else if (Serializable.class.isAssignableFrom(PromptEntity.class)) {
        __outBundle.putSerializable("PromptEntity", (Serializable) Serializable.class.cast(promptEntity));
      } else {
        throw new UnsupportedOperationException(PromptEntity.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    else {
      // putSerializable with null stores the key with a null value, so a reader finds the key
      // present but the value empty.
      __outBundle.putSerializable("PromptEntity", null);
    }
    if (arguments.containsKey("userEntity")) {
      UserEntity userEntity = (UserEntity) arguments.get("userEntity");
      if (Parcelable.class.isAssignableFrom(UserEntity.class) || userEntity == null) {
        __outBundle.putParcelable("userEntity", (Parcelable) Parcelable.class.cast(userEntity));
      } else if (Serializable.class.isAssignableFrom(UserEntity.class)) {
        __outBundle.putSerializable("userEntity", (Serializable) Serializable.class.cast(userEntity));
      } else {
        throw new UnsupportedOperationException(UserEntity.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    else {
      __outBundle.putSerializable("userEntity", null);
    }
    if (arguments.containsKey("eventPath")) {
      String eventPath = (String) arguments.get("eventPath");
      // A present key that holds null is also written as null, which matches the missing-key
      // default.
      __outBundle.putString("eventPath", eventPath);
    }
    else {
      __outBundle.putString("eventPath", null);
    }
    return __outBundle;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int getActionId() {
    return R.id.action_shared_prompt_to_preview;
  }

  @SuppressWarnings("unchecked")
  public String getEventPath() {
    return (String) arguments.get("eventPath");
  }

  @SuppressWarnings("unchecked")
  public PromptEntity getPromptEntity() {
    return (PromptEntity) arguments.get("PromptEntity");
  }

  @SuppressWarnings("unchecked")
  public SourceScreen getSourceScreen() {
    return (SourceScreen) arguments.get("SOURCE_SCREEN");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object != null && getClass() == object.getClass()) {
        SharedPromptToPreviewArgs that = (SharedPromptToPreviewArgs) object;
        // Each key is compared twice: first whether both maps contain it, then whether the values
        // match, with two nulls counting as equal. So a map with eventPath put as null differs
        // from one without eventPath, although both getters return null.
        if (arguments.containsKey("SOURCE_SCREEN") != that.arguments.containsKey("SOURCE_SCREEN")) {
          return false;
        }
        if (getSourceScreen() != null ? !getSourceScreen().equals(that.getSourceScreen()) : that.getSourceScreen() != null) {
          return false;
        }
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
        return true;
    }
    return false;
  }

  @SuppressWarnings("unchecked")
  public UserEntity getUserEntity() {
    return (UserEntity) arguments.get("userEntity");
  }

  @Override
  public int hashCode() {
    int result = 1;
    // An absent key and a null value both add 0. Two objects that differ only in key presence
    // therefore share a hash, which equals allows.
    result = 31 * result + (getSourceScreen() != null ? getSourceScreen().hashCode() : 0);
    result = 31 * result + (getPromptEntity() != null ? getPromptEntity().hashCode() : 0);
    result = 31 * result + (getUserEntity() != null ? getUserEntity().hashCode() : 0);
    result = 31 * result + (getEventPath() != null ? getEventPath().hashCode() : 0);
    // getActionId() is a constant, so this step shifts every instance's hash by the same amount.
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    // Prints the resource constant directly; it is the same value getActionId() returns.
    return "ActionSharedPromptToPreview(actionId=" + R.id.action_shared_prompt_to_preview + "){"
        + "SOURCESCREEN=" + getSourceScreen()
        + ", PromptEntity=" + getPromptEntity()
        + ", userEntity=" + getUserEntity()
        + ", eventPath=" + getEventPath()
        + "}";
  }
}
