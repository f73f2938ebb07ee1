/*
 * Carries the arguments for the navigation action R.id.action_mylibrary_to_magicedit in a raw
 * public map keyed by argument name. getArguments turns that map into a Bundle and writes all
 * seven keys every time: a stored value when the key was put, and otherwise null, or
 * SourceScreen.EXPLORE for SOURCE_SCREEN. The typed getters read the map directly, so an unset key
 * reads as null from a getter even where the Bundle holds a default. equals, hashCode and toString
 * are built from those getters plus getActionId.
 */
package app.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.quanevan.R;
import com.quanevan.models.generateImage.ImageEntity;
import com.quanevan.models.prompt.PromptMetaData;
import com.quanevan.utils.SourceScreen;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionMylibraryToMagicedit implements NavDirections {
    /**
     * The class has no setters, so values reach it only through this map, under the exact string
     * keys that getArguments and the getters look up; a value put under any other key is never
     * read.
     */
    public final HashMap arguments = new HashMap();

    public ActionMylibraryToMagicedit() {
    }

    @NonNull
    @Override
    public Bundle getArguments() {
        // Every key is written whether or not it was put, so the destination finds all seven keys
        // in the Bundle.
        Bundle __outBundle = new Bundle();
        if (arguments.containsKey("imageEntity")) {
            ImageEntity imageEntity = (ImageEntity) arguments.get("imageEntity");
            // A Parcelable class goes through putParcelable, and a null value also takes this
            // branch whatever the class is. Otherwise a Serializable class uses putSerializable,
            // and a class that is neither makes getArguments throw UnsupportedOperationException.
            if (Parcelable.class.isAssignableFrom(ImageEntity.class) || imageEntity == null) {
                __outBundle.putParcelable("imageEntity", (Parcelable) Parcelable.class.cast(imageEntity));
            } else if (Serializable.class.isAssignableFrom(ImageEntity.class)) {
                __outBundle.putSerializable("imageEntity", (Serializable) Serializable.class.cast(imageEntity));
            } else {
                throw new UnsupportedOperationException(ImageEntity.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // An unset entity is written as a null entry, so the key is present but holds nothing.
            __outBundle.putSerializable("imageEntity", null);
        }
        if (arguments.containsKey("promptId")) {
            String promptId = (String) arguments.get("promptId");
            __outBundle.putString("promptId", promptId);
        } else {
            __outBundle.putString("promptId", null);
        }
        if (arguments.containsKey("segmentedImgUrl")) {
            String segmentedImgUrl = (String) arguments.get("segmentedImgUrl");
            __outBundle.putString("segmentedImgUrl", segmentedImgUrl);
        } else {
            __outBundle.putString("segmentedImgUrl", null);
        }
        if (arguments.containsKey("metaData")) {
            PromptMetaData metaData = (PromptMetaData) arguments.get("metaData");
            // Same choice as for imageEntity: Parcelable or null first, then Serializable, else
            // the exception.
            if (Parcelable.class.isAssignableFrom(PromptMetaData.class) || metaData == null) {
                __outBundle.putParcelable("metaData", (Parcelable) Parcelable.class.cast(metaData));
            } else if (Serializable.class.isAssignableFrom(PromptMetaData.class)) {
                __outBundle.putSerializable("metaData", (Serializable) Serializable.class.cast(metaData));
            } else {
                throw new UnsupportedOperationException(PromptMetaData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            __outBundle.putSerializable("metaData", null);
        }
        if (arguments.containsKey("originalImgUrl")) {
            String originalImgUrl = (String) arguments.get("originalImgUrl");
            __outBundle.putString("originalImgUrl", originalImgUrl);
        } else {
            __outBundle.putString("originalImgUrl", null);
        }
        if (arguments.containsKey("imageId")) {
            String imageId = (String) arguments.get("imageId");
            __outBundle.putString("imageId", imageId);
        } else {
            __outBundle.putString("imageId", null);
        }
        // Only this key gets a real default when unset. The Bundle carries SourceScreen.EXPLORE,
        // while getSOURCESCREEN reads the map and returns null for the same instance.
        if (arguments.containsKey("SOURCE_SCREEN")) {
            SourceScreen SOURCESCREEN = (SourceScreen) arguments.get("SOURCE_SCREEN");
            if (Parcelable.class.isAssignableFrom(SourceScreen.class) || SOURCESCREEN == null) {
                __outBundle.putParcelable("SOURCE_SCREEN", (Parcelable) Parcelable.class.cast(SOURCESCREEN));
            } else if (Serializable.class.isAssignableFrom(SourceScreen.class)) {
                __outBundle.putSerializable("SOURCE_SCREEN", (Serializable) Serializable.class.cast(SOURCESCREEN));
            } else {
                throw new UnsupportedOperationException(SourceScreen.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            SourceScreen SOURCESCREEN = SourceScreen.EXPLORE;
            __outBundle.putSerializable("SOURCE_SCREEN", SOURCESCREEN);
        }
        return __outBundle;
    }

    @Override
    public int getActionId() {
        // NavController looks this action id up in the navigation graph and hands the Bundle from
        // getArguments to the destination.
        return R.id.action_mylibrary_to_magicedit;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public ImageEntity getImageEntity() {
        // Each getter is a plain map lookup plus a cast. It returns null for an unset key, and it
        // throws ClassCastException if a value of another type was put under that key.
        return (ImageEntity) arguments.get("imageEntity");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getPromptId() {
        return (String) arguments.get("promptId");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getSegmentedImgUrl() {
        return (String) arguments.get("segmentedImgUrl");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public PromptMetaData getMetaData() {
        return (PromptMetaData) arguments.get("metaData");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getOriginalImgUrl() {
        return (String) arguments.get("originalImgUrl");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getImageId() {
        return (String) arguments.get("imageId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SourceScreen getSOURCESCREEN() {
        return (SourceScreen) arguments.get("SOURCE_SCREEN");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ActionMylibraryToMagicedit that = (ActionMylibraryToMagicedit) object;
        // Key presence is compared before the value. An instance where "imageEntity" was put as
        // null is therefore not equal to one where it was never put, even though both getters
        // return null.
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
        if (getSOURCESCREEN() != null ? !getSOURCESCREEN().equals(that.getSOURCESCREEN()) : that.getSOURCESCREEN() != null) {
            return false;
        }
        // This is reached only after all seven arguments match. Within this class the action id is
        // one constant, so this check never fails for two instances of it.
        return getActionId() == that.getActionId();
    }

    @Override
    public int hashCode() {
        int result = 1;
        // The seven getter values are folded in declaration order with multiplier 31, using 0 for
        // null, and then the action id is added. With nothing set, the result is 31 to the eighth
        // power plus the action id, wrapped to 32 bits. Key presence is left out, so the two null
        // cases that equals tells apart share one hash, which equals and hashCode allow.
        result = 31 * result + (getImageEntity() != null ? getImageEntity().hashCode() : 0);
        result = 31 * result + (getPromptId() != null ? getPromptId().hashCode() : 0);
        result = 31 * result + (getSegmentedImgUrl() != null ? getSegmentedImgUrl().hashCode() : 0);
        result = 31 * result + (getMetaData() != null ? getMetaData().hashCode() : 0);
        result = 31 * result + (getOriginalImgUrl() != null ? getOriginalImgUrl().hashCode() : 0);
        result = 31 * result + (getImageId() != null ? getImageId().hashCode() : 0);
        result = 31 * result + (getSOURCESCREEN() != null ? getSOURCESCREEN().hashCode() : 0);
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        // Prints getter values, so unset arguments show as null. That includes SOURCESCREEN, which
        // the Bundle would carry as EXPLORE.
        return "ActionMylibraryToMagicedit(actionId=" + getActionId() + "){"
                + "imageEntity=" + getImageEntity()
                + ", promptId=" + getPromptId()
                + ", segmentedImgUrl=" + getSegmentedImgUrl()
                + ", metaData=" + getMetaData()
                + ", originalImgUrl=" + getOriginalImgUrl()
                + ", imageId=" + getImageId()
                + ", SOURCESCREEN=" + getSOURCESCREEN()
                + "}";
    }
}
