/*
 * Describes the navigation action to shared prompt comments, carrying up to seven arguments in a
 * public map that callers fill by key. Unless it throws, getArguments writes all seven keys, with
 * defaults for keys never put: ACCOUNT_VIEW_PROFILE as source screen, an empty share id and
 * comment text, a null caption, user and prompt, and -1 as the expanded item position. The getters
 * return null for missing object arguments and -1 for the position. equals compares key presence
 * and then value for each argument, and hashCode covers the values and the action id.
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

public final class SharedPromptCommentsAction implements NavDirections {
  /**
   * Values must be SourceScreen, String, UserEntity, PromptEntity or Integer, as the getters cast
   * them. Other types throw ClassCastException.
   */
  public final HashMap arguments = new HashMap();

  @Override
  public final String toString() {
    // Prints through the getters, so a missing position shows -1 and missing object arguments show
    // null.
    return new StringBuilder("ActionSharedPromptComments(actionId=").append(R.id.action_shared_prompt_comments).append("){SOURCESCREEN=").append(getSourceScreen())
        .append(", shareIdString=").append(getShareIdString())
        .append(", commentText=").append(getCommentText()).append(", captionText=")
        .append(getCaptionText()).append(", user=").append(getUser())
        .append(", prompt=").append(getPrompt()).append(", expandedItemPosition=")
        .append(getExpandedItemPosition()).append("}").toString();
  }

  @Override
  public final Bundle getArguments() {
    Bundle result = new Bundle();
    if (arguments.containsKey("SOURCE_SCREEN")) {
      SourceScreen SOURCESCREEN = (SourceScreen) arguments.get("SOURCE_SCREEN");
      // Chooses by declared class: a null value is stored as null through putParcelable, and other
      // values are stored as Parcelable or Serializable. SourceScreen is Serializable, because the
      // default below is passed to putSerializable.
      if (Parcelable.class.isAssignableFrom(SourceScreen.class) || SOURCESCREEN == null) {
        result.putParcelable("SOURCE_SCREEN", (Parcelable) Parcelable.class.cast(SOURCESCREEN));
      } else if (Serializable.class.isAssignableFrom(SourceScreen.class)) {
        result.putSerializable("SOURCE_SCREEN", (Serializable) Serializable.class.cast
            (SOURCESCREEN));
      } else {
        throw new UnsupportedOperationException(SourceScreen.class.getName() + 
            " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      result.putSerializable("SOURCE_SCREEN", SourceScreen.ACCOUNT_VIEW_PROFILE);
    }
    if (arguments.containsKey("shareIdString")) {
      result.putString("shareIdString",(String) arguments.get("shareIdString"));
    } else {
      result.putString("shareIdString","");
    }
    if (arguments.containsKey("commentText")) {
      result.putString("commentText",(String) arguments.get("commentText"));
    } else {
      // A missing share id or comment text becomes an empty string, but a missing caption becomes
      // null.
      result.putString("commentText","");
    }
    if (arguments.containsKey("captionText")) {
      result.putString("captionText",(String) arguments.get("captionText"));
    } else {
      result.putString("captionText",null);
    }
    if (arguments.containsKey("user")) {
      UserEntity user = (UserEntity) arguments.get("user");
      // A non-null user is stored as Parcelable or Serializable, depending on which one UserEntity
      // implements. If it implements neither, getArguments throws UnsupportedOperationException,
      // and prompt follows the same rule.
      if (Parcelable.class.isAssignableFrom(UserEntity.class) || user == null) {
        result.putParcelable("user", (Parcelable) Parcelable.class.cast(user));
      } else if (Serializable.class.isAssignableFrom(UserEntity.class)) {
        result.putSerializable("user", (Serializable) Serializable.class.cast(user));
      } else {
        throw new UnsupportedOperationException(UserEntity.class.getName() + 
            " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // A missing user, like a missing prompt, is written as a null entry, so the key still exists
      // in the Bundle.
      result.putSerializable("user",null);
    }
    if (arguments.containsKey("prompt")) {
      PromptEntity prompt = (PromptEntity) arguments.get("prompt");
      if (Parcelable.class.isAssignableFrom(PromptEntity.class) || prompt == null) {
        result.putParcelable("prompt", (Parcelable) Parcelable.class.cast(prompt));
      } else if (Serializable.class.isAssignableFrom(PromptEntity.class)) {
        result.putSerializable("prompt", (Serializable) Serializable.class.cast(prompt));
      } else {
        throw new UnsupportedOperationException(PromptEntity.class.getName() + 
            " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      result.putSerializable("prompt",null);
    }
    if (arguments.containsKey("expandedItemPosition")) {
      // Unboxes the stored Integer, so a key put with null throws NullPointerException here, even
      // though getExpandedItemPosition reads it as -1.
      result.putInt("expandedItemPosition",(Integer) arguments.get("expandedItemPosition"));
    } else {
      result.putInt("expandedItemPosition",-1);
    }
    return result;
  }

  @Override
  public final int getActionId() {
    // The same resource id is shown in toString and mixed into hashCode last.
    return R.id.action_shared_prompt_comments;
  }

  public final SourceScreen getSourceScreen() {
    return (SourceScreen) arguments.get("SOURCE_SCREEN");
  }

  public final String getShareIdString() {
    // Returns null for a missing key, not the empty string that getArguments writes. The other
    // String getters behave the same way.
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

  /**
   * Returns -1 unless an Integer was put. toString, equals and hashCode
   * all call this getter.
   */
  public final int getExpandedItemPosition() {
    Object position = arguments.get("expandedItemPosition");
    return position != null ? (Integer) position : -1;
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    SharedPromptCommentsAction that = (SharedPromptCommentsAction) object;
    if (arguments.containsKey("SOURCE_SCREEN") != that.arguments.containsKey("SOURCE_SCREEN")) {
      return false;
    }
    if (getSourceScreen() != null ? !getSourceScreen().equals(that.getSourceScreen()) : that
        .getSourceScreen() != null) {
      return false;
    }
    if (arguments.containsKey("shareIdString") != that.arguments.containsKey("shareIdString")) {
      return false;
    }
    if (getShareIdString() != null ? !getShareIdString().equals(that.getShareIdString()) : that
        .getShareIdString() != null) {
      return false;
    }
    if (arguments.containsKey("commentText") != that.arguments.containsKey("commentText")) {
      return false;
    }
    if (getCommentText() != null ? !getCommentText().equals(that.getCommentText()) : that
        .getCommentText() != null) {
      return false;
    }
    if (arguments.containsKey("captionText") != that.arguments.containsKey("captionText")) {
      return false;
    }
    if (getCaptionText() != null ? !getCaptionText().equals(that.getCaptionText()) : that
        .getCaptionText() != null) {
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
    // Presence counts here. A position put as -1 and a position never put both read -1, yet they
    // make two actions unequal.
    if (arguments.containsKey("expandedItemPosition") != that.arguments
        .containsKey("expandedItemPosition")) {
      return false;
    }
    // Compares primitive ints, so once both keys are present, a position put as null and one put
    // as -1 count as equal.
    if (getExpandedItemPosition() != that.getExpandedItemPosition()) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Example with every argument missing: the six object steps give 31 to the sixth power,
    // 887503681. The position step computes 31 * 887503681, which wraps to 1742810335 in int
    // arithmetic, then adds -1 for 1742810334 before the action id step; the position is added as
    // is, not hashed.
    int result = 1;
    result = 31 * result + (getSourceScreen() != null ? getSourceScreen().hashCode() : 0);
    result = 31 * result + (getShareIdString() != null ? getShareIdString().hashCode() : 0);
    result = 31 * result + (getCommentText() != null ? getCommentText().hashCode() : 0);
    result = 31 * result + (getCaptionText() != null ? getCaptionText().hashCode() : 0);
    result = 31 * result + (getUser() != null ? getUser().hashCode() : 0);
    result = 31 * result + (getPrompt() != null ? getPrompt().hashCode() : 0);
    result = 31 * result + getExpandedItemPosition();
    result = 31 * result + R.id.action_shared_prompt_comments;
    return result;
  }
}
