/*
 * Navigation directions for the notification-to-preview action, keeping five arguments in a raw
 * map keyed by name. getArguments copies them into a Bundle and uses defaults for absent keys.
 * equals, hashCode and toString read the arguments through typed getters. Equality needs each key
 * to be present in both or in neither, and every value to match.
 */
package app.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.quanevan.R;
import com.quanevan.models.prompt.PromptEntity;
import com.quanevan.models.user.UserEntity;
import com.quanevan.utils.SourceScreen;

import java.io.Serializable;
import java.util.HashMap;

public final class NotificationToPreviewArgs
  implements NavDirections
{
  /**
   * Values are SourceScreen, PromptEntity, UserEntity, Boolean or String depending on the key, as
   * the getters cast them.
   */
  public final HashMap argsMap = new HashMap();

  @Override
  public final boolean equals(Object paramObject)
  {
    if (this == paramObject) {
      return true;
    }
    if ((paramObject != null) && (getClass() == paramObject.getClass()))
    {
      NotificationToPreviewArgs localArgs = (NotificationToPreviewArgs)paramObject;
      // Presence is checked before each value, so a key stored with null is not equal to a missing
      // key.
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
      if (argsMap.containsKey("PromptEntity") != localArgs.argsMap.containsKey("PromptEntity")) {
        return false;
      }
      if (getPromptEntity() != null)
      {
        if (!getPromptEntity().equals(localArgs.getPromptEntity())) {
          return false;
        }
      }
      else if (localArgs.getPromptEntity() != null) {
        return false;
      }
      if (argsMap.containsKey("userEntity") != localArgs.argsMap.containsKey("userEntity")) {
        return false;
      }
      if (getUserEntity() != null)
      {
        if (!getUserEntity().equals(localArgs.getUserEntity())) {
          return false;
        }
      }
      else if (localArgs.getUserEntity() != null) {
        return false;
      }
      if (argsMap.containsKey("viewPrompt") != localArgs.argsMap.containsKey("viewPrompt")) {
        return false;
      }
      if (isViewPrompt() != localArgs.isViewPrompt()) {
        return false;
      }
      if (argsMap.containsKey("eventPath") != localArgs.argsMap.containsKey("eventPath")) {
        return false;
      }
      if (getEventPath() != null) {
        return getEventPath().equals(localArgs.getEventPath());
      }
      if (localArgs.getEventPath() == null) {
        return true;
      }
      return false;
    }
    return false;
  }

  public final String getEventPath()
  {
    return (String)argsMap.get("eventPath");
  }

  @Override
  public final Bundle getArguments()
  {
    Bundle localBundle = new Bundle();
    Object localObject;
    if (argsMap.containsKey("SOURCE_SCREEN"))
    {
      localObject = (SourceScreen)argsMap.get("SOURCE_SCREEN");
      // A null value or a Parcelable type is put as Parcelable; otherwise SourceScreen must be
      // Serializable, or getArguments throws UnsupportedOperationException.
      if ((Parcelable.class.isAssignableFrom(SourceScreen.class)) || (localObject == null)) {
        localBundle.putParcelable("SOURCE_SCREEN", (Parcelable)Parcelable.class.cast(localObject));
      } else {
        if (!Serializable.class.isAssignableFrom(SourceScreen.class)) {
          throw new UnsupportedOperationException(SourceScreen.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        localBundle.putSerializable("SOURCE_SCREEN", (Serializable)Serializable.class.cast(localObject));
      }
    }
    else
    {
      // With no source screen stored, EXPLORE is written.
      localBundle.putSerializable("SOURCE_SCREEN", SourceScreen.EXPLORE);
    }
    if (argsMap.containsKey("PromptEntity"))
    {
      localObject = (PromptEntity)argsMap.get("PromptEntity");
      // This is the same rule as above with the test inverted: only a non-null value whose type is
      // not Parcelable takes the Serializable path.
      if ((!Parcelable.class.isAssignableFrom(PromptEntity.class)) && (localObject != null))
      {
        if (!Serializable.class.isAssignableFrom(PromptEntity.class)) {
          throw new UnsupportedOperationException(PromptEntity.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        localBundle.putSerializable("PromptEntity", (Serializable)Serializable.class.cast(localObject));
      }
      else
      {
        localBundle.putParcelable("PromptEntity", (Parcelable)Parcelable.class.cast(localObject));
      }
    }
    else
    {
      // Absent entities are written as null, so their keys still appear in the bundle.
      localBundle.putSerializable("PromptEntity", null);
    }
    if (argsMap.containsKey("userEntity"))
    {
      localObject = (UserEntity)argsMap.get("userEntity");
      if ((!Parcelable.class.isAssignableFrom(UserEntity.class)) && (localObject != null))
      {
        if (!Serializable.class.isAssignableFrom(UserEntity.class)) {
          throw new UnsupportedOperationException(UserEntity.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        localBundle.putSerializable("userEntity", (Serializable)Serializable.class.cast(localObject));
      }
      else
      {
        localBundle.putParcelable("userEntity", (Parcelable)Parcelable.class.cast(localObject));
      }
    }
    else
    {
      localBundle.putSerializable("userEntity", null);
    }
    if (argsMap.containsKey("viewPrompt")) {
      // The stored value must be a non-null Boolean because it is unboxed; an absent key writes
      // false.
      localBundle.putBoolean("viewPrompt", ((Boolean)argsMap.get("viewPrompt")).booleanValue());
    } else {
      localBundle.putBoolean("viewPrompt", false);
    }
    if (argsMap.containsKey("eventPath")) {
      localBundle.putString("eventPath", (String)argsMap.get("eventPath"));
    } else {
      localBundle.putString("eventPath", null);
    }
    return localBundle;
  }

  @Override
  public final int getActionId()
  {
    return R.id.action_notification_to_preview;
  }

  public final SourceScreen getSourceScreen()
  {
    return (SourceScreen)argsMap.get("SOURCE_SCREEN");
  }

  public final PromptEntity getPromptEntity()
  {
    return (PromptEntity)argsMap.get("PromptEntity");
  }

  public final UserEntity getUserEntity()
  {
    return (UserEntity)argsMap.get("userEntity");
  }

  public final boolean isViewPrompt()
  {
    // Unlike the bundle path, a missing key gives null here, and unboxing it throws
    // NullPointerException. equals, hashCode and toString all call this method, so they need
    // viewPrompt stored as a non-null Boolean.
    return ((Boolean)argsMap.get("viewPrompt")).booleanValue();
  }

  @Override
  public final int hashCode()
  {
    int sourceScreenHash;
    if (getSourceScreen() != null) {
      sourceScreenHash = getSourceScreen().hashCode();
    } else {
      sourceScreenHash = 0;
    }
    int promptEntityHash;
    if (getPromptEntity() != null) {
      promptEntityHash = getPromptEntity().hashCode();
    } else {
      promptEntityHash = 0;
    }
    int userEntityHash;
    if (getUserEntity() != null) {
      userEntityHash = getUserEntity().hashCode();
    } else {
      userEntityHash = 0;
    }
    int viewPromptHash;
    if (isViewPrompt()) {
      viewPromptHash = 1;
    } else {
      viewPromptHash = 0;
    }
    int eventPathHash;
    if (getEventPath() != null) {
      eventPathHash = getEventPath().hashCode();
    } else {
      eventPathHash = 0;
    }
    // With every object null and viewPrompt false, each part hash is 0. (0 + 31) * 31 = 961, three
    // more multiplies give 31^5 = 28,629,151, and the last gives 887,503,681, to which the action
    // id is added, wrapping if the int range is passed. There is no username term, so the seed
    // differs from ModelDetailsToProfileArgs.
    return (((((sourceScreenHash + 31) * 31 + promptEntityHash) * 31 + userEntityHash) * 31 + viewPromptHash) * 31 + eventPathHash) * 31 + R.id.action_notification_to_preview;
  }

  @Override
  public final String toString()
  {
    // Prints SOURCESCREEN without the underscore used by the map key.
    return "ActionNotificationToPreview(actionId=" + R.id.action_notification_to_preview + "){SOURCESCREEN=" + getSourceScreen() + ", PromptEntity=" + getPromptEntity() + ", userEntity=" + getUserEntity() + ", viewPrompt=" + isViewPrompt() + ", eventPath=" + getEventPath() + "}";
  }
}
