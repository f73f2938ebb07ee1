/*
 * Navigation directions for the action from the generate screen to the magic edit screen, with
 * seven optional arguments kept in a map. getArguments copies each argument into a Bundle and
 * writes null for any missing key, except the source screen, which defaults to EXPLORE. Object
 * arguments go in as parcelables or serializables depending on their class. The getters read the
 * map directly, so an absent key reads as null rather than as the Bundle default. equals checks
 * key presence and value for every argument, while hashCode combines only the values and then the
 * action id.
 */
package app.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.quanevan.R;
import com.quanevan.models.generateImage.ImageEntity;
import com.quanevan.models.prompt.PromptMetaData;
import com.quanevan.utils.SourceScreen;

import java.io.Serializable;
import java.util.HashMap;

public final class GenerateToMagicedit implements NavDirections {
    /**
     * Callers must use the exact key strings below, including SOURCE_SCREEN in upper case. A value
     * of the wrong type fails at the casts.
     */
    public final HashMap arguments = new HashMap();

    @Override
    public int getActionId() {
        return R.id.action_generate_to_magicedit;
    }

    @Override
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        if (this.arguments.containsKey("imageEntity")) {
            ImageEntity imageEntity = (ImageEntity) this.arguments.get("imageEntity");
            // Parcelable is tried first. A null stored value also takes the parcelable path, so
            // the key is still written to the Bundle.
            if (Parcelable.class.isAssignableFrom(ImageEntity.class) || imageEntity == null) {
                __result.putParcelable("imageEntity", (Parcelable) Parcelable.class.cast(imageEntity));
            } else if (Serializable.class.isAssignableFrom(ImageEntity.class)) {
                __result.putSerializable("imageEntity", (Serializable) Serializable.class.cast(imageEntity));
            } else {
                // Reached only for a non-null value whose class is neither Parcelable nor
                // Serializable.
                throw new UnsupportedOperationException(ImageEntity.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // An absent entity still gets a null entry, so the receiving Bundle holds the key with
            // no value.
            __result.putSerializable("imageEntity", null);
        }
        if (this.arguments.containsKey("promptId")) {
            __result.putString("promptId", (String) this.arguments.get("promptId"));
        } else {
            __result.putString("promptId", null);
        }
        if (this.arguments.containsKey("segmentedImgUrl")) {
            __result.putString("segmentedImgUrl", (String) this.arguments.get("segmentedImgUrl"));
        } else {
            __result.putString("segmentedImgUrl", null);
        }
        if (this.arguments.containsKey("metaData")) {
            PromptMetaData metaData = (PromptMetaData) this.arguments.get("metaData");
            // Same order as for imageEntity: Parcelable or null first, then Serializable, else an
            // exception.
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
        if (this.arguments.containsKey("originalImgUrl")) {
            __result.putString("originalImgUrl", (String) this.arguments.get("originalImgUrl"));
        } else {
            __result.putString("originalImgUrl", null);
        }
        if (this.arguments.containsKey("imageId")) {
            __result.putString("imageId", (String) this.arguments.get("imageId"));
        } else {
            __result.putString("imageId", null);
        }
        if (this.arguments.containsKey("SOURCE_SCREEN")) {
            SourceScreen SOURCESCREEN = (SourceScreen) this.arguments.get("SOURCE_SCREEN");
            if (Parcelable.class.isAssignableFrom(SourceScreen.class) || SOURCESCREEN == null) {
                __result.putParcelable("SOURCE_SCREEN", (Parcelable) Parcelable.class.cast(SOURCESCREEN));
            } else if (Serializable.class.isAssignableFrom(SourceScreen.class)) {
                __result.putSerializable("SOURCE_SCREEN", (Serializable) Serializable.class.cast(SOURCESCREEN));
            } else {
                throw new UnsupportedOperationException(SourceScreen.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // Unlike every other argument here, a missing source screen becomes EXPLORE rather
            // than null.
            __result.putSerializable("SOURCE_SCREEN", SourceScreen.EXPLORE);
        }
        return __result;
    }

    /**
     * Getters return null for absent keys, so getSOURCESCREEN can return null even though
     * getArguments would have written EXPLORE.
     */
    public ImageEntity getImageEntity() {
        return (ImageEntity) this.arguments.get("imageEntity");
    }

    public String getPromptId() {
        return (String) this.arguments.get("promptId");
    }

    public String getSegmentedImgUrl() {
        return (String) this.arguments.get("segmentedImgUrl");
    }

    public PromptMetaData getMetaData() {
        return (PromptMetaData) this.arguments.get("metaData");
    }

    public String getOriginalImgUrl() {
        return (String) this.arguments.get("originalImgUrl");
    }

    public String getImageId() {
        return (String) this.arguments.get("imageId");
    }

    public SourceScreen getSOURCESCREEN() {
        return (SourceScreen) this.arguments.get("SOURCE_SCREEN");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        GenerateToMagicedit that = (GenerateToMagicedit) object;
        // Presence is compared before value, so a key stored with null differs from a missing key,
        // even though both read as null.
        if (this.arguments.containsKey("imageEntity") != that.arguments.containsKey("imageEntity")) {
            return false;
        }
        if (getImageEntity() != null ? !getImageEntity().equals(that.getImageEntity()) : that.getImageEntity() != null) {
            return false;
        }
        if (this.arguments.containsKey("promptId") != that.arguments.containsKey("promptId")) {
            return false;
        }
        if (getPromptId() != null ? !getPromptId().equals(that.getPromptId()) : that.getPromptId() != null) {
            return false;
        }
        if (this.arguments.containsKey("segmentedImgUrl") != that.arguments.containsKey("segmentedImgUrl")) {
            return false;
        }
        if (getSegmentedImgUrl() != null ? !getSegmentedImgUrl().equals(that.getSegmentedImgUrl()) : that.getSegmentedImgUrl() != null) {
            return false;
        }
        if (this.arguments.containsKey("metaData") != that.arguments.containsKey("metaData")) {
            return false;
        }
        if (getMetaData() != null ? !getMetaData().equals(that.getMetaData()) : that.getMetaData() != null) {
            return false;
        }
        if (this.arguments.containsKey("originalImgUrl") != that.arguments.containsKey("originalImgUrl")) {
            return false;
        }
        if (getOriginalImgUrl() != null ? !getOriginalImgUrl().equals(that.getOriginalImgUrl()) : that.getOriginalImgUrl() != null) {
            return false;
        }
        if (this.arguments.containsKey("imageId") != that.arguments.containsKey("imageId")) {
            return false;
        }
        if (getImageId() != null ? !getImageId().equals(that.getImageId()) : that.getImageId() != null) {
            return false;
        }
        if (this.arguments.containsKey("SOURCE_SCREEN") != that.arguments.containsKey("SOURCE_SCREEN")) {
            return false;
        }
        // The last argument's comparison is returned directly instead of ending with a separate
        // true.
        return getSOURCESCREEN() == null ? that.getSOURCESCREEN() == null : getSOURCESCREEN().equals(that.getSOURCESCREEN());
    }

    @Override
    public int hashCode() {
        // Each of the seven values is folded in as hash times 31 plus part, seeded by adding 31 to
        // the first. With every argument absent, the result is 31 to the eighth power, wrapped to
        // 32 bits by int overflow, before the action id is added.
        int hashCode = ((((((((((((((getImageEntity() != null ? getImageEntity().hashCode() : 0) + 31) * 31) + (getPromptId() != null ? getPromptId().hashCode() : 0)) * 31) + (getSegmentedImgUrl() != null ? getSegmentedImgUrl().hashCode() : 0)) * 31) + (getMetaData() != null ? getMetaData().hashCode() : 0)) * 31) + (getOriginalImgUrl() != null ? getOriginalImgUrl().hashCode() : 0)) * 31) + (getImageId() != null ? getImageId().hashCode() : 0)) * 31) + (getSOURCESCREEN() != null ? getSOURCESCREEN().hashCode() : 0)) * 31;
        return hashCode + R.id.action_generate_to_magicedit;
    }

    @Override
    public String toString() {
        return "ActionGenerateToMagicedit(actionId=" + R.id.action_generate_to_magicedit + "){imageEntity=" + getImageEntity() + ", promptId=" + getPromptId() + ", segmentedImgUrl=" + getSegmentedImgUrl() + ", metaData=" + getMetaData() + ", originalImgUrl=" + getOriginalImgUrl() + ", imageId=" + getImageId() + ", SOURCESCREEN=" + getSOURCESCREEN() + "}";
    }
}
