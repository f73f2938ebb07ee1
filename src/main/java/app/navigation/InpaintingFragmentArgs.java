/*
 * Turns the Android Bundle handed to the inpainting screen into a map of seven named values and
 * reads them back through typed getters. fromBundle fills the map with every key, using null for
 * an absent optional value and EXPLORE for an absent SOURCE_SCREEN. equals, hashCode and toString
 * read values through the same getters, so they see the same values a caller would.
 */
package app.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import com.quanevan.models.generateImage.ImageEntity;
import com.quanevan.models.prompt.PromptMetaData;
import com.quanevan.utils.SourceScreen;

import java.io.Serializable;
import java.util.HashMap;

public final class InpaintingFragmentArgs {
  /**
   * Raw map keyed by the bundle key strings; getters cast values back to their types, so a wrongly
   * typed value put under a key fails with ClassCastException only when its getter is called.
   */
  public final HashMap arguments = new HashMap();

  /**
   * A present key mapped to null is stored as null for every argument except SOURCE_SCREEN, which
   * throws IllegalArgumentException in that case.
   */
  public static InpaintingFragmentArgs fromBundle(Bundle bundle) {
    InpaintingFragmentArgs __result = new InpaintingFragmentArgs();
    // Presence of imageEntity is tested through containsKey; when it reports
    // absent, null is stored.
    bundle.setClassLoader(InpaintingFragmentArgs.class.getClassLoader());
    // The class loader set just above must be in place before the first bundle.get, so that
    // Parcelable values such as ImageEntity can be rebuilt from the app's own classes.
    if (bundle.containsKey("imageEntity")) {
      // The test checks the declared class, not the stored value, so it gives the same answer on
      // every call; the exception branch is taken only if ImageEntity implements neither
      // interface.
      if (Parcelable.class.isAssignableFrom(ImageEntity.class) || Serializable.class.isAssignableFrom(ImageEntity.class)) {
        // bundle.get returns null for a key mapped to null, so a present null imageEntity is kept
        // as null rather than rejected.
        ImageEntity imageEntity = (ImageEntity) bundle.get("imageEntity");
        __result.arguments.put("imageEntity", imageEntity);
      } else {
        throw new UnsupportedOperationException(ImageEntity.class.getName() +
            " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.arguments.put("imageEntity", null);
    }
    if (bundle.containsKey("promptId")) {
      String promptId;
      // Bundle.getString returns null both for a null value and for a value that is not a String,
      // so either case is stored as null.
      promptId = bundle.getString("promptId");
      __result.arguments.put("promptId", promptId);
    } else {
      __result.arguments.put("promptId", null);
    }
    if (bundle.containsKey("segmentedImgUrl")) {
      String segmentedImgUrl;
      segmentedImgUrl = bundle.getString("segmentedImgUrl");
      __result.arguments.put("segmentedImgUrl", segmentedImgUrl);
    } else {
      __result.arguments.put("segmentedImgUrl", null);
    }
    if (bundle.containsKey("metaData")) {
      PromptMetaData metaData;
      if (Parcelable.class.isAssignableFrom(PromptMetaData.class) || Serializable.class.isAssignableFrom(PromptMetaData.class)) {
        metaData = (PromptMetaData) bundle.get("metaData");
        __result.arguments.put("metaData", metaData);
      } else {
        throw new UnsupportedOperationException(PromptMetaData.class.getName() +
            " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.arguments.put("metaData", null);
    }
    if (bundle.containsKey("originalImgUrl")) {
      String originalImgUrl;
      originalImgUrl = bundle.getString("originalImgUrl");
      __result.arguments.put("originalImgUrl", originalImgUrl);
    } else {
      __result.arguments.put("originalImgUrl", null);
    }
    if (bundle.containsKey("imageId")) {
      String imageId;
      imageId = bundle.getString("imageId");
      __result.arguments.put("imageId", imageId);
    } else {
      __result.arguments.put("imageId", null);
    }
    // SOURCE_SCREEN is the one required value: a present null throws and an absent key falls back
    // to EXPLORE, so right after fromBundle getSourceScreen never returns null.
    if (bundle.containsKey("SOURCE_SCREEN")) {
      if (Parcelable.class.isAssignableFrom(SourceScreen.class) || Serializable.class.isAssignableFrom(SourceScreen.class)) {
        SourceScreen sourceScreen = (SourceScreen) bundle.get("SOURCE_SCREEN");
        if (sourceScreen == null) {
          throw new IllegalArgumentException("Argument \"SOURCE_SCREEN\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("SOURCE_SCREEN", sourceScreen);
      } else {
        throw new UnsupportedOperationException(SourceScreen.class.getName() +
            " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.arguments.put("SOURCE_SCREEN", SourceScreen.EXPLORE);
    }
    return __result;
  }

  /**
   * On an instance made with the plain constructor the map is empty, and each getter returns null.
   */
  public ImageEntity getImageEntity() {
    return (ImageEntity) arguments.get("imageEntity");
  }

  public String getPromptId() {
    return (String) arguments.get("promptId");
  }

  public String getSegmentedImgUrl() {
    return (String) arguments.get("segmentedImgUrl");
  }

  public PromptMetaData getMetaData() {
    return (PromptMetaData) arguments.get("metaData");
  }

  public String getOriginalImgUrl() {
    return (String) arguments.get("originalImgUrl");
  }

  public String getImageId() {
    return (String) arguments.get("imageId");
  }

  public SourceScreen getSourceScreen() {
    return (SourceScreen) arguments.get("SOURCE_SCREEN");
  }

  /**
   * Each key is compared twice: first by presence in the map, then by value. For example, an
   * instance from fromBundle with promptId absent stores promptId as null, while a freshly
   * constructed instance has no promptId key; both getters return null, but the presence check
   * makes them unequal.
   */
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    InpaintingFragmentArgs that = (InpaintingFragmentArgs) object;
    if (arguments.containsKey("imageEntity") != that.arguments.containsKey("imageEntity")) {
      return false;
    }
    if (getImageEntity() != null ? !getImageEntity().equals(that.getImageEntity()) : that.getImageEntity() != null) {
      return false;
    }
    if (arguments.containsKey("promptId") != that.arguments.containsKey("promptId")) {
      return false;
    }
    if (getPromptId() != null ? !getPromptId().equals(that.getPromptId()) : that.getPromptId() != null) {
      return false;
    }
    if (arguments.containsKey("segmentedImgUrl") != that.arguments.containsKey("segmentedImgUrl")) {
      return false;
    }
    if (getSegmentedImgUrl() != null ? !getSegmentedImgUrl().equals(that.getSegmentedImgUrl()) : that.getSegmentedImgUrl() != null) {
      return false;
    }
    if (arguments.containsKey("metaData") != that.arguments.containsKey("metaData")) {
      return false;
    }
    if (getMetaData() != null ? !getMetaData().equals(that.getMetaData()) : that.getMetaData() != null) {
      return false;
    }
    if (arguments.containsKey("originalImgUrl") != that.arguments.containsKey("originalImgUrl")) {
      return false;
    }
    if (getOriginalImgUrl() != null ? !getOriginalImgUrl().equals(that.getOriginalImgUrl()) : that.getOriginalImgUrl() != null) {
      return false;
    }
    if (arguments.containsKey("imageId") != that.arguments.containsKey("imageId")) {
      return false;
    }
    if (getImageId() != null ? !getImageId().equals(that.getImageId()) : that.getImageId() != null) {
      return false;
    }
    if (arguments.containsKey("SOURCE_SCREEN") != that.arguments.containsKey("SOURCE_SCREEN")) {
      return false;
    }
    if (getSourceScreen() != null ? !getSourceScreen().equals(that.getSourceScreen()) : that.getSourceScreen() != null) {
      return false;
    }
    return true;
  }

  /**
   * Only getter values feed the hash, not key presence, so instances that equals separates by
   * presence alone can share a hash. With all seven values null, result is 1 multiplied by 31
   * seven times, which wraps around in int arithmetic.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getImageEntity() != null ? getImageEntity().hashCode() : 0);
    result = 31 * result + (getPromptId() != null ? getPromptId().hashCode() : 0);
    result = 31 * result + (getSegmentedImgUrl() != null ? getSegmentedImgUrl().hashCode() : 0);
    result = 31 * result + (getMetaData() != null ? getMetaData().hashCode() : 0);
    result = 31 * result + (getOriginalImgUrl() != null ? getOriginalImgUrl().hashCode() : 0);
    result = 31 * result + (getImageId() != null ? getImageId().hashCode() : 0);
    result = 31 * result + (getSourceScreen() != null ? getSourceScreen().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // StringBuilder.append prints a null value as the text null, so absent arguments still show up
    // in the output.
    return new StringBuilder("InpaintingFragmentArgs{imageEntity=").append(getImageEntity())
        .append(", promptId=").append(getPromptId())
        .append(", segmentedImgUrl=").append(getSegmentedImgUrl())
        .append(", metaData=").append(getMetaData())
        .append(", originalImgUrl=").append(getOriginalImgUrl())
        .append(", imageId=").append(getImageId())
        .append(", SOURCESCREEN=").append(getSourceScreen())
        .append("}").toString();
  }
}
