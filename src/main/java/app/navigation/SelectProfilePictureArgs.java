/*
 * Rebuilds four screen arguments from an incoming Bundle into a map and exposes them through typed
 * getters. fromBundle stores every key, using a default for any key the Bundle lacks, so the
 * getters on its result always find their entries. A SOURCE_SCREEN entry that is present must be
 * non-null, and a null one is rejected. equals checks presence and value key by key, and hashCode
 * folds the same four values.
 */
package app.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import com.quanevan.utils.SourceScreen;

import java.io.Serializable;
import java.util.HashMap;

public final class SelectProfilePictureArgs {
  /**
   * fromBundle fills this map; a new instance starts empty, and on an empty map the two boolean
   * getters throw NullPointerException while unboxing the missing value.
   */
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  public static SelectProfilePictureArgs fromBundle(Bundle bundle) {
    SelectProfilePictureArgs __result = new SelectProfilePictureArgs();
    // The app's class loader is set first so that bundle.get below can unmarshal Parcelable or
    // Serializable values of app classes.
    bundle.setClassLoader(SelectProfilePictureArgs.class.getClassLoader());
    if (bundle.containsKey("username")) {
      String username;
      username = bundle.getString("username");
      __result.arguments.put("username", username);
    }
    else {
      // A missing username is stored as a null entry, so the key counts as present for equals
      // while getUsername() returns null.
      __result.arguments.put("username", null);
    }
    if (bundle.containsKey("SOURCE_SCREEN")) {
      // The check looks at the class itself, not at the value, so if the type were neither
      // Parcelable nor Serializable, every present SOURCE_SCREEN would throw.
      if (!Parcelable.class.isAssignableFrom(SourceScreen.class) && !Serializable.class.isAssignableFrom(SourceScreen.class)) {
        throw new UnsupportedOperationException(SourceScreen.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      SourceScreen sOURCESource;
      sOURCESource = (SourceScreen) bundle.get("SOURCE_SCREEN");
      if (sOURCESource == null) {
        // Only an explicitly null value is refused here; a key that is missing altogether falls
        // back to the default below.
        throw new IllegalArgumentException("Argument \"SOURCE_SCREEN\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("SOURCE_SCREEN", sOURCESource);
    }
    else {
      __result.arguments.put("SOURCE_SCREEN", SourceScreen.ACCOUNT_VIEW_PROFILE);
    }
    if (bundle.containsKey("isFromChangeButton")) {
      boolean isFromChangeButton;
      isFromChangeButton = bundle.getBoolean("isFromChangeButton");
      __result.arguments.put("isFromChangeButton", isFromChangeButton);
    }
    else {
      __result.arguments.put("isFromChangeButton", false);
    }
    if (bundle.containsKey("isFromEditProfileButton")) {
      boolean isFromEditProfileButton;
      isFromEditProfileButton = bundle.getBoolean("isFromEditProfileButton");
      __result.arguments.put("isFromEditProfileButton", isFromEditProfileButton);
    }
    else {
      __result.arguments.put("isFromEditProfileButton", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean isFromChangeButton() {
    // Unboxes the stored Boolean. This works after fromBundle, which always stores a boolean for
    // this key.
    return (boolean) arguments.get("isFromChangeButton");
  }

  @SuppressWarnings("unchecked")
  public boolean isFromEditProfileButton() {
    return (boolean) arguments.get("isFromEditProfileButton");
  }

  @SuppressWarnings("unchecked")
  public SourceScreen getSourceScreen() {
    return (SourceScreen) arguments.get("SOURCE_SCREEN");
  }

  @SuppressWarnings("unchecked")
  public String getUsername() {
    return (String) arguments.get("username");
  }

  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object != null && getClass() == object.getClass()) {
        SelectProfilePictureArgs that = (SelectProfilePictureArgs) object;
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
        return true;
    }
    return false;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getUsername() != null ? getUsername().hashCode() : 0);
    result = 31 * result + (getSourceScreen() != null ? getSourceScreen().hashCode() : 0);
    // Each flag adds 1 when true and 0 when false. With username and source both null, change true
    // and edit false, the fold goes 31, 961, 29792, 923552.
    result = 31 * result + (isFromChangeButton() ? 1 : 0);
    result = 31 * result + (isFromEditProfileButton() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SelectProfilePictureFragmentArgs{"
        + "username=" + getUsername()
        + ", SOURCESCREEN=" + getSourceScreen()
        + ", isFromChangeButton=" + isFromChangeButton()
        + ", isFromEditProfileButton=" + isFromEditProfileButton()
        + "}";
  }
}
