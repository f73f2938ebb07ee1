/*
 * Describes a navigation to a shared-prompt screen that carries a source screen, a prompt entity,
 * a user entity, a view flag and an event path. The three-argument constructor fills the first
 * three keys of the public map. The other two, and all five when the empty constructor is used,
 * are set by writing to the map directly. getArguments() turns the map into a Bundle with a
 * default for every missing key, and equals(), hashCode() and toString() read the same map through
 * the getters.
 */
package app.navigation;

import androidx.navigation.NavDirections;

import android.os.Bundle;
import android.os.Parcelable;

import com.quanevan.R;
import com.quanevan.models.prompt.PromptEntity;
import com.quanevan.models.user.UserEntity;
import com.quanevan.utils.SourceScreen;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Navigation action to the shared prompt destination. Arguments live in a raw map and are only
 * turned into a Bundle when getArguments() is called.
 */
public final class ActionGenerateToSharedPrompt implements NavDirections {

  /**
   * Each key maps to the type its getter casts to; a value of the wrong type fails with
   * ClassCastException when it is read.
   */
  public final HashMap arguments = new HashMap();

  /**
   * Leaves the map empty, so getArguments() sends EXPLORE as the source and null for both entities
   * unless the caller puts them in first.
   */
  public ActionGenerateToSharedPrompt() {
  }

  /** The required arguments at once: from where, which prompt, and whose. */
  public ActionGenerateToSharedPrompt(SourceScreen sourceScreen, PromptEntity promptEntity, UserEntity userEntity) {
    // Nulls are stored as given, so the key still counts as present. getArguments() then writes
    // null rather than the EXPLORE default, and equals() treats this instance as different from
    // one built with the empty constructor.
    arguments.put("SOURCE_SCREEN", sourceScreen);
    arguments.put("PromptEntity", promptEntity);
    arguments.put("userEntity", userEntity);
  }

  @Override
  public int getActionId() {
    return R.id.action_generate_to_shared_prompt;
  }

  public SourceScreen getSourceScreen() {
    return (SourceScreen) arguments.get("SOURCE_SCREEN");
  }

  public PromptEntity getPromptEntity() {
    return (PromptEntity) arguments.get("PromptEntity");
  }

  public UserEntity getUserEntity() {
    return (UserEntity) arguments.get("userEntity");
  }

  public boolean isViewPrompt() {
    // Returns false when the key is absent, null or not a Boolean; this getter never throws.
    return Boolean.TRUE.equals(arguments.get("viewPrompt"));
  }

  public String getEventPath() {
    return (String) arguments.get("eventPath");
  }

  @Override
  @SuppressWarnings("unchecked")
  public Bundle getArguments() {
    // Writes all five keys every time, so the receiving side always finds each one.
    Bundle __result = new Bundle();
    if (arguments.containsKey("SOURCE_SCREEN")) {
      SourceScreen SOURCESCREEN = (SourceScreen) arguments.get("SOURCE_SCREEN");
      if (Parcelable.class.isAssignableFrom(SourceScreen.class) || SOURCESCREEN == null) {
        __result.putParcelable("SOURCE_SCREEN", (Parcelable) Parcelable.class.cast(SOURCESCREEN));
      } else if (Serializable.class.isAssignableFrom(SourceScreen.class)) {
        __result.putSerializable("SOURCE_SCREEN", (Serializable) Serializable.class.cast(SOURCESCREEN));
      } else {
        throw new UnsupportedOperationException(SourceScreen.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.putSerializable("SOURCE_SCREEN", SourceScreen.EXPLORE);
    }
    if (arguments.containsKey("PromptEntity")) {
      PromptEntity PromptEntity = (PromptEntity) arguments.get("PromptEntity");
      // The PromptEntity class decides how the prompt is stored: Parcelable is tried first, then
      // Serializable. A class that is neither throws UnsupportedOperationException whenever this
      // key is present. A null value takes the Parcelable branch, which just stores null.
      if (Parcelable.class.isAssignableFrom(PromptEntity.class) || PromptEntity == null) {
        __result.putParcelable("PromptEntity", (Parcelable) Parcelable.class.cast(PromptEntity));
      } else if (Serializable.class.isAssignableFrom(PromptEntity.class)) {
        __result.putSerializable("PromptEntity", (Serializable) Serializable.class.cast(PromptEntity));
      } else {
        throw new UnsupportedOperationException(PromptEntity.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // An absent prompt is written as a null Serializable, so the destination gets the key with
      // no value.
      __result.putSerializable("PromptEntity", null);
    }
    if (arguments.containsKey("userEntity")) {
      UserEntity userEntity = (UserEntity) arguments.get("userEntity");
      if (Parcelable.class.isAssignableFrom(UserEntity.class) || userEntity == null) {
        __result.putParcelable("userEntity", (Parcelable) Parcelable.class.cast(userEntity));
      } else if (Serializable.class.isAssignableFrom(UserEntity.class)) {
        __result.putSerializable("userEntity", (Serializable) Serializable.class.cast(userEntity));
      } else {
        throw new UnsupportedOperationException(UserEntity.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.putSerializable("userEntity", null);
    }
    if (arguments.containsKey("viewPrompt")) {
      // Unboxing requires a non-null Boolean under this key; a stored null throws
      // NullPointerException here.
      boolean viewPrompt = (Boolean) arguments.get("viewPrompt");
      __result.putBoolean("viewPrompt", viewPrompt);
    } else {
      __result.putBoolean("viewPrompt", false);
    }
    if (arguments.containsKey("eventPath")) {
      String eventPath = (String) arguments.get("eventPath");
      __result.putString("eventPath", eventPath);
    } else {
      __result.putString("eventPath", null);
    }
    return __result;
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
    ActionGenerateToSharedPrompt that = (ActionGenerateToSharedPrompt) object;
    // Each argument is checked twice, first for presence and then for value, so an absent key
    // never equals one holding null or false. For example, an empty instance and one built with
    // three nulls differ at this first check.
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
    if (arguments.containsKey("viewPrompt") != that.arguments.containsKey("viewPrompt")) {
      return false;
    }
    if (isViewPrompt() != that.isViewPrompt()) {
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
    // Starts at 1 and folds in each getter value with a multiplier of 31, ending with the action
    // id. Key presence is left out, which still agrees with equals(), since objects equal there
    // have the same values.
    int result = 1;
    result = 31 * result + (getSourceScreen() != null ? getSourceScreen().hashCode() : 0);
    result = 31 * result + (getPromptEntity() != null ? getPromptEntity().hashCode() : 0);
    result = 31 * result + (getUserEntity() != null ? getUserEntity().hashCode() : 0);
    result = 31 * result + (isViewPrompt() ? 1 : 0);
    result = 31 * result + (getEventPath() != null ? getEventPath().hashCode() : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    // Values print as the getters return them, so an absent viewPrompt shows false.
    return "ActionGenerateToSharedPrompt(actionId=" + getActionId() + "){"
        + "SOURCESCREEN=" + getSourceScreen()
        + ", PromptEntity=" + getPromptEntity()
        + ", userEntity=" + getUserEntity()
        + ", viewPrompt=" + isViewPrompt()
        + ", eventPath=" + getEventPath()
        + "}";
  }
}
