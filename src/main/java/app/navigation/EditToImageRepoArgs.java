/*
 * Navigation directions for the action_edit_to_image_repo action, holding only the arguments a
 * caller has put into a raw map. Getters return those raw values. getArguments builds the Bundle
 * handed to navigation and fills a default for each absent key. equals and hashCode compare the
 * map contents, so two instances match when they set the same keys to equal values.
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

public final class EditToImageRepoArgs implements NavDirections {
    /**
     * Keys present here are the only ones a caller set. A key set to null still counts as present
     * and bypasses the default in getArguments.
     */
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public final SourceScreen getSourceScreen() {
        // Returns null when unset, not the GENERATE default that getArguments would supply.
        return (SourceScreen) arguments.get("SOURCE_SCREEN");
    }

    @SuppressWarnings("unchecked")
    public final String getSubFeature() {
        return (String) arguments.get("subFeature");
    }

    @SuppressWarnings("unchecked")
    public final Ratio getImageAspectRatio() {
        return (Ratio) arguments.get("imageAspectRatio");
    }

    @SuppressWarnings("unchecked")
    public final String getCreatedCollectionId() {
        return (String) arguments.get("createdCollectionId");
    }

    public final boolean isFromPlusIconNewCollection() {
        return (boolean) arguments.get("isFromPlusIconNewCollection");
    }

    @Override
    public final Bundle getArguments() {
        // Defaults for absent keys are GENERATE for the source screen, SQUARE for the ratio, null
        // for the collection id and false for the flag.
        Bundle __result = new Bundle();
        // The Parcelable check is on the declared class, not on the value. A null value also takes
        // the putParcelable branch, so the Bundle stores null under the key instead of the
        // default.
        if (arguments.containsKey("SOURCE_SCREEN")) {
            SourceScreen sOURCESCREEN = (SourceScreen) arguments.get("SOURCE_SCREEN");
            if (Parcelable.class.isAssignableFrom(SourceScreen.class) || sOURCESCREEN == null) {
                __result.putParcelable("SOURCE_SCREEN", (Parcelable) Parcelable.class.cast(sOURCESCREEN));
            } else if (Serializable.class.isAssignableFrom(SourceScreen.class)) {
                // A SourceScreen that is Serializable but not Parcelable is stored this way,
                // matching the putSerializable call used for the default.
                __result.putSerializable("SOURCE_SCREEN", (Serializable) Serializable.class.cast(sOURCESCREEN));
            } else {
                throw new UnsupportedOperationException(SourceScreen.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            __result.putSerializable("SOURCE_SCREEN", SourceScreen.GENERATE);
        }
        if (arguments.containsKey("subFeature")) {
            String subFeature = (String) arguments.get("subFeature");
            __result.putString("subFeature", subFeature);
        } else {
            // The default is the literal text "null", not a null reference, so a reader checking
            // subFeature for null will not find one.
            __result.putString("subFeature", "null");
        }
        if (arguments.containsKey("imageAspectRatio")) {
            Ratio imageAspectRatio = (Ratio) arguments.get("imageAspectRatio");
            if (Parcelable.class.isAssignableFrom(Ratio.class) || imageAspectRatio == null) {
                __result.putParcelable("imageAspectRatio", (Parcelable) Parcelable.class.cast(imageAspectRatio));
            } else if (Serializable.class.isAssignableFrom(Ratio.class)) {
                __result.putSerializable("imageAspectRatio", (Serializable) Serializable.class.cast(imageAspectRatio));
            } else {
                throw new UnsupportedOperationException(Ratio.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            __result.putSerializable("imageAspectRatio", Ratio.SQUARE);
        }
        if (arguments.containsKey("createdCollectionId")) {
            String createdCollectionId = (String) arguments.get("createdCollectionId");
            __result.putString("createdCollectionId", createdCollectionId);
        } else {
            __result.putString("createdCollectionId", null);
        }
        if (arguments.containsKey("isFromPlusIconNewCollection")) {
            boolean isFromPlusIconNewCollection = (boolean) arguments.get("isFromPlusIconNewCollection");
            __result.putBoolean("isFromPlusIconNewCollection", isFromPlusIconNewCollection);
        } else {
            __result.putBoolean("isFromPlusIconNewCollection", false);
        }
        return __result;
    }

    @Override
    public final int getActionId() {
        // Fixed for every instance and folded into hashCode and toString.
        return R.id.action_edit_to_image_repo;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        EditToImageRepoArgs that = (EditToImageRepoArgs) object;
        // Key presence is compared before the value. So an instance that explicitly sets
        // isFromPlusIconNewCollection to false differs from one that leaves it unset, though both
        // produce the same Bundle.
        if (arguments.containsKey("SOURCE_SCREEN") != that.arguments.containsKey("SOURCE_SCREEN")) {
            return false;
        }
        if (getSourceScreen() != null ? !getSourceScreen().equals(that.getSourceScreen()) : that.getSourceScreen() != null) {
            return false;
        }
        if (arguments.containsKey("subFeature") != that.arguments.containsKey("subFeature")) {
            return false;
        }
        if (getSubFeature() != null ? !getSubFeature().equals(that.getSubFeature()) : that.getSubFeature() != null) {
            return false;
        }
        if (arguments.containsKey("imageAspectRatio") != that.arguments.containsKey("imageAspectRatio")) {
            return false;
        }
        if (getImageAspectRatio() != null ? !getImageAspectRatio().equals(that.getImageAspectRatio()) : that.getImageAspectRatio() != null) {
            return false;
        }
        if (arguments.containsKey("createdCollectionId") != that.arguments.containsKey("createdCollectionId")) {
            return false;
        }
        if (getCreatedCollectionId() != null ? !getCreatedCollectionId().equals(that.getCreatedCollectionId()) : that.getCreatedCollectionId() != null) {
            return false;
        }
        if (arguments.containsKey("isFromPlusIconNewCollection") != that.arguments.containsKey("isFromPlusIconNewCollection")) {
            return false;
        }
        if (isFromPlusIconNewCollection() != that.isFromPlusIconNewCollection()) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 1;
        // Absent and null values both add 0, so presence is not hashed. Equal instances still hash
        // equally because equals demands equal values.
        result = 31 * result + (getSourceScreen() != null ? getSourceScreen().hashCode() : 0);
        result = 31 * result + (getSubFeature() != null ? getSubFeature().hashCode() : 0);
        result = 31 * result + (getImageAspectRatio() != null ? getImageAspectRatio().hashCode() : 0);
        result = 31 * result + (getCreatedCollectionId() != null ? getCreatedCollectionId().hashCode() : 0);
        // Reads the raw map value, so an unset flag hashes as 0, like false, without unboxing.
        result = 31 * result + (Boolean.TRUE.equals(arguments.get("isFromPlusIconNewCollection")) ? 1 : 0);
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public final String toString() {
        return "ActionEditToImageRepo(actionId=" + getActionId() + "){"
                + "SOURCESCREEN=" + getSourceScreen()
                + ", subFeature=" + getSubFeature()
                + ", imageAspectRatio=" + getImageAspectRatio()
                + ", createdCollectionId=" + getCreatedCollectionId()
                + ", isFromPlusIconNewCollection=" + isFromPlusIconNewCollection()
                + "}";
    }
}
