/*
 * Builds the navigation action from a user profile to the comments screen. Fluent setters fill the
 * values map, and getArguments turns it into a Bundle, substituting a default for each key never
 * set. equals and hashCode compare the getter values, and hashCode also folds in the action id.
 * getExpandedItemPosition unboxes its entry, so hashCode, equals and toString need
 * setExpandedItemPosition to have been called first; otherwise a NullPointerException is thrown.
 */
package app.navigation;

import androidx.navigation.NavDirections;

import android.os.Bundle;
import android.os.Parcelable;

import com.quanevan.R;
import com.quanevan.models.prompt.PromptEntity;
import com.quanevan.models.user.UserEntity;
import com.quanevan.utils.SourceScreen;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Navigation action whose arguments live in values. getArguments() fills in defaults for any key never put
 * there.
 */
public final class UserProfileToCommentsAction implements NavDirections {
    /**
     * Keys match the Bundle keys written by getArguments. A key set to null is still present,
     * which matters to equals.
     */
    public final HashMap values = new HashMap();
    // The same map under the name the other directions use
    public final HashMap arguments = values;

    @SuppressWarnings("unchecked")
    public SourceScreen getSourceScreen() {
        return (SourceScreen) this.values.get("SOURCE_SCREEN");
    }

    @SuppressWarnings("unchecked")
    public String getShareIdString() {
        return (String) this.values.get("shareIdString");
    }

    @SuppressWarnings("unchecked")
    public String getCommentText() {
        return (String) this.values.get("commentText");
    }

    @SuppressWarnings("unchecked")
    public String getCaptionText() {
        return (String) this.values.get("captionText");
    }

    @SuppressWarnings("unchecked")
    public UserEntity getUser() {
        return (UserEntity) this.values.get("user");
    }

    @SuppressWarnings("unchecked")
    public PromptEntity getPrompt() {
        return (PromptEntity) this.values.get("prompt");
    }

    @SuppressWarnings("unchecked")
    public int getExpandedItemPosition() {
        // Throws NullPointerException when the position was never set, because the missing entry
        // unboxes from null.
        return ((Integer) this.values.get("expandedItemPosition")).intValue();
    }

    @Override
    public int getActionId() {
        return R.id.action_user_profile_to_commentsFragment2;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        if (this.values.containsKey("SOURCE_SCREEN")) {
            SourceScreen SOURCESCREEN = (SourceScreen) this.values.get("SOURCE_SCREEN");
            // A null value is written through putParcelable whatever the type, so the key is
            // present in the Bundle with null.
            if (Parcelable.class.isAssignableFrom(SourceScreen.class) || SOURCESCREEN == null) {
                __result.putParcelable("SOURCE_SCREEN", (Parcelable) Parcelable.class.cast(SOURCESCREEN));
            } else if (Serializable.class.isAssignableFrom(SourceScreen.class)) {
                __result.putSerializable("SOURCE_SCREEN", (Serializable) Serializable.class.cast(SOURCESCREEN));
            } else {
                throw new UnsupportedOperationException(SourceScreen.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // Unset defaults to ACCOUNT_VIEW_PROFILE. Passing it to putSerializable means
            // SourceScreen is Serializable.
            __result.putSerializable("SOURCE_SCREEN", SourceScreen.ACCOUNT_VIEW_PROFILE);
        }
        if (this.values.containsKey("shareIdString")) {
            __result.putString("shareIdString", (String) this.values.get("shareIdString"));
        } else {
            // shareIdString and commentText default to an empty string, while captionText defaults
            // to null.
            __result.putString("shareIdString", "");
        }
        if (this.values.containsKey("commentText")) {
            __result.putString("commentText", (String) this.values.get("commentText"));
        } else {
            __result.putString("commentText", "");
        }
        if (this.values.containsKey("captionText")) {
            __result.putString("captionText", (String) this.values.get("captionText"));
        } else {
            __result.putString("captionText", (String) null);
        }
        if (this.values.containsKey("user")) {
            UserEntity user = (UserEntity) this.values.get("user");
            if (Parcelable.class.isAssignableFrom(UserEntity.class) || user == null) {
                __result.putParcelable("user", (Parcelable) Parcelable.class.cast(user));
            } else if (Serializable.class.isAssignableFrom(UserEntity.class)) {
                __result.putSerializable("user", (Serializable) Serializable.class.cast(user));
            } else {
                throw new UnsupportedOperationException(UserEntity.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // An unset user is written as an explicit null, so a receiver finds the key but no
            // value. The same holds for prompt below.
            __result.putSerializable("user", (Serializable) null);
        }
        if (this.values.containsKey("prompt")) {
            PromptEntity prompt = (PromptEntity) this.values.get("prompt");
            if (Parcelable.class.isAssignableFrom(PromptEntity.class) || prompt == null) {
                __result.putParcelable("prompt", (Parcelable) Parcelable.class.cast(prompt));
            } else if (Serializable.class.isAssignableFrom(PromptEntity.class)) {
                __result.putSerializable("prompt", (Serializable) Serializable.class.cast(prompt));
            } else {
                throw new UnsupportedOperationException(PromptEntity.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            __result.putSerializable("prompt", (Serializable) null);
        }
        if (this.values.containsKey("expandedItemPosition")) {
            __result.putInt("expandedItemPosition", ((Integer) this.values.get("expandedItemPosition")).intValue());
        } else {
            // -1 is the default when no position was set, for example to mean that no item is
            // expanded.
            __result.putInt("expandedItemPosition", -1);
        }
        return __result;
    }

    @Override
    public int hashCode() {
        int result = 31 + (getSourceScreen() != null ? getSourceScreen().hashCode() : 0);
        // Each field in order is multiplied in by 31, with null contributing 0. The unboxed
        // position and then the action id are added last.
        result = result * 31 + (getShareIdString() != null ? getShareIdString().hashCode() : 0);
        result = result * 31 + (getCommentText() != null ? getCommentText().hashCode() : 0);
        result = result * 31 + (getCaptionText() != null ? getCaptionText().hashCode() : 0);
        result = result * 31 + (getUser() != null ? getUser().hashCode() : 0);
        result = result * 31 + (getPrompt() != null ? getPrompt().hashCode() : 0);
        result = result * 31 + getExpandedItemPosition();
        // The action id is folded last. Changing getActionId() changes every hash.
        return result * 31 + getActionId();
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        UserProfileToCommentsAction that = (UserProfileToCommentsAction) object;
        // A key explicitly set to null is unequal to a key never set, even though both getters
        // return null.
        if (this.values.containsKey("SOURCE_SCREEN") != that.values.containsKey("SOURCE_SCREEN")) {
            return false;
        }
        if (getSourceScreen() != null ? !getSourceScreen().equals(that.getSourceScreen()) : that.getSourceScreen() != null) {
            return false;
        }
        if (this.values.containsKey("shareIdString") != that.values.containsKey("shareIdString")) {
            return false;
        }
        if (getShareIdString() != null ? !getShareIdString().equals(that.getShareIdString()) : that.getShareIdString() != null) {
            return false;
        }
        if (this.values.containsKey("commentText") != that.values.containsKey("commentText")) {
            return false;
        }
        if (getCommentText() != null ? !getCommentText().equals(that.getCommentText()) : that.getCommentText() != null) {
            return false;
        }
        if (this.values.containsKey("captionText") != that.values.containsKey("captionText")) {
            return false;
        }
        if (getCaptionText() != null ? !getCaptionText().equals(that.getCaptionText()) : that.getCaptionText() != null) {
            return false;
        }
        if (this.values.containsKey("user") != that.values.containsKey("user")) {
            return false;
        }
        if (getUser() != null ? !getUser().equals(that.getUser()) : that.getUser() != null) {
            return false;
        }
        if (this.values.containsKey("prompt") != that.values.containsKey("prompt")) {
            return false;
        }
        if (getPrompt() != null ? !getPrompt().equals(that.getPrompt()) : that.getPrompt() != null) {
            return false;
        }
        // Presence is checked first. If only one side has the key, this returns false without
        // unboxing; if both sides lack it, getExpandedItemPosition throws.
        if (this.values.containsKey("expandedItemPosition") != that.values.containsKey("expandedItemPosition") || getExpandedItemPosition() != that.getExpandedItemPosition()) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "ActionUserProfileToCommentsFragment2(actionId=" + getActionId() + "){SOURCESCREEN=" + getSourceScreen() + ", shareIdString=" + getShareIdString() + ", commentText=" + getCommentText() + ", captionText=" + getCaptionText() + ", user=" + getUser() + ", prompt=" + getPrompt() + ", expandedItemPosition=" + getExpandedItemPosition() + "}";
    }

    /**
     * Each setter stores its value without a null check and returns this so calls can be chained.
     * Storing null marks the key as present.
     */
    public UserProfileToCommentsAction setShareIdString(String v) {
        this.values.put("shareIdString", v);
        return this;
    }

    public UserProfileToCommentsAction setUser(UserEntity v) {
        this.values.put("user", v);
        return this;
    }

    public UserProfileToCommentsAction setCommentText(String v) {
        this.values.put("commentText", v);
        return this;
    }

    /**
     * Writes the "SOURCE_SCREEN" key read by getSourceScreen and getArguments.
     */
    public UserProfileToCommentsAction setSOURCESCREEN(SourceScreen v) {
        this.values.put("SOURCE_SCREEN", v);
        return this;
    }

    public UserProfileToCommentsAction setPrompt(PromptEntity v) {
        this.values.put("prompt", v);
        return this;
    }

    /**
     * Stored boxed, which getExpandedItemPosition and getArguments unbox.
     */
    public UserProfileToCommentsAction setExpandedItemPosition(int v) {
        this.values.put("expandedItemPosition", Integer.valueOf(v));
        return this;
    }

    public UserProfileToCommentsAction setCaptionText(String v) {
        this.values.put("captionText", v);
        return this;
    }
}
