/*
 * Describes one navigation action, identified by a fixed resource action id, and the seven
 * arguments it carries. Callers put values into the public arguments map under fixed keys.
 * getArguments turns that map into a Bundle and fills in a default for every key it does not find.
 * The getters, toString, equals and hashCode read the map as it stands. A value stored under a key
 * must have the type its getter casts to, or reading it throws ClassCastException.
 */
package app.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.quanevan.R;
import com.quanevan.models.prompt.PromptEntity;
import com.quanevan.models.user.UserEntity;
import com.quanevan.utils.SourceScreen;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionSharedPromptToComments implements NavDirections {
    /**
     * Raw map from argument key to value that holds only the keys a caller has put, so an empty
     * map means no argument was set. A key set to null counts as present, and equals treats that
     * differently from an absent key.
     */
    public final HashMap arguments;

    public ActionSharedPromptToComments() {
        this.arguments = new HashMap();
    }

    @Override
    public String toString() {
        // Prints the getter values, so unset keys show as null here even where getArguments would
        // send a default.
        return "ActionSharedPromptToCommentsFragment2(actionId=" + R.id.action_shared_prompt_to_commentsFragment2 + "){SOURCESCREEN=" + getSourceScreen() + ", shareIdString=" + getShareIdString() + ", commentText=" + getCommentText() + ", captionText=" + getCaptionText() + ", user=" + getUser() + ", prompt=" + getPrompt() + ", expandedItemPosition=" + getExpandedItemPosition() + "}";
    }

    @Override
    public int getActionId() {
        return R.id.action_shared_prompt_to_commentsFragment2;
    }

    @Override
    public Bundle getArguments() {
        // Builds a fresh Bundle on each call and writes all seven keys, so the receiver always
        // finds each one. Each value comes from the map when set and from that key's default
        // otherwise.
        Bundle result = new Bundle();
        if (this.arguments.containsKey("SOURCE_SCREEN")) {
            SourceScreen sourcescreen = (SourceScreen) this.arguments.get("SOURCE_SCREEN");
            // Picks the Bundle method by the declared class, not by the value. A Parcelable type,
            // or a null value, goes through putParcelable, a Serializable type (any enum included)
            // goes through putSerializable, and any other type throws. SourceScreen is
            // Serializable, as the default branch's putSerializable call requires, so a non-null
            // value takes the second branch unless the class is also Parcelable.
            if (Parcelable.class.isAssignableFrom(SourceScreen.class) || sourcescreen == null) {
                result.putParcelable("SOURCE_SCREEN", (Parcelable) Parcelable.class.cast(sourcescreen));
            } else if (Serializable.class.isAssignableFrom(SourceScreen.class)) {
                result.putSerializable("SOURCE_SCREEN", (Serializable) Serializable.class.cast(sourcescreen));
            } else {
                throw new UnsupportedOperationException(SourceScreen.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // With no source screen set, the receiver gets ACCOUNT_VIEW_PROFILE, while
            // getSourceScreen on this object still returns null.
            result.putSerializable("SOURCE_SCREEN", SourceScreen.ACCOUNT_VIEW_PROFILE);
        }
        if (this.arguments.containsKey("shareIdString")) {
            result.putString("shareIdString", (String) this.arguments.get("shareIdString"));
        } else {
            // shareIdString and commentText default to an empty string, whereas captionText below
            // defaults to null.
            result.putString("shareIdString", "");
        }
        if (this.arguments.containsKey("commentText")) {
            result.putString("commentText", (String) this.arguments.get("commentText"));
        } else {
            result.putString("commentText", "");
        }
        if (this.arguments.containsKey("captionText")) {
            result.putString("captionText", (String) this.arguments.get("captionText"));
        } else {
            result.putString("captionText", null);
        }
        if (this.arguments.containsKey("user")) {
            UserEntity userentity = (UserEntity) this.arguments.get("user");
            if (Parcelable.class.isAssignableFrom(UserEntity.class) || userentity == null) {
                result.putParcelable("user", (Parcelable) Parcelable.class.cast(userentity));
            } else if (Serializable.class.isAssignableFrom(UserEntity.class)) {
                result.putSerializable("user", (Serializable) Serializable.class.cast(userentity));
            } else {
                throw new UnsupportedOperationException(UserEntity.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // An unset user, like an unset prompt below, is written as an explicit null entry
            // rather than left out of the Bundle.
            result.putSerializable("user", null);
        }
        if (this.arguments.containsKey("prompt")) {
            PromptEntity promptentity = (PromptEntity) this.arguments.get("prompt");
            if (Parcelable.class.isAssignableFrom(PromptEntity.class) || promptentity == null) {
                result.putParcelable("prompt", (Parcelable) Parcelable.class.cast(promptentity));
            } else if (Serializable.class.isAssignableFrom(PromptEntity.class)) {
                result.putSerializable("prompt", (Serializable) Serializable.class.cast(promptentity));
            } else {
                throw new UnsupportedOperationException(PromptEntity.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            result.putSerializable("prompt", null);
        }
        if (this.arguments.containsKey("expandedItemPosition")) {
            result.putInt("expandedItemPosition", ((Integer) this.arguments.get("expandedItemPosition")).intValue());
        } else {
            result.putInt("expandedItemPosition", -1);
        }
        return result;
    }

    public SourceScreen getSourceScreen() {
        // Each object getter returns the raw map value, so an unset key reads as null rather than
        // the default getArguments would send.
        return (SourceScreen) this.arguments.get("SOURCE_SCREEN");
    }

    public String getShareIdString() {
        return (String) this.arguments.get("shareIdString");
    }

    public String getCommentText() {
        return (String) this.arguments.get("commentText");
    }

    public String getCaptionText() {
        return (String) this.arguments.get("captionText");
    }

    public UserEntity getUser() {
        return (UserEntity) this.arguments.get("user");
    }

    public PromptEntity getPrompt() {
        return (PromptEntity) this.arguments.get("prompt");
    }

    public int getExpandedItemPosition() {
        // An unset expandedItemPosition reads as -1, the same default that getArguments writes.
        return this.arguments.containsKey("expandedItemPosition") ? ((Integer) this.arguments.get("expandedItemPosition")).intValue() : -1;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ActionSharedPromptToComments that = (ActionSharedPromptToComments) object;
        // Two instances are equal only when, for every key, both have it or both lack it, and the
        // values match null-safely. So an instance with captionText set to null differs from one
        // where it was never set, although both produce the same Bundle.
        if (this.arguments.containsKey("SOURCE_SCREEN") != that.arguments.containsKey("SOURCE_SCREEN")) {
            return false;
        }
        if (getSourceScreen() != null ? !getSourceScreen().equals(that.getSourceScreen()) : that.getSourceScreen() != null) {
            return false;
        }
        if (this.arguments.containsKey("shareIdString") != that.arguments.containsKey("shareIdString")) {
            return false;
        }
        if (getShareIdString() != null ? !getShareIdString().equals(that.getShareIdString()) : that.getShareIdString() != null) {
            return false;
        }
        if (this.arguments.containsKey("commentText") != that.arguments.containsKey("commentText")) {
            return false;
        }
        if (getCommentText() != null ? !getCommentText().equals(that.getCommentText()) : that.getCommentText() != null) {
            return false;
        }
        if (this.arguments.containsKey("captionText") != that.arguments.containsKey("captionText")) {
            return false;
        }
        if (getCaptionText() != null ? !getCaptionText().equals(that.getCaptionText()) : that.getCaptionText() != null) {
            return false;
        }
        if (this.arguments.containsKey("user") != that.arguments.containsKey("user")) {
            return false;
        }
        if (getUser() != null ? !getUser().equals(that.getUser()) : that.getUser() != null) {
            return false;
        }
        if (this.arguments.containsKey("prompt") != that.arguments.containsKey("prompt")) {
            return false;
        }
        if (getPrompt() != null ? !getPrompt().equals(that.getPrompt()) : that.getPrompt() != null) {
            return false;
        }
        if (this.arguments.containsKey("expandedItemPosition") != that.arguments.containsKey("expandedItemPosition")) {
            return false;
        }
        return getExpandedItemPosition() == that.getExpandedItemPosition();
    }

    @Override
    public int hashCode() {
        // Folds the seven getter values in order as h = h * 31 + fieldHash, using 0 for a null and
        // the position as its raw int. It then multiplies once more by 31 and adds the action id,
        // and any overflow simply wraps. Unlike equals, it cannot tell an unset key from one set
        // to null.
        int hashCode = ((((((((((((((1 * 31) + (getSourceScreen() != null ? getSourceScreen().hashCode() : 0)) * 31) + (getShareIdString() != null ? getShareIdString().hashCode() : 0)) * 31) + (getCommentText() != null ? getCommentText().hashCode() : 0)) * 31) + (getCaptionText() != null ? getCaptionText().hashCode() : 0)) * 31) + (getUser() != null ? getUser().hashCode() : 0)) * 31) + (getPrompt() != null ? getPrompt().hashCode() : 0)) * 31) + getExpandedItemPosition()) * 31;
        return hashCode + getActionId();
    }
}
