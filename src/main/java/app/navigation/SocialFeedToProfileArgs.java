/*
 * Carries the arguments for the navigation action from the social feed to a profile screen.
 * Callers fill the public map, the typed getters read it back without defaults, and getArguments()
 * builds the Bundle the Navigation component passes on, writing all six keys. equals treats a key
 * that was put, even as null or false, as different from one never put.
 */
package app.navigation;

import androidx.navigation.NavDirections;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quanevan.R;
import com.quanevan.utils.SourceScreen;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Navigation arguments for action_social_feed_to_profile. Values sit in the map under their bundle
 * keys, and getArguments() fills in defaults for any key that was never put.
 */
public class SocialFeedToProfileArgs implements NavDirections {
  /**
   * Keys must be spelt exactly as getArguments() and the getters spell them; an entry under any
   * other key is ignored by both.
   */
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  @Nullable
  public String getUsername() {
    // Returns null when the key is missing or when null was put; in both cases the Bundle holds a
    // null string.
    return (String) arguments.get("username");
  }

  /**
   * Returns null when no SOURCE_SCREEN was put, whereas getArguments() writes EXPLORE in that case.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public SourceScreen getSourceScreen() {
    return (SourceScreen) arguments.get("SOURCE_SCREEN");
  }

  /**
   * A missing key reads as false, the same default that getArguments() writes.
   */
  @SuppressWarnings("unchecked")
  public boolean isFromChangeButton() {
    return Boolean.TRUE.equals((Boolean) arguments.get("isFromChangeButton"));
  }

  @SuppressWarnings("unchecked")
  public boolean isFromEditProfileButton() {
    // The two flags are independent; nothing in this class stops this one and isFromChangeButton
    // from both being true.
    return Boolean.TRUE.equals((Boolean) arguments.get("isFromEditProfileButton"));
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getUserid() {
    // userid and username are separate keys with no link between them here, so a caller may set
    // either, both or neither.
    return (String) arguments.get("userid");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getCustomModelId() {
    return (String) arguments.get("customModelId");
  }

  @Override
  @NonNull
  @SuppressWarnings("unchecked")
  public Bundle getArguments() {
    // Each branch writes its key, so the Bundle always has six entries: string keys never put hold
    // null and the two flags hold false.
    Bundle __result = new Bundle();
    if (arguments.containsKey("username")) {
      String username = (String) arguments.get("username");
      __result.putString("username", username);
    } else {
      __result.putString("username", null);
    }
    if (arguments.containsKey("SOURCE_SCREEN")) {
      SourceScreen SOURCE_SCREEN = (SourceScreen) arguments.get("SOURCE_SCREEN");
      // A null value goes to putParcelable whatever its type; a non-null value is written as
      // Parcelable if SourceScreen implements it, else as Serializable. The EXPLORE default below
      // is passed to putSerializable, which only compiles if SourceScreen is Serializable.
      if (Parcelable.class.isAssignableFrom(SourceScreen.class) || SOURCE_SCREEN == null) {
        __result.putParcelable("SOURCE_SCREEN", (Parcelable) Parcelable.class.cast(SOURCE_SCREEN));
      } else if (Serializable.class.isAssignableFrom(SourceScreen.class)) {
        __result.putSerializable("SOURCE_SCREEN", (Serializable) Serializable.class.cast(SOURCE_SCREEN));
      } else {
        throw new UnsupportedOperationException(SourceScreen.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.putSerializable("SOURCE_SCREEN", SourceScreen.EXPLORE);
    }
    if (arguments.containsKey("isFromChangeButton")) {
      // Unboxing throws NullPointerException if null was put under this key, although
      // isFromChangeButton() reports false for it.
      boolean isFromChangeButton = (boolean) arguments.get("isFromChangeButton");
      __result.putBoolean("isFromChangeButton", isFromChangeButton);
    } else {
      __result.putBoolean("isFromChangeButton", false);
    }
    if (arguments.containsKey("isFromEditProfileButton")) {
      boolean isFromEditProfileButton = (boolean) arguments.get("isFromEditProfileButton");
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

  @Override
  public int getActionId() {
    // Action resource id; it is the last term of hashCode and the number printed by toString.
    return R.id.action_social_feed_to_profile;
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
    SocialFeedToProfileArgs that = (SocialFeedToProfileArgs) object;
    // Key presence is compared before values, so an explicitly stored null differs from an absent
    // key.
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
    // Presence of keys is not hashed, which keeps this consistent with equals. The action id is
    // folded in last.
    int result = 1;
    // Worked example: with nothing put, every value term adds 0, and six multiplications by 31
    // turn 1 into 887503681. The final step's 27512614111 overflows int and wraps to 1742810335
    // before the action id is added, which Java allows without error.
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
    // Prints SOURCE_SCREEN as SOURCESCREEN, so this text differs from the bundle key.
    return "ActionSocialFeedToProfile(actionId=" + getActionId() + "){"
        + "username=" + getUsername()
        + ", SOURCESCREEN=" + getSourceScreen()
        + ", isFromChangeButton=" + isFromChangeButton()
        + ", isFromEditProfileButton=" + isFromEditProfileButton()
        + ", userid=" + getUserid()
        + ", customModelId=" + getCustomModelId()
        + "}";
  }
}
