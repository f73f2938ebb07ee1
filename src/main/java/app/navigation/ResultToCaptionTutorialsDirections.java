/*
 * Describes the navigation action to the caption tutorials destination, which carries a source
 * screen, a prompt entity, a creation id and a current index. Values live in the public arguments
 * map. setSourceScreen is the only setter, and the other keys are put into the map directly.
 * getArguments writes every key into a Bundle, using RESULT, null, null and 0 for keys never put.
 * The object getters return null for absent keys, and equals compares both key presence and value.
 */
package app.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.quanevan.R;
import com.quanevan.models.prompt.PromptEntity;
import com.quanevan.utils.SourceScreen;

import java.io.Serializable;
import java.util.HashMap;

public final class ResultToCaptionTutorialsDirections implements NavDirections {
  public final HashMap arguments = new HashMap();

  @Override
  @NonNull
  @SuppressWarnings("unchecked")
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("sourceScreen")) {
      SourceScreen sourceScreen = (SourceScreen) arguments.get("sourceScreen");
      // The Parcelable test is on the class; a null value also goes to putParcelable, and other
      // values of a Serializable class to putSerializable.
      if (Parcelable.class.isAssignableFrom(SourceScreen.class) || sourceScreen == null) {
        __result.putParcelable("sourceScreen", Parcelable.class.cast(sourceScreen));
      } else if (Serializable.class.isAssignableFrom(SourceScreen.class)) {
        __result.putSerializable("sourceScreen", Serializable.class.cast(sourceScreen));
      } else {
        throw new UnsupportedOperationException(SourceScreen.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Default for an absent key; getSourceScreen returns null in that case, so the Bundle and
      // the getter differ.
      SourceScreen sourceScreen = SourceScreen.RESULT;
      __result.putSerializable("sourceScreen", sourceScreen);
    }
    if (arguments.containsKey("PromptEntity")) {
      PromptEntity promptEntity = (PromptEntity) arguments.get("PromptEntity");
      if (Parcelable.class.isAssignableFrom(PromptEntity.class) || promptEntity == null) {
        __result.putParcelable("PromptEntity", Parcelable.class.cast(promptEntity));
      } else if (Serializable.class.isAssignableFrom(PromptEntity.class)) {
        __result.putSerializable("PromptEntity", Serializable.class.cast(promptEntity));
      } else {
        throw new UnsupportedOperationException(PromptEntity.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // An absent prompt entity is written as a null Serializable, so the key exists in the Bundle
      // with no value.
      __result.putSerializable("PromptEntity", null);
    }
    if (arguments.containsKey("creationId")) {
      String creationId = (String) arguments.get("creationId");
      __result.putString("creationId", creationId);
    } else {
      __result.putString("creationId", null);
    }
    if (arguments.containsKey("currentIndex")) {
      // Unboxing cast: a null or non-Integer value stored under this key throws here.
      int currentIndex = (int) arguments.get("currentIndex");
      __result.putInt("currentIndex", currentIndex);
    } else {
      __result.putInt("currentIndex", 0);
    }
    return __result;
  }

  @NonNull
  @Override
  public String toString() {
    return "ActionResultToFragmentCaptionTutorials(actionId="
      + getActionId()
      + "){"
      + "sourceScreen="
      + getSourceScreen()
      + ", PromptEntity="
      + getPromptEntity()
      + ", creationId="
      + getCreationId()
      + ", currentIndex="
      + getCurrentIndex()
      + "}";
  }

  @Override
  public int getActionId() {
    return R.id.action_result_to_fragmentCaptionTutorials;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public SourceScreen getSourceScreen() {
    return (SourceScreen) arguments.get("sourceScreen");
  }

  /**
   * Rejects null at run time as well as by annotation, so this setter never stores a null source
   * screen; a null put directly into arguments still reaches getArguments and is written with
   * putParcelable.
   */
  public void setSourceScreen(@NonNull SourceScreen sourceScreen) {
    if (sourceScreen == null) {
      throw new IllegalArgumentException("Argument \"sourceScreen\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("sourceScreen", sourceScreen);
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public PromptEntity getPromptEntity() {
    return (PromptEntity) arguments.get("PromptEntity");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getCreationId() {
    return (String) arguments.get("creationId");
  }

  /**
   * An absent currentIndex reads as 0, the same default that getArguments writes.
   */
  public int getCurrentIndex() {
    return arguments.containsKey("currentIndex") ? (int) arguments.get("currentIndex") : 0;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ResultToCaptionTutorialsDirections that = (ResultToCaptionTutorialsDirections) object;
    // Presence is checked before value: calling setSourceScreen(RESULT) on one instance and
    // nothing on another makes them unequal, though both Bundles carry RESULT.
    if (arguments.containsKey("sourceScreen") != that.arguments.containsKey("sourceScreen")) {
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
    if (arguments.containsKey("creationId") != that.arguments.containsKey("creationId")) {
      return false;
    }
    if (getCreationId() != null ? !getCreationId().equals(that.getCreationId()) : that.getCreationId() != null) {
      return false;
    }
    if (arguments.containsKey("currentIndex") != that.arguments.containsKey("currentIndex")) {
      return false;
    }
    // An absent index and 0 both read as 0 here; only the presence check above separates them.
    if (getCurrentIndex() != that.getCurrentIndex()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With an empty map the steps give 31, 961, 29791 and 923521 (currentIndex 0 adds nothing),
    // then 28629151 plus the action id.
    result = 31 * result + (getSourceScreen() != null ? getSourceScreen().hashCode() : 0);
    result = 31 * result + (getPromptEntity() != null ? getPromptEntity().hashCode() : 0);
    result = 31 * result + (getCreationId() != null ? getCreationId().hashCode() : 0);
    // The index itself is the hash term, with no null case, since an absent index reads as 0.
    result = 31 * result + getCurrentIndex();
    result = 31 * result + getActionId();
    return result;
  }
}
