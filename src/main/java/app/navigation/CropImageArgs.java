/*
 * Builds the argument set for the navigation action to the crop screen. Setters write values into
 * a raw map, getters read the map back, and getArguments turns it into a Bundle, filling any
 * absent key with a default. equals compares both whether each key is present and its value. So an
 * object with a key set explicitly to its default is not equal to one without that key. The
 * shareIdString, uploadImgUri, customModelImageCreationId and isFromEditProfileButton keys have no
 * setter here, so they are present only when written into the public map directly.
 */
package app.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import com.quanevan.R;
import com.quanevan.utils.Ratio;
import com.quanevan.utils.SourceScreen;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavDirections;

/**
 * Arguments for the image-repo-to-crop action. The getters read the raw map. Defaults for absent
 * keys apply only when getArguments builds the bundle, except that isFromEditProfileButton reads false.
 */
public final class CropImageArgs implements NavDirections {
    /**
     * Keys are the Bundle key names and values are stored as Object, so each getter casts to the
     * expected type. A value of the wrong type fails only when it is read.
     */
    public final HashMap arguments = new HashMap();

    // Setters for the arguments, each returning this action so they can be chained.
    public CropImageArgs setSOURCESCREENCROP(SourceScreen sourceScreenCrop) {
        // No null check, so a null screen is stored as a present key. getArguments then writes it
        // through putParcelable instead of using the default.
        arguments.put("SOURCE_SCREEN_CROP", sourceScreenCrop);
        return this;
    }

    public CropImageArgs setImgUrlString(String imgUrlString) {
        arguments.put("imgUrlString", imgUrlString);
        return this;
    }

    public CropImageArgs setImageAspectRatio(Ratio imageAspectRatio) {
        arguments.put("imageAspectRatio", imageAspectRatio);
        return this;
    }

    public CropImageArgs setIsAspectRatioAllowed(boolean isAspectRatioAllowed) {
        // The primitive is boxed to Boolean, which isAspectRatioAllowed and getArguments unbox
        // again.
        arguments.put("isAspectRatioAllowed", isAspectRatioAllowed);
        return this;
    }

    public CropImageArgs setIsFaceDetection(boolean isFaceDetection) {
        arguments.put("isFaceDetection", isFaceDetection);
        return this;
    }

    public final SourceScreen getSourceScreenCrop() {
        return (SourceScreen) this.arguments.get("SOURCE_SCREEN_CROP");
    }

    public final String getShareIdString() {
        return (String) this.arguments.get("shareIdString");
    }

    public final String getImgUrlString() {
        return (String) this.arguments.get("imgUrlString");
    }

    /**
     * Returns false when the key was never put, matching the default that getArguments writes.
     */
    public final boolean isFromEditProfileButton() {
        Boolean value = (Boolean) this.arguments.get("isFromEditProfileButton");
        return value != null && value.booleanValue();
    }

    public final String getUploadImgUri() {
        return (String) this.arguments.get("uploadImgUri");
    }

    public final Ratio getImageAspectRatio() {
        return (Ratio) this.arguments.get("imageAspectRatio");
    }

    public final String getCustomModelImageCreationId() {
        return (String) this.arguments.get("customModelImageCreationId");
    }

    public final boolean isFaceDetection() {
        // Precondition: setIsFaceDetection must have been called. An absent key unboxes null and
        // throws NullPointerException. equals, hashCode and toString call this too.
        return ((Boolean) this.arguments.get("isFaceDetection")).booleanValue();
    }

    public final boolean isAspectRatioAllowed() {
        // Same precondition as isFaceDetection: an absent key throws on unboxing instead of
        // returning the true that getArguments would write.
        return ((Boolean) this.arguments.get("isAspectRatioAllowed")).booleanValue();
    }

    @Override
    public final Bundle getArguments() {
        Bundle __result = new Bundle();
        if (this.arguments.containsKey("SOURCE_SCREEN_CROP")) {
            SourceScreen sourceScreenCrop = (SourceScreen) this.arguments.get("SOURCE_SCREEN_CROP");
            // A null value always takes the putParcelable branch, because casting null succeeds
            // for any type. Non-null values use putParcelable or putSerializable depending on
            // which interface SourceScreen implements, and throw if it implements neither.
            if (Parcelable.class.isAssignableFrom(SourceScreen.class) || sourceScreenCrop == null) {
                __result.putParcelable("SOURCE_SCREEN_CROP", (Parcelable) Parcelable.class.cast(sourceScreenCrop));
            } else if (Serializable.class.isAssignableFrom(SourceScreen.class)) {
                __result.putSerializable("SOURCE_SCREEN_CROP", (Serializable) Serializable.class.cast(sourceScreenCrop));
            } else {
                throw new UnsupportedOperationException(SourceScreen.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // When the key is absent, ACCOUNT_VIEW_PROFILE is written with putSerializable,
            // whichever branch a present value would have taken.
            __result.putSerializable("SOURCE_SCREEN_CROP", SourceScreen.ACCOUNT_VIEW_PROFILE);
        }
        if (this.arguments.containsKey("shareIdString")) {
            __result.putString("shareIdString", (String) this.arguments.get("shareIdString"));
        } else {
            // Absent string keys default to the empty string. The one exception is
            // customModelImageCreationId, which defaults to null.
            __result.putString("shareIdString", "");
        }
        if (this.arguments.containsKey("imgUrlString")) {
            __result.putString("imgUrlString", (String) this.arguments.get("imgUrlString"));
        } else {
            __result.putString("imgUrlString", "");
        }
        if (this.arguments.containsKey("isFromEditProfileButton")) {
            __result.putBoolean("isFromEditProfileButton", ((Boolean) this.arguments.get("isFromEditProfileButton")).booleanValue());
        } else {
            __result.putBoolean("isFromEditProfileButton", false);
        }
        if (this.arguments.containsKey("uploadImgUri")) {
            __result.putString("uploadImgUri", (String) this.arguments.get("uploadImgUri"));
        } else {
            __result.putString("uploadImgUri", "");
        }
        if (this.arguments.containsKey("imageAspectRatio")) {
            Ratio imageAspectRatio = (Ratio) this.arguments.get("imageAspectRatio");
            if (Parcelable.class.isAssignableFrom(Ratio.class) || imageAspectRatio == null) {
                __result.putParcelable("imageAspectRatio", (Parcelable) Parcelable.class.cast(imageAspectRatio));
            } else if (Serializable.class.isAssignableFrom(Ratio.class)) {
                __result.putSerializable("imageAspectRatio", (Serializable) Serializable.class.cast(imageAspectRatio));
            } else {
                throw new UnsupportedOperationException(Ratio.class.getName() +
                        " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // Without a set ratio, the crop screen receives Ratio.SQUARE.
            __result.putSerializable("imageAspectRatio", Ratio.SQUARE);
        }
        if (this.arguments.containsKey("customModelImageCreationId")) {
            __result.putString("customModelImageCreationId", (String) this.arguments.get("customModelImageCreationId"));
        } else {
            // Unlike the other string keys, this default is null, so the receiver may read no
            // value at all.
            __result.putString("customModelImageCreationId", null);
        }
        if (this.arguments.containsKey("isFaceDetection")) {
            __result.putBoolean("isFaceDetection", ((Boolean) this.arguments.get("isFaceDetection")).booleanValue());
        } else {
            __result.putBoolean("isFaceDetection", false);
        }
        if (this.arguments.containsKey("isAspectRatioAllowed")) {
            __result.putBoolean("isAspectRatioAllowed", ((Boolean) this.arguments.get("isAspectRatioAllowed")).booleanValue());
        } else {
            // This is the only boolean whose default is true, so aspect-ratio changes are allowed
            // unless they are turned off explicitly.
            __result.putBoolean("isAspectRatioAllowed", true);
        }
        return __result;
    }

    @Override
    public final int getActionId() {
        // The action id is a fixed resource id. hashCode also mixes it in, while equals relies on
        // getClass instead.
        return R.id.action_image_repo_to_crop_image;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        CropImageArgs that = (CropImageArgs) object;
        // Every key is checked for presence before value. For example, a key put with null and a
        // key never put both read null through the getter, yet the objects compare unequal here.
        if (this.arguments.containsKey("SOURCE_SCREEN_CROP") != that.arguments.containsKey("SOURCE_SCREEN_CROP")) {
            return false;
        }
        if (getSourceScreenCrop() != null) {
            if (!getSourceScreenCrop().equals(that.getSourceScreenCrop())) {
                return false;
            }
        } else if (that.getSourceScreenCrop() != null) {
            return false;
        }
        if (this.arguments.containsKey("shareIdString") != that.arguments.containsKey("shareIdString")) {
            return false;
        }
        if (getShareIdString() != null) {
            if (!getShareIdString().equals(that.getShareIdString())) {
                return false;
            }
        } else if (that.getShareIdString() != null) {
            return false;
        }
        if (this.arguments.containsKey("imgUrlString") != that.arguments.containsKey("imgUrlString")) {
            return false;
        }
        if (getImgUrlString() != null) {
            if (!getImgUrlString().equals(that.getImgUrlString())) {
                return false;
            }
        } else if (that.getImgUrlString() != null) {
            return false;
        }
        if (this.arguments.containsKey("isFromEditProfileButton") != that.arguments.containsKey("isFromEditProfileButton")) {
            return false;
        }
        // An absent key reads as false on both sides, so the two compare as equal.
        if (isFromEditProfileButton() != that.isFromEditProfileButton()) {
            return false;
        }
        if (this.arguments.containsKey("uploadImgUri") != that.arguments.containsKey("uploadImgUri")) {
            return false;
        }
        if (getUploadImgUri() != null) {
            if (!getUploadImgUri().equals(that.getUploadImgUri())) {
                return false;
            }
        } else if (that.getUploadImgUri() != null) {
            return false;
        }
        if (this.arguments.containsKey("imageAspectRatio") != that.arguments.containsKey("imageAspectRatio")) {
            return false;
        }
        if (getImageAspectRatio() != null) {
            if (!getImageAspectRatio().equals(that.getImageAspectRatio())) {
                return false;
            }
        } else if (that.getImageAspectRatio() != null) {
            return false;
        }
        if (this.arguments.containsKey("customModelImageCreationId") != that.arguments.containsKey("customModelImageCreationId")) {
            return false;
        }
        if (getCustomModelImageCreationId() != null) {
            if (!getCustomModelImageCreationId().equals(that.getCustomModelImageCreationId())) {
                return false;
            }
        } else if (that.getCustomModelImageCreationId() != null) {
            return false;
        }
        if (this.arguments.containsKey("isFaceDetection") != that.arguments.containsKey("isFaceDetection")) {
            return false;
        }
        // The presence check above means both sides have the key or both lack it. If both lack it,
        // the unboxing in isFaceDetection throws instead of returning false.
        if (isFaceDetection() != that.isFaceDetection()) {
            return false;
        }
        if (this.arguments.containsKey("isAspectRatioAllowed") != that.arguments.containsKey("isAspectRatioAllowed")) {
            return false;
        }
        return isAspectRatioAllowed() == that.isAspectRatioAllowed();
    }

    @Override
    public final int hashCode() {
        int result;
        int imgUrlHash;
        int aspectRatioHash = 0;
        if (getSourceScreenCrop() != null) {
            result = getSourceScreenCrop().hashCode();
        } else {
            result = 0;
        }
        // (result + 31) * 31 equals 31 * (31 + result), the usual 31-based chain seeded with 1.
        // For example, with a null screen and a null shareIdString, result2 is 961. Each later
        // field multiplies by 31 and adds its hash, with booleans adding 1 or 0.
        int result2 = ((result + 31) * 31) + (getShareIdString() != null ? getShareIdString().hashCode() : 0);
        if (getImgUrlString() != null) {
            imgUrlHash = getImgUrlString().hashCode();
        } else {
            imgUrlHash = 0;
        }
        int result3 = (((((result2 * 31) + imgUrlHash) * 31) + (isFromEditProfileButton() ? 1 : 0)) * 31) + (getUploadImgUri() != null ? getUploadImgUri().hashCode() : 0);
        if (getImageAspectRatio() != null) {
            aspectRatioHash = getImageAspectRatio().hashCode();
        }
        // Key presence is not hashed. Objects that equals accepts have equal values, so their
        // hashes still match.
        return (((((((((result3 * 31) + aspectRatioHash) * 31) + (getCustomModelImageCreationId() != null ? getCustomModelImageCreationId().hashCode() : 0)) * 31) + (isFaceDetection() ? 1 : 0)) * 31) + (isAspectRatioAllowed() ? 1 : 0)) * 31) + getActionId();
    }

    @Override
    public final String toString() {
        // Values are read through the getters, so an absent isFaceDetection or
        // isAspectRatioAllowed key makes toString throw as well.
        return new StringBuilder("ActionImageRepoToCropImage(actionId=").append(R.id.action_image_repo_to_crop_image).append("){SOURCESCREENCROP=").append(getSourceScreenCrop())
                .append(", shareIdString=").append(getShareIdString()).append(", imgUrlString=")
                .append(getImgUrlString()).append(", isFromEditProfileButton=").append(isFromEditProfileButton())
                .append(", uploadImgUri=").append(getUploadImgUri()).append(", imageAspectRatio=")
                .append(getImageAspectRatio()).append(", customModelImageCreationId=")
                .append(getCustomModelImageCreationId()).append(", isFaceDetection=").append(isFaceDetection())
                .append(", isAspectRatioAllowed=").append(isAspectRatioAllowed()).append("}").toString();
    }
}
