/*
 * Describes one navigation action, action_explore_to_commentsFragment2, together with the seven
 * arguments it carries. Values live in the public arguments map under fixed key names, and the
 * getters cast them back. getArguments turns the map into a Bundle and writes a fixed default for
 * each absent key. equals, hashCode and toString read the same map, and hashCode and toString use
 * -1 for a missing expandedItemPosition, as getArguments does.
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
 * Navigation action to the comments screen. getArguments() writes a default value for any key that is not in
 * arguments.
 */
public final class ExploreToCommentsDirections implements NavDirections {
  /**
   * Public and mutable, holding only the keys that were put into it. A missing key and a key
   * mapped to null differ here: both print as null, but equals tells them apart.
   */
  public final HashMap arguments = new HashMap();

  /**
   * Returns null for a missing key, not the ACCOUNT_VIEW_PROFILE default that getArguments writes.
   * The other object getters behave the same way.
   */
  public final SourceScreen getSourceScreen() {
    return (SourceScreen) arguments.get("SOURCE_SCREEN");
  }

  public final String getShareIdString() {
    return (String) arguments.get("shareIdString");
  }

  public final String getCommentText() {
    return (String) arguments.get("commentText");
  }

  public final String getCaptionText() {
    return (String) arguments.get("captionText");
  }

  public final UserEntity getUser() {
    return (UserEntity) arguments.get("user");
  }

  public final PromptEntity getPrompt() {
    return (PromptEntity) arguments.get("prompt");
  }

  public final int getExpandedItemPosition() {
    // Throws NullPointerException when the key was never put, because a missing value cannot be
    // unboxed. getArguments() falls back to -1 in that case.
    return (int) arguments.get("expandedItemPosition");
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ExploreToCommentsDirections that = (ExploreToCommentsDirections) object;
    // Each key's presence is compared before its value, so an action with a key set explicitly to
    // its default value does not equal one that left the key out.
    if (arguments.containsKey("SOURCE_SCREEN") != that.arguments.containsKey("SOURCE_SCREEN")) {
        return false;
    }
    if (getSourceScreen() != null ? !getSourceScreen().equals(that.getSourceScreen()) : that.getSourceScreen() != null) {
        return false;
    }
    if (arguments.containsKey("shareIdString") != that.arguments.containsKey("shareIdString")) {
        return false;
    }
    if (getShareIdString() != null ? !getShareIdString().equals(that.getShareIdString()) : that.getShareIdString() != null) {
        return false;
    }
    if (arguments.containsKey("commentText") != that.arguments.containsKey("commentText")) {
        return false;
    }
    if (getCommentText() != null ? !getCommentText().equals(that.getCommentText()) : that.getCommentText() != null) {
        return false;
    }
    if (arguments.containsKey("captionText") != that.arguments.containsKey("captionText")) {
        return false;
    }
    if (getCaptionText() != null ? !getCaptionText().equals(that.getCaptionText()) : that.getCaptionText() != null) {
        return false;
    }
    if (arguments.containsKey("user") != that.arguments.containsKey("user")) {
        return false;
    }
    if (getUser() != null ? !getUser().equals(that.getUser()) : that.getUser() != null) {
        return false;
    }
    if (arguments.containsKey("prompt") != that.arguments.containsKey("prompt")) {
        return false;
    }
    if (getPrompt() != null ? !getPrompt().equals(that.getPrompt()) : that.getPrompt() != null) {
        return false;
    }
    if (arguments.containsKey("expandedItemPosition") != that.arguments.containsKey("expandedItemPosition")) {
        return false;
    }
    if (getExpandedItemPosition() != that.getExpandedItemPosition()) {
        return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = 1;
    result = 31 * result + (getSourceScreen() != null ? getSourceScreen().hashCode() : 0);
    result = 31 * result + (getShareIdString() != null ? getShareIdString().hashCode() : 0);
    result = 31 * result + (getCommentText() != null ? getCommentText().hashCode() : 0);
    result = 31 * result + (getCaptionText() != null ? getCaptionText().hashCode() : 0);
    result = 31 * result + (getUser() != null ? getUser().hashCode() : 0);
    result = 31 * result + (getPrompt() != null ? getPrompt().hashCode() : 0);
    // A missing position contributes -1, matching the getArguments default. The getter is not
    // called in that case, because it would throw on a missing key.
    result = 31 * result + (arguments.containsKey("expandedItemPosition") ? getExpandedItemPosition() : -1);
    // Folds in the same action id that getActionId returns.
    result = 31 * result + R.id.action_explore_to_commentsFragment2;
    return result;
  }

  @Override
  public final Bundle getArguments() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("SOURCE_SCREEN")) {
      SourceScreen sourceScreen = (SourceScreen) arguments.get("SOURCE_SCREEN");
      // A null value goes through putParcelable, because casting null to either interface
      // succeeds. For a non-null value, Parcelable is chosen over Serializable when the class
      // implements both.
      if (Parcelable.class.isAssignableFrom(SourceScreen.class) || sourceScreen == null) {
        __result.putParcelable("SOURCE_SCREEN", (Parcelable) Parcelable.class.cast(sourceScreen));
      } else if (Serializable.class.isAssignableFrom(SourceScreen.class)) {
        __result.putSerializable("SOURCE_SCREEN", (Serializable) Serializable.class.cast(sourceScreen));
      } else {
        throw new UnsupportedOperationException(SourceScreen.class.getName() +
            " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // An absent source screen defaults to ACCOUNT_VIEW_PROFILE and is written with
      // putSerializable, not putParcelable.
      __result.putSerializable("SOURCE_SCREEN", SourceScreen.ACCOUNT_VIEW_PROFILE);
    }
    if (arguments.containsKey("shareIdString")) {
      String shareIdString = (String) arguments.get("shareIdString");
      __result.putString("shareIdString", shareIdString);
    } else {
      // shareIdString and commentText default to an empty string, whereas captionText below
      // defaults to null.
      __result.putString("shareIdString", "");
    }
    if (arguments.containsKey("commentText")) {
      String commentText = (String) arguments.get("commentText");
      __result.putString("commentText", commentText);
    } else {
      __result.putString("commentText", "");
    }
    if (arguments.containsKey("captionText")) {
      String captionText = (String) arguments.get("captionText");
      __result.putString("captionText", captionText);
    } else {
      // captionText, user and prompt are still written when absent, so the bundle always contains
      // all seven keys, these three with null values.
      __result.putString("captionText", null);
    }
    if (arguments.containsKey("user")) {
      UserEntity user = (UserEntity) arguments.get("user");
      if (Parcelable.class.isAssignableFrom(UserEntity.class) || user == null) {
        __result.putParcelable("user", (Parcelable) Parcelable.class.cast(user));
      } else if (Serializable.class.isAssignableFrom(UserEntity.class)) {
        __result.putSerializable("user", (Serializable) Serializable.class.cast(user));
      } else {
        throw new UnsupportedOperationException(UserEntity.class.getName() +
            " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.putSerializable("user", null);
    }
    if (arguments.containsKey("prompt")) {
      PromptEntity prompt = (PromptEntity) arguments.get("prompt");
      if (Parcelable.class.isAssignableFrom(PromptEntity.class) || prompt == null) {
        __result.putParcelable("prompt", (Parcelable) Parcelable.class.cast(prompt));
      } else if (Serializable.class.isAssignableFrom(PromptEntity.class)) {
        __result.putSerializable("prompt", (Serializable) Serializable.class.cast(prompt));
      } else {
        throw new UnsupportedOperationException(PromptEntity.class.getName() +
            " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.putSerializable("prompt", null);
    }
    if (arguments.containsKey("expandedItemPosition")) {
      // Unboxes the stored Integer, so a key that is present but mapped to null throws
      // NullPointerException here.
      int expandedItemPosition = (int) arguments.get("expandedItemPosition");
      __result.putInt("expandedItemPosition", expandedItemPosition);
    } else {
      // -1 is the same fallback that hashCode and toString use for a missing position.
      __result.putInt("expandedItemPosition", -1);
    }
    return __result;
  }

  @Override
  public final int getActionId() {
    // A constant that does not depend on the arguments; hashCode and toString use it too.
    return R.id.action_explore_to_commentsFragment2;
  }

  @Override
  public final String toString() {
    // Missing object keys print as null through the getters, but a missing position prints as -1
    // so that no null is unboxed.
    return new StringBuilder("ActionExploreToCommentsFragment2(actionId=").append(R.id.action_explore_to_commentsFragment2).append("){SOURCESCREEN=").append(getSourceScreen())
        .append(", shareIdString=").append(getShareIdString())
        .append(", commentText=").append(getCommentText())
        .append(", captionText=").append(getCaptionText())
        .append(", user=").append(getUser())
        .append(", prompt=").append(getPrompt())
        .append(", expandedItemPosition=").append(arguments.containsKey("expandedItemPosition") ? getExpandedItemPosition() : -1)
        .append("}").toString();
  }
}
