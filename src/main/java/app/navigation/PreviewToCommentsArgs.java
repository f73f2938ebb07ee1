/*
 * Builds the navigation action from the preview screen to the comments screen, holding seven
 * arguments in a map and writing them to a Bundle in getArguments. Each key missing from the map
 * gets a default: ACCOUNT_VIEW_PROFILE as the source screen, empty strings for the share id and
 * comment text, null for caption, user and prompt, and -1 for the expanded item position. The
 * typed getters, equals, hashCode and toString all read the same map, so they see only what
 * callers put there.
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

public final class PreviewToCommentsArgs implements NavDirections {
    /**
     * Maps argument names to values; the keys read here are SOURCE_SCREEN, shareIdString,
     * commentText, captionText, user, prompt and expandedItemPosition.
     */
    public final HashMap args = new HashMap();

    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        if (this.args.containsKey("SOURCE_SCREEN")) {
            SourceScreen sourceScreen = (SourceScreen) this.args.get("SOURCE_SCREEN");
            // Object arguments share one rule: null is stored as a null Parcelable, a Parcelable
            // class is stored as Parcelable, a Serializable one as Serializable, and any other
            // class makes the method throw UnsupportedOperationException.
            if (Parcelable.class.isAssignableFrom(SourceScreen.class) || sourceScreen == null) {
                result.putParcelable("SOURCE_SCREEN", (Parcelable) Parcelable.class.cast(sourceScreen));
            } else if (Serializable.class.isAssignableFrom(SourceScreen.class)) {
                result.putSerializable("SOURCE_SCREEN", (Serializable) Serializable.class.cast(sourceScreen));
            } else {
                throw new UnsupportedOperationException(SourceScreen.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // The default source screen is put only when the key was never set, which differs from
            // an explicitly stored null.
            result.putSerializable("SOURCE_SCREEN", SourceScreen.ACCOUNT_VIEW_PROFILE);
        }
        if (this.args.containsKey("shareIdString")) {
            result.putString("shareIdString", (String) this.args.get("shareIdString"));
        } else {
            // Share id and comment text default to an empty string while caption text defaults to
            // null, so a reader of the Bundle sees different values for the two kinds of missing
            // text.
            result.putString("shareIdString", "");
        }
        if (this.args.containsKey("commentText")) {
            result.putString("commentText", (String) this.args.get("commentText"));
        } else {
            result.putString("commentText", "");
        }
        if (this.args.containsKey("captionText")) {
            result.putString("captionText", (String) this.args.get("captionText"));
        } else {
            result.putString("captionText", null);
        }
        if (this.args.containsKey("user")) {
            UserEntity user = (UserEntity) this.args.get("user");
            if (Parcelable.class.isAssignableFrom(UserEntity.class) || user == null) {
                result.putParcelable("user", (Parcelable) Parcelable.class.cast(user));
            } else if (Serializable.class.isAssignableFrom(UserEntity.class)) {
                result.putSerializable("user", (Serializable) Serializable.class.cast(user));
            } else {
                throw new UnsupportedOperationException(UserEntity.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            result.putSerializable("user", null);
        }
        if (this.args.containsKey("prompt")) {
            PromptEntity prompt = (PromptEntity) this.args.get("prompt");
            if (Parcelable.class.isAssignableFrom(PromptEntity.class) || prompt == null) {
                result.putParcelable("prompt", (Parcelable) Parcelable.class.cast(prompt));
            } else if (Serializable.class.isAssignableFrom(PromptEntity.class)) {
                result.putSerializable("prompt", (Serializable) Serializable.class.cast(prompt));
            } else {
                throw new UnsupportedOperationException(PromptEntity.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            result.putSerializable("prompt", null);
        }
        if (this.args.containsKey("expandedItemPosition")) {
            // A stored position must be an Integer, which is unboxed here; with no key the Bundle
            // gets -1.
            result.putInt("expandedItemPosition", ((Integer) this.args.get("expandedItemPosition")).intValue());
        } else {
            result.putInt("expandedItemPosition", -1);
        }
        return result;
    }

    @Override
    public int getActionId() {
        return R.id.action_preview_to_commentsFragment2;
    }

    public SourceScreen getSourceScreen() {
        return (SourceScreen) this.args.get("SOURCE_SCREEN");
    }

    public String getShareIdString() {
        return (String) this.args.get("shareIdString");
    }

    public String getCommentText() {
        return (String) this.args.get("commentText");
    }

    public String getCaptionText() {
        return (String) this.args.get("captionText");
    }

    public UserEntity getUser() {
        return (UserEntity) this.args.get("user");
    }

    public PromptEntity getPrompt() {
        return (PromptEntity) this.args.get("prompt");
    }

    public int getExpandedItemPosition() {
        // Unboxes the stored Integer, so expandedItemPosition must have been put before this is
        // called.
        return ((Integer) this.args.get("expandedItemPosition")).intValue();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PreviewToCommentsArgs that = (PreviewToCommentsArgs) o;
        // Each argument is compared twice: first whether its key is present in both maps, then its
        // value with null-aware equals. For example, one instance with shareIdString set to null
        // and another without that key are unequal even though both getters return null.
        if (this.args.containsKey("SOURCE_SCREEN") != that.args.containsKey("SOURCE_SCREEN")) {
            return false;
        }
        if (getSourceScreen() != null ? !getSourceScreen().equals(that.getSourceScreen()) : that.getSourceScreen() != null) {
            return false;
        }
        if (this.args.containsKey("shareIdString") != that.args.containsKey("shareIdString")) {
            return false;
        }
        if (getShareIdString() != null ? !getShareIdString().equals(that.getShareIdString()) : that.getShareIdString() != null) {
            return false;
        }
        if (this.args.containsKey("commentText") != that.args.containsKey("commentText")) {
            return false;
        }
        if (getCommentText() != null ? !getCommentText().equals(that.getCommentText()) : that.getCommentText() != null) {
            return false;
        }
        if (this.args.containsKey("captionText") != that.args.containsKey("captionText")) {
            return false;
        }
        if (getCaptionText() != null ? !getCaptionText().equals(that.getCaptionText()) : that.getCaptionText() != null) {
            return false;
        }
        if (this.args.containsKey("user") != that.args.containsKey("user")) {
            return false;
        }
        if (getUser() != null ? !getUser().equals(that.getUser()) : that.getUser() != null) {
            return false;
        }
        if (this.args.containsKey("prompt") != that.args.containsKey("prompt")) {
            return false;
        }
        if (getPrompt() != null ? !getPrompt().equals(that.getPrompt()) : that.getPrompt() != null) {
            return false;
        }
        if (this.args.containsKey("expandedItemPosition") != that.args.containsKey("expandedItemPosition")) {
            return false;
        }
        return getExpandedItemPosition() == that.getExpandedItemPosition();
    }

    @Override
    public int hashCode() {
        // Combines the seven values and the action id as a base-31 polynomial, using 0 for null
        // fields, with int arithmetic wrapping on overflow; equal instances have equal getter
        // values and so give the same hash.
        return (((((((((((((((getSourceScreen() != null ? getSourceScreen().hashCode() : 0) + 31) * 31) + (getShareIdString() != null ? getShareIdString().hashCode() : 0)) * 31) + (getCommentText() != null ? getCommentText().hashCode() : 0)) * 31) + (getCaptionText() != null ? getCaptionText().hashCode() : 0)) * 31) + (getUser() != null ? getUser().hashCode() : 0)) * 31) + (getPrompt() != null ? getPrompt().hashCode() : 0)) * 31) + getExpandedItemPosition()) * 31) + getActionId();
    }

    @Override
    public String toString() {
        // Labels the source screen as SOURCESCREEN rather than by its Bundle key.
        return "ActionPreviewToCommentsFragment2(actionId=" + getActionId() + "){SOURCESCREEN=" + getSourceScreen() + ", shareIdString=" + getShareIdString() + ", commentText=" + getCommentText() + ", captionText=" + getCaptionText() + ", user=" + getUser() + ", prompt=" + getPrompt() + ", expandedItemPosition=" + getExpandedItemPosition() + "}";
    }
}
