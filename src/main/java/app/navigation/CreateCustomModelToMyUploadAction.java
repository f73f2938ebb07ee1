/*
 * Builds the Bundle for one navigation action from a public map of optional arguments, filling
 * defaults for any key that is absent. getArguments reads four keys in a fixed order, and
 * getActionId names the action. The getters read the same map but return null or false for absent
 * keys rather than the Bundle defaults. equals compares key presence and then values, while
 * hashCode and toString use only the getter results.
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

public final class CreateCustomModelToMyUploadAction implements NavDirections {
    /**
     * Values must have the types the getters cast to (SourceScreen, Boolean or Ratio); a wrong
     * type throws ClassCastException when read.
     */
    public final HashMap arguments = new HashMap();

    @Override
    public Bundle getArguments() {
        Bundle __outBundle = new Bundle();
        if (this.arguments.containsKey("SOURCE_SCREEN")) {
            SourceScreen sourceScreen = (SourceScreen) this.arguments.get("SOURCE_SCREEN");
            // Only whether SourceScreen implements Parcelable and whether the value is null pick
            // the branch. A stored null is written with putParcelable as null, and a type that is
            // neither Parcelable nor Serializable throws.
            if (!Parcelable.class.isAssignableFrom(SourceScreen.class) && sourceScreen != null) {
                if (Serializable.class.isAssignableFrom(SourceScreen.class)) {
                    __outBundle.putSerializable("SOURCE_SCREEN", (Serializable) Serializable.class.cast(sourceScreen));
                } else {
                    throw new UnsupportedOperationException(SourceScreen.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                __outBundle.putParcelable("SOURCE_SCREEN", (Parcelable) Parcelable.class.cast(sourceScreen));
            }
        } else {
            // The EXPLORE default goes only into the Bundle; getSourceScreen still returns null
            // for this case.
            __outBundle.putSerializable("SOURCE_SCREEN", SourceScreen.EXPLORE);
        }
        if (this.arguments.containsKey("isFromCreateModel")) {
            // A key stored with a null Boolean throws NullPointerException on unboxing here, while
            // isFromCreateModel reads it as false.
            __outBundle.putBoolean("isFromCreateModel", ((Boolean) this.arguments.get("isFromCreateModel")).booleanValue());
        } else {
            __outBundle.putBoolean("isFromCreateModel", false);
        }
        if (this.arguments.containsKey("isForSingleImageSelection")) {
            __outBundle.putBoolean("isForSingleImageSelection", ((Boolean) this.arguments.get("isForSingleImageSelection")).booleanValue());
        } else {
            __outBundle.putBoolean("isForSingleImageSelection", false);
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
            // SQUARE is the Bundle default, whereas getImageAspectRatio returns null for the
            // absent key.
            __outBundle.putSerializable("imageAspectRatio", Ratio.SQUARE);
        }
        return __outBundle;
    }

    @Override
    public int getActionId() {
        return R.id.action_create_custom_model_to_my_upload;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        CreateCustomModelToMyUploadAction that = (CreateCustomModelToMyUploadAction) object;
        // Because presence is checked for each key, an action with a key set explicitly to its
        // default is unequal to one with the key absent, though both yield the same Bundle.
        if (this.arguments.containsKey("SOURCE_SCREEN") != that.arguments.containsKey("SOURCE_SCREEN")) {
            return false;
        }
        if (getSourceScreen() != null) {
            if (!getSourceScreen().equals(that.getSourceScreen())) {
                return false;
            }
        } else if (that.getSourceScreen() != null) {
            return false;
        }
        if (this.arguments.containsKey("isFromCreateModel") != that.arguments.containsKey("isFromCreateModel")) {
            return false;
        }
        if (isFromCreateModel() != that.isFromCreateModel()) {
            return false;
        }
        if (this.arguments.containsKey("isForSingleImageSelection") != that.arguments.containsKey("isForSingleImageSelection")) {
            return false;
        }
        if (isForSingleImageSelection() != that.isForSingleImageSelection()) {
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
        return true;
    }

    @Override
    public int hashCode() {
        // Each field's hash is added to the running total and the sum multiplied by 31, with the
        // action id added last. With no keys set the steps are (31 + 0) * 31 = 961, then 961 * 31
        // = 29791, 29791 * 31 = 923521 and 923521 * 31 = 28629151, plus the action id.
        int result = 1 * 31;
        SourceScreen sourceScreen = getSourceScreen();
        return ((((((((result + (sourceScreen != null ? sourceScreen.hashCode() : 0)) * 31) + (isFromCreateModel() ? 1 : 0)) * 31) + (isForSingleImageSelection() ? 1 : 0)) * 31) + (getImageAspectRatio() != null ? getImageAspectRatio().hashCode() : 0)) * 31) + R.id.action_create_custom_model_to_my_upload;
    }

    @Override
    public String toString() {
        // The printed name differs from the class name, and absent object keys print as null
        // rather than their Bundle defaults.
        return "ActionCreateCustomModelToMyUpload(actionId=" + R.id.action_create_custom_model_to_my_upload + "){SOURCESCREEN=" + getSourceScreen() + ", isFromCreateModel=" + isFromCreateModel() + ", isForSingleImageSelection=" + isForSingleImageSelection() + ", imageAspectRatio=" + getImageAspectRatio() + "}";
    }

    public SourceScreen getSourceScreen() {
        return (SourceScreen) this.arguments.get("SOURCE_SCREEN");
    }

    public boolean isFromCreateModel() {
        // An absent key reads as false, the same default that getArguments writes.
        return Boolean.TRUE.equals((Boolean) this.arguments.get("isFromCreateModel"));
    }

    public boolean isForSingleImageSelection() {
        // Same as isFromCreateModel: an absent key reads as false.
        return Boolean.TRUE.equals((Boolean) this.arguments.get("isForSingleImageSelection"));
    }

    public Ratio getImageAspectRatio() {
        return (Ratio) this.arguments.get("imageAspectRatio");
    }
}
