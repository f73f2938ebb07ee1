/*
 * Navigation directions for the model-details-to-profile action, holding six optional arguments in
 * a map keyed by argument name. getArguments turns the map into a Bundle and fills defaults for
 * absent keys. equals, hashCode and toString read the same keys through typed getters. Two
 * instances are equal only when each key is present in both or in neither and the values match.
 */
package app.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.quanevan.R;
import com.quanevan.utils.SourceScreen;

import java.io.Serializable;
import java.util.HashMap;

public final class ModelDetailsToProfileArgs
  implements NavDirections
{
  /**
   * Values are String, SourceScreen or Boolean depending on the key, as the getters below cast
   * them.
   */
  public final HashMap<String, Object> argsMap = new HashMap<>();

  @Override
  public final boolean equals(Object paramObject)
  {
    if (this == paramObject) {
      return true;
    }
    if ((paramObject != null) && (getClass() == paramObject.getClass()))
    {
      ModelDetailsToProfileArgs localArgs = (ModelDetailsToProfileArgs)paramObject;
      // Presence is compared before the value, so an argument stored as null does not equal one
      // that was never stored, even though both getters return null.
      if (argsMap.containsKey("username") != localArgs.argsMap.containsKey("username")) {
        return false;
      }
      if (getUsername() != null)
      {
        if (!getUsername().equals(localArgs.getUsername())) {
          return false;
        }
      }
      else if (localArgs.getUsername() != null) {
        return false;
      }
      if (argsMap.containsKey("SOURCE_SCREEN") != localArgs.argsMap.containsKey("SOURCE_SCREEN")) {
        return false;
      }
      if (getSourceScreen() != null)
      {
        if (!getSourceScreen().equals(localArgs.getSourceScreen())) {
          return false;
        }
      }
      else if (localArgs.getSourceScreen() != null) {
        return false;
      }
      if (argsMap.containsKey("isFromChangeButton") != localArgs.argsMap.containsKey("isFromChangeButton")) {
        return false;
      }
      // Both flags read false when missing, so for these booleans only the presence check above
      // tells an absent key apart from a stored false.
      if (isFromChangeButton() != localArgs.isFromChangeButton()) {
        return false;
      }
      if (argsMap.containsKey("isFromEditProfileButton") != localArgs.argsMap.containsKey("isFromEditProfileButton")) {
        return false;
      }
      if (isFromEditProfileButton() != localArgs.isFromEditProfileButton()) {
        return false;
      }
      if (argsMap.containsKey("userid") != localArgs.argsMap.containsKey("userid")) {
        return false;
      }
      if (getUserId() != null)
      {
        if (!getUserId().equals(localArgs.getUserId())) {
          return false;
        }
      }
      else if (localArgs.getUserId() != null) {
        return false;
      }
      if (argsMap.containsKey("customModelId") != localArgs.argsMap.containsKey("customModelId")) {
        return false;
      }
      if (getCustomModelId() != null) {
        return getCustomModelId().equals(localArgs.getCustomModelId());
      }
      if (localArgs.getCustomModelId() == null) {
        return true;
      }
      return false;
    }
    return false;
  }

  public final String getCustomModelId()
  {
    return (String)argsMap.get("customModelId");
  }

  @Override
  public final Bundle getArguments()
  {
    Bundle localBundle = new Bundle();
    // An absent username is written as an explicit null string, so the key is present in every
    // bundle this method returns.
    if (argsMap.containsKey("username")) {
      localBundle.putString("username", (String)argsMap.get("username"));
    } else {
      localBundle.putString("username", null);
    }
    if (argsMap.containsKey("SOURCE_SCREEN"))
    {
      SourceScreen localSourceScreen = (SourceScreen)argsMap.get("SOURCE_SCREEN");
      // A null value or a Parcelable type goes through putParcelable; otherwise the type must be
      // Serializable, which every enum is, or an UnsupportedOperationException is thrown.
      if ((Parcelable.class.isAssignableFrom(SourceScreen.class)) || (localSourceScreen == null)) {
        localBundle.putParcelable("SOURCE_SCREEN", (Parcelable)Parcelable.class.cast(localSourceScreen));
      } else {
        if (!Serializable.class.isAssignableFrom(SourceScreen.class)) {
          throw new UnsupportedOperationException(SourceScreen.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        localBundle.putSerializable("SOURCE_SCREEN", (Serializable)Serializable.class.cast(localSourceScreen));
      }
    }
    else
    {
      // With no source screen stored, EXPLORE is written rather than null.
      localBundle.putSerializable("SOURCE_SCREEN", SourceScreen.EXPLORE);
    }
    if (argsMap.containsKey("isFromChangeButton")) {
      // A value stored under this key must be a non-null Boolean because it is unboxed here; an
      // absent key writes false.
      localBundle.putBoolean("isFromChangeButton", ((Boolean)argsMap.get("isFromChangeButton")).booleanValue());
    } else {
      localBundle.putBoolean("isFromChangeButton", false);
    }
    if (argsMap.containsKey("isFromEditProfileButton")) {
      localBundle.putBoolean("isFromEditProfileButton", ((Boolean)argsMap.get("isFromEditProfileButton")).booleanValue());
    } else {
      localBundle.putBoolean("isFromEditProfileButton", false);
    }
    // userid and customModelId follow the username rule: an absent key puts null under that key.
    if (argsMap.containsKey("userid")) {
      localBundle.putString("userid", (String)argsMap.get("userid"));
    } else {
      localBundle.putString("userid", null);
    }
    if (argsMap.containsKey("customModelId")) {
      localBundle.putString("customModelId", (String)argsMap.get("customModelId"));
    } else {
      localBundle.putString("customModelId", null);
    }
    return localBundle;
  }

  @Override
  public final int getActionId()
  {
    // The navigation action's resource id; hashCode and toString also fold it in.
    return R.id.action_modelDetailsToProfile;
  }

  public final SourceScreen getSourceScreen()
  {
    return (SourceScreen)argsMap.get("SOURCE_SCREEN");
  }

  public final String getUserId()
  {
    return (String)argsMap.get("userid");
  }

  public final String getUsername()
  {
    return (String)argsMap.get("username");
  }

  public final boolean isFromChangeButton()
  {
    // A missing or null flag reads as false, the same default that getArguments writes.
    return Boolean.TRUE.equals(argsMap.get("isFromChangeButton"));
  }

  public final boolean isFromEditProfileButton()
  {
    // A missing or null flag reads as false, the same default that getArguments writes.
    return Boolean.TRUE.equals(argsMap.get("isFromEditProfileButton"));
  }

  @Override
  public final int hashCode()
  {
    int usernameHash;
    if (getUsername() != null) {
      usernameHash = getUsername().hashCode();
    } else {
      usernameHash = 0;
    }
    int sourceScreenHash;
    if (getSourceScreen() != null) {
      sourceScreenHash = getSourceScreen().hashCode();
    } else {
      sourceScreenHash = 0;
    }
    int fromChangeButtonHash;
    if (isFromChangeButton()) {
      fromChangeButtonHash = 1;
    } else {
      fromChangeButtonHash = 0;
    }
    int fromEditProfileButtonHash;
    if (isFromEditProfileButton()) {
      fromEditProfileButtonHash = 1;
    } else {
      fromEditProfileButtonHash = 0;
    }
    int userIdHash;
    if (getUserId() != null) {
      userIdHash = getUserId().hashCode();
    } else {
      userIdHash = 0;
    }
    int customModelIdHash;
    if (getCustomModelId() != null) {
      customModelIdHash = getCustomModelId().hashCode();
    } else {
      customModelIdHash = 0;
    }
    // With every argument absent or false, each part hash is 0, so (0 + 31) * 31 = 961 is
    // multiplied by 31 four more times to give 31^6 = 887,503,681. The last multiply by 31 then
    // wraps in int arithmetic before the action id is added.
    return (((((sourceScreenHash + (usernameHash + 31) * 31) * 31 + fromChangeButtonHash) * 31 + fromEditProfileButtonHash) * 31 + userIdHash) * 31 + customModelIdHash) * 31 + R.id.action_modelDetailsToProfile;
  }

  @Override
  public final String toString()
  {
    // The label SOURCESCREEN drops the underscore of the map key SOURCE_SCREEN.
    return "ActionModelDetailsToProfile(actionId=" + R.id.action_modelDetailsToProfile + "){username=" + getUsername() + ", SOURCESCREEN=" + getSourceScreen() + ", isFromChangeButton=" + isFromChangeButton() + ", isFromEditProfileButton=" + isFromEditProfileButton() + ", userid=" + getUserId() + ", customModelId=" + getCustomModelId() + "}";
  }
}
