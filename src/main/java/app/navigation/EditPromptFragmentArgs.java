/*
 * Rebuilds the edit-prompt screen's arguments from a Bundle. fromBundle reads three keys, fills in
 * defaults for missing ones, rejects nulls where a value is required, and stores the results in
 * the values map that the getters cast back. SOURCE_SCREEN and EDIT_TARGET must be non-null when
 * present, and they default to GENERATE and ALL when absent. PromptEntity may be null whether it
 * is present or absent. equals, hashCode and toString all work over the same three entries.
 */
package app.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import com.quanevan.models.prompt.PromptEntity;
import com.quanevan.utils.EditTarget;
import com.quanevan.utils.SourceScreen;

import java.io.Serializable;
import java.util.HashMap;

public final class EditPromptFragmentArgs {
  /**
   * After fromBundle returns, the map holds all three keys, because each branch puts exactly one
   * value per key.
   */
  public final HashMap values = new HashMap();

  @SuppressWarnings("unchecked")
  public static EditPromptFragmentArgs fromBundle(Bundle bundle) {
    EditPromptFragmentArgs __args = new EditPromptFragmentArgs();
    // Sets the Bundle's class loader to the app's, so that app-defined Parcelable or Serializable
    // values can be resolved when they are read back out.
    bundle.setClassLoader(EditPromptFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("SOURCE_SCREEN")) {
      // The condition depends only on the class, so it gives the same result on every call. It is
      // checked before the value is read.
      if (!Parcelable.class.isAssignableFrom(SourceScreen.class) && !Serializable.class.isAssignableFrom(SourceScreen.class)) {
        throw new UnsupportedOperationException(SourceScreen.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      SourceScreen sourceScreen;
      // A value of some other type stored under this key makes this cast throw a
      // ClassCastException.
      sourceScreen = (SourceScreen) bundle.get("SOURCE_SCREEN");
      if (sourceScreen == null) {
        // A key that is present but holds null is rejected rather than replaced with the default.
        // The default applies only when the key is missing entirely.
        throw new IllegalArgumentException("Argument \"SOURCE_SCREEN\" is marked as non-null but was passed a null value.");
      }
      __args.values.put("SOURCE_SCREEN", sourceScreen);
    } else {
      __args.values.put("SOURCE_SCREEN", (SourceScreen)SourceScreen.GENERATE);
    }
    // The key may be absent, or present with null. Both cases store null, so getPromptEntity can
    // return null either way.
    if (!bundle.containsKey("PromptEntity")) {
      __args.values.put("PromptEntity", null);
    } else {
      if (!Parcelable.class.isAssignableFrom(PromptEntity.class) && !Serializable.class.isAssignableFrom(PromptEntity.class)) {
        throw new UnsupportedOperationException(PromptEntity.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      PromptEntity _promptEntity;
      _promptEntity = (PromptEntity) bundle.get("PromptEntity");
      __args.values.put("PromptEntity", _promptEntity);
    }
    if (!bundle.containsKey("EDIT_TARGET")) {
      // A missing edit target means ALL. As with SOURCE_SCREEN, an explicit null is an error
      // rather than falling back to this default.
      __args.values.put("EDIT_TARGET", (EditTarget)EditTarget.ALL);
    } else {
      if (!Parcelable.class.isAssignableFrom(EditTarget.class) && !Serializable.class.isAssignableFrom(EditTarget.class)) {
        throw new UnsupportedOperationException(EditTarget.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      EditTarget editTarget;
      editTarget = (EditTarget) bundle.get("EDIT_TARGET");
      if (editTarget == null) {
        throw new IllegalArgumentException("Argument \"EDIT_TARGET\" is marked as non-null but was passed a null value.");
      }
      __args.values.put("EDIT_TARGET", editTarget);
    }
    return __args;
  }

  public SourceScreen getSourceScreen() {
    return (SourceScreen) values.get("SOURCE_SCREEN");
  }

  @SuppressWarnings("unchecked")
  public PromptEntity getPromptEntity() {
    return (PromptEntity) values.get("PromptEntity");
  }

  @SuppressWarnings("unchecked")
  public EditTarget getEditTarget() {
    return (EditTarget) values.get("EDIT_TARGET");
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    EditPromptFragmentArgs that = (EditPromptFragmentArgs) object;
    // Key presence is compared before each value, matching the pattern used for the other two
    // keys.
    if (values.containsKey("SOURCE_SCREEN") != that.values.containsKey("SOURCE_SCREEN")) {
      return false;
    }
    if (getSourceScreen() != null ? !getSourceScreen().equals(that.getSourceScreen()) : that.getSourceScreen() != null) {
      return false;
    }
    if (values.containsKey("PromptEntity") != that.values.containsKey("PromptEntity")) {
      return false;
    }
    if (getPromptEntity() != null ? !getPromptEntity().equals(that.getPromptEntity()) : that.getPromptEntity() != null) {
      return false;
    }
    if (values.containsKey("EDIT_TARGET") != that.values.containsKey("EDIT_TARGET")) {
      return false;
    }
    if (getEditTarget() != null ? !getEditTarget().equals(that.getEditTarget()) : that.getEditTarget() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Hash fold: with hashes s, p and e (0 for null), the result is ((31 + s) * 31 + p) * 31 + e.
    result = 31 * result + (getSourceScreen() != null ? getSourceScreen().hashCode() : 0);
    result = 31 * result + (getPromptEntity() != null ? getPromptEntity().hashCode() : 0);
    result = 31 * result + (getEditTarget() != null ? getEditTarget().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The key labels are printed without their underscores, for example SOURCESCREEN.
    return "EditPromptFragmentArgs{"
        + "SOURCESCREEN=" + getSourceScreen()
        + ", PromptEntity=" + getPromptEntity()
        + ", EDITTARGET=" + getEditTarget()
        + "}";
  }
}
