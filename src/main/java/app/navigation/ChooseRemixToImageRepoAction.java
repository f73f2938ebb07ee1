/*
 * NavDirections for the remix-to-image-repo action, built from a raw argument map that callers
 * fill directly. getArguments turns the map into a Bundle and picks Parcelable or Serializable
 * storage by the declared class. The getters read the map as it is, so they return null for an
 * absent key even where the Bundle carries a default. equals and hashCode compare only the map
 * contents.
 */
package app.navigation;

import androidx.navigation.NavDirections;

import android.os.Bundle;
import android.os.Parcelable;

import com.quanevan.R;
import com.quanevan.utils.Ratio;
import com.quanevan.utils.SourceScreen;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Navigation action from remix selection to the image repo. It has five optional arguments, and
 * getArguments() writes a default for each one that is absent.
 */
public final class ChooseRemixToImageRepoAction implements NavDirections {
    /**
     * Raw map keyed by the exact argument names used below; the class has no setters, so entries
     * are put directly by callers.
     */
    public final HashMap arguments = new HashMap();

    // Destination action id.
    @Override
    public int getActionId() {
        return R.id.action_choose_remix_to_image_repo;
    }

    // Arguments passed along with the navigation action; missing ones fall back to their defaults.
    @Override
    public Bundle getArguments() {
        Bundle __outBundle = new Bundle();
        if (arguments.containsKey("SOURCE_SCREEN")) {
            SourceScreen SOURCESCREEN = (SourceScreen) arguments.get("SOURCE_SCREEN");
            // The check is on the declared class, not the value, so a present-but-null value also
            // takes the putParcelable path.
            if (Parcelable.class.isAssignableFrom(SourceScreen.class) || SOURCESCREEN == null) {
                __outBundle.putParcelable("SOURCE_SCREEN", (Parcelable) Parcelable.class.cast(SOURCESCREEN));
            } else if (Serializable.class.isAssignableFrom(SourceScreen.class)) {
                __outBundle.putSerializable("SOURCE_SCREEN", (Serializable) Serializable.class.cast(SOURCESCREEN));
            } else {
                // Reached only when SourceScreen is neither Parcelable nor Serializable.
                throw new UnsupportedOperationException(SourceScreen.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // An absent key gets GENERATE, while getSOURCESCREEN still returns null for the same
            // action.
            SourceScreen SOURCESCREEN1 = SourceScreen.GENERATE;
            __outBundle.putSerializable("SOURCE_SCREEN", (Serializable) Serializable.class.cast(SOURCESCREEN1));
        }
        if (arguments.containsKey("subFeature")) {
            String subFeature = (String) arguments.get("subFeature");
            __outBundle.putString("subFeature", subFeature);
        } else {
            // An absent key stores the four-character text "null", not a null reference, unlike
            // createdCollectionId below.
            __outBundle.putString("subFeature", "null");
        }
        if (arguments.containsKey("imageAspectRatio")) {
            Ratio imageAspectRatio = (Ratio) arguments.get("imageAspectRatio");
            if (Parcelable.class.isAssignableFrom(Ratio.class) || imageAspectRatio == null) {
                __outBundle.putParcelable("imageAspectRatio", (Parcelable) Parcelable.class.cast(imageAspectRatio));
            } else if (Serializable.class.isAssignableFrom(Ratio.class)) {
                __outBundle.putSerializable("imageAspectRatio", (Serializable) Serializable.class.cast(imageAspectRatio));
            } else {
                throw new UnsupportedOperationException(Ratio.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // An absent key defaults to SQUARE, stored with putSerializable.
            Ratio imageAspectRatio1 = Ratio.SQUARE;
            __outBundle.putSerializable("imageAspectRatio", (Serializable) Serializable.class.cast(imageAspectRatio1));
        }
        if (arguments.containsKey("createdCollectionId")) {
            String createdCollectionId = (String) arguments.get("createdCollectionId");
            __outBundle.putString("createdCollectionId", createdCollectionId);
        } else {
            // The key is always written, with a null value when absent.
            __outBundle.putString("createdCollectionId", null);
        }
        if (arguments.containsKey("isFromPlusIconNewCollection")) {
            // The stored value must be a non-null Boolean, since the cast unboxes it to a
            // primitive.
            boolean isFromPlusIconNewCollection = (boolean) arguments.get("isFromPlusIconNewCollection");
            __outBundle.putBoolean("isFromPlusIconNewCollection", isFromPlusIconNewCollection);
        } else {
            __outBundle.putBoolean("isFromPlusIconNewCollection", false);
        }
        return __outBundle;
    }

    /**
     * Returns the raw map value: null when absent, never the GENERATE default.
     */
    public SourceScreen getSOURCESCREEN() {
        return (SourceScreen) arguments.get("SOURCE_SCREEN");
    }

    public String getSubFeature() {
        return (String) arguments.get("subFeature");
    }

    public Ratio getImageAspectRatio() {
        return (Ratio) arguments.get("imageAspectRatio");
    }

    public String getCreatedCollectionId() {
        return (String) arguments.get("createdCollectionId");
    }

    public boolean isFromPlusIconNewCollection() {
        // An absent key reads as false, the same default that getArguments writes.
        return Boolean.TRUE.equals((Boolean) arguments.get("isFromPlusIconNewCollection"));
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ChooseRemixToImageRepoAction
                that = (ChooseRemixToImageRepoAction) object;
        // Key presence counts as well as value, so an action holding the key with a null value is
        // not equal to one without the key.
        if (arguments.containsKey("SOURCE_SCREEN") != that.arguments.containsKey("SOURCE_SCREEN")) {
            return false;
        }
        if (getSOURCESCREEN() != null ? !getSOURCESCREEN().equals(that.getSOURCESCREEN()) : that.getSOURCESCREEN() != null) {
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
    public int hashCode() {
        // Hashes values only, which stays consistent with equals. With every argument absent, the
        // five steps give 31^5 = 28629151, and the last step gives 887503681 plus the action id,
        // wrapping on int overflow.
        int result = 1;
        result = 31 * result + (getSOURCESCREEN() != null ? getSOURCESCREEN().hashCode() : 0);
        result = 31 * result + (getSubFeature() != null ? getSubFeature().hashCode() : 0);
        result = 31 * result + (getImageAspectRatio() != null ? getImageAspectRatio().hashCode() : 0);
        result = 31 * result + (getCreatedCollectionId() != null ? getCreatedCollectionId().hashCode() : 0);
        result = 31 * result + (isFromPlusIconNewCollection() ? 1 : 0);
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        return "ActionChooseRemixToImageRepo(actionId=" + getActionId() + "){"
                + "SOURCESCREEN=" + getSOURCESCREEN()
                + ", subFeature=" + getSubFeature()
                + ", imageAspectRatio=" + getImageAspectRatio()
                + ", createdCollectionId=" + getCreatedCollectionId()
                + ", isFromPlusIconNewCollection=" + isFromPlusIconNewCollection()
                + "}";
    }
}
