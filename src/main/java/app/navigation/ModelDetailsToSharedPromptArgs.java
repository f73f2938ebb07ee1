/*
 * Carries the arguments for the navigation action from model details to the shared prompt screen.
 * Callers put values into the public arguments map under "PromptEntity", "userEntity",
 * "SOURCE_SCREEN", "eventPath" and "viewPrompt". getArguments converts that map into a Bundle and
 * fills defaults for missing keys. The getters read the map raw, with no defaults. equals,
 * hashCode and toString all work over the same five keys. A key spelled differently at put time is
 * ignored by every method here.
 */
package app.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import com.quanevan.R;
import com.quanevan.models.prompt.PromptEntity;
import com.quanevan.models.user.UserEntity;
import com.quanevan.utils.SourceScreen;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Objects;

import androidx.navigation.NavDirections;

public final class ModelDetailsToSharedPromptArgs implements NavDirections {
    /**
     * Keys are case-sensitive; "PromptEntity" is capitalized unlike the other four, and a value
     * put under any other spelling never reaches the Bundle.
     */
    public final HashMap<String, Object> arguments = new HashMap<>();

    /** The argument map itself; Kotlin reads {@code arguments} as the Bundle of getArguments(). */
    public HashMap<String, Object> getArgumentMap() {
        return arguments;
    }

    @Override
    public final int getActionId() {
        return R.id.action_model_details_to_shared_prompt;
    }

    public final String getEventPath() {
        return (String) this.arguments.get("eventPath");
    }

    public final PromptEntity getPromptEntity() {
        return (PromptEntity) this.arguments.get("PromptEntity");
    }

    public final SourceScreen getSourceScreen() {
        return (SourceScreen) this.arguments.get("SOURCE_SCREEN");
    }

    public final UserEntity getUserEntity() {
        return (UserEntity) this.arguments.get("userEntity");
    }

    /**
     * Precondition: "viewPrompt" must have been put with a non-null value. Otherwise the null is
     * unboxed and throws NullPointerException, while getArguments would have used false.
     */
    public final boolean getViewPrompt() {
        return ((Boolean) this.arguments.get("viewPrompt")).booleanValue();
    }

    @Override
    public final int hashCode() {
        // Each field is folded in with a multiply by 31, with null fields counting 0 and
        // viewPrompt counting 1 only when it is TRUE. With an empty map the sum before the
        // constant is 31^6 = 887503681. Adding the constant passes Integer.MAX_VALUE and wraps to
        // a negative int.
        int hashCode = ((((((((((getPromptEntity() != null ? getPromptEntity().hashCode() : 0) + 31) * 31) + (getUserEntity() != null ? getUserEntity().hashCode() : 0)) * 31) + (getSourceScreen() != null ? getSourceScreen().hashCode() : 0)) * 31) + (getEventPath() != null ? getEventPath().hashCode() : 0)) * 31) + (Boolean.TRUE.equals(this.arguments.get("viewPrompt")) ? 1 : 0)) * 31;
        return hashCode + 2131361909;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ActionModelDetailsToSharedPrompt(actionId=").append(R.id.action_model_details_to_shared_prompt).append("){PromptEntity=");
        builder.append(getPromptEntity());
        builder.append(", userEntity=");
        builder.append(getUserEntity());
        builder.append(", SOURCESCREEN=");
        builder.append(getSourceScreen());
        builder.append(", eventPath=");
        builder.append(getEventPath());
        builder.append(", viewPrompt=");
        // Printed straight from the map, so a missing key shows as null rather than false.
        builder.append(this.arguments.get("viewPrompt"));
        builder.append("}");
        return builder.toString();
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Each object argument is written according to its class. Parcelable types go through
        // putParcelable, Serializable types through putSerializable, and any other type throws
        // UnsupportedOperationException.
        if (this.arguments.containsKey("PromptEntity")) {
            PromptEntity promptEntity = (PromptEntity) this.arguments.get("PromptEntity");
            // A null value takes the putParcelable path whatever the class, so a stored null never
            // reaches the exception.
            if (Parcelable.class.isAssignableFrom(PromptEntity.class) || promptEntity == null) {
                bundle.putParcelable("PromptEntity", (Parcelable) Parcelable.class.cast(promptEntity));
            } else if (Serializable.class.isAssignableFrom(PromptEntity.class)) {
                bundle.putSerializable("PromptEntity", (Serializable) Serializable.class.cast(promptEntity));
            } else {
                throw new UnsupportedOperationException(PromptEntity.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // A missing key is still written with a null value, so the receiver always finds the
            // key present.
            bundle.putSerializable("PromptEntity", null);
        }
        if (this.arguments.containsKey("userEntity")) {
            UserEntity userEntity = (UserEntity) this.arguments.get("userEntity");
            if (Parcelable.class.isAssignableFrom(UserEntity.class) || userEntity == null) {
                bundle.putParcelable("userEntity", (Parcelable) Parcelable.class.cast(userEntity));
            } else if (Serializable.class.isAssignableFrom(UserEntity.class)) {
                bundle.putSerializable("userEntity", (Serializable) Serializable.class.cast(userEntity));
            } else {
                throw new UnsupportedOperationException(UserEntity.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            bundle.putSerializable("userEntity", null);
        }
        if (this.arguments.containsKey("SOURCE_SCREEN")) {
            SourceScreen sourceScreen = (SourceScreen) this.arguments.get("SOURCE_SCREEN");
            if (Parcelable.class.isAssignableFrom(SourceScreen.class) || sourceScreen == null) {
                bundle.putParcelable("SOURCE_SCREEN", (Parcelable) Parcelable.class.cast(sourceScreen));
            } else if (Serializable.class.isAssignableFrom(SourceScreen.class)) {
                bundle.putSerializable("SOURCE_SCREEN", (Serializable) Serializable.class.cast(sourceScreen));
            } else {
                throw new UnsupportedOperationException(SourceScreen.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // MODEL_STORE_DETAILS is used only when the key is absent. A key put with null is
            // stored as null through the branch above.
            bundle.putSerializable("SOURCE_SCREEN", SourceScreen.MODEL_STORE_DETAILS);
        }
        if (this.arguments.containsKey("eventPath")) {
            bundle.putString("eventPath", (String) this.arguments.get("eventPath"));
        } else {
            bundle.putString("eventPath", null);
        }
        if (this.arguments.containsKey("viewPrompt")) {
            // A key present but mapped to null throws NullPointerException on unboxing; only an
            // absent key gets false.
            bundle.putBoolean("viewPrompt", ((Boolean) this.arguments.get("viewPrompt")).booleanValue());
        } else {
            bundle.putBoolean("viewPrompt", false);
        }
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && ModelDetailsToSharedPromptArgs.class == obj.getClass()) {
            ModelDetailsToSharedPromptArgs modelDetailsToSharedPromptArgs = (ModelDetailsToSharedPromptArgs) obj;
            // Key presence is compared before the value. An instance holding "PromptEntity" mapped
            // to null therefore differs from one without the key, even though both getters return
            // null.
            if (this.arguments.containsKey("PromptEntity") != modelDetailsToSharedPromptArgs.arguments.containsKey("PromptEntity")) {
                return false;
            }
            if (getPromptEntity() != null ? !getPromptEntity().equals(modelDetailsToSharedPromptArgs.getPromptEntity()) : modelDetailsToSharedPromptArgs.getPromptEntity() != null) {
                return false;
            }
            if (this.arguments.containsKey("userEntity") != modelDetailsToSharedPromptArgs.arguments.containsKey("userEntity")) {
                return false;
            }
            if (getUserEntity() != null ? !getUserEntity().equals(modelDetailsToSharedPromptArgs.getUserEntity()) : modelDetailsToSharedPromptArgs.getUserEntity() != null) {
                return false;
            }
            if (this.arguments.containsKey("SOURCE_SCREEN") != modelDetailsToSharedPromptArgs.arguments.containsKey("SOURCE_SCREEN")) {
                return false;
            }
            if (getSourceScreen() != null ? !getSourceScreen().equals(modelDetailsToSharedPromptArgs.getSourceScreen()) : modelDetailsToSharedPromptArgs.getSourceScreen() != null) {
                return false;
            }
            if (this.arguments.containsKey("eventPath") != modelDetailsToSharedPromptArgs.arguments.containsKey("eventPath")) {
                return false;
            }
            if (getEventPath() != null ? !getEventPath().equals(modelDetailsToSharedPromptArgs.getEventPath()) : modelDetailsToSharedPromptArgs.getEventPath() != null) {
                return false;
            }
            if (this.arguments.containsKey("viewPrompt") != modelDetailsToSharedPromptArgs.arguments.containsKey("viewPrompt")) {
                return false;
            }
            // Compares the stored "viewPrompt" values, so two instances without the key are equal.
            return Objects.equals(this.arguments.get("viewPrompt"), modelDetailsToSharedPromptArgs.arguments.get("viewPrompt"));
        }
        return false;
    }
}
