/*
 * Packages the arguments for one navigation action into the Bundle that the Navigation component
 * hands to the destination. Callers fill the public arguments map directly under fixed string
 * keys. getArguments then reads each of the seven keys, writes a supplied value with the Bundle
 * put method that fits its declared type, and writes a default for every key left out. The
 * getters, equals, hashCode and toString read the same map, so they see only what callers put
 * there and never the defaults that getArguments adds.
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

@SuppressWarnings("unused")
public final class ActionExplorePreviewToInpaintingFragment implements NavDirections {
    /**
     * Raw map keyed by the exact strings used in getArguments. A value of the wrong type under a
     * key does not fail when it is put; it surfaces later as a ClassCastException in the matching
     * getter or in getArguments.
     */
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    @Override
    public int getActionId() {
        return R.id.action_explore_preview_to_inpaintingFragment;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
        // Every key ends up in the result whether it was set or not, so the destination can read
        // each one without a containsKey check.
        Bundle __result = new Bundle();
        if (arguments.containsKey("imageEntity")) {
            ImageEntity imageEntity = (ImageEntity) arguments.get("imageEntity");
            // The test looks at the declared class, not at the value, so the same branch is taken
            // on every call. A null value goes through putParcelable, because casting null to any
            // type succeeds.
            if (Parcelable.class.isAssignableFrom(ImageEntity.class) || imageEntity == null) {
                __result.putParcelable("imageEntity", (Parcelable) Parcelable.class.cast(imageEntity));
            } else if (Serializable.class.isAssignableFrom(ImageEntity.class)) {
                __result.putSerializable("imageEntity", (Serializable) Serializable.class.cast(imageEntity));
            } else {
                // Reached only if ImageEntity is neither Parcelable nor Serializable, and then
                // every call that sets this key fails.
                throw new UnsupportedOperationException(ImageEntity.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // An absent image is written as an explicit null, so the key exists in the Bundle but
            // holds no value.
            __result.putSerializable("imageEntity", null);
        }
        if (arguments.containsKey("promptId")) {
            String promptId = (String) arguments.get("promptId");
            __result.putString("promptId", promptId);
        } else {
            __result.putString("promptId", null);
        }
        if (arguments.containsKey("segmentedImgUrl")) {
            String segmentedImgUrl = (String) arguments.get("segmentedImgUrl");
            __result.putString("segmentedImgUrl", segmentedImgUrl);
        } else {
            __result.putString("segmentedImgUrl", null);
        }
        if (arguments.containsKey("metaData")) {
            PromptMetaData metaData = (PromptMetaData) arguments.get("metaData");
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
        if (arguments.containsKey("originalImgUrl")) {
            String originalImgUrl = (String) arguments.get("originalImgUrl");
            __result.putString("originalImgUrl", originalImgUrl);
        } else {
            __result.putString("originalImgUrl", null);
        }
        if (arguments.containsKey("imageId")) {
            String imageId = (String) arguments.get("imageId");
            __result.putString("imageId", imageId);
        } else {
            __result.putString("imageId", null);
        }
        if (arguments.containsKey("SOURCE_SCREEN")) {
            SourceScreen SOURCESCREEN = (SourceScreen) arguments.get("SOURCE_SCREEN");
            if (Parcelable.class.isAssignableFrom(SourceScreen.class) || SOURCESCREEN == null) {
                __result.putParcelable("SOURCE_SCREEN", (Parcelable) Parcelable.class.cast(SOURCESCREEN));
            } else if (Serializable.class.isAssignableFrom(SourceScreen.class)) {
                __result.putSerializable("SOURCE_SCREEN", (Serializable) Serializable.class.cast(SOURCESCREEN));
            } else {
                throw new UnsupportedOperationException(SourceScreen.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // Only this key has a non-null default, so a caller that never sets SOURCE_SCREEN
            // sends EXPLORE. The default is not written back to the map, so getSourceScreen on
            // this object still returns null.
            __result.putSerializable("SOURCE_SCREEN", SourceScreen.EXPLORE);
        }
        return __result;
    }

    /**
     * Returns null both when the key is absent and when it was put with a null value; the getters
     * cannot tell these two cases apart.
     */
    @SuppressWarnings("unchecked")
    public ImageEntity getImageEntity() {
        return (ImageEntity) arguments.get("imageEntity");
    }

    @SuppressWarnings("unchecked")
    public String getPromptId() {
        return (String) arguments.get("promptId");
    }

    @SuppressWarnings("unchecked")
    public String getSegmentedImgUrl() {
        return (String) arguments.get("segmentedImgUrl");
    }

    @SuppressWarnings("unchecked")
    public PromptMetaData getMetaData() {
        return (PromptMetaData) arguments.get("metaData");
    }

    @SuppressWarnings("unchecked")
    public String getOriginalImgUrl() {
        return (String) arguments.get("originalImgUrl");
    }

    @SuppressWarnings("unchecked")
    public String getImageId() {
        return (String) arguments.get("imageId");
    }

    @SuppressWarnings("unchecked")
    public SourceScreen getSourceScreen() {
        return (SourceScreen) arguments.get("SOURCE_SCREEN");
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ActionExplorePreviewToInpaintingFragment that = (ActionExplorePreviewToInpaintingFragment) object;
        // Key presence is compared before the value. An object holding imageEntity mapped to null
        // is therefore not equal to one without the key, although both getters return null. The
        // same pattern repeats for each key below.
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

    @Override
    public int hashCode() {
        // Folds each value in key order, multiplying the running result by 31 and counting null as
        // 0. For example, a null imageEntity turns the starting 1 into 31 before promptId is
        // added. Key presence is ignored, which keeps the hash contract because objects that
        // differ only in presence are already unequal. Int overflow wraps silently.
        int result = 1;
        result = 31 * result + (getImageEntity() != null ? getImageEntity().hashCode() : 0);
        result = 31 * result + (getPromptId() != null ? getPromptId().hashCode() : 0);
        result = 31 * result + (getSegmentedImgUrl() != null ? getSegmentedImgUrl().hashCode() : 0);
        result = 31 * result + (getMetaData() != null ? getMetaData().hashCode() : 0);
        result = 31 * result + (getOriginalImgUrl() != null ? getOriginalImgUrl().hashCode() : 0);
        result = 31 * result + (getImageId() != null ? getImageId().hashCode() : 0);
        result = 31 * result + (getSourceScreen() != null ? getSourceScreen().hashCode() : 0);
        // Adds the action id last. It is the same constant for every instance, so it shifts all
        // hashes equally without telling instances apart.
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        // Prints the values from the map, not the defaults, so an unset SOURCE_SCREEN shows as
        // null here even though the Bundle carries EXPLORE.
        return "ActionExplorePreviewToInpaintingFragment(actionId=" + getActionId() + "){"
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
