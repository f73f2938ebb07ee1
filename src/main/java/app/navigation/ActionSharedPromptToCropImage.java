/*
 * Packs the inputs for one navigation action into a Bundle, with defaults for anything not set.
 * Callers store values in the public arguments map under fixed string keys. getArguments walks
 * every key in a fixed order and writes either the stored value or a default, and getActionId
 * names the destination action. The typed getters read the same map but return null for absent
 * object keys instead of the defaults, so the Bundle and the getters can disagree. equals,
 * hashCode and toString are built from key presence and the getter values.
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

public final class ActionSharedPromptToCropImage implements NavDirections {
    /**
     * Keys must be the exact strings getArguments reads, and each value must have the type its
     * getter casts to (SourceScreen, Ratio, String or Boolean), or reading it throws
     * ClassCastException. Keys under any other name are ignored by every method.
     */
    public final HashMap arguments = new HashMap();

    @Override
    public Bundle getArguments() {
        Bundle __outBundle = new Bundle();
        if (this.arguments.containsKey("SOURCE_SCREEN_CROP")) {
            SourceScreen sourceScreenCrop = (SourceScreen) this.arguments.get("SOURCE_SCREEN_CROP");
            // The branch depends only on whether SourceScreen implements Parcelable and on
            // nullness. A stored null always falls through to putParcelable and is written as
            // null, while a non-null value of a type that is neither Parcelable nor Serializable
            // throws here.
            if (!Parcelable.class.isAssignableFrom(SourceScreen.class) && sourceScreenCrop != null) {
                if (Serializable.class.isAssignableFrom(SourceScreen.class)) {
                    __outBundle.putSerializable("SOURCE_SCREEN_CROP", (Serializable) Serializable.class.cast(sourceScreenCrop));
                } else {
                    throw new UnsupportedOperationException(SourceScreen.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                __outBundle.putParcelable("SOURCE_SCREEN_CROP", (Parcelable) Parcelable.class.cast(sourceScreenCrop));
            }
        } else {
            // An absent key gets the ACCOUNT_VIEW_PROFILE default in the Bundle, but
            // getSourceScreenCrop still returns null for the same object.
            __outBundle.putSerializable("SOURCE_SCREEN_CROP", SourceScreen.ACCOUNT_VIEW_PROFILE);
        }
        if (this.arguments.containsKey("shareIdString")) {
            __outBundle.putString("shareIdString", (String) this.arguments.get("shareIdString"));
        } else {
            // Absent string keys become an empty string in the Bundle, while the matching getter
            // returns null.
            __outBundle.putString("shareIdString", "");
        }
        if (this.arguments.containsKey("imgUrlString")) {
            __outBundle.putString("imgUrlString", (String) this.arguments.get("imgUrlString"));
        } else {
            __outBundle.putString("imgUrlString", "");
        }
        if (this.arguments.containsKey("isFromEditProfileButton")) {
            // A key stored with a null Boolean throws NullPointerException on unboxing here,
            // although the getter for the same key reads it as false.
            __outBundle.putBoolean("isFromEditProfileButton", ((Boolean) this.arguments.get("isFromEditProfileButton")).booleanValue());
        } else {
            __outBundle.putBoolean("isFromEditProfileButton", false);
        }
        if (this.arguments.containsKey("uploadImgUri")) {
            __outBundle.putString("uploadImgUri", (String) this.arguments.get("uploadImgUri"));
        } else {
            __outBundle.putString("uploadImgUri", "");
        }
        if (this.arguments.containsKey("imageAspectRatio")) {
            Ratio imageAspectRatio = (Ratio) this.arguments.get("imageAspectRatio");
            if (!Parcelable.class.isAssignableFrom(Ratio.class) && imageAspectRatio != null) {
                if (Serializable.class.isAssignableFrom(Ratio.class)) {
                    __outBundle.putSerializable("imageAspectRatio", (Serializable) Serializable.class.cast(imageAspectRatio));
                } else {
                    throw new UnsupportedOperationException(Ratio.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                __outBundle.putParcelable("imageAspectRatio", (Parcelable) Parcelable.class.cast(imageAspectRatio));
            }
        } else {
            // Unlike getImageAspectRatio, which returns null for this absent key, the Bundle gets
            // Ratio.SQUARE.
            __outBundle.putSerializable("imageAspectRatio", Ratio.SQUARE);
        }
        if (this.arguments.containsKey("customModelImageCreationId")) {
            __outBundle.putString("customModelImageCreationId", (String) this.arguments.get("customModelImageCreationId"));
        } else {
            // Unlike the other string keys, this one defaults to null rather than an empty string,
            // so a receiver reading it can get null.
            __outBundle.putString("customModelImageCreationId", null);
        }
        if (this.arguments.containsKey("isFaceDetection")) {
            __outBundle.putBoolean("isFaceDetection", ((Boolean) this.arguments.get("isFaceDetection")).booleanValue());
        } else {
            __outBundle.putBoolean("isFaceDetection", false);
        }
        if (this.arguments.containsKey("isAspectRatioAllowed")) {
            __outBundle.putBoolean("isAspectRatioAllowed", ((Boolean) this.arguments.get("isAspectRatioAllowed")).booleanValue());
        } else {
            // The only boolean whose default is true; isAspectRatioAllowed returns the same value
            // for an absent key.
            __outBundle.putBoolean("isAspectRatioAllowed", true);
        }
        return __outBundle;
    }

    @Override
    public int getActionId() {
        return R.id.action_shared_prompt_to_crop_image;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ActionSharedPromptToCropImage that = (ActionSharedPromptToCropImage) object;
        // Presence is compared before value for every key. An action with a key explicitly set to
        // its default value is therefore not equal to one where the key is absent, even though
        // both give the same Bundle.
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
        // Boolean values are compared through the getters, so once presence matches, a stored
        // false and a stored null both count as false.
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
        if (isFaceDetection() != that.isFaceDetection()) {
            return false;
        }
        if (this.arguments.containsKey("isAspectRatioAllowed") != that.arguments.containsKey("isAspectRatioAllowed")) {
            return false;
        }
        return isAspectRatioAllowed() == that.isAspectRatioAllowed();
    }

    @Override
    public int hashCode() {
        // Starts from 31, then for each field in getArguments order adds its hash (0 for null, 1
        // or 0 for booleans) and multiplies by 31; the action id is added last without a multiply.
        // Example: with the source screen absent the first step is (31 + 0) * 31 = 961. Equal
        // objects hash alike because only getter results feed the sum.
        int result = 1 * 31;
        SourceScreen sourceScreenCrop = getSourceScreenCrop();
        return ((((((((((((((((((result + (sourceScreenCrop != null ? sourceScreenCrop.hashCode() : 0)) * 31) + (getShareIdString() != null ? getShareIdString().hashCode() : 0)) * 31) + (getImgUrlString() != null ? getImgUrlString().hashCode() : 0)) * 31) + (isFromEditProfileButton() ? 1 : 0)) * 31) + (getUploadImgUri() != null ? getUploadImgUri().hashCode() : 0)) * 31) + (getImageAspectRatio() != null ? getImageAspectRatio().hashCode() : 0)) * 31) + (getCustomModelImageCreationId() != null ? getCustomModelImageCreationId().hashCode() : 0)) * 31) + (isFaceDetection() ? 1 : 0)) * 31) + (isAspectRatioAllowed() ? 1 : 0)) * 31) + R.id.action_shared_prompt_to_crop_image;
    }

    @Override
    public String toString() {
        // The label prints SOURCESCREENCROP for the SOURCE_SCREEN_CROP key, and each field shows
        // the getter result, so an absent object key prints as null rather than its Bundle
        // default.
        return "ActionSharedPromptToCropImage(actionId=" + R.id.action_shared_prompt_to_crop_image + "){SOURCESCREENCROP=" + getSourceScreenCrop() + ", shareIdString=" + getShareIdString() + ", imgUrlString=" + getImgUrlString() + ", isFromEditProfileButton=" + isFromEditProfileButton() + ", uploadImgUri=" + getUploadImgUri() + ", imageAspectRatio=" + getImageAspectRatio() + ", customModelImageCreationId=" + getCustomModelImageCreationId() + ", isFaceDetection=" + isFaceDetection() + ", isAspectRatioAllowed=" + isAspectRatioAllowed() + "}";
    }

    public SourceScreen getSourceScreenCrop() {
        // Returns null for an absent key, not the ACCOUNT_VIEW_PROFILE default that getArguments
        // writes.
        return (SourceScreen) this.arguments.get("SOURCE_SCREEN_CROP");
    }

    public String getShareIdString() {
        return (String) this.arguments.get("shareIdString");
    }

    public String getImgUrlString() {
        return (String) this.arguments.get("imgUrlString");
    }

    public boolean isFromEditProfileButton() {
        // An absent key reads as false, the same default that getArguments supplies.
        return Boolean.TRUE.equals((Boolean) this.arguments.get("isFromEditProfileButton"));
    }

    public String getUploadImgUri() {
        return (String) this.arguments.get("uploadImgUri");
    }

    public Ratio getImageAspectRatio() {
        return (Ratio) this.arguments.get("imageAspectRatio");
    }

    public String getCustomModelImageCreationId() {
        return (String) this.arguments.get("customModelImageCreationId");
    }

    public boolean isFaceDetection() {
        // Same as isFromEditProfileButton: an absent key reads as false.
        return Boolean.TRUE.equals((Boolean) this.arguments.get("isFaceDetection"));
    }

    public boolean isAspectRatioAllowed() {
        // An absent key reads as true, the default that getArguments writes.
        return this.arguments.containsKey("isAspectRatioAllowed") ? ((Boolean) this.arguments.get("isAspectRatioAllowed")).booleanValue() : true;
    }
}
