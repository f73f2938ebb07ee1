/*
 * Reads navigation arguments from a Bundle into a map keyed by argument name and exposes them
 * through typed getters. fromBundle checks each of the five keys in turn and stores either the
 * bundle's value or a default, so every instance it returns holds all five keys. equals, hashCode
 * and toString read values back through the getters. As a result, a bundle that omits a key and
 * one that passes that key's default value give equal instances.
 */
package app.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import com.quanevan.utils.Ratio;
import com.quanevan.utils.SourceScreen;

import java.io.Serializable;
import java.util.HashMap;

public final class ImageRepoFragmentArgs  {
  /**
   * Raw map from argument name to boxed value. The getters cast on read, so a value of the wrong
   * type put here fails with ClassCastException when it is read.
   */
  public final HashMap arguments = new HashMap();
  @SuppressWarnings("unchecked")
  public static ImageRepoFragmentArgs fromBundle(Bundle bundle) {
    ImageRepoFragmentArgs __result = new ImageRepoFragmentArgs();
    // Set before any get so that Parcelable or Serializable values of app classes can be rebuilt
    // from the bundle.
    bundle.setClassLoader(ImageRepoFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("SOURCE_SCREEN")) {
      // The test is on the class, not the value, so it gives the same answer every time. If it
      // failed, any bundle carrying this key would throw.
      if (Parcelable.class.isAssignableFrom(SourceScreen.class) || Serializable.class.isAssignableFrom(SourceScreen.class)) {
        SourceScreen SOURCESCREEN = (SourceScreen) bundle.get("SOURCE_SCREEN");
        // A key present with a null value is rejected, while a missing key falls back to GENERATE
        // below.
        if (SOURCESCREEN == null) {
          throw new IllegalArgumentException("Argument \"SOURCE_SCREEN\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("SOURCE_SCREEN", SOURCESCREEN);
      } else {
        throw new UnsupportedOperationException(SourceScreen.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.arguments.put("SOURCE_SCREEN", SourceScreen.GENERATE);
    }
    if (bundle.containsKey("subFeature")) {
      String subFeature;
      // Unlike SOURCE_SCREEN, a key present with a null value is kept as null. getString also
      // gives null when the stored value is not a String.
      subFeature = bundle.getString("subFeature");
      __result.arguments.put("subFeature", subFeature);
    } else {
      // The default is the four-letter string "null", not a null reference, so getSubFeature
      // returns that text when the key was never passed.
      __result.arguments.put("subFeature", "null");
    }
    if (bundle.containsKey("imageAspectRatio")) {
      if (Parcelable.class.isAssignableFrom(Ratio.class) || Serializable.class.isAssignableFrom(Ratio.class)) {
        Ratio imageAspectRatio = (Ratio) bundle.get("imageAspectRatio");
        // Same rule as SOURCE_SCREEN: an explicit null throws, and an absent key gets
        // Ratio.SQUARE.
        if (imageAspectRatio == null) {
          throw new IllegalArgumentException("Argument \"imageAspectRatio\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("imageAspectRatio", imageAspectRatio);
      } else {
        throw new UnsupportedOperationException(Ratio.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.arguments.put("imageAspectRatio", Ratio.SQUARE);
    }
    if (bundle.containsKey("createdCollectionId")) {
      String createdCollectionId;
      createdCollectionId = bundle.getString("createdCollectionId");
      __result.arguments.put("createdCollectionId", createdCollectionId);
    } else {
      // Absent and explicitly null both end up as null, so getCreatedCollectionId cannot tell them
      // apart.
      __result.arguments.put("createdCollectionId", null);
    }
    if (bundle.containsKey("isFromPlusIconNewCollection")) {
      boolean isFromPlusIconNewCollection;
      // getBoolean returns false when the stored value is not a boolean, which is the same as the
      // default below.
      isFromPlusIconNewCollection = bundle.getBoolean("isFromPlusIconNewCollection");
      __result.arguments.put("isFromPlusIconNewCollection", isFromPlusIconNewCollection);
    } else {
      __result.arguments.put("isFromPlusIconNewCollection", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SourceScreen getSourceScreen() {
    return (SourceScreen) arguments.get("SOURCE_SCREEN");
  }

  @SuppressWarnings("unchecked")
  public String getSubFeature() {
    return (String) arguments.get("subFeature");
  }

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
    // The unboxing cast needs a Boolean under this key. fromBundle always stores one, so instances
    // from it never throw here.
    return (boolean)arguments.get("isFromPlusIconNewCollection");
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
    ImageRepoFragmentArgs that = (ImageRepoFragmentArgs) object;
    // Each argument is checked first for key presence and then for value. For instances from
    // fromBundle every key is present, so only the values decide.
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
    if (isFromPlusIconNewCollection() != that.isFromPlusIconNewCollection()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Key presence is not hashed, which still agrees with equals. Example: all four object values
    // null and the flag true gives 31^5 + 1 = 28629151 + 1 = 28629152.
    result = 31 * result + (getSourceScreen() != null ? getSourceScreen().hashCode() : 0);
    result = 31 * result + (getSubFeature() != null ? getSubFeature().hashCode() : 0);
    result = 31 * result + (getImageAspectRatio() != null ? getImageAspectRatio().hashCode() : 0);
    result = 31 * result + (getCreatedCollectionId() != null ? getCreatedCollectionId().hashCode() : 0);
    result = 31 * result + (isFromPlusIconNewCollection() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The label reads SOURCESCREEN, although the map key is SOURCE_SCREEN.
    return "ImageRepoFragmentArgs{"
        + "SOURCESCREEN=" + getSourceScreen()
        + ", subFeature=" + getSubFeature()
        + ", imageAspectRatio=" + getImageAspectRatio()
        + ", createdCollectionId=" + getCreatedCollectionId()
        + ", isFromPlusIconNewCollection=" + isFromPlusIconNewCollection()
        + "}";
  }
}
