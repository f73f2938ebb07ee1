/*
 * Describes a navigation step to a crop-image destination under the action
 * action_selectCustomModelPreviewFragment_to_crop_image. It holds the same nine arguments,
 * defaults and rules as MylibraryToCropImageAction and differs only in action id and toString
 * label. Callers put values into the public map, getArguments turns them into a Bundle when the
 * Navigation library navigates, and equals, hashCode and toString read straight from the map. The
 * action id enters hashCode, so identical maps in the two classes hash differently, and the
 * getClass check in equals keeps them unequal.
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

public final class SelectCustomModelPreviewToCropImageAction implements NavDirections {
  /**
   * Raw map keyed by argument name. Defaults live in getArguments; of the getters, only the three
   * flags read the same defaults, the others see only what was put here.
   */
  public final HashMap arguments = new HashMap();

  @Override
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    // Each block copies a present value or writes a fixed default, so the Bundle always carries
    // all nine keys. The defaults are ACCOUNT_VIEW_PROFILE, three empty strings, a null creation
    // id, Ratio.SQUARE, false for two flags and true for isAspectRatioAllowed.
    if (arguments.containsKey("SOURCE_SCREEN_CROP")) {
      SourceScreen sOURCESCREENCROP = (SourceScreen) arguments.get("SOURCE_SCREEN_CROP");
      // Testing for null first sends a null value to putParcelable regardless of the type, so a
      // null source screen is stored rather than rejected. The UnsupportedOperationException
      // branch only concerns a non-null value whose type is neither Parcelable nor Serializable.
      if (Parcelable.class.isAssignableFrom(SourceScreen.class) || sOURCESCREENCROP == null) {
        __result.putParcelable("SOURCE_SCREEN_CROP", Parcelable.class.cast(sOURCESCREENCROP));
      } else if (Serializable.class.isAssignableFrom(SourceScreen.class)) {
        __result.putSerializable("SOURCE_SCREEN_CROP", Serializable.class.cast(sOURCESCREENCROP));
      } else {
        throw new UnsupportedOperationException(SourceScreen.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.putSerializable("SOURCE_SCREEN_CROP", SourceScreen.ACCOUNT_VIEW_PROFILE);
    }
    if (arguments.containsKey("shareIdString")) {
      String shareIdString = (String) arguments.get("shareIdString");
      __result.putString("shareIdString", shareIdString);
    } else {
      __result.putString("shareIdString", "");
    }
    if (arguments.containsKey("imgUrlString")) {
      String imgUrlString = (String) arguments.get("imgUrlString");
      __result.putString("imgUrlString", imgUrlString);
    } else {
      __result.putString("imgUrlString", "");
    }
    if (arguments.containsKey("isFromEditProfileButton")) {
      // A flag put as null is unboxed here and throws NullPointerException. The getter treats the
      // same null as false.
      boolean isFromEditProfileButton = (Boolean) arguments.get("isFromEditProfileButton");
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
      // Uses the same Parcelable-then-Serializable choice as the source screen. A missing ratio
      // becomes Ratio.SQUARE, which putSerializable requires to be Serializable.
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
    if (arguments.containsKey("customModelImageCreationId")) {
      String customModelImageCreationId = (String) arguments.get("customModelImageCreationId");
      __result.putString("customModelImageCreationId", customModelImageCreationId);
    } else {
      // The creation id is the one string whose default is null rather than empty, matching its
      // getter, the only string getter marked Nullable.
      __result.putString("customModelImageCreationId", null);
    }
    if (arguments.containsKey("isFaceDetection")) {
      boolean isFaceDetection = (Boolean) arguments.get("isFaceDetection");
      __result.putBoolean("isFaceDetection", isFaceDetection);
    } else {
      __result.putBoolean("isFaceDetection", false);
    }
    if (arguments.containsKey("isAspectRatioAllowed")) {
      boolean isAspectRatioAllowed = (Boolean) arguments.get("isAspectRatioAllowed");
      // isAspectRatioAllowed is the only one of the three flags with a true default.
      __result.putBoolean("isAspectRatioAllowed", isAspectRatioAllowed);
    } else {
      __result.putBoolean("isAspectRatioAllowed", true);
    }
    return __result;
  }

  @Override
  public int getActionId() {
    // The Navigation library uses this graph action id to pick the destination, and hashCode also
    // folds it in.
    return R.id.action_selectCustomModelPreviewFragment_to_crop_image;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SourceScreen getSOURCESCREENCROP() {
    // An absent key gives null here, even though getArguments would send ACCOUNT_VIEW_PROFILE for
    // it.
    return (SourceScreen) arguments.get("SOURCE_SCREEN_CROP");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getShareIdString() {
    return (String) arguments.get("shareIdString");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getImgUrlString() {
    return (String) arguments.get("imgUrlString");
  }

  /**
   * An absent value reads as false, the same default that getArguments writes.
   */
  @SuppressWarnings("unchecked")
  public boolean isFromEditProfileButton() {
    return Boolean.TRUE.equals((Boolean) arguments.get("isFromEditProfileButton"));
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getUploadImgUri() {
    return (String) arguments.get("uploadImgUri");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Ratio getImageAspectRatio() {
    return (Ratio) arguments.get("imageAspectRatio");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getCustomModelImageCreationId() {
    return (String) arguments.get("customModelImageCreationId");
  }

  @SuppressWarnings("unchecked")
  public boolean isFaceDetection() {
    // Boolean.TRUE.equals avoids unboxing, so both a missing key and a stored null read as false.
    return Boolean.TRUE.equals((Boolean) arguments.get("isFaceDetection"));
  }

  @SuppressWarnings("unchecked")
  public boolean isAspectRatioAllowed() {
    // An absent key gives the default true, but a key stored with null is unboxed by the
    // conditional and throws NullPointerException.
    return arguments.containsKey("isAspectRatioAllowed") ? (Boolean) arguments.get("isAspectRatioAllowed") : true;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    SelectCustomModelPreviewToCropImageAction that = (SelectCustomModelPreviewToCropImageAction) object;
    // Presence is compared before value for every argument. For example, an action with
    // imageAspectRatio put as Ratio.SQUARE and one with no ratio produce the same Bundle, yet this
    // first kind of check fails for the ratio and equals returns false.
    if (arguments.containsKey("SOURCE_SCREEN_CROP") != that.arguments.containsKey("SOURCE_SCREEN_CROP")) {
      return false;
    }
    if (getSOURCESCREENCROP() != null ? !getSOURCESCREENCROP().equals(that.getSOURCESCREENCROP()) : that.getSOURCESCREENCROP() != null) {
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
    // Compares through the getters, so once presence matches, a stored null and a stored false
    // count as the same value.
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
    // The hash uses only the getter values and the action id. An action with no shareIdString and
    // one with shareIdString put as null hash alike, which is allowed because equals keeps them
    // apart by presence.
    result = 31 * result + (getSOURCESCREENCROP() != null ? getSOURCESCREENCROP().hashCode() : 0);
    result = 31 * result + (getShareIdString() != null ? getShareIdString().hashCode() : 0);
    result = 31 * result + (getImgUrlString() != null ? getImgUrlString().hashCode() : 0);
    result = 31 * result + (isFromEditProfileButton() ? 1 : 0);
    result = 31 * result + (getUploadImgUri() != null ? getUploadImgUri().hashCode() : 0);
    result = 31 * result + (getImageAspectRatio() != null ? getImageAspectRatio().hashCode() : 0);
    result = 31 * result + (getCustomModelImageCreationId() != null ? getCustomModelImageCreationId().hashCode() : 0);
    result = 31 * result + (isFaceDetection() ? 1 : 0);
    result = 31 * result + (isAspectRatioAllowed() ? 1 : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    // Labels the output with the action name and id, then the getter values. Absent object
    // arguments print as null and absent flags print as their defaults.
    return "ActionSelectCustomModelPreviewFragmentToCropImage(actionId=" + getActionId() + "){"
        + "SOURCESCREENCROP=" + getSOURCESCREENCROP()
        + ", shareIdString=" + getShareIdString()
        + ", imgUrlString=" + getImgUrlString()
        + ", isFromEditProfileButton=" + isFromEditProfileButton()
        + ", uploadImgUri=" + getUploadImgUri()
        + ", imageAspectRatio=" + getImageAspectRatio()
        + ", customModelImageCreationId=" + getCustomModelImageCreationId()
        + ", isFaceDetection=" + isFaceDetection()
        + ", isAspectRatioAllowed=" + isAspectRatioAllowed()
        + "}";
  }
}
