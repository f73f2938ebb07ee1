/*
 * Carries the arguments for one navigation action and packs them into a Bundle for the navigation
 * library. Callers fill the public argsMap by key. getArguments() then reads five keys in turn and
 * writes either the stored value or a fixed default. The getters, equals, hashCode and toString
 * read argsMap itself, so an unset argument shows as null there but as its default in the Bundle.
 */
package app.navigation;

import androidx.navigation.NavDirections;

import android.os.Bundle;
import android.os.Parcelable;

import com.quanevan.R;
import com.quanevan.utils.Ratio;
import com.quanevan.utils.SourceScreen;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Navigation action that keeps its arguments in argsMap. getArguments() turns them into a Bundle, filling
 * defaults for absent keys. getActionId() returns the action id.
 */
public final class ActionGenerateToImageRepo implements NavDirections {
  /**
   * Untyped map keyed by the same strings getArguments() writes; the field is final, so callers
   * change its contents rather than replace it. Stored values must have the types the getters cast
   * to, or reading them throws ClassCastException.
   */
  public final HashMap argsMap = new HashMap();

  @Override
  @SuppressWarnings("unchecked")
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    if (argsMap.containsKey("SOURCE_SCREEN")) {
      SourceScreen SOURCE_SCREEN = (SourceScreen) argsMap.get("SOURCE_SCREEN");
      // The class test is fixed for the type, so the branch depends only on whether SourceScreen
      // implements Parcelable, and a null value always goes to putParcelable. Example:
      // SOURCE_SCREEN mapped to null with a non-Parcelable SourceScreen fails the first test,
      // passes the null test, and is written as a null Parcelable.
      if (Parcelable.class.isAssignableFrom(SourceScreen.class) || SOURCE_SCREEN == null) {
        __result.putParcelable("SOURCE_SCREEN", (Parcelable) Parcelable.class.cast(SOURCE_SCREEN));
      } else if (Serializable.class.isAssignableFrom(SourceScreen.class)) {
        __result.putSerializable("SOURCE_SCREEN", (Serializable) Serializable.class.cast(SOURCE_SCREEN));
      } else {
        throw new UnsupportedOperationException(SourceScreen.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // putSerializable accepts this default only because SourceScreen is Serializable.
      __result.putSerializable("SOURCE_SCREEN", SourceScreen.GENERATE);
    }
    if (argsMap.containsKey("subFeature")) {
      String subFeature = (String) argsMap.get("subFeature");
      __result.putString("subFeature", subFeature);
    } else {
      __result.putString("subFeature", "null");
    }
    if (argsMap.containsKey("imageAspectRatio")) {
      Ratio imageAspectRatio = (Ratio) argsMap.get("imageAspectRatio");
      // Same dispatch as SOURCE_SCREEN: Parcelable or null goes to putParcelable, else
      // Serializable, and a type that is neither throws UnsupportedOperationException while the
      // Bundle is built.
      if (Parcelable.class.isAssignableFrom(Ratio.class) || imageAspectRatio == null) {
        __result.putParcelable("imageAspectRatio", (Parcelable) Parcelable.class.cast(imageAspectRatio));
      } else if (Serializable.class.isAssignableFrom(Ratio.class)) {
        __result.putSerializable("imageAspectRatio", (Serializable) Serializable.class.cast(imageAspectRatio));
      } else {
        throw new UnsupportedOperationException(Ratio.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.putSerializable("imageAspectRatio", Ratio.SQUARE);
    }
    if (argsMap.containsKey("createdCollectionId")) {
      String createdCollectionId = (String) argsMap.get("createdCollectionId");
      __result.putString("createdCollectionId", createdCollectionId);
    } else {
      // An absent id is still written, as a null String, so the key exists in the Bundle.
      __result.putString("createdCollectionId", (String) null);
    }
    if (argsMap.containsKey("isFromPlusIconNewCollection")) {
      // The cast unboxes, so a stored value here must be a non-null Boolean; the getter below
      // tolerates null, this line does not.
      boolean isFromPlusIconNewCollection = (boolean) argsMap.get("isFromPlusIconNewCollection");
      __result.putBoolean("isFromPlusIconNewCollection", isFromPlusIconNewCollection);
    } else {
      __result.putBoolean("isFromPlusIconNewCollection", false);
    }
    return __result;
  }

  @Override
  public int getActionId() {
    return R.id.action_generate_to_image_repo;
  }

  /**
   * Getters read argsMap directly, so they never see the Bundle defaults filled in by getArguments().
   */
  @SuppressWarnings("unchecked")
  public SourceScreen getSourceScreen() {
    return (SourceScreen) argsMap.get("SOURCE_SCREEN");
  }

  @SuppressWarnings("unchecked")
  public String getSubFeature() {
    return (String) argsMap.get("subFeature");
  }

  @SuppressWarnings("unchecked")
  public Ratio getImageAspectRatio() {
    return (Ratio) argsMap.get("imageAspectRatio");
  }

  @SuppressWarnings("unchecked")
  public String getCreatedCollectionId() {
    return (String) argsMap.get("createdCollectionId");
  }

  @SuppressWarnings("unchecked")
  public boolean isFromPlusIconNewCollection() {
    // Returns false when the flag was not put into argsMap, matching the Bundle default.
    Object value = argsMap.get("isFromPlusIconNewCollection");
    return value != null && (boolean) value;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ActionGenerateToImageRepo that = (ActionGenerateToImageRepo) object;
    // Key presence is compared before values, so an argument explicitly mapped to null is not
    // equal to one never set, although both getters return null.
    if (argsMap.containsKey("SOURCE_SCREEN") != that.argsMap.containsKey("SOURCE_SCREEN")) {
      return false;
    }
    // Null-safe test: two nulls match, null against non-null fails, otherwise the value's own
    // equals decides.
    if (getSourceScreen() != null ? !getSourceScreen().equals(that.getSourceScreen()) : that.getSourceScreen() != null) {
      return false;
    }
    if (argsMap.containsKey("subFeature") != that.argsMap.containsKey("subFeature")) {
      return false;
    }
    if (getSubFeature() != null ? !getSubFeature().equals(that.getSubFeature()) : that.getSubFeature() != null) {
      return false;
    }
    if (argsMap.containsKey("imageAspectRatio") != that.argsMap.containsKey("imageAspectRatio")) {
      return false;
    }
    if (getImageAspectRatio() != null ? !getImageAspectRatio().equals(that.getImageAspectRatio()) : that.getImageAspectRatio() != null) {
      return false;
    }
    if (argsMap.containsKey("createdCollectionId") != that.argsMap.containsKey("createdCollectionId")) {
      return false;
    }
    if (getCreatedCollectionId() != null ? !getCreatedCollectionId().equals(that.getCreatedCollectionId()) : that.getCreatedCollectionId() != null) {
      return false;
    }
    if (argsMap.containsKey("isFromPlusIconNewCollection") != that.argsMap.containsKey("isFromPlusIconNewCollection")) {
      return false;
    }
    if (isFromPlusIconNewCollection() != that.isFromPlusIconNewCollection()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Only getter values feed the hash, not key presence, so instances that equals separates by
    // presence alone still share a hash, which the contract allows. Example: with every argument
    // unset the first two steps give 31*1+0 = 31, then 31*31+0 = 961.
    result = 31 * result + (getSourceScreen() != null ? getSourceScreen().hashCode() : 0);
    result = 31 * result + (getSubFeature() != null ? getSubFeature().hashCode() : 0);
    result = 31 * result + (getImageAspectRatio() != null ? getImageAspectRatio().hashCode() : 0);
    result = 31 * result + (getCreatedCollectionId() != null ? getCreatedCollectionId().hashCode() : 0);
    result = 31 * result + (isFromPlusIconNewCollection() ? 1 : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    // Built from the getters, so unset arguments print as null and the flag as false, not as their
    // Bundle defaults.
    return "ActionGenerateToImageRepo(actionId=" + getActionId() + "){"
        + "SOURCESCREEN=" + getSourceScreen()
        + ", subFeature=" + getSubFeature()
        + ", imageAspectRatio=" + getImageAspectRatio()
        + ", createdCollectionId=" + getCreatedCollectionId()
        + ", isFromPlusIconNewCollection=" + isFromPlusIconNewCollection()
        + "}";
  }
}
