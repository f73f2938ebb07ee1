/*
 * Reads the crop photo booth screen's navigation arguments out of a Bundle into a typed holder.
 * fromBundle copies four keys into the shared arguments map and puts a fixed default for each key
 * the bundle lacks. The getters cast those map entries back to their types. equals, hashCode and
 * toString all work through the getters, so two instances are equal when they hold the same keys
 * with equal values.
 */
package app.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import com.quanevan.utils.Ratio;
import com.quanevan.utils.SourceScreen;

import java.io.Serializable;
import java.util.HashMap;

public final class CropPhotoBoothImageFragmentArgs {
  /**
   * Raw map keyed by argument name. fromBundle always fills all four keys, but an instance made
   * with the constructor starts empty and its getters return null.
   */
  public final HashMap arguments = new HashMap();

  public static CropPhotoBoothImageFragmentArgs fromBundle(Bundle bundle) {
    CropPhotoBoothImageFragmentArgs __result = new CropPhotoBoothImageFragmentArgs();
    // The class loader must be set before any value is read, so that SourceScreen and Ratio values
    // can be unmarshalled with the app's classes.
    bundle.setClassLoader(CropPhotoBoothImageFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("SOURCE_SCREEN")) {
      // This type check does not depend on the bundle. If SourceScreen implemented neither
      // interface, every bundle carrying this key would throw.
      if (Parcelable.class.isAssignableFrom(SourceScreen.class) || Serializable.class.isAssignableFrom(SourceScreen.class)) {
        SourceScreen sourceScreen = (SourceScreen) bundle.get("SOURCE_SCREEN");
        // A key that is present but holds null is rejected, whereas an absent key falls back to
        // CHOOSE_REMIX below.
        if (sourceScreen == null) {
          throw new IllegalArgumentException("Argument \"SOURCE_SCREEN\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("SOURCE_SCREEN", sourceScreen);
      } else {
        throw new UnsupportedOperationException(SourceScreen.class.getName() +
            " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.arguments.put("SOURCE_SCREEN", SourceScreen.CHOOSE_REMIX);
    }
    if (bundle.containsKey("imgUrlString")) {
      String imgUrlString;
      // Strings are stored as read, so a key present with a null value gives a null getter result
      // rather than an exception.
      imgUrlString = bundle.getString("imgUrlString");
      __result.arguments.put("imgUrlString", imgUrlString);
    } else {
      // A missing image key defaults to an empty string, not null. The same holds for uploadImgUri
      // below.
      __result.arguments.put("imgUrlString", "");
    }
    if (bundle.containsKey("uploadImgUri")) {
      String uploadImgUri;
      uploadImgUri = bundle.getString("uploadImgUri");
      __result.arguments.put("uploadImgUri", uploadImgUri);
    } else {
      __result.arguments.put("uploadImgUri", "");
    }
    if (bundle.containsKey("imageAspectRatio")) {
      if (Parcelable.class.isAssignableFrom(Ratio.class) || Serializable.class.isAssignableFrom(Ratio.class)) {
        Ratio imageAspectRatio = (Ratio) bundle.get("imageAspectRatio");
        // Same rule as SOURCE_SCREEN: a present key with null throws, and an absent key defaults
        // to Ratio.SQUARE.
        if (imageAspectRatio == null) {
          throw new IllegalArgumentException("Argument \"imageAspectRatio\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("imageAspectRatio", imageAspectRatio);
      } else {
        throw new UnsupportedOperationException(Ratio.class.getName() +
            " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.arguments.put("imageAspectRatio", Ratio.SQUARE);
    }
    return __result;
  }

  /**
   * Casts the map entry. A wrong stored type throws ClassCastException, and a missing key returns
   * null.
   */
  public final SourceScreen getSourceScreen() {
    return (SourceScreen) arguments.get("SOURCE_SCREEN");
  }

  public final String getImgUrlString() {
    return (String) arguments.get("imgUrlString");
  }

  public final String getUploadImgUri() {
    return (String) arguments.get("uploadImgUri");
  }

  public final Ratio getImageAspectRatio() {
    return (Ratio) arguments.get("imageAspectRatio");
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    CropPhotoBoothImageFragmentArgs that = (CropPhotoBoothImageFragmentArgs) object;
    // Key presence is compared before values, so an instance missing a key never equals one that
    // holds the key, even if the held value is null.
    if (arguments.containsKey("SOURCE_SCREEN") != that.arguments.containsKey("SOURCE_SCREEN")) {
        return false;
    }
    if (getSourceScreen() != null ? !getSourceScreen().equals(that.getSourceScreen()) : that.getSourceScreen() != null) {
        return false;
    }
    if (arguments.containsKey("imgUrlString") != that.arguments.containsKey("imgUrlString")) {
        return false;
    }
    if (getImgUrlString() != null ? !getImgUrlString().equals(that.getImgUrlString()) : that.getImgUrlString() != null) {
        return false;
    }
    if (arguments.containsKey("uploadImgUri") != that.arguments.containsKey("uploadImgUri")) {
        return false;
    }
    if (getUploadImgUri() != null ? !getUploadImgUri().equals(that.getUploadImgUri()) : that.getUploadImgUri() != null) {
        return false;
    }
    if (arguments.containsKey("imageAspectRatio") != that.arguments.containsKey("imageAspectRatio")) {
        return false;
    }
    if (getImageAspectRatio() != null ? !getImageAspectRatio().equals(that.getImageAspectRatio()) : that.getImageAspectRatio() != null) {
        return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = 1;
    // Folds the four getter values with multiplier 31, using 0 for null, over the same values
    // equals compares. Key presence itself is not hashed.
    result = 31 * result + (getSourceScreen() != null ? getSourceScreen().hashCode() : 0);
    result = 31 * result + (getImgUrlString() != null ? getImgUrlString().hashCode() : 0);
    result = 31 * result + (getUploadImgUri() != null ? getUploadImgUri().hashCode() : 0);
    result = 31 * result + (getImageAspectRatio() != null ? getImageAspectRatio().hashCode() : 0);
    return result;
  }

  @Override
  public final String toString() {
    // The label prints SOURCESCREEN without the underscore used in the key name.
    return new StringBuilder("CropPhotoBoothImageFragmentArgs{SOURCESCREEN=").append(getSourceScreen())
        .append(", imgUrlString=").append(getImgUrlString())
        .append(", uploadImgUri=").append(getUploadImgUri())
        .append(", imageAspectRatio=").append(getImageAspectRatio())
        .append("}").toString();
  }
}
