/*
 * Packs up to four navigation arguments for one fixed action into a Bundle and reads them back
 * from a raw map. Callers put values into the public map, and the navigation framework then calls
 * getArguments() to serialize them, with a default written for each key left out. Each object
 * value is written as Parcelable when its class is Parcelable or the value is null, otherwise as
 * Serializable, and a class that is neither throws UnsupportedOperationException. equals and
 * hashCode both walk the same four keys, and equals also compares whether each key is present.
 */
package app.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import com.quanevan.R;
import com.quanevan.models.prompt.PromptEntity;
import com.quanevan.utils.RemixType;
import com.quanevan.utils.SourceScreen;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavDirections;

/**
 * Argument holder for the action whose id getActionId() returns. Values live in the raw map under the same
 * keys that getArguments() writes into the Bundle.
 */
public final class ChooseRemixTypeArgs implements NavDirections {
  /**
   * Callers fill this map. A key never put stays absent here even though getArguments() writes a default for
   * it, so the getters return null for that key.
   */
  public final HashMap arguments = new HashMap();

  @Override
  @SuppressWarnings("unchecked")
  public Bundle getArguments() {
    // Every key below is written exactly once on either branch, so the returned Bundle always
    // holds all four entries, whatever the map contains.
    Bundle __outBundle = new Bundle();
    if (arguments.containsKey("PromptEntity")) {
      PromptEntity promptEntity = (PromptEntity) arguments.get("PromptEntity");
      // A null value takes this branch even if the class is not Parcelable, because casting null
      // succeeds and putParcelable accepts it as a null entry.
      if (Parcelable.class.isAssignableFrom(PromptEntity.class) || promptEntity == null) {
        __outBundle.putParcelable("PromptEntity", (Parcelable) Parcelable.class.cast(promptEntity));
      } else if (Serializable.class.isAssignableFrom(PromptEntity.class)) {
        __outBundle.putSerializable("PromptEntity", (Serializable) Serializable.class.cast(promptEntity));
      } else {
        throw new UnsupportedOperationException(PromptEntity.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    else {
      __outBundle.putSerializable("PromptEntity", null);
    }
    if (arguments.containsKey("currentSelectedIndex")) {
      // The cast unboxes an Integer, so a key put with null throws NullPointerException and a
      // non-Integer value throws ClassCastException, rather than falling back to 0.
      int currentSelectedIndex = (int) arguments.get("currentSelectedIndex");
      __outBundle.putInt("currentSelectedIndex", currentSelectedIndex);
    }
    else {
      __outBundle.putInt("currentSelectedIndex", 0);
    }
    if (arguments.containsKey("SOURCE_SCREEN")) {
      SourceScreen sOURCESource = (SourceScreen) arguments.get("SOURCE_SCREEN");
      if (Parcelable.class.isAssignableFrom(SourceScreen.class) || sOURCESource == null) {
        __outBundle.putParcelable("SOURCE_SCREEN", (Parcelable) Parcelable.class.cast(sOURCESource));
      } else if (Serializable.class.isAssignableFrom(SourceScreen.class)) {
        __outBundle.putSerializable("SOURCE_SCREEN", (Serializable) Serializable.class.cast(sOURCESource));
      } else {
        throw new UnsupportedOperationException(SourceScreen.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    else {
      // The Bundle gets EXPLORE for an absent key, while getSourceScreen() on the same object
      // returns null.
      __outBundle.putSerializable("SOURCE_SCREEN", SourceScreen.EXPLORE);
    }
    if (arguments.containsKey("remixType")) {
      RemixType remixType = (RemixType) arguments.get("remixType");
      if (Parcelable.class.isAssignableFrom(RemixType.class) || remixType == null) {
        __outBundle.putParcelable("remixType", (Parcelable) Parcelable.class.cast(remixType));
      } else if (Serializable.class.isAssignableFrom(RemixType.class)) {
        __outBundle.putSerializable("remixType", (Serializable) Serializable.class.cast(remixType));
      } else {
        throw new UnsupportedOperationException(RemixType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    else {
      // In the same way, the Bundle gets NONE here but getRemixType() returns null when the key
      // was never put.
      __outBundle.putSerializable("remixType", RemixType.NONE);
    }
    return __outBundle;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int getActionId() {
    return R.id.action_result_to_choose_remix_type;
  }

  /**
   * An unset currentSelectedIndex reads as 0, the same default that getArguments writes.
   */
  public int getCurrentSelectedIndex() {
    // A key that is present but holds null throws NullPointerException on unboxing instead of
    // reading as 0.
    return arguments.containsKey("currentSelectedIndex") ? (int) arguments.get("currentSelectedIndex") : 0;
  }

  @SuppressWarnings("unchecked")
  public PromptEntity getPromptEntity() {
    return (PromptEntity) arguments.get("PromptEntity");
  }

  @SuppressWarnings("unchecked")
  public RemixType getRemixType() {
    return (RemixType) arguments.get("remixType");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object != null && getClass() == object.getClass()) {
        ChooseRemixTypeArgs that = (ChooseRemixTypeArgs) object;
        // Each key is compared in two steps: first whether both maps hold it, then whether the
        // getter values match, with two nulls counting as equal.
        if (arguments.containsKey("PromptEntity") != that.arguments.containsKey("PromptEntity")) {
          return false;
        }
        if (getPromptEntity() != null ? !getPromptEntity().equals(that.getPromptEntity()) : that.getPromptEntity() != null) {
          return false;
        }
        // For example, an object whose index was never put differs from one with the index put as
        // 0, even though both getters return 0 and both hashes match.
        if (arguments.containsKey("currentSelectedIndex") != that.arguments.containsKey("currentSelectedIndex")) {
          return false;
        }
        if (getCurrentSelectedIndex() != that.getCurrentSelectedIndex()) {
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
    return false;
  }

  @SuppressWarnings("unchecked")
  public SourceScreen getSourceScreen() {
    return (SourceScreen) arguments.get("SOURCE_SCREEN");
  }

  /**
   * 31-multiplier fold, where int overflow wraps silently. With every object field null and index
   * 0, the fold reaches 923521 before the last step, which gives 31 * 923521 + getActionId().
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getPromptEntity() != null ? getPromptEntity().hashCode() : 0);
    result = 31 * result + getCurrentSelectedIndex();
    result = 31 * result + (getSourceScreen() != null ? getSourceScreen().hashCode() : 0);
    result = 31 * result + (getRemixType() != null ? getRemixType().hashCode() : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    // The id comes straight from the resource constant, which is the same value getActionId()
    // returns.
    return "ActionResultToChooseRemixType(actionId=" + R.id.action_result_to_choose_remix_type + "){"
        + "PromptEntity=" + getPromptEntity()
        + ", currentSelectedIndex=" + getCurrentSelectedIndex()
        + ", SOURCESCREEN=" + getSourceScreen()
        + ", remixType=" + getRemixType()
        + "}";
  }
}
