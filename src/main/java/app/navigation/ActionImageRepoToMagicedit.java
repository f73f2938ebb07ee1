/*
 * Packs the arguments of one navigation action from the public argsMap into a Bundle.
 * getArguments() visits each key in a fixed order and writes the stored value or its default.
 * Object-typed values are routed to putParcelable or putSerializable by checking the declared
 * class. Getters, equals, hashCode and toString read only argsMap, so they never see the defaults
 * that the Bundle gets.
 */
package app.navigation;

import androidx.navigation.NavDirections;

import android.os.Bundle;
import android.os.Parcelable;

import com.quanevan.R;
import com.quanevan.models.generateImage.ImageEntity;
import com.quanevan.models.prompt.PromptMetaData;
import com.quanevan.utils.SourceScreen;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Navigation action with seven arguments. getArguments() writes every key: absent ones get null, except
 * SOURCE_SCREEN, which defaults to EXPLORE.
 */
public final class ActionImageRepoToMagicedit implements NavDirections {
  /**
   * Caller-filled arguments by key; only the seven keys read below affect the Bundle, equality or
   * hash, and their values must match the getter casts.
   */
  public final HashMap argsMap = new HashMap();

  @Override
  @SuppressWarnings("unchecked")
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    if (argsMap.containsKey("imageEntity")) {
      ImageEntity imageEntity = (ImageEntity) argsMap.get("imageEntity");
      // Whether ImageEntity implements Parcelable is a fixed class check; if it does not, a
      // non-null value falls to the Serializable branch, and a type that is neither makes
      // getArguments() throw UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(ImageEntity.class) || imageEntity == null) {
        __result.putParcelable("imageEntity", (Parcelable) Parcelable.class.cast(imageEntity));
      } else if (Serializable.class.isAssignableFrom(ImageEntity.class)) {
        __result.putSerializable("imageEntity", (Serializable) Serializable.class.cast(imageEntity));
      } else {
        throw new UnsupportedOperationException(ImageEntity.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // The key is written even when absent, with a null value, so any Bundle this method returns
      // holds all seven keys.
      __result.putSerializable("imageEntity", null);
    }
    if (argsMap.containsKey("promptId")) {
      String promptId = (String) argsMap.get("promptId");
      // A value that is not a String under this key throws ClassCastException on the cast above.
      __result.putString("promptId", promptId);
    } else {
      __result.putString("promptId", null);
    }
    if (argsMap.containsKey("segmentedImgUrl")) {
      String segmentedImgUrl = (String) argsMap.get("segmentedImgUrl");
      __result.putString("segmentedImgUrl", segmentedImgUrl);
    } else {
      __result.putString("segmentedImgUrl", null);
    }
    if (argsMap.containsKey("metaData")) {
      PromptMetaData metaData = (PromptMetaData) argsMap.get("metaData");
      // Same dispatch for PromptMetaData; a null metaData goes to putParcelable whichever
      // interface the class implements.
      if (Parcelable.class.isAssignableFrom(PromptMetaData.class) || metaData == null) {
        __result.putParcelable("metaData", (Parcelable) Parcelable.class.cast(metaData));
      } else if (Serializable.class.isAssignableFrom(PromptMetaData.class)) {
        __result.putSerializable("metaData", (Serializable) Serializable.class.cast(metaData));
      } else {
        throw new UnsupportedOperationException(PromptMetaData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.putSerializable("metaData", null);
    }
    if (argsMap.containsKey("originalImgUrl")) {
      String originalImgUrl = (String) argsMap.get("originalImgUrl");
      __result.putString("originalImgUrl", originalImgUrl);
    } else {
      __result.putString("originalImgUrl", null);
    }
    if (argsMap.containsKey("imageId")) {
      String imageId = (String) argsMap.get("imageId");
      __result.putString("imageId", imageId);
    } else {
      __result.putString("imageId", null);
    }
    // Key presence, not its value, picks the branch, so an explicit null overrides the default.
    // Example: SOURCE_SCREEN mapped to null yields a null entry, while an empty argsMap yields
    // EXPLORE.
    if (argsMap.containsKey("SOURCE_SCREEN")) {
      SourceScreen SOURCE_SCREEN = (SourceScreen) argsMap.get("SOURCE_SCREEN");
      if (Parcelable.class.isAssignableFrom(SourceScreen.class) || SOURCE_SCREEN == null) {
        __result.putParcelable("SOURCE_SCREEN", (Parcelable) Parcelable.class.cast(SOURCE_SCREEN));
      } else if (Serializable.class.isAssignableFrom(SourceScreen.class)) {
        __result.putSerializable("SOURCE_SCREEN", (Serializable) Serializable.class.cast(SOURCE_SCREEN));
      } else {
        throw new UnsupportedOperationException(SourceScreen.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.putSerializable("SOURCE_SCREEN", SourceScreen.EXPLORE);
    }
    return __result;
  }

  @Override
  public int getActionId() {
    return R.id.action_image_repo_to_magicedit;
  }

  @SuppressWarnings("unchecked")
  public ImageEntity getImageEntity() {
    // Getters read argsMap, so an unset argument returns null even where getArguments() would supply a
    // default.
    return (ImageEntity) argsMap.get("imageEntity");
  }

  @SuppressWarnings("unchecked")
  public String getPromptId() {
    return (String) argsMap.get("promptId");
  }

  @SuppressWarnings("unchecked")
  public String getSegmentedImgUrl() {
    return (String) argsMap.get("segmentedImgUrl");
  }

  @SuppressWarnings("unchecked")
  public PromptMetaData getMetaData() {
    return (PromptMetaData) argsMap.get("metaData");
  }

  @SuppressWarnings("unchecked")
  public String getOriginalImgUrl() {
    return (String) argsMap.get("originalImgUrl");
  }

  @SuppressWarnings("unchecked")
  public String getImageId() {
    return (String) argsMap.get("imageId");
  }

  @SuppressWarnings("unchecked")
  public SourceScreen getSourceScreen() {
    return (SourceScreen) argsMap.get("SOURCE_SCREEN");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ActionImageRepoToMagicedit that = (ActionImageRepoToMagicedit) object;
    // Each argument is checked in two steps, presence then value, so equal instances need the same
    // set of keys as well as equal values; an argument put as null differs from one never put.
    if (argsMap.containsKey("imageEntity") != that.argsMap.containsKey("imageEntity")) {
      return false;
    }
    // Null-safe value test: both null match, one null fails, otherwise ImageEntity.equals decides.
    if (getImageEntity() != null ? !getImageEntity().equals(that.getImageEntity()) : that.getImageEntity() != null) {
      return false;
    }
    if (argsMap.containsKey("promptId") != that.argsMap.containsKey("promptId")) {
      return false;
    }
    if (getPromptId() != null ? !getPromptId().equals(that.getPromptId()) : that.getPromptId() != null) {
      return false;
    }
    if (argsMap.containsKey("segmentedImgUrl") != that.argsMap.containsKey("segmentedImgUrl")) {
      return false;
    }
    if (getSegmentedImgUrl() != null ? !getSegmentedImgUrl().equals(that.getSegmentedImgUrl()) : that.getSegmentedImgUrl() != null) {
      return false;
    }
    if (argsMap.containsKey("metaData") != that.argsMap.containsKey("metaData")) {
      return false;
    }
    if (getMetaData() != null ? !getMetaData().equals(that.getMetaData()) : that.getMetaData() != null) {
      return false;
    }
    if (argsMap.containsKey("originalImgUrl") != that.argsMap.containsKey("originalImgUrl")) {
      return false;
    }
    if (getOriginalImgUrl() != null ? !getOriginalImgUrl().equals(that.getOriginalImgUrl()) : that.getOriginalImgUrl() != null) {
      return false;
    }
    if (argsMap.containsKey("imageId") != that.argsMap.containsKey("imageId")) {
      return false;
    }
    if (getImageId() != null ? !getImageId().equals(that.getImageId()) : that.getImageId() != null) {
      return false;
    }
    if (argsMap.containsKey("SOURCE_SCREEN") != that.argsMap.containsKey("SOURCE_SCREEN")) {
      return false;
    }
    if (getSourceScreen() != null ? !getSourceScreen().equals(that.getSourceScreen()) : that.getSourceScreen() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Only getter values feed the hash, in the same order as equals compares them. Equal instances
    // therefore hash alike, while instances that differ only in key presence collide, which the
    // contract allows.
    result = 31 * result + (getImageEntity() != null ? getImageEntity().hashCode() : 0);
    result = 31 * result + (getPromptId() != null ? getPromptId().hashCode() : 0);
    result = 31 * result + (getSegmentedImgUrl() != null ? getSegmentedImgUrl().hashCode() : 0);
    result = 31 * result + (getMetaData() != null ? getMetaData().hashCode() : 0);
    result = 31 * result + (getOriginalImgUrl() != null ? getOriginalImgUrl().hashCode() : 0);
    result = 31 * result + (getImageId() != null ? getImageId().hashCode() : 0);
    result = 31 * result + (getSourceScreen() != null ? getSourceScreen().hashCode() : 0);
    // getActionId() is the same for every instance of this class, so this step shifts all hashes equally.
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    // Reads through the getters, so an unset SOURCE_SCREEN prints as null even though the Bundle
    // would hold EXPLORE.
    return "ActionImageRepoToMagicedit(actionId=" + getActionId() + "){"
        + "imageEntity=" + getImageEntity()
        + ", promptId=" + getPromptId()
        + ", segmentedImgUrl=" + getSegmentedImgUrl()
        + ", metaData=" + getMetaData()
        + ", originalImgUrl=" + getOriginalImgUrl()
        + ", imageId=" + getImageId()
        + ", SOURCESCREEN=" + getSourceScreen()
        + "}";
  }
}
