/*
 * Carries the arguments for a navigation action to a custom model detail screen in the same
 * map-then-Bundle form. Callers fill the raw args map, and getArguments copies the three known
 * keys into a Bundle with defaults. The getters, equals, hashCode and toString read the map
 * directly.
 */
package app.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.quanevan.R;
import com.quanevan.models.customModel.CustomModel;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionNotificationToCustomModelDetailArgs implements NavDirections {
    /**
     * A raw map, so nothing checks value types on put; each value must match the cast in its
     * getter, or that getter throws ClassCastException.
     */
    public final HashMap args = new HashMap();

    @Override
    public int getActionId() {
        return R.id.action_notificationListing_to_customModelDetailFragment;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
        Bundle __outBundle = new Bundle();
        if (this.args.containsKey("customModel")) {
            CustomModel customModel_ = (CustomModel)this.args.get("customModel");
            // The test is on the class, not the value: a non-null value of a non-Parcelable class
            // goes in as Serializable, and null always goes through putParcelable.
            if (!Parcelable.class.isAssignableFrom(CustomModel.class) && customModel_ != null) {
                if (!Serializable.class.isAssignableFrom(CustomModel.class)) {
                    throw new UnsupportedOperationException(CustomModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }

                __outBundle.putSerializable("customModel", (Serializable)Serializable.class.cast(customModel_));
            } else {
                __outBundle.putParcelable("customModel", (Parcelable)Parcelable.class.cast(customModel_));
            }
        } else {
            // An unset model or id becomes an explicit null entry, so the key still exists in the
            // Bundle with no value.
            __outBundle.putSerializable("customModel", (Serializable)null);
        }

        if (this.args.containsKey("customModelId")) {
            String customModelId = (String)this.args.get("customModelId");
            __outBundle.putString("customModelId", customModelId);
        } else {
            __outBundle.putString("customModelId", null);
        }

        if (this.args.containsKey("isFromNotificationScreen")) {
            boolean isFromNotificationScreen = (Boolean)this.args.get("isFromNotificationScreen");
            __outBundle.putBoolean("isFromNotificationScreen", isFromNotificationScreen);
        } else {
            // false is the default only in the Bundle; the getter below has none.
            __outBundle.putBoolean("isFromNotificationScreen", false);
        }

        return __outBundle;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public CustomModel getCustomModel() {
        return (CustomModel)this.args.get("customModel");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getCustomModelId() {
        return (String)this.args.get("customModelId");
    }

    @SuppressWarnings("unchecked")
    public boolean isFromNotificationScreen() {
        // Unboxes the stored Boolean with no fallback, so the key must hold a non-null Boolean
        // before this is called, whether directly or through equals, hashCode or toString.
        return (Boolean)this.args.get("isFromNotificationScreen");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object != null && this.getClass() == object.getClass()) {
            ActionNotificationToCustomModelDetailArgs that = (ActionNotificationToCustomModelDetailArgs)object;
            // Key presence is compared before each value, so an unset flag and a flag set to false
            // are not equal, even though getArguments writes false for both.
            if (this.args.containsKey("customModel") != that.args.containsKey("customModel")) {
                return false;
            } else if (this.getCustomModel() != null ? !this.getCustomModel().equals(that.getCustomModel()) : that.getCustomModel() != null) {
                return false;
            } else if (this.args.containsKey("customModelId") != that.args.containsKey("customModelId")) {
                return false;
            } else if (this.getCustomModelId() != null ? !this.getCustomModelId().equals(that.getCustomModelId()) : that.getCustomModelId() != null) {
                return false;
            } else if (this.args.containsKey("isFromNotificationScreen") != that.args.containsKey("isFromNotificationScreen")) {
                return false;
            } else {
                return this.isFromNotificationScreen() == that.isFromNotificationScreen();
            }
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (this.getCustomModel() != null ? this.getCustomModel().hashCode() : 0);
        result = 31 * result + (this.getCustomModelId() != null ? this.getCustomModelId().hashCode() : 0);
        // The flag adds 1 for true and 0 for false to the usual 31-based mix, followed by the
        // fixed action id.
        result = 31 * result + (this.isFromNotificationScreen() ? 1 : 0);
        result = 31 * result + R.id.action_notificationListing_to_customModelDetailFragment;
        return result;
    }

    @Override
    public String toString() {
        // The printed label is fixed text and does not follow the class name.
        return "ActionNotificationListingToCustomModelDetailFragment(actionId=" + R.id.action_notificationListing_to_customModelDetailFragment + "){customModel=" + this.getCustomModel() + ", customModelId=" + this.getCustomModelId() + ", isFromNotificationScreen=" + this.isFromNotificationScreen() + "}";
    }
}
