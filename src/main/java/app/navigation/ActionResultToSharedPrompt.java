/*
 * Packs the arguments of the navigation action from the result screen to a shared prompt into a
 * Bundle, and gives value equality over them. Callers put values into the public arguments map,
 * and getArguments() reads it key by key, writing either the set value or a default for an unset
 * key. The getters, toString(), equals() and hashCode() all read the same map, so they report what
 * was put in rather than the Bundle defaults.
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

import androidx.navigation.NavDirections;

/**
 * Navigation action from the result screen to a shared prompt. Callers fill arguments by key, getArguments()
 * turns them into a Bundle, and getActionId() returns the action id.
 */
public final class ActionResultToSharedPrompt implements NavDirections {

    /**
     * The keys are "PromptEntity", "userEntity", "eventPath", "SOURCE_SCREEN" and "viewPrompt".
     * Getters read this map directly, so an unset key reads as null there, not as the Bundle
     * default, except viewPrompt, which reads as false.
     */
    public final HashMap arguments = new HashMap();

    /**
     * All five keys are written on every call, set or not, so the receiving Bundle always holds
     * each key. Each object key uses putParcelable when its declared class is Parcelable or the
     * value is null, and putSerializable otherwise. The test is on the class, not the value, so
     * every non-null value of a key takes the same branch.
     */
    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (arguments.containsKey("PromptEntity")) {
            PromptEntity promptEntity = (PromptEntity) arguments.get("PromptEntity");
            // A null value takes this branch whatever the type, because
            // Parcelable.class.cast(null) returns null and putParcelable stores that null under
            // the key.
            if (Parcelable.class.isAssignableFrom(PromptEntity.class) || promptEntity == null) {
                bundle.putParcelable("PromptEntity", (Parcelable) Parcelable.class.cast(promptEntity));
            } else if (Serializable.class.isAssignableFrom(PromptEntity.class)) {
                bundle.putSerializable("PromptEntity", (Serializable) Serializable.class.cast(promptEntity));
            } else {
                // This is reached only for a non-null value whose type is neither Parcelable nor
                // Serializable, and then getArguments() throws.
                throw new UnsupportedOperationException(PromptEntity.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // An unset PromptEntity still puts the key into the Bundle, mapped to null.
            bundle.putSerializable("PromptEntity", null);
        }
        if (arguments.containsKey("userEntity")) {
            UserEntity userEntity = (UserEntity) arguments.get("userEntity");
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
        // eventPath is written as given, including null. A non-String value under this key fails
        // the cast with ClassCastException.
        if (arguments.containsKey("eventPath")) {
            bundle.putString("eventPath", (String) arguments.get("eventPath"));
        } else {
            bundle.putString("eventPath", null);
        }
        if (arguments.containsKey("SOURCE_SCREEN")) {
            SourceScreen sourceScreen = (SourceScreen) arguments.get("SOURCE_SCREEN");
            if (Parcelable.class.isAssignableFrom(SourceScreen.class) || sourceScreen == null) {
                bundle.putParcelable("SOURCE_SCREEN", (Parcelable) Parcelable.class.cast(sourceScreen));
            } else if (Serializable.class.isAssignableFrom(SourceScreen.class)) {
                bundle.putSerializable("SOURCE_SCREEN", (Serializable) Serializable.class.cast(sourceScreen));
            } else {
                throw new UnsupportedOperationException(SourceScreen.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // The Bundle default is MODEL_STORE_DETAILS, but getSourceScreen() still returns null
            // for an unset key, so toString(), equals() and hashCode() never see this default.
            bundle.putSerializable("SOURCE_SCREEN", SourceScreen.MODEL_STORE_DETAILS);
        }
        if (arguments.containsKey("viewPrompt")) {
            // The value is unboxed, so a null or non-Boolean value stored under viewPrompt makes
            // this call throw, even though getViewPrompt() reads both as false.
            bundle.putBoolean("viewPrompt", (boolean) arguments.get("viewPrompt"));
        } else {
            bundle.putBoolean("viewPrompt", false);
        }
        return bundle;
    }

    /**
     * Built from the getters, so unset keys print as null, or false for viewPrompt, rather than as
     * the defaults getArguments() writes.
     */
    @Override
    public String toString() {
        return "ActionResultToSharedPrompt(actionId=" + getActionId() + "){" +
                "PromptEntity=" + getPromptEntity() +
                ", userEntity=" + getUserEntity() +
                ", eventPath=" + getEventPath() +
                ", SOURCESCREEN=" + getSourceScreen() +
                ", viewPrompt=" + getViewPrompt() +
                "}";
    }

    @Override
    public int getActionId() {
        return R.id.action_result_to_shared_prompt;
    }

    @SuppressWarnings("unchecked")
    public PromptEntity getPromptEntity() {
        return (PromptEntity) arguments.get("PromptEntity");
    }

    @SuppressWarnings("unchecked")
    public UserEntity getUserEntity() {
        return (UserEntity) arguments.get("userEntity");
    }

    public String getEventPath() {
        return (String) arguments.get("eventPath");
    }

    @SuppressWarnings("unchecked")
    public SourceScreen getSourceScreen() {
        return (SourceScreen) arguments.get("SOURCE_SCREEN");
    }

    public boolean getViewPrompt() {
        // Boolean.TRUE.equals makes an unset key, a null value or any non-Boolean value read as
        // false without throwing.
        return Boolean.TRUE.equals(arguments.get("viewPrompt"));
    }
    /**
     * Equal only when, for every key, both maps either contain it or lack it and the values match,
     * with null matching only null. So an unset key and a key set explicitly to null, or
     * viewPrompt set to false, compare unequal.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ActionResultToSharedPrompt that = (ActionResultToSharedPrompt) object;
        if (arguments.containsKey("PromptEntity") != that.arguments.containsKey("PromptEntity")) {
            return false;
        }
        if (getPromptEntity() != null ? !getPromptEntity().equals(that.getPromptEntity()) : that.getPromptEntity() != null) {
            return false;
        }
        if (arguments.containsKey("userEntity") != that.arguments.containsKey("userEntity")) {
            return false;
        }
        if (getUserEntity() != null ? !getUserEntity().equals(that.getUserEntity()) : that.getUserEntity() != null) {
            return false;
        }
        if (arguments.containsKey("eventPath") != that.arguments.containsKey("eventPath")) {
            return false;
        }
        if (getEventPath() != null ? !getEventPath().equals(that.getEventPath()) : that.getEventPath() != null) {
            return false;
        }
        if (arguments.containsKey("SOURCE_SCREEN") != that.arguments.containsKey("SOURCE_SCREEN")) {
            return false;
        }
        if (getSourceScreen() != null ? !getSourceScreen().equals(that.getSourceScreen()) : that.getSourceScreen() != null) {
            return false;
        }
        if (arguments.containsKey("viewPrompt") != that.arguments.containsKey("viewPrompt")) {
            return false;
        }
        if (getViewPrompt() != that.getViewPrompt()) {
            return false;
        }
        return true;
    }

    /**
     * Folds the five getter values in order as result = 31 * result + hash, counting null as 0 and
     * viewPrompt as 1 or 0, then folds in a fixed constant last. Key presence is not hashed, so
     * objects that equals() separates by presence alone still share a hash, which the
     * equals/hashCode contract allows.
     */
    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getPromptEntity() != null ? getPromptEntity().hashCode() : 0);
        result = 31 * result + (getUserEntity() != null ? getUserEntity().hashCode() : 0);
        result = 31 * result + (getEventPath() != null ? getEventPath().hashCode() : 0);
        result = 31 * result + (getSourceScreen() != null ? getSourceScreen().hashCode() : 0);
        result = 31 * result + (getViewPrompt() ? 1 : 0);
        result = 31 * result + 2131361940;
        return result;
    }

}
