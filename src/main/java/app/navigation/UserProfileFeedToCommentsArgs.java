/*
 * Moves seven arguments for one fixed navigation action from a map the caller fills into a Bundle.
 * getArguments() writes every key, using the stored value or a default, and stores object values
 * as Parcelable when their class is Parcelable or the value is null, otherwise as Serializable.
 * The defaults differ by key: ACCOUNT_VIEW_PROFILE for the source screen, empty strings for the
 * share id and comment, null for caption, user and prompt, and -1 for the expanded position. Only
 * getExpandedItemPosition() applies its default; the other getters return null for keys never put.
 * equals compares presence and value key by key, and hashCode folds the same seven values plus the
 * action id.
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
 * Argument holder for the action whose id getActionId() returns. getArguments() always writes all seven keys.
 */
public final class UserProfileFeedToCommentsArgs implements NavDirections {
  /**
   * Keys must be the exact strings used in getArguments(). A value of the wrong type for its key
   * makes the cast in getArguments() or in the getter throw ClassCastException.
   */
  public final HashMap arguments = new HashMap();

  @Override
  @SuppressWarnings("unchecked")
  public Bundle getArguments() {
    Bundle __outBundle = new Bundle();
    if (arguments.containsKey("SOURCE_SCREEN")) {
      SourceScreen sOURCESource = (SourceScreen) arguments.get("SOURCE_SCREEN");
      // Casting null succeeds, so a null value takes this branch whatever the class is and is
      // stored as a null entry.
      if (Parcelable.class.isAssignableFrom(SourceScreen.class) || sOURCESource == null) {
        __outBundle.putParcelable("SOURCE_SCREEN", (Parcelable) Parcelable.class.cast(sOURCESource));
      } else if (Serializable.class.isAssignableFrom(SourceScreen.class)) {
        __outBundle.putSerializable("SOURCE_SCREEN", (Serializable) Serializable.class.cast(sOURCESource));
      } else {
        throw new UnsupportedOperationException(SourceScreen.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    else {
      // This default lives only in the Bundle; getSourceScreen() on this object still returns
      // null.
      __outBundle.putSerializable("SOURCE_SCREEN", SourceScreen.ACCOUNT_VIEW_PROFILE);
    }
    if (arguments.containsKey("shareIdString")) {
      String shareIdString = (String) arguments.get("shareIdString");
      __outBundle.putString("shareIdString", shareIdString);
    }
    else {
      // A missing shareIdString becomes an empty string here, while getShareIdString() returns
      // null. A key that is present but holds null is written as null, not as an empty string.
      __outBundle.putString("shareIdString", "");
    }
    if (arguments.containsKey("commentText")) {
      String commentText = (String) arguments.get("commentText");
      __outBundle.putString("commentText", commentText);
    }
    else {
      // This works like shareIdString: an empty string goes into the Bundle, while
      // getCommentText() returns null when the key is unset.
      __outBundle.putString("commentText", "");
    }
    if (arguments.containsKey("captionText")) {
      String captionText = (String) arguments.get("captionText");
      __outBundle.putString("captionText", captionText);
    }
    else {
      // Unlike the two strings above, captionText defaults to null, so an unset caption reads the
      // same from the Bundle and from the getter.
      __outBundle.putString("captionText", null);
    }
    if (arguments.containsKey("user")) {
      UserEntity user = (UserEntity) arguments.get("user");
      if (Parcelable.class.isAssignableFrom(UserEntity.class) || user == null) {
        __outBundle.putParcelable("user", (Parcelable) Parcelable.class.cast(user));
      } else if (Serializable.class.isAssignableFrom(UserEntity.class)) {
        __outBundle.putSerializable("user", (Serializable) Serializable.class.cast(user));
      } else {
        throw new UnsupportedOperationException(UserEntity.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    else {
      __outBundle.putSerializable("user", null);
    }
    if (arguments.containsKey("prompt")) {
      PromptEntity prompt = (PromptEntity) arguments.get("prompt");
      if (Parcelable.class.isAssignableFrom(PromptEntity.class) || prompt == null) {
        __outBundle.putParcelable("prompt", (Parcelable) Parcelable.class.cast(prompt));
      } else if (Serializable.class.isAssignableFrom(PromptEntity.class)) {
        __outBundle.putSerializable("prompt", (Serializable) Serializable.class.cast(prompt));
      } else {
        throw new UnsupportedOperationException(PromptEntity.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    else {
      __outBundle.putSerializable("prompt", null);
    }
    if (arguments.containsKey("expandedItemPosition")) {
      // Unboxing means a present key holding null throws NullPointerException, and one holding a
      // non-Integer throws ClassCastException, rather than falling back to -1.
      int expandedItemPosition = (int) arguments.get("expandedItemPosition");
      __outBundle.putInt("expandedItemPosition", expandedItemPosition);
    }
    else {
      // -1 marks an unset position; getExpandedItemPosition() returns the same -1 when the key is
      // missing, so the Bundle and the getter agree.
      __outBundle.putInt("expandedItemPosition", -1);
    }
    return __outBundle;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int getActionId() {
    return R.id.action_user_profile_feed_to_commentsFragment2;
  }

  @SuppressWarnings("unchecked")
  public String getCaptionText() {
    return (String) arguments.get("captionText");
  }

  @SuppressWarnings("unchecked")
  public String getCommentText() {
    return (String) arguments.get("commentText");
  }

  /**
   * An unset expandedItemPosition reads as -1, the same default that getArguments writes.
   */
  @SuppressWarnings("unchecked")
  public int getExpandedItemPosition() {
    return arguments.containsKey("expandedItemPosition") ? (int) arguments.get("expandedItemPosition") : -1;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object != null && getClass() == object.getClass()) {
        UserProfileFeedToCommentsArgs that = (UserProfileFeedToCommentsArgs) object;
        // Each key is compared first by presence, then by value, with two nulls counting as equal.
        // So an object with shareIdString never put and one with it put as null are unequal,
        // although both getters return null.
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
        // For example, an object without expandedItemPosition and one with it put as -1 differ at
        // this check, even though both getters return -1 and their hashes match.
        if (arguments.containsKey("expandedItemPosition") != that.arguments.containsKey("expandedItemPosition")) {
          return false;
        }
        // Reached only when both objects agree on presence.
        if (getExpandedItemPosition() != that.getExpandedItemPosition()) {
          return false;
        }
        return true;
    }
    return false;
  }

  @SuppressWarnings("unchecked")
  public PromptEntity getPrompt() {
    return (PromptEntity) arguments.get("prompt");
  }

  @SuppressWarnings("unchecked")
  public SourceScreen getSourceScreen() {
    return (SourceScreen) arguments.get("SOURCE_SCREEN");
  }

  @SuppressWarnings("unchecked")
  public String getShareIdString() {
    return (String) arguments.get("shareIdString");
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getSourceScreen() != null ? getSourceScreen().hashCode() : 0);
    result = 31 * result + (getShareIdString() != null ? getShareIdString().hashCode() : 0);
    result = 31 * result + (getCommentText() != null ? getCommentText().hashCode() : 0);
    result = 31 * result + (getCaptionText() != null ? getCaptionText().hashCode() : 0);
    result = 31 * result + (getUser() != null ? getUser().hashCode() : 0);
    result = 31 * result + (getPrompt() != null ? getPrompt().hashCode() : 0);
    // A missing position adds -1 through the getter, exactly like a stored -1, so those two
    // objects hash alike even though equals tells them apart.
    result = 31 * result + getExpandedItemPosition();
    // getActionId() is a constant, so every instance gets the same final offset.
    result = 31 * result + getActionId();
    return result;
  }

  @SuppressWarnings("unchecked")
  public UserEntity getUser() {
    return (UserEntity) arguments.get("user");
  }

  @Override
  public String toString() {
    // Prints the resource constant directly; it is the same value getActionId() returns.
    return "ActionUserProfileFeedToCommentsFragment2(actionId=" + R.id.action_user_profile_feed_to_commentsFragment2 + "){"
        + "SOURCESCREEN=" + getSourceScreen()
        + ", shareIdString=" + getShareIdString()
        + ", commentText=" + getCommentText()
        + ", captionText=" + getCaptionText()
        + ", user=" + getUser()
        + ", prompt=" + getPrompt()
        + ", expandedItemPosition=" + getExpandedItemPosition()
        + "}";
  }
}
