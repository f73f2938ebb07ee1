/*
 * Describes the navigation action to the crop screen, with up to nine arguments kept in a public
 * map that callers fill by key. Unless it throws, getArguments writes all nine keys and
 * substitutes defaults for keys never put: ACCOUNT_VIEW_PROFILE as source screen, empty strings
 * for share id, image URL and upload URI, SQUARE ratio, a null creation id, false for the
 * edit-profile and face-detection flags, and true for isAspectRatioAllowed. The object getters
 * return null for missing keys rather than those defaults, while the three flag getters do apply
 * them. equals compares key presence and then value for each argument, and hashCode covers the
 * values and the action id.
 */
package app.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.quanevan.R;
import com.quanevan.utils.Ratio;
import com.quanevan.utils.SourceScreen;

import java.io.Serializable;
import java.util.HashMap;

public final class PreviewToCropImageAction implements NavDirections {
  /**
   * Values must match the getter types: SourceScreen, Ratio, String, or Boolean for the three
   * flags. A wrong type throws ClassCastException in the getters and in getArguments.
   */
  public final HashMap arguments = new HashMap();

  @Override
  public final String toString() {
    // Missing object arguments print "null", while missing flags print their defaults because the
    // flag getters supply them.
    return new StringBuilder("ActionPreviewToCropImage(actionId=").append(R.id.action_preview_to_crop_image).append("){SOURCESCREENCROP=").append(getSourceScreenCrop())
        .append(", shareIdString=").append(getShareIdString())
        .append(", imgUrlString=").append(getImgUrlString())
        .append(", isFromEditProfileButton=").append(isFromEditProfileButton())
        .append(", uploadImgUri=").append(getUploadImgUri())
        .append(", imageAspectRatio=").append(getImageAspectRatio())
        .append(", customModelImageCreationId=").append(getCustomModelImageCreationId())
        .append(", isFaceDetection=").append(isFaceDetection())
        .append(", isAspectRatioAllowed=").append(isAspectRatioAllowed()).append("}").toString();
  }

  @Override
  public final Bundle getArguments() {
    Bundle result = new Bundle();
    if (arguments.containsKey("SOURCE_SCREEN_CROP")) {
      SourceScreen SOURCESCREENCROP = (SourceScreen) arguments.get("SOURCE_SCREEN_CROP");
      // The branch is chosen from the declared class, not from the value, so a key put as null
      // goes to the Parcelable branch and stores null. SourceScreen is accepted by putSerializable
      // for the default below, so it is Serializable and takes the second branch unless it is also
      // Parcelable.
      if (Parcelable.class.isAssignableFrom(SourceScreen.class) || SOURCESCREENCROP == null) {
        result.putParcelable("SOURCE_SCREEN_CROP", (Parcelable) Parcelable.class.cast
            (SOURCESCREENCROP));
      } else if (Serializable.class.isAssignableFrom(SourceScreen.class)) {
        result.putSerializable("SOURCE_SCREEN_CROP", (Serializable) Serializable.class.cast
            (SOURCESCREENCROP));
      } else {
        throw new UnsupportedOperationException(SourceScreen.class.getName() + 
            " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Default used when the key was never put. getSourceScreenCrop still returns null in that
      // case.
      result.putSerializable("SOURCE_SCREEN_CROP", SourceScreen.ACCOUNT_VIEW_PROFILE);
    }
    if (arguments.containsKey("shareIdString")) {
      result.putString("shareIdString",(String) arguments.get("shareIdString"));
    } else {
      // Missing string arguments become empty strings here, except customModelImageCreationId,
      // which becomes null.
      result.putString("shareIdString","");
    }
    if (arguments.containsKey("imgUrlString")) {
      result.putString("imgUrlString",(String) arguments.get("imgUrlString"));
    } else {
      result.putString("imgUrlString","");
    }
    if (arguments.containsKey("isFromEditProfileButton")) {
      // Unboxes the stored Boolean, so a key put with a null value throws NullPointerException
      // here. The same holds for the other two flags.
      result.putBoolean("isFromEditProfileButton",(Boolean) arguments.get
          ("isFromEditProfileButton"));
    } else {
      result.putBoolean("isFromEditProfileButton",false);
    }
    if (arguments.containsKey("uploadImgUri")) {
      result.putString("uploadImgUri",(String) arguments.get("uploadImgUri"));
    } else {
      result.putString("uploadImgUri","");
    }
    if (arguments.containsKey("imageAspectRatio")) {
      Ratio SQUARE = (Ratio) arguments.get("imageAspectRatio");
      // Uses the same class-based choice as the source screen. A null Ratio stores null, a
      // Parcelable Ratio is stored as Parcelable, and otherwise it is stored as Serializable.
      if (Parcelable.class.isAssignableFrom(Ratio.class) || SQUARE == null) {
        result.putParcelable("imageAspectRatio", (Parcelable) Parcelable.class.cast(SQUARE));
      } else if (Serializable.class.isAssignableFrom(Ratio.class)) {
        result.putSerializable("imageAspectRatio", (Serializable) Serializable.class.cast
            (SQUARE));
      } else {
        throw new UnsupportedOperationException(Ratio.class.getName() + 
            " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // A missing ratio defaults to SQUARE, while getImageAspectRatio returns null for the same
      // map.
      result.putSerializable("imageAspectRatio",Ratio.SQUARE);
    }
    if (arguments.containsKey("customModelImageCreationId")) {
      result.putString("customModelImageCreationId",(String) arguments.get
          ("customModelImageCreationId"));
    } else {
      result.putString("customModelImageCreationId",null);
    }
    if (arguments.containsKey("isFaceDetection")) {
      result.putBoolean("isFaceDetection",(Boolean) arguments.get("isFaceDetection"));
    } else {
      result.putBoolean("isFaceDetection",false);
    }
    if (arguments.containsKey("isAspectRatioAllowed")) {
      result.putBoolean("isAspectRatioAllowed",(Boolean) arguments.get("isAspectRatioAllowed"));
    } else {
      // The only flag whose default is true, matching isAspectRatioAllowed below.
      result.putBoolean("isAspectRatioAllowed",true);
    }
    return result;
  }

  @Override
  public final int getActionId() {
    // This id is also shown in toString and added last in hashCode.
    return R.id.action_preview_to_crop_image;
  }

  public final SourceScreen getSourceScreenCrop() {
    // Returns null for a missing key, not the ACCOUNT_VIEW_PROFILE that getArguments writes. The
    // string getters below behave the same way, returning null instead of an empty string.
    return (SourceScreen) arguments.get("SOURCE_SCREEN_CROP");
  }

  public final String getShareIdString() {
    return (String) arguments.get("shareIdString");
  }

  public final String getImgUrlString() {
    return (String) arguments.get("imgUrlString");
  }

  /**
   * A flag never put reads as the default that getArguments writes: false here and in
   * isFaceDetection, true in isAspectRatioAllowed.
   */
  public final boolean isFromEditProfileButton() {
    return Boolean.TRUE.equals((Boolean) arguments.get("isFromEditProfileButton"));
  }

  public final String getUploadImgUri() {
    return (String) arguments.get("uploadImgUri");
  }

  public final Ratio getImageAspectRatio() {
    return (Ratio) arguments.get("imageAspectRatio");
  }

  public final String getCustomModelImageCreationId() {
    return (String) arguments.get("customModelImageCreationId");
  }

  public final boolean isFaceDetection() {
    // Boolean.TRUE.equals also reads a key put as null as false, so this getter does not throw on
    // null.
    return Boolean.TRUE.equals((Boolean) arguments.get("isFaceDetection"));
  }

  public final boolean isAspectRatioAllowed() {
    // The conditional unboxes, so a key present with a null value throws NullPointerException
    // here. The two flags above read null as false instead.
    return arguments.containsKey("isAspectRatioAllowed") ? (Boolean) arguments.get("isAspectRatioAllowed") : true;
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    PreviewToCropImageAction that = (PreviewToCropImageAction) object;
    // Presence is compared before value. For example, a map with isAspectRatioAllowed put to true
    // and a map without that key read the same through the getter but are unequal.
    if (arguments.containsKey("SOURCE_SCREEN_CROP") != that.arguments.containsKey
        ("SOURCE_SCREEN_CROP")) {
      return false;
    }
    if (getSourceScreenCrop() != null ? !getSourceScreenCrop().equals(that.getSourceScreenCrop()) 
        : that.getSourceScreenCrop() != null) {
      return false;
    }
    if (arguments.containsKey("shareIdString") != that.arguments.containsKey("shareIdString")) {
      return false;
    }
    if (getShareIdString() != null ? !getShareIdString().equals(that.getShareIdString()) : that
        .getShareIdString() != null) {
      return false;
    }
    if (arguments.containsKey("imgUrlString") != that.arguments.containsKey("imgUrlString")) {
      return false;
    }
    if (getImgUrlString() != null ? !getImgUrlString().equals(that.getImgUrlString()) : that
        .getImgUrlString() != null) {
      return false;
    }
    if (arguments.containsKey("isFromEditProfileButton") != that.arguments.containsKey
        ("isFromEditProfileButton")) {
      return false;
    }
    if (isFromEditProfileButton() != that.isFromEditProfileButton()) {
      return false;
    }
    if (arguments.containsKey("uploadImgUri") != that.arguments.containsKey("uploadImgUri")) {
      return false;
    }
    if (getUploadImgUri() != null ? !getUploadImgUri().equals(that.getUploadImgUri()) : that
        .getUploadImgUri() != null) {
      return false;
    }
    if (arguments.containsKey("imageAspectRatio") != that.arguments.containsKey("imageAspectRatio")
        ) {
      return false;
    }
    if (getImageAspectRatio() != null ? !getImageAspectRatio().equals(that.getImageAspectRatio()) 
        : that.getImageAspectRatio() != null) {
      return false;
    }
    if (arguments.containsKey("customModelImageCreationId") != that.arguments
        .containsKey("customModelImageCreationId")) {
      return false;
    }
    if (getCustomModelImageCreationId() != null ? !getCustomModelImageCreationId().equals
            (that.getCustomModelImageCreationId()) : that.getCustomModelImageCreationId() != null) 
        {
      return false;
    }
    if (arguments.containsKey("isFaceDetection") != that.arguments.containsKey("isFaceDetection")) 
        {
      return false;
    }
    if (isFaceDetection() != that.isFaceDetection()) {
      return false;
    }
    if (arguments.containsKey("isAspectRatioAllowed") != that.arguments
        .containsKey("isAspectRatioAllowed")) {
      return false;
    }
    if (isAspectRatioAllowed() != that.isAspectRatioAllowed()) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Key presence is not hashed, so the two unequal actions in the equals example share one hash,
    // which the hash contract permits. The running product wraps on int overflow.
    int result = 1;
    result = 31 * result + (getSourceScreenCrop() != null ? getSourceScreenCrop().hashCode() : 0);
    result = 31 * result + (getShareIdString() != null ? getShareIdString().hashCode() : 0);
    result = 31 * result + (getImgUrlString() != null ? getImgUrlString().hashCode() : 0);
    result = 31 * result + (isFromEditProfileButton() ? 1 : 0);
    result = 31 * result + (getUploadImgUri() != null ? getUploadImgUri().hashCode() : 0);
    result = 31 * result + (getImageAspectRatio() != null ? getImageAspectRatio().hashCode() : 0);
    result = 31 * result + (getCustomModelImageCreationId() != null ? 
        getCustomModelImageCreationId().hashCode() : 0);
    result = 31 * result + (isFaceDetection() ? 1 : 0);
    result = 31 * result + (isAspectRatioAllowed() ? 1 : 0);
    result = 31 * result + R.id.action_preview_to_crop_image;
    return result;
  }
}
