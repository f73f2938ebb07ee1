/*
 * Holds the arguments for the profile-to-shared-prompt navigation action and turns them into the
 * Bundle that Navigation passes to the destination. Setters put values into the arguments map
 * under fixed string keys, the getters read them back, and getArguments copies them out, filling
 * in defaults for keys that were never set. equals and hashCode are built from the same getters.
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

public final class ProfileToSharedPromptArgs implements NavDirections {
    /**
     * The only store for the five arguments. A key that is present with a null value counts as
     * different from a key that is absent.
     */
    public final HashMap arguments = new HashMap();

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ProfileToSharedPromptArgs.class != obj.getClass()) {
            return false;
        }
        ProfileToSharedPromptArgs profileToSharedPromptArgs = (ProfileToSharedPromptArgs) obj;
        // equals compares both whether each key was set and its value. A setter called with null
        // therefore makes the object unequal to one where it was never called, even though both
        // write the same Bundle.
        if (this.arguments.containsKey("SOURCE_SCREEN") != profileToSharedPromptArgs.arguments.containsKey("SOURCE_SCREEN")) {
            return false;
        }
        if (getSourceScreen() == null ? profileToSharedPromptArgs.getSourceScreen() != null : !getSourceScreen().equals(profileToSharedPromptArgs.getSourceScreen())) {
            return false;
        }
        if (this.arguments.containsKey("PromptEntity") != profileToSharedPromptArgs.arguments.containsKey("PromptEntity")) {
            return false;
        }
        if (getPromptEntity() == null ? profileToSharedPromptArgs.getPromptEntity() != null : !getPromptEntity().equals(profileToSharedPromptArgs.getPromptEntity())) {
            return false;
        }
        if (this.arguments.containsKey("userEntity") != profileToSharedPromptArgs.arguments.containsKey("userEntity")) {
            return false;
        }
        if (getUserEntity() == null ? profileToSharedPromptArgs.getUserEntity() != null : !getUserEntity().equals(profileToSharedPromptArgs.getUserEntity())) {
            return false;
        }
        // viewPrompt is compared through getViewPrompt, which turns an absent key into false,
        // after also checking presence.
        if (this.arguments.containsKey("viewPrompt") != profileToSharedPromptArgs.arguments.containsKey("viewPrompt") || getViewPrompt() != profileToSharedPromptArgs.getViewPrompt() || this.arguments.containsKey("eventPath") != profileToSharedPromptArgs.arguments.containsKey("eventPath")) {
            return false;
        }
        if (getEventPath() == null) {
            return profileToSharedPromptArgs.getEventPath() == null;
        }
        return getEventPath().equals(profileToSharedPromptArgs.getEventPath());
    }

    @Override
    public int getActionId() {
        return (int) R.id.action_profile_to_shared_prompt;
    }

    @Override
    public Bundle getArguments() {
        SourceScreen sourceScreen;
        Bundle bundle = new Bundle();
        // Unlike getSourceScreen, which returns null for an absent key, the Bundle always gets a
        // source screen, with EXPLORE as the default.
        if (this.arguments.containsKey("SOURCE_SCREEN")) {
            SourceScreen sourceScreen2 = (SourceScreen) this.arguments.get("SOURCE_SCREEN");
            // The Parcelable branch is taken whenever the value is null, so a null is written with
            // putParcelable. A non-null value falls through to putSerializable when the class is
            // only Serializable.
            if (Parcelable.class.isAssignableFrom(SourceScreen.class) || sourceScreen2 == null) {
                bundle.putParcelable("SOURCE_SCREEN", (Parcelable) Parcelable.class.cast(sourceScreen2));
            } else if (Serializable.class.isAssignableFrom(SourceScreen.class)) {
                bundle.putSerializable("SOURCE_SCREEN", (Serializable) Serializable.class.cast(sourceScreen2));
            } else {
                throw new UnsupportedOperationException(SourceScreen.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            sourceScreen = SourceScreen.EXPLORE;
            bundle.putSerializable("SOURCE_SCREEN", sourceScreen);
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
            // Absent object arguments are still written as explicit null entries, so the receiving
            // side always finds the key.
            bundle.putSerializable("PromptEntity", (Serializable) null);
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
            bundle.putSerializable("userEntity", (Serializable) null);
        }
        // Here viewPrompt defaults to false, as in getViewPrompt.
        bundle.putBoolean("viewPrompt", this.arguments.containsKey("viewPrompt") ? ((Boolean) this.arguments.get("viewPrompt")).booleanValue() : false);
        if (this.arguments.containsKey("eventPath")) {
            bundle.putString("eventPath", (String) this.arguments.get("eventPath"));
        } else {
            bundle.putString("eventPath", (String) null);
        }
        return bundle;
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
     * An absent viewPrompt reads as false, the same default that getArguments writes.
     */
    public boolean getViewPrompt() {
        return Boolean.TRUE.equals((Boolean) this.arguments.get("viewPrompt"));
    }

    @Override
    public int hashCode() {
        // With all three object arguments null, hash is (((0 + 31) * 31 + 0) * 31 + 0) * 31 =
        // 923521. With viewPrompt false, 923521 * 31 = 28629151 then goes into the sum below.
        int hash = (((((getSourceScreen() != null ? getSourceScreen().hashCode() : 0) + 31) * 31) + (getPromptEntity() != null ? getPromptEntity().hashCode() : 0)) * 31 + (getUserEntity() != null ? getUserEntity().hashCode() : 0)) * 31;
        // viewPrompt adds 1 or 0 before the next multiply by 31. The action id is mixed in last,
        // so these directions hash differently from another class with the same argument values.
        return ((((getViewPrompt() ? 1 : 0) + hash) * 31) + (getEventPath() != null ? getEventPath().hashCode() : 0)) * 31 + R.id.action_profile_to_shared_prompt;
    }

    /**
     * Only this setter rejects null, which keeps a stored SOURCE_SCREEN non-null. It returns void,
     * so it cannot be chained like the other setters.
     */
    public void setSourceScreen(SourceScreen sourceScreen) {
        if (sourceScreen != null) {
            this.arguments.put("SOURCE_SCREEN", sourceScreen);
            return;
        }
        throw new IllegalArgumentException("Argument \"SOURCE_SCREEN\" is marked as non-null but was passed a null value.");
    }

    public ProfileToSharedPromptArgs setPromptEntity(PromptEntity promptEntity) {
        // Accepts null; the key is still recorded as present, which matters to equals.
        this.arguments.put("PromptEntity", promptEntity);
        return this;
    }

    public ProfileToSharedPromptArgs setUserEntity(UserEntity userEntity) {
        this.arguments.put("userEntity", userEntity);
        return this;
    }

    public ProfileToSharedPromptArgs setViewPrompt(boolean viewPrompt) {
        this.arguments.put("viewPrompt", Boolean.valueOf(viewPrompt));
        return this;
    }

    public ProfileToSharedPromptArgs setEventPath(String eventPath) {
        this.arguments.put("eventPath", eventPath);
        return this;
    }

    @Override
    public String toString() {
        // The label reads SOURCESCREEN, not the Bundle key SOURCE_SCREEN.
        StringBuilder sb = new StringBuilder("ActionProfileToSharedPrompt(actionId=").append(R.id.action_profile_to_shared_prompt).append("){SOURCESCREEN=");
        sb.append(getSourceScreen());
        sb.append(", PromptEntity=");
        sb.append(getPromptEntity());
        sb.append(", userEntity=");
        sb.append(getUserEntity());
        sb.append(", viewPrompt=");
        sb.append(getViewPrompt());
        sb.append(", eventPath=");
        sb.append(getEventPath());
        sb.append("}");
        return sb.toString();
    }
}
