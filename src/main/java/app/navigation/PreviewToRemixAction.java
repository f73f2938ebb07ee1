/*
 * Describes the navigation step to a remix destination and packs four arguments into a Bundle for
 * the Navigation library: an index, a prompt entity, a source screen and a remix type. Callers put
 * values into the public arguments map, getArguments fills a default for each missing key, and the
 * getters, equals, hashCode and toString read the map directly. The index is a primitive int, so
 * every reader other than getCurrentSelectedIndex either checks for its key first or reads it
 * without unboxing.
 */
package app.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.quanevan.R;
import com.quanevan.models.prompt.PromptEntity;
import com.quanevan.utils.RemixType;
import com.quanevan.utils.SourceScreen;

import java.io.Serializable;
import java.util.HashMap;

public final class PreviewToRemixAction implements NavDirections {
  /**
   * Untyped map from argument name to value; nothing in this class writes to it. The readers cast
   * its values to Integer, PromptEntity, SourceScreen and RemixType.
   */
  public final HashMap arguments = new HashMap();

  @Override
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("currentSelectedIndex")) {
      // A present index must be a non-null Integer, because unboxing a null throws
      // NullPointerException. An absent index is written as 0.
      int currentSelectedIndex = (Integer) arguments.get("currentSelectedIndex");
      __result.putInt("currentSelectedIndex", currentSelectedIndex);
    } else {
      __result.putInt("currentSelectedIndex", 0);
    }
    if (arguments.containsKey("PromptEntity")) {
      // The local shares its type's name. PromptEntity.class below still names the type, because a
      // class literal always takes a type, not a variable.
      PromptEntity PromptEntity = (PromptEntity) arguments.get("PromptEntity");
      if (Parcelable.class.isAssignableFrom(PromptEntity.class) || PromptEntity == null) {
        __result.putParcelable("PromptEntity", Parcelable.class.cast(PromptEntity));
      } else if (Serializable.class.isAssignableFrom(PromptEntity.class)) {
        __result.putSerializable("PromptEntity", Serializable.class.cast(PromptEntity));
      } else {
        throw new UnsupportedOperationException(PromptEntity.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // A missing prompt entity is written as an explicit null entry, which matches the Nullable
      // getter.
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
      // An absent source screen falls back to EXPLORE here, and an absent remix type falls back to
      // NONE below; both defaults are written with putSerializable.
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
      __result.putSerializable("remixType", RemixType.NONE);
    }
    return __result;
  }

  @Override
  public int getActionId() {
    return R.id.action_preview_to_remix;
  }

  @SuppressWarnings("unchecked")
  public int getCurrentSelectedIndex() {
    // Unboxes directly, so calling this when no index was put throws NullPointerException; the
    // default of 0 from getArguments is not applied here.
    return (Integer) arguments.get("currentSelectedIndex");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public PromptEntity getPromptEntity() {
    return (PromptEntity) arguments.get("PromptEntity");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SourceScreen getSOURCESCREEN() {
    return (SourceScreen) arguments.get("SOURCE_SCREEN");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public RemixType getRemixType() {
    return (RemixType) arguments.get("remixType");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    PreviewToRemixAction that = (PreviewToRemixAction) object;
    if (arguments.containsKey("currentSelectedIndex") != that.arguments.containsKey("currentSelectedIndex")) {
      return false;
    }
    // The presence test above has already matched, so the values are compared only when both
    // actions hold the key.
    if (arguments.containsKey("currentSelectedIndex") && getCurrentSelectedIndex() != that.getCurrentSelectedIndex()) {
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
    if (getSOURCESCREEN() != null ? !getSOURCESCREEN().equals(that.getSOURCESCREEN()) : that.getSOURCESCREEN() != null) {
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
    // An absent index contributes 0, the same as an index put as 0. That is allowed, because equal
    // objects still hash alike.
    result = 31 * result + (arguments.containsKey("currentSelectedIndex") ? getCurrentSelectedIndex() : 0);
    result = 31 * result + (getPromptEntity() != null ? getPromptEntity().hashCode() : 0);
    result = 31 * result + (getSOURCESCREEN() != null ? getSOURCESCREEN().hashCode() : 0);
    result = 31 * result + (getRemixType() != null ? getRemixType().hashCode() : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    return "ActionPreviewToRemix(actionId=" + getActionId() + "){"
        + "currentSelectedIndex=" + arguments.get("currentSelectedIndex")
        + ", PromptEntity=" + getPromptEntity()
        + ", SOURCESCREEN=" + getSOURCESCREEN()
        + ", remixType=" + getRemixType()
        + "}";
  }
}
