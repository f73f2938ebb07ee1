/*
 * Both the navigation layer and the app read these arguments. getArguments() fills in defaults for
 * absent keys: EXPLORE for SOURCE_SCREEN, false for viewPrompt and null for the rest. The typed
 * getters read the raw map, so an absent SOURCE_SCREEN reads as null there even though the Bundle
 * carries EXPLORE. equals() compares whether each key is present as well as its value. hashCode()
 * looks only at values, so objects that equals() treats as equal always hash alike.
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
 * Arguments for the action_social_feed_to_shared_prompt navigation action. Values live in the
 * arguments map under their Bundle keys. getArguments() turns them into a Bundle and getActionId() returns the action
 * id.
 */
public final class SharedPromptArgs implements NavDirections {
    /**
     * Untyped: each getter and getArguments() casts on read, so a value of the wrong type under a
     * key fails with ClassCastException only then.
     */
    public final HashMap arguments = new HashMap();

    @Override
    public Bundle getArguments() {
        // Every one of the five keys is written on each call, present or not, so the receiver
        // always finds them all.
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("SOURCE_SCREEN")) {
            SourceScreen sourceScreen = (SourceScreen) this.arguments.get("SOURCE_SCREEN");
            // The branch is chosen from the declared class, not the stored object. A stored null
            // goes down the putParcelable path, since casting null always succeeds.
            if (Parcelable.class.isAssignableFrom(SourceScreen.class) || sourceScreen == null) {
                bundle.putParcelable("SOURCE_SCREEN", (Parcelable) Parcelable.class.cast(sourceScreen));
            } else if (Serializable.class.isAssignableFrom(SourceScreen.class)) {
                bundle.putSerializable("SOURCE_SCREEN", (Serializable) Serializable.class.cast(sourceScreen));
            } else {
                // Whether this throws depends only on SourceScreen's type, so for a non-null value
                // it throws on every call or on none.
                throw new UnsupportedOperationException(SourceScreen.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // The default is written only into the Bundle; the map is left unchanged.
            bundle.putSerializable("SOURCE_SCREEN", SourceScreen.EXPLORE);
        }
        if (this.arguments.containsKey("PromptEntity")) {
            PromptEntity promptEntity = (PromptEntity) this.arguments.get("PromptEntity");
            if (Parcelable.class.isAssignableFrom(PromptEntity.class) || promptEntity == null) {
                bundle.putParcelable("PromptEntity", (Parcelable) Parcelable.class.cast(promptEntity));
            } else if (Serializable.class.isAssignableFrom(PromptEntity.class)) {
                bundle.putSerializable("PromptEntity", (Serializable) Serializable.class.cast(promptEntity));
            } else {
                throw new UnsupportedOperationException(PromptEntity.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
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
        // This is the same expression as getViewPrompt(), so the Bundle and the getter always
        // agree on viewPrompt.
        bundle.putBoolean("viewPrompt", this.arguments.containsKey("viewPrompt") ? (Boolean) this.arguments.get("viewPrompt") : false);
        if (this.arguments.containsKey("eventPath")) {
            // A present key is cast to String, so a non-String value fails here instead of being
            // stringified.
            bundle.putString("eventPath", (String) this.arguments.get("eventPath"));
        } else {
            bundle.putString("eventPath", null);
        }
        return bundle;
    }

    /**
     * Reads the raw map through the getters. Absent keys other than viewPrompt print null, not the defaults that getArguments()
     * would write.
     */
    public String toString() {
        return "ActionSocialFeedToSharedPrompt(actionId=" + R.id.action_social_feed_to_shared_prompt + "){SOURCESCREEN=" + getSourceScreen() + ", PromptEntity=" + getPromptEntity() + ", userEntity=" + getUserEntity() + ", viewPrompt=" + getViewPrompt() + ", eventPath=" + getEventPath() + "}";
    }

    @Override
    public int getActionId() {
        return R.id.action_social_feed_to_shared_prompt;
    }

    public String getEventPath() {
        return (String) this.arguments.get("eventPath");
    }

    public PromptEntity getPromptEntity() {
        return (PromptEntity) this.arguments.get("PromptEntity");
    }

    public SourceScreen getSourceScreen() {
        return (SourceScreen) this.arguments.get("SOURCE_SCREEN");
    }

    public UserEntity getUserEntity() {
        return (UserEntity) this.arguments.get("userEntity");
    }

    /**
     * A present viewPrompt key must hold a Boolean, since the result is unboxed; an absent key reads as false. toString, equals
     * and hashCode all call this.
     */
    public boolean getViewPrompt() {
        return this.arguments.containsKey("viewPrompt") ? (Boolean) this.arguments.get("viewPrompt") : false;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && getClass() == obj.getClass()) {
            SharedPromptArgs sharedPromptArgs = (SharedPromptArgs) obj;
            // A key stored with a null value is not equal to an absent key, even though both
            // getters return null. For example, put("eventPath", null) on one side and no key on
            // the other makes equals return false at the eventPath presence check.
            if (this.arguments.containsKey("SOURCE_SCREEN") != sharedPromptArgs.arguments.containsKey("SOURCE_SCREEN")) {
                return false;
            }
            if (getSourceScreen() != null ? !getSourceScreen().equals(sharedPromptArgs.getSourceScreen()) : sharedPromptArgs.getSourceScreen() != null) {
                return false;
            }
            if (this.arguments.containsKey("PromptEntity") != sharedPromptArgs.arguments.containsKey("PromptEntity")) {
                return false;
            }
            if (getPromptEntity() != null ? !getPromptEntity().equals(sharedPromptArgs.getPromptEntity()) : sharedPromptArgs.getPromptEntity() != null) {
                return false;
            }
            if (this.arguments.containsKey("userEntity") != sharedPromptArgs.arguments.containsKey("userEntity")) {
                return false;
            }
            if (getUserEntity() != null ? !getUserEntity().equals(sharedPromptArgs.getUserEntity()) : sharedPromptArgs.getUserEntity() != null) {
                return false;
            }
            // viewPrompt is compared both by presence and by its unboxed value, and the eventPath
            // presence check is folded into the same test.
            if (this.arguments.containsKey("viewPrompt") != sharedPromptArgs.arguments.containsKey("viewPrompt") || getViewPrompt() != sharedPromptArgs.getViewPrompt() || this.arguments.containsKey("eventPath") != sharedPromptArgs.arguments.containsKey("eventPath")) {
                return false;
            }
            // eventPath is the last field compared, so its match alone decides the result once all
            // earlier checks pass.
            if (getEventPath() != null) {
                if (getEventPath().equals(sharedPromptArgs.getEventPath())) {
                    return true;
                }
            } else if (sharedPromptArgs.getEventPath() == null) {
                return true;
            }
            return false;
        }
        return false;
    }

    public int hashCode() {
        // The fields are folded with multiplier 31, starting from sourceScreen's hash plus 31, and
        // the action id is added last. Null values add 0, viewPrompt adds 1 or 0, and key presence
        // is ignored. For example, with every key absent the fold gives 31, 961, 29791, 923521,
        // 28629151 and 887503681, and then the action id is added with int wraparound.
        return (((((((((((getSourceScreen() != null ? getSourceScreen().hashCode() : 0) + 31) * 31) + (getPromptEntity() != null ? getPromptEntity().hashCode() : 0)) * 31) + (getUserEntity() != null ? getUserEntity().hashCode() : 0)) * 31) + (getViewPrompt() ? 1 : 0)) * 31) + (getEventPath() != null ? getEventPath().hashCode() : 0)) * 31) + R.id.action_social_feed_to_shared_prompt;
    }
}
