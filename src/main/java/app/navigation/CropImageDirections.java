/*
 * Describes one navigation action to the crop-image destination together with its nine arguments.
 * Callers put values into the public arguments map, and the navigation library reads getActionId
 * and getArguments. getArguments turns the map into a Bundle and writes a default for each key
 * that was never put. The typed getters read the raw map instead, so an absent key gives null from
 * an object getter rather than the Bundle default. equals checks both key presence and value, so
 * two instances that produce the same Bundle can still be unequal.
 */
package app.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.quanevan.R;
import com.quanevan.utils.Ratio;
import com.quanevan.utils.SourceScreen;

import java.io.Serializable;
import java.util.HashMap;

/**
 * The class has no setters, so values go into arguments directly under the exact key strings
 * getArguments reads; a key under any other string is ignored and its default is sent.
 */
public final class CropImageDirections implements NavDirections {
  /**
   * Raw map from key string to value; each value must have the type its getter casts to
   * (SourceScreen, String, Ratio, Boolean), or the cast in getArguments and in the getter throws
   * ClassCastException.
   */
  public final HashMap arguments = new HashMap();

  @Override
  @NonNull
  @SuppressWarnings("unchecked")
  public Bundle getArguments() {
    // Every key is written whether or not it was put, so the destination always finds all nine.
    Bundle __result = new Bundle();
    if (arguments.containsKey("SOURCE_SCREEN_CROP")) {
      SourceScreen sourceScreenCrop = (SourceScreen) arguments.get("SOURCE_SCREEN_CROP");
      // The Parcelable test is on the class, not the value; a null value also takes this branch
      // and is stored as a null Parcelable, and a non-null value of a Serializable class goes to
      // putSerializable.
      if (Parcelable.class.isAssignableFrom(SourceScreen.class) || sourceScreenCrop == null) {
        __result.putParcelable("SOURCE_SCREEN_CROP", Parcelable.class.cast(sourceScreenCrop));
      } else if (Serializable.class.isAssignableFrom(SourceScreen.class)) {
        __result.putSerializable("SOURCE_SCREEN_CROP", Serializable.class.cast(sourceScreenCrop));
      } else {
        throw new UnsupportedOperationException(SourceScreen.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // An absent source screen is sent as ACCOUNT_VIEW_PROFILE, yet getSourceScreenCrop returns
      // null for the same map.
      SourceScreen sourceScreenCrop = SourceScreen.ACCOUNT_VIEW_PROFILE;
      __result.putSerializable("SOURCE_SCREEN_CROP", sourceScreenCrop);
    }
    if (arguments.containsKey("shareIdString")) {
      String shareIdString = (String) arguments.get("shareIdString");
      __result.putString("shareIdString", shareIdString);
    } else {
      // Absent string keys are sent as an empty string, while getShareIdString returns null for
      // the same map.
      __result.putString("shareIdString", "");
    }
    if (arguments.containsKey("imgUrlString")) {
      String imgUrlString = (String) arguments.get("imgUrlString");
      __result.putString("imgUrlString", imgUrlString);
    } else {
      __result.putString("imgUrlString", "");
    }
    if (arguments.containsKey("isFromEditProfileButton")) {
      // The cast unboxes, so a null stored under a boolean key throws NullPointerException here.
      boolean isFromEditProfileButton = (boolean) arguments.get("isFromEditProfileButton");
      __result.putBoolean("isFromEditProfileButton", isFromEditProfileButton);
    } else {
      __result.putBoolean("isFromEditProfileButton", false);
    }
    if (arguments.containsKey("uploadImgUri")) {
      String uploadImgUri = (String) arguments.get("uploadImgUri");
      __result.putString("uploadImgUri", uploadImgUri);
    } else {
      __result.putString("uploadImgUri", "");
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
      // An absent ratio is sent as SQUARE, though getImageAspectRatio returns null.
      Ratio imageAspectRatio = Ratio.SQUARE;
      __result.putSerializable("imageAspectRatio", imageAspectRatio);
    }
    if (arguments.containsKey("customModelImageCreationId")) {
      String customModelImageCreationId = (String) arguments.get("customModelImageCreationId");
      __result.putString("customModelImageCreationId", customModelImageCreationId);
    } else {
      // Unlike the other string keys, this default is null, so the Bundle holds the key with a
      // null value rather than an empty string.
      __result.putString("customModelImageCreationId", null);
    }
    if (arguments.containsKey("isFaceDetection")) {
      boolean isFaceDetection = (boolean) arguments.get("isFaceDetection");
      __result.putBoolean("isFaceDetection", isFaceDetection);
    } else {
      __result.putBoolean("isFaceDetection", false);
    }
    if (arguments.containsKey("isAspectRatioAllowed")) {
      boolean isAspectRatioAllowed = (boolean) arguments.get("isAspectRatioAllowed");
      __result.putBoolean("isAspectRatioAllowed", isAspectRatioAllowed);
    } else {
      // The only boolean whose default is true; isAspectRatioAllowed uses the same default so the
      // getter and the Bundle agree.
      __result.putBoolean("isAspectRatioAllowed", true);
    }
    return __result;
  }

  @NonNull
  @Override
  public String toString() {
    // Prints getter values, so absent object keys show null rather than what getArguments would
    // send.
    return "ActionSelectProfileToCropImage(actionId="
      + getActionId()
      + "){"
      + "SOURCESCREENCROP="
      + getSourceScreenCrop()
      + ", shareIdString="
      + getShareIdString()
      + ", imgUrlString="
      + getImgUrlString()
      + ", isFromEditProfileButton="
      + isFromEditProfileButton()
      + ", uploadImgUri="
      + getUploadImgUri()
      + ", imageAspectRatio="
      + getImageAspectRatio()
      + ", customModelImageCreationId="
      + getCustomModelImageCreationId()
      + ", isFaceDetection="
      + isFaceDetection()
      + ", isAspectRatioAllowed="
      + isAspectRatioAllowed()
      + "}";
  }

  @Override
  public int getActionId() {
    // Resource id of the navigation action; hashCode also folds it in.
    return R.id.action_select_profile_to_crop_image;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public SourceScreen getSourceScreenCrop() {
    // Returns null both when the key is absent and when null was put; equals tells those cases
    // apart by also checking containsKey.
    return (SourceScreen) arguments.get("SOURCE_SCREEN_CROP");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getShareIdString() {
    return (String) arguments.get("shareIdString");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getImgUrlString() {
    return (String) arguments.get("imgUrlString");
  }

  /**
   * A boolean key never put reads as the default that getArguments writes: false, except
   * isAspectRatioAllowed, which reads true.
   */
  public boolean isFromEditProfileButton() {
    return Boolean.TRUE.equals((Boolean) arguments.get("isFromEditProfileButton"));
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getUploadImgUri() {
    return (String) arguments.get("uploadImgUri");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public Ratio getImageAspectRatio() {
    return (Ratio) arguments.get("imageAspectRatio");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getCustomModelImageCreationId() {
    return (String) arguments.get("customModelImageCreationId");
  }

  public boolean isFaceDetection() {
    return Boolean.TRUE.equals((Boolean) arguments.get("isFaceDetection"));
  }

  public boolean isAspectRatioAllowed() {
    // Unboxes the stored Boolean, so an explicit null under this key throws NullPointerException.
    return arguments.containsKey("isAspectRatioAllowed") ? (boolean) arguments.get("isAspectRatioAllowed") : true;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    CropImageDirections that = (CropImageDirections) object;
    // Presence is compared before value: an instance with shareIdString put as "" is not equal to
    // one without that key, even though both send "" from getArguments.
    if (arguments.containsKey("SOURCE_SCREEN_CROP") != that.arguments.containsKey("SOURCE_SCREEN_CROP")) {
      return false;
    }
    // Null-tolerant comparison: two nulls match, otherwise the value's own equals decides.
    if (getSourceScreenCrop() != null ? !getSourceScreenCrop().equals(that.getSourceScreenCrop()) : that.getSourceScreenCrop() != null) {
      return false;
    }
    if (arguments.containsKey("shareIdString") != that.arguments.containsKey("shareIdString")) {
      return false;
    }
    if (getShareIdString() != null ? !getShareIdString().equals(that.getShareIdString()) : that.getShareIdString() != null) {
      return false;
    }
    if (arguments.containsKey("imgUrlString") != that.arguments.containsKey("imgUrlString")) {
      return false;
    }
    if (getImgUrlString() != null ? !getImgUrlString().equals(that.getImgUrlString()) : that.getImgUrlString() != null) {
      return false;
    }
    if (arguments.containsKey("isFromEditProfileButton") != that.arguments.containsKey("isFromEditProfileButton")) {
      return false;
    }
    // Compared through the getter, where absent and false both read false; the presence check
    // above still separates them.
    if (isFromEditProfileButton() != that.isFromEditProfileButton()) {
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
    if (arguments.containsKey("customModelImageCreationId") != that.arguments.containsKey("customModelImageCreationId")) {
      return false;
    }
    if (getCustomModelImageCreationId() != null ? !getCustomModelImageCreationId().equals(that.getCustomModelImageCreationId()) : that.getCustomModelImageCreationId() != null) {
      return false;
    }
    if (arguments.containsKey("isFaceDetection") != that.arguments.containsKey("isFaceDetection")) {
      return false;
    }
    if (isFaceDetection() != that.isFaceDetection()) {
      return false;
    }
    if (arguments.containsKey("isAspectRatioAllowed") != that.arguments.containsKey("isAspectRatioAllowed")) {
      return false;
    }
    if (isAspectRatioAllowed() != that.isAspectRatioAllowed()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Hashes getter values only, not key presence, so instances that equals separates by presence
    // alone can share a hash, which the equals and hashCode contract allows.
    result = 31 * result + (getSourceScreenCrop() != null ? getSourceScreenCrop().hashCode() : 0);
    result = 31 * result + (getShareIdString() != null ? getShareIdString().hashCode() : 0);
    result = 31 * result + (getImgUrlString() != null ? getImgUrlString().hashCode() : 0);
    result = 31 * result + (isFromEditProfileButton() ? 1 : 0);
    result = 31 * result + (getUploadImgUri() != null ? getUploadImgUri().hashCode() : 0);
    result = 31 * result + (getImageAspectRatio() != null ? getImageAspectRatio().hashCode() : 0);
    result = 31 * result + (getCustomModelImageCreationId() != null ? getCustomModelImageCreationId().hashCode() : 0);
    result = 31 * result + (isFaceDetection() ? 1 : 0);
    result = 31 * result + (isAspectRatioAllowed() ? 1 : 0);
    // The action id goes in last, so identical argument values under another action would hash
    // differently.
    result = 31 * result + getActionId();
    return result;
  }
}
