/*
 * Holds the arguments of the custom model detail screen in a string-keyed map: customModel,
 * customModelId and isFromNotificationScreen. fromBundle fills the map by reading each key from a
 * Bundle and storing a default of null, null or false when it is absent, so every key is present
 * afterward. The typed getters cast the entries back, and equals, hashCode and toString are built
 * on those getters.
 */
package app.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import com.quanevan.models.customModel.CustomModel;

import java.io.Serializable;
import java.util.HashMap;

public final class CustomModelDetailFragmentArgs {
    /**
     * Raw map from argument name to value; getters cast entries, so a wrongly typed value stored
     * here fails with ClassCastException when read.
     */
    public final HashMap values = new HashMap();

    public static CustomModelDetailFragmentArgs fromBundle(Bundle bundle) {
        CustomModelDetailFragmentArgs _result = new CustomModelDetailFragmentArgs();
        // Set before reading so the bundle unparcels CustomModel with this class's class loader.
        bundle.setClassLoader(CustomModelDetailFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("customModel")) {
            // The check depends only on the CustomModel type, not on the value; if the type were
            // neither Parcelable nor Serializable, every bundle carrying the key would throw.
            if (Parcelable.class.isAssignableFrom(CustomModel.class) || Serializable.class.isAssignableFrom(CustomModel.class)) {
                CustomModel customModel = (CustomModel) bundle.get("customModel");
                _result.values.put("customModel", customModel);
            } else {
                throw new UnsupportedOperationException(CustomModel.class.getName() +
                        " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // An absent key still gets an entry, so the containsKey checks in equals agree between
            // any two instances built by fromBundle.
            _result.values.put("customModel", null);
        }
        if (bundle.containsKey("customModelId")) {
            String customModelId;
            customModelId = bundle.getString("customModelId");
            _result.values.put("customModelId", customModelId);
        } else {
            _result.values.put("customModelId", null);
        }
        if (bundle.containsKey("isFromNotificationScreen")) {
            boolean isFromNotificationScreen;
            isFromNotificationScreen = bundle.getBoolean("isFromNotificationScreen");
            _result.values.put("isFromNotificationScreen", isFromNotificationScreen);
        } else {
            _result.values.put("isFromNotificationScreen", false);
        }
        return _result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        app.navigation.CustomModelDetailFragmentArgs that = (app.navigation.CustomModelDetailFragmentArgs)object;
        // Key presence is compared before the value, so an entry holding null differs from a
        // missing key.
        if (this.values.containsKey("customModel") != that.values.containsKey("customModel")) {
            return false;
        }
        if (getCustomModel() != null ? !getCustomModel().equals(that.getCustomModel()) : that.getCustomModel() != null) {
            return false;
        }
        if (this.values.containsKey("customModelId") != that.values.containsKey("customModelId")) {
            return false;
        }
        if (getCustomModelId() != null ? !getCustomModelId().equals(that.getCustomModelId()) : that.getCustomModelId() != null) {
            return false;
        }
        if (this.values.containsKey("isFromNotificationScreen") != that.values.containsKey("isFromNotificationScreen")) {
            return false;
        }
        return getIsFromNotificationScreen() == that.getIsFromNotificationScreen();
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Folds the three values with factor 31 from a seed of 1: with everything null and false
        // this gives 31, then 961, then 29791; a true flag gives 29792.
        result = 31 * result + (getCustomModel() != null ? getCustomModel().hashCode() : 0);
        result = 31 * result + (getCustomModelId() != null ? getCustomModelId().hashCode() : 0);
        result = 31 * result + (getIsFromNotificationScreen()? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return new StringBuilder("CustomModelDetailFragmentArgs{customModel=").append(getCustomModel())
            .append(", customModelId=").append(getCustomModelId())
            .append(", isFromNotificationScreen=").append(getIsFromNotificationScreen())
            .append("}").toString();
    }

    @SuppressWarnings("unchecked")
    public CustomModel getCustomModel() {
        return (CustomModel) values.get("customModel");
    }

    @SuppressWarnings("unchecked")
    public String getCustomModelId() {
        return (String) values.get("customModelId");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsFromNotificationScreen() {
        // Unboxes the stored Boolean, so the key must hold a non-null value, as fromBundle always
        // stores; on an empty map the unboxing throws NullPointerException.
        return (boolean) values.get("isFromNotificationScreen");
    }
}
