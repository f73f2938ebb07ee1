/*
 * Holds the arguments for the navigation action R.id.action_result_to_image_repo in a raw map and
 * turns them into a Bundle on request. Callers fill the public map under the keys SOURCE_SCREEN,
 * subFeature, imageAspectRatio, createdCollectionId and isFromPlusIconNewCollection. getArguments
 * copies each present key into the Bundle and writes a default for each absent one. The getters
 * read the map directly, and equals, hashCode and toString are built on those getters, with equals
 * also comparing whether each key is present.
 */
package app.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import com.quanevan.R;
import com.quanevan.utils.Ratio;
import com.quanevan.utils.SourceScreen;

import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

public final class ResultToImageRepoArgs implements NavDirections {
  /**
   * Untyped map shared by getArguments, the getters and equals. Stored values must match the casts
   * used when reading, for example a Boolean for isFromPlusIconNewCollection.
   */
  public final HashMap arguments = new HashMap();

  @Override
  @SuppressWarnings("unchecked")
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("SOURCE_SCREEN")) {
      SourceScreen sOURCESCREEN = (SourceScreen) arguments.get("SOURCE_SCREEN");
      // A null value is written with putParcelable whatever the type, so the Bundle still contains
      // the key, mapped to null. A non-null value goes in as Parcelable if the class implements
      // it, otherwise as Serializable. The exception is reached only when neither applies.
      if (Parcelable.class.isAssignableFrom(SourceScreen.class) || sOURCESCREEN == null) {
        __result.putParcelable("SOURCE_SCREEN", Parcelable.class.cast(sOURCESCREEN));
      } else if (Serializable.class.isAssignableFrom(SourceScreen.class)) {
        __result.putSerializable("SOURCE_SCREEN", Serializable.class.cast(sOURCESCREEN));
      } else {
        throw new UnsupportedOperationException(SourceScreen.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // The default goes through putSerializable, which accepts only a Serializable argument, so
      // SourceScreen must be Serializable for this to compile.
      __result.putSerializable("SOURCE_SCREEN", SourceScreen.GENERATE);
    }
    if (arguments.containsKey("subFeature")) {
      String subFeature = (String) arguments.get("subFeature");
      __result.putString("subFeature", subFeature);
    } else {
      // An absent subFeature is written as the four-character string "null", not a null reference.
      // getSubFeature returns a real null for the same map.
      __result.putString("subFeature", "null");
    }
    if (arguments.containsKey("imageAspectRatio")) {
      Ratio imageAspectRatio = (Ratio) arguments.get("imageAspectRatio");
      if (Parcelable.class.isAssignableFrom(Ratio.class) || imageAspectRatio == null) {
        __result.putParcelable("imageAspectRatio", Parcelable.class.cast(imageAspectRatio));
      } else if (Serializable.class.isAssignableFrom(Ratio.class)) {
        __result.putSerializable("imageAspectRatio", Serializable.class.cast(imageAspectRatio));
      } else {
        throw new UnsupportedOperationException(Ratio.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.putSerializable("imageAspectRatio", Ratio.SQUARE);
    }
    if (arguments.containsKey("createdCollectionId")) {
      String createdCollectionId = (String) arguments.get("createdCollectionId");
      __result.putString("createdCollectionId", createdCollectionId);
    } else {
      // Unlike subFeature, an absent createdCollectionId is written as a null reference.
      __result.putString("createdCollectionId", null);
    }
    if (arguments.containsKey("isFromPlusIconNewCollection")) {
      // Unboxes the stored object. A stored value that is not a Boolean throws ClassCastException
      // here, and a stored null throws NullPointerException.
      boolean isFromPlusIconNewCollection = (boolean) arguments.get("isFromPlusIconNewCollection");
      __result.putBoolean("isFromPlusIconNewCollection", isFromPlusIconNewCollection);
    } else {
      __result.putBoolean("isFromPlusIconNewCollection", false);
    }
    return __result;
  }

  @Override
  public int getActionId() {
    return R.id.action_result_to_image_repo;
  }

  /**
   * Returns null when SOURCE_SCREEN was never put, not the GENERATE default that getArguments
   * writes.
   */
  @SuppressWarnings("unchecked")
  public SourceScreen getSourceScreen() {
    return (SourceScreen) arguments.get("SOURCE_SCREEN");
  }

  @SuppressWarnings("unchecked")
  public String getSubFeature() {
    return (String) arguments.get("subFeature");
  }

  /**
   * Returns null rather than Ratio.SQUARE when the key is absent.
   */
  @SuppressWarnings("unchecked")
  public Ratio getImageAspectRatio() {
    return (Ratio) arguments.get("imageAspectRatio");
  }

  @SuppressWarnings("unchecked")
  public String getCreatedCollectionId() {
    return (String) arguments.get("createdCollectionId");
  }

  @SuppressWarnings("unchecked")
  public boolean isFromPlusIconNewCollection() {
    // An absent key reads as false, the same default that getArguments writes. A null value also
    // reads as false.
    Object value = arguments.get("isFromPlusIconNewCollection");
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
    ResultToImageRepoArgs that = (ResultToImageRepoArgs) object;
    // Presence is compared before value. A map holding SOURCE_SCREEN mapped to null therefore
    // differs from a map without the key, although both getters return null.
    if (arguments.containsKey("SOURCE_SCREEN") != that.arguments.containsKey("SOURCE_SCREEN")) {
      return false;
    }
    if (getSourceScreen() != null ? !getSourceScreen().equals(that.getSourceScreen()) : that.getSourceScreen() != null) {
      return false;
    }
    if (arguments.containsKey("subFeature") != that.arguments.containsKey("subFeature")) {
      return false;
    }
    if (getSubFeature() != null ? !getSubFeature().equals(that.getSubFeature()) : that.getSubFeature() != null) {
      return false;
    }
    if (arguments.containsKey("imageAspectRatio") != that.arguments.containsKey("imageAspectRatio")) {
      return false;
    }
    if (getImageAspectRatio() != null ? !getImageAspectRatio().equals(that.getImageAspectRatio()) : that.getImageAspectRatio() != null) {
      return false;
    }
    if (arguments.containsKey("createdCollectionId") != that.arguments.containsKey("createdCollectionId")) {
      return false;
    }
    if (getCreatedCollectionId() != null ? !getCreatedCollectionId().equals(that.getCreatedCollectionId()) : that.getCreatedCollectionId() != null) {
      return false;
    }
    if (arguments.containsKey("isFromPlusIconNewCollection") != that.arguments.containsKey("isFromPlusIconNewCollection")) {
      return false;
    }
    // Both sides read false when the key is absent, but the presence check above has already told
    // that case apart from an explicit false.
    if (isFromPlusIconNewCollection() != that.isFromPlusIconNewCollection()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Only values are hashed, not key presence, so instances that equals tells apart can share a
    // hash. The action id is mixed in last.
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
    return "ActionResultToImageRepo(actionId=" + getActionId() + "){"
        + "SOURCESCREEN=" + getSourceScreen()
        + ", subFeature=" + getSubFeature()
        + ", imageAspectRatio=" + getImageAspectRatio()
        + ", createdCollectionId=" + getCreatedCollectionId()
        + ", isFromPlusIconNewCollection=" + isFromPlusIconNewCollection()
        + "}";
  }
}
