/*
 * Describes the navigation action from the social feed to the model filter screen. Callers fill
 * the public arguments map directly, and getArguments turns it into a Bundle that carries all four
 * keys. A key present in the map supplies its value. A missing key gets a fixed default: EXPLORE,
 * -1, an empty string or null. equals checks key presence before values, while hashCode uses only
 * the values that the getters return.
 */
package app.navigation;

import androidx.navigation.NavDirections;

import android.os.Bundle;
import android.os.Parcelable;

import com.quanevan.R;
import com.quanevan.utils.SourceScreen;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Navigation action from the social feed to the model filter screen. Only keys put into arguments
 * count as set; getArguments() supplies defaults for the rest, but the getters do not.
 */
public final class SocialFeedToModelFilterDirections implements NavDirections {

    /**
     * Raw map keyed by argument name; containsKey tells an unset argument from one set to null,
     * and getArguments and equals both depend on that difference.
     */
    public final HashMap arguments = new HashMap();

    @Override
    public final int getActionId() {
        return R.id.action_social_feed_to_modelFilterFragment;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The SOURCE_SCREEN value is always written, either from the map or as the EXPLORE default
        // below.
        if (this.arguments.containsKey("SOURCE_SCREEN")) {
            SourceScreen sourceScreen = (SourceScreen) this.arguments.get("SOURCE_SCREEN");
            // A null value takes this branch whatever the type and writes a null entry; a non-null
            // value is written as Parcelable if the class implements it, else as Serializable,
            // else the call throws.
            if (Parcelable.class.isAssignableFrom(SourceScreen.class) || sourceScreen == null) {
                bundle.putParcelable("SOURCE_SCREEN", (Parcelable) Parcelable.class.cast(sourceScreen));
            } else if (Serializable.class.isAssignableFrom(SourceScreen.class)) {
                bundle.putSerializable("SOURCE_SCREEN", (Serializable) Serializable.class.cast(sourceScreen));
            } else {
                throw new UnsupportedOperationException(SourceScreen.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // The unset default is written with putSerializable.
            bundle.putSerializable("SOURCE_SCREEN", SourceScreen.EXPLORE);
        }
        if (this.arguments.containsKey("modelId")) {
            bundle.putInt("modelId", ((Integer) this.arguments.get("modelId")).intValue());
        } else {
            // -1 marks an unset modelId, the same value getModelId returns.
            bundle.putInt("modelId", -1);
        }
        if (this.arguments.containsKey("customModelId")) {
            bundle.putString("customModelId", (String) this.arguments.get("customModelId"));
        } else {
            // An unset customModelId becomes an empty string here, while getCustomModelId returns
            // null for the same state.
            bundle.putString("customModelId", "");
        }
        if (this.arguments.containsKey("categoryId")) {
            bundle.putString("categoryId", (String) this.arguments.get("categoryId"));
        } else {
            // An explicit null entry is written, so the key is still present in the bundle.
            bundle.putString("categoryId", null);
        }
        return bundle;
    }

    /**
     * Returns null when SOURCE_SCREEN was never put, even though getArguments() would write EXPLORE.
     */
    public final SourceScreen getSourceScreen() {
        return (SourceScreen) this.arguments.get("SOURCE_SCREEN");
    }

    /**
     * An absent modelId reads as -1, the same default that getArguments writes.
     */
    public final int getModelId() {
        return this.arguments.containsKey("modelId") ? ((Integer) this.arguments.get("modelId")).intValue() : -1;
    }

    /**
     * Returns null both when the key is unset and when it was set to null.
     */
    public final String getCustomModelId() {
        return (String) this.arguments.get("customModelId");
    }

    /**
     * Like getCustomModelId, null covers both the unset and the set-to-null cases.
     */
    public final String getCategoryId() {
        return (String) this.arguments.get("categoryId");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null && SocialFeedToModelFilterDirections.class == object.getClass()) {
            SocialFeedToModelFilterDirections socialFeedToImageSearchFragment = (SocialFeedToModelFilterDirections) object;
            // Presence is compared first, so an unset modelId and a modelId set to -1 are unequal
            // even though getModelId returns -1 for both.
            if (this.arguments.containsKey("SOURCE_SCREEN") != socialFeedToImageSearchFragment.arguments.containsKey("SOURCE_SCREEN")) {
                return false;
            }
            if (getSourceScreen() != null ? !getSourceScreen().equals(socialFeedToImageSearchFragment.getSourceScreen()) : socialFeedToImageSearchFragment.getSourceScreen() != null) {
                return false;
            }
            if (this.arguments.containsKey("modelId") != socialFeedToImageSearchFragment.arguments.containsKey("modelId")) {
                return false;
            }
            if (getModelId() != socialFeedToImageSearchFragment.getModelId()) {
                return false;
            }
            if (this.arguments.containsKey("customModelId") != socialFeedToImageSearchFragment.arguments.containsKey("customModelId")) {
                return false;
            }
            if (getCustomModelId() != null ? !getCustomModelId().equals(socialFeedToImageSearchFragment.getCustomModelId()) : socialFeedToImageSearchFragment.getCustomModelId() != null) {
                return false;
            }
            if (this.arguments.containsKey("categoryId") != socialFeedToImageSearchFragment.arguments.containsKey("categoryId")) {
                return false;
            }
            return getCategoryId() == null ? socialFeedToImageSearchFragment.getCategoryId() == null : getCategoryId().equals(socialFeedToImageSearchFragment.getCategoryId());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Worked case with nothing set: (0 + 31) * 31 = 961, then (-1 + 961) * 31 = 29760, then *
        // 31 twice more gives 28599360, to which the action id is added; key presence is not
        // hashed.
        int result = ((getSourceScreen() != null ? getSourceScreen().hashCode() : 0) + 31) * 31;
        return ((((getModelId() + result) * 31 + (getCustomModelId() != null ? getCustomModelId().hashCode() : 0)) * 31) + (getCategoryId() != null ? getCategoryId().hashCode() : 0)) * 31 + R.id.action_social_feed_to_modelFilterFragment;
    }

    @Override
    public final String toString() {
        // Prints the getter values, so an unset SOURCE_SCREEN shows null while an unset modelId
        // shows -1.
        return new StringBuilder("ActionSocialFeedToModelFilterFragment(actionId=").append(R.id.action_social_feed_to_modelFilterFragment).append("){SOURCESCREEN=").append(getSourceScreen())
                .append(", modelId=").append(getModelId()).append(", customModelId=").append(getCustomModelId())
                .append(", categoryId=").append(getCategoryId()).append("}").toString();
    }
}
