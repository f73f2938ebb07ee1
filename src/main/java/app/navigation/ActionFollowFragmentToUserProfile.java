/*
 * Describes a navigation to a user profile screen with six optional arguments: username, source
 * screen, two button flags, user id and custom model id. Callers fill the public map directly
 * under the exact string keys used here. The typed getters read that map, and getArguments()
 * copies it into a Bundle, writing a default for every absent key. equals() and hashCode() both
 * read through the getters, so instances compare and hash as values.
 */
package app.navigation;

import androidx.navigation.NavDirections;

import android.os.Bundle;
import android.os.Parcelable;

import com.quanevan.R;
import com.quanevan.utils.SourceScreen;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Navigation action to the user profile destination. Arguments live in a raw map and are only
 * turned into a Bundle when getArguments() is called.
 */
public final class ActionFollowFragmentToUserProfile implements NavDirections {

  /**
   * Keys must match the strings read below exactly, and each value must have the type its getter
   * casts to, or reading it throws ClassCastException.
   */
  public final HashMap arguments = new HashMap();

  @Override
  public int getActionId() {
    // The same id is mixed into hashCode() and printed by toString().
    return R.id.action_followFragment_to_user_profile;
  }

  public String getUsername() {
    return (String) arguments.get("username");
  }

  public SourceScreen getSourceScreen() {
    return (SourceScreen) arguments.get("SOURCE_SCREEN");
  }

  public boolean isFromChangeButton() {
    // Boolean.TRUE.equals gives false for an absent key, a null value or a non-Boolean, so this
    // getter never throws.
    return Boolean.TRUE.equals(arguments.get("isFromChangeButton"));
  }

  public boolean isFromEditProfileButton() {
    return Boolean.TRUE.equals(arguments.get("isFromEditProfileButton"));
  }

  public String getUserid() {
    return (String) arguments.get("userid");
  }

  public String getCustomModelId() {
    return (String) arguments.get("customModelId");
  }

  @Override
  @SuppressWarnings("unchecked")
  public Bundle getArguments() {
    // All six keys are always written, so the destination can read each one without a presence
    // check: absent strings become null, absent flags false, and an absent source screen EXPLORE.
    Bundle __result = new Bundle();
    if (arguments.containsKey("username")) {
      String username = (String) arguments.get("username");
      __result.putString("username", username);
    } else {
      __result.putString("username", null);
    }
    if (arguments.containsKey("SOURCE_SCREEN")) {
      SourceScreen SOURCESCREEN = (SourceScreen) arguments.get("SOURCE_SCREEN");
      // The branch depends on the declared class, not the value; a null value goes through
      // putParcelable, which just stores null under the key.
      if (Parcelable.class.isAssignableFrom(SourceScreen.class) || SOURCESCREEN == null) {
        __result.putParcelable("SOURCE_SCREEN", (Parcelable) Parcelable.class.cast(SOURCESCREEN));
      } else if (Serializable.class.isAssignableFrom(SourceScreen.class)) {
        __result.putSerializable("SOURCE_SCREEN", (Serializable) Serializable.class.cast(SOURCESCREEN));
      } else {
        throw new UnsupportedOperationException(SourceScreen.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // putSerializable accepts this constant only because SourceScreen is Serializable.
      __result.putSerializable("SOURCE_SCREEN", SourceScreen.EXPLORE);
    }
    if (arguments.containsKey("isFromChangeButton")) {
      // A present key must hold a non-null Boolean, because the cast value is unboxed and a stored
      // null throws NullPointerException.
      boolean isFromChangeButton = (Boolean) arguments.get("isFromChangeButton");
      __result.putBoolean("isFromChangeButton", isFromChangeButton);
    } else {
      __result.putBoolean("isFromChangeButton", false);
    }
    if (arguments.containsKey("isFromEditProfileButton")) {
      boolean isFromEditProfileButton = (Boolean) arguments.get("isFromEditProfileButton");
      __result.putBoolean("isFromEditProfileButton", isFromEditProfileButton);
    } else {
      __result.putBoolean("isFromEditProfileButton", false);
    }
    if (arguments.containsKey("userid")) {
      String userid = (String) arguments.get("userid");
      __result.putString("userid", userid);
    } else {
      __result.putString("userid", null);
    }
    if (arguments.containsKey("customModelId")) {
      String customModelId = (String) arguments.get("customModelId");
      __result.putString("customModelId", customModelId);
    } else {
      __result.putString("customModelId", null);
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
    ActionFollowFragmentToUserProfile that = (ActionFollowFragmentToUserProfile) object;
    // Presence is compared before value, so an explicitly stored false or null differs from an
    // absent key even though the getters return the same thing for both.
    if (arguments.containsKey("username") != that.arguments.containsKey("username")) {
      return false;
    }
    if (getUsername() != null ? !getUsername().equals(that.getUsername()) : that.getUsername() != null) {
      return false;
    }
    if (arguments.containsKey("SOURCE_SCREEN") != that.arguments.containsKey("SOURCE_SCREEN")) {
      return false;
    }
    if (getSourceScreen() != null ? !getSourceScreen().equals(that.getSourceScreen()) : that.getSourceScreen() != null) {
      return false;
    }
    if (arguments.containsKey("isFromChangeButton") != that.arguments.containsKey("isFromChangeButton")) {
      return false;
    }
    if (isFromChangeButton() != that.isFromChangeButton()) {
      return false;
    }
    if (arguments.containsKey("isFromEditProfileButton") != that.arguments.containsKey("isFromEditProfileButton")) {
      return false;
    }
    if (isFromEditProfileButton() != that.isFromEditProfileButton()) {
      return false;
    }
    if (arguments.containsKey("userid") != that.arguments.containsKey("userid")) {
      return false;
    }
    if (getUserid() != null ? !getUserid().equals(that.getUserid()) : that.getUserid() != null) {
      return false;
    }
    if (arguments.containsKey("customModelId") != that.arguments.containsKey("customModelId")) {
      return false;
    }
    if (getCustomModelId() != null ? !getCustomModelId().equals(that.getCustomModelId()) : that.getCustomModelId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Only getter values are hashed, not key presence, so objects equal under equals() still share
    // a hash. With an empty map, the first three steps give 31, 961 and 29791, since each null or
    // false adds 0.
    int result = 1;
    result = 31 * result + (getUsername() != null ? getUsername().hashCode() : 0);
    result = 31 * result + (getSourceScreen() != null ? getSourceScreen().hashCode() : 0);
    result = 31 * result + (isFromChangeButton() ? 1 : 0);
    result = 31 * result + (isFromEditProfileButton() ? 1 : 0);
    result = 31 * result + (getUserid() != null ? getUserid().hashCode() : 0);
    result = 31 * result + (getCustomModelId() != null ? getCustomModelId().hashCode() : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    // Values print as the getters return them, so an absent flag shows false and an absent string
    // null, the same as explicit ones.
    return "ActionFollowFragmentToUserProfile(actionId=" + getActionId() + "){"
        + "username=" + getUsername()
        + ", SOURCESCREEN=" + getSourceScreen()
        + ", isFromChangeButton=" + isFromChangeButton()
        + ", isFromEditProfileButton=" + isFromEditProfileButton()
        + ", userid=" + getUserid()
        + ", customModelId=" + getCustomModelId()
        + "}";
  }
}
