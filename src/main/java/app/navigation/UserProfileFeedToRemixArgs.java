/*
 * Holds the arguments for the navigation action R.id.action_user_profile_feed_to_remix in a raw
 * map and converts them to a Bundle. getArguments writes currentSelectedIndex as an int,
 * defaulting to 0. It writes PromptEntity, SOURCE_SCREEN and remixType as Parcelable or
 * Serializable, defaulting to null, SourceScreen.EXPLORE and RemixType.NONE. The getters read the
 * map without those defaults, apart from getCurrentSelectedIndex, and equals, hashCode and
 * toString are built on the getters.
 */
package app.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import com.quanevan.R;
import com.quanevan.models.prompt.PromptEntity;
import com.quanevan.utils.RemixType;
import com.quanevan.utils.SourceScreen;

import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

public final class UserProfileFeedToRemixArgs implements NavDirections {
  /**
   * Stored values must match the reads. currentSelectedIndex must be an Integer so it can be
   * unboxed to int, and the other keys must hold PromptEntity, SourceScreen and RemixType
   * instances.
   */
  public final HashMap arguments = new HashMap();

  @Override
  @SuppressWarnings("unchecked")
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("currentSelectedIndex")) {
      // A stored Long or any other non-Integer value fails the cast with ClassCastException. A
      // stored null fails the unboxing with NullPointerException.
      int currentSelectedIndex = (int) arguments.get("currentSelectedIndex");
      __result.putInt("currentSelectedIndex", currentSelectedIndex);
    } else {
      __result.putInt("currentSelectedIndex", 0);
    }
    if (arguments.containsKey("PromptEntity")) {
      PromptEntity promptEntity = (PromptEntity) arguments.get("PromptEntity");
      // A null value goes in through putParcelable whatever the type. A non-null value goes in as
      // Parcelable when the class implements it, otherwise as Serializable.
      if (Parcelable.class.isAssignableFrom(PromptEntity.class) || promptEntity == null) {
        __result.putParcelable("PromptEntity", Parcelable.class.cast(promptEntity));
      } else if (Serializable.class.isAssignableFrom(PromptEntity.class)) {
        __result.putSerializable("PromptEntity", Serializable.class.cast(promptEntity));
      } else {
        throw new UnsupportedOperationException(PromptEntity.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // The key is written even when it was never put, holding null.
      __result.putSerializable("PromptEntity", null);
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
      __result.putSerializable("SOURCE_SCREEN", SourceScreen.EXPLORE);
    }
    if (arguments.containsKey("remixType")) {
      RemixType remixType = (RemixType) arguments.get("remixType");
      if (Parcelable.class.isAssignableFrom(RemixType.class) || remixType == null) {
        __result.putParcelable("remixType", Parcelable.class.cast(remixType));
      } else if (Serializable.class.isAssignableFrom(RemixType.class)) {
        __result.putSerializable("remixType", Serializable.class.cast(remixType));
      } else {
        throw new UnsupportedOperationException(RemixType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // putSerializable requires RemixType to be Serializable. getRemixType still returns null for
      // the same map, not NONE.
      __result.putSerializable("remixType", RemixType.NONE);
    }
    return __result;
  }

  @Override
  public int getActionId() {
    return R.id.action_user_profile_feed_to_remix;
  }

  /**
   * When the index was never put, this returns 0, the same default getArguments writes.
   * equals, hashCode and toString all call it.
   */
  @SuppressWarnings("unchecked")
  public int getCurrentSelectedIndex() {
    if (!arguments.containsKey("currentSelectedIndex")) {
      return 0;
    }
    return (int) arguments.get("currentSelectedIndex");
  }

  @SuppressWarnings("unchecked")
  public PromptEntity getPromptEntity() {
    return (PromptEntity) arguments.get("PromptEntity");
  }

  @SuppressWarnings("unchecked")
  public SourceScreen getSourceScreen() {
    return (SourceScreen) arguments.get("SOURCE_SCREEN");
  }

  @SuppressWarnings("unchecked")
  public RemixType getRemixType() {
    return (RemixType) arguments.get("remixType");
  }

  /**
   * Presence is compared per key. A map holding index 0 and a map with no index differ, even
   * though both bundles carry 0.
   */
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    UserProfileFeedToRemixArgs that = (UserProfileFeedToRemixArgs) object;
    if (arguments.containsKey("currentSelectedIndex") != that.arguments.containsKey("currentSelectedIndex")) {
      return false;
    }
    if (getCurrentSelectedIndex() != that.getCurrentSelectedIndex()) {
      return false;
    }
    if (arguments.containsKey("PromptEntity") != that.arguments.containsKey("PromptEntity")) {
      return false;
    }
    if (getPromptEntity() != null ? !getPromptEntity().equals(that.getPromptEntity()) : that.getPromptEntity() != null) {
      return false;
    }
    if (arguments.containsKey("SOURCE_SCREEN") != that.arguments.containsKey("SOURCE_SCREEN")) {
      return false;
    }
    if (getSourceScreen() != null ? !getSourceScreen().equals(that.getSourceScreen()) : that.getSourceScreen() != null) {
      return false;
    }
    if (arguments.containsKey("remixType") != that.arguments.containsKey("remixType")) {
      return false;
    }
    if (getRemixType() != null ? !getRemixType().equals(that.getRemixType()) : that.getRemixType() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // The index enters the hash as its raw int, 0 when absent. Example with only index 3 put: 31 +
    // 3 = 34, then each of the three null fields multiplies by 31 and adds 0, giving 1012894. The
    // action id is then added as 31 * 1012894 + id.
    result = 31 * result + getCurrentSelectedIndex();
    result = 31 * result + (getPromptEntity() != null ? getPromptEntity().hashCode() : 0);
    result = 31 * result + (getSourceScreen() != null ? getSourceScreen().hashCode() : 0);
    result = 31 * result + (getRemixType() != null ? getRemixType().hashCode() : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    // Shows currentSelectedIndex as 0 when absent and the other absent keys as null, which for
    // SOURCE_SCREEN and remixType differs from the Bundle defaults.
    return "ActionUserProfileFeedToRemix(actionId=" + getActionId() + "){"
        + "currentSelectedIndex=" + getCurrentSelectedIndex()
        + ", PromptEntity=" + getPromptEntity()
        + ", SOURCESCREEN=" + getSourceScreen()
        + ", remixType=" + getRemixType()
        + "}";
  }
}
