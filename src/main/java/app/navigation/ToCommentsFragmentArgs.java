/*
 * Navigation directions for the action_generate_to_commentsFragment2 action, carrying the share
 * id, user, prompt, comment text, caption text, source screen and an expanded item position.
 * Values live in a raw map. The six-value constructor fills six keys, and expandedItemPosition
 * keeps its default unless a caller writes the public map. getArguments turns the map into a
 * Bundle with a default for each absent key, and equals, hashCode and toString work from the same
 * map.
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

public final class ToCommentsFragmentArgs implements NavDirections {
    /**
     * Holds only keys that were set. The constructor puts all six of its values, nulls included,
     * so none of those six falls back to a default afterwards.
     */
    public final HashMap arguments = new HashMap();

    /**
     * Leaves the map empty, so every key takes its getArguments default.
     */
    public ToCommentsFragmentArgs() {
    }

    /** The arguments of a post's comments at once. */
    public ToCommentsFragmentArgs(String shareIdString, UserEntity user, String commentText, SourceScreen sourceScreen,
            PromptEntity prompt, String captionText) {
        // Example: passing null for commentText and sourceScreen stores both keys with null. The
        // Bundle then gets null for each instead of "" and ACCOUNT_VIEW_PROFILE.
        arguments.put("shareIdString", shareIdString);
        arguments.put("user", user);
        arguments.put("commentText", commentText);
        arguments.put("SOURCE_SCREEN", sourceScreen);
        arguments.put("prompt", prompt);
        arguments.put("captionText", captionText);
    }

    /**
     * Raw getters return null for unset keys, unlike getArguments, which substitutes defaults;
     * only getExpandedItemPosition mirrors its default.
     */
    @SuppressWarnings("unchecked")
    public final SourceScreen getSourceScreen() {
        return (SourceScreen) arguments.get("SOURCE_SCREEN");
    }

    @SuppressWarnings("unchecked")
    public final String getShareIdString() {
        return (String) arguments.get("shareIdString");
    }

    @SuppressWarnings("unchecked")
    public final String getCommentText() {
        return (String) arguments.get("commentText");
    }

    @SuppressWarnings("unchecked")
    public final String getCaptionText() {
        return (String) arguments.get("captionText");
    }

    @SuppressWarnings("unchecked")
    public final UserEntity getUser() {
        return (UserEntity) arguments.get("user");
    }

    @SuppressWarnings("unchecked")
    public final PromptEntity getPrompt() {
        return (PromptEntity) arguments.get("prompt");
    }

    @SuppressWarnings("unchecked")
    public final int getExpandedItemPosition() {
        // An unset key yields the same default -1 that getArguments supplies.
        if (!arguments.containsKey("expandedItemPosition")) {
            return -1;
        }
        // Unboxes the stored value, so a present key is expected to hold a non-null int.
        return (int) arguments.get("expandedItemPosition");
    }

    @Override
    public final Bundle getArguments() {
        // Defaults for absent keys are ACCOUNT_VIEW_PROFILE, empty strings for shareIdString and
        // commentText, null for captionText, user and prompt, and -1 for expandedItemPosition.
        Bundle __result = new Bundle();
        if (arguments.containsKey("SOURCE_SCREEN")) {
            SourceScreen sOURCESCREEN = (SourceScreen) arguments.get("SOURCE_SCREEN");
            // The type test is on the declared class. A null value goes through putParcelable,
            // storing an explicit null under the key.
            if (Parcelable.class.isAssignableFrom(SourceScreen.class) || sOURCESCREEN == null) {
                __result.putParcelable("SOURCE_SCREEN", (Parcelable) Parcelable.class.cast(sOURCESCREEN));
            } else if (Serializable.class.isAssignableFrom(SourceScreen.class)) {
                // A SourceScreen that is Serializable but not Parcelable is stored this way,
                // matching the putSerializable call used for the default.
                __result.putSerializable("SOURCE_SCREEN", (Serializable) Serializable.class.cast(sOURCESCREEN));
            } else {
                throw new UnsupportedOperationException(SourceScreen.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            __result.putSerializable("SOURCE_SCREEN", SourceScreen.ACCOUNT_VIEW_PROFILE);
        }
        if (arguments.containsKey("shareIdString")) {
            String shareIdString = (String) arguments.get("shareIdString");
            __result.putString("shareIdString", shareIdString);
        } else {
            __result.putString("shareIdString", "");
        }
        if (arguments.containsKey("commentText")) {
            String commentText = (String) arguments.get("commentText");
            __result.putString("commentText", commentText);
        } else {
            __result.putString("commentText", "");
        }
        if (arguments.containsKey("captionText")) {
            String captionText = (String) arguments.get("captionText");
            __result.putString("captionText", captionText);
        } else {
            __result.putString("captionText", null);
        }
        if (arguments.containsKey("user")) {
            UserEntity user = (UserEntity) arguments.get("user");
            // Same dispatch as for SourceScreen: whichever interface UserEntity implements decides
            // the put method for every value, and null goes through putParcelable.
            if (Parcelable.class.isAssignableFrom(UserEntity.class) || user == null) {
                __result.putParcelable("user", (Parcelable) Parcelable.class.cast(user));
            } else if (Serializable.class.isAssignableFrom(UserEntity.class)) {
                __result.putSerializable("user", (Serializable) Serializable.class.cast(user));
            } else {
                throw new UnsupportedOperationException(UserEntity.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // An absent user is stored as an explicit null entry, so the Bundle still contains the
            // key.
            __result.putSerializable("user", null);
        }
        if (arguments.containsKey("prompt")) {
            PromptEntity prompt = (PromptEntity) arguments.get("prompt");
            if (Parcelable.class.isAssignableFrom(PromptEntity.class) || prompt == null) {
                __result.putParcelable("prompt", (Parcelable) Parcelable.class.cast(prompt));
            } else if (Serializable.class.isAssignableFrom(PromptEntity.class)) {
                __result.putSerializable("prompt", (Serializable) Serializable.class.cast(prompt));
            } else {
                throw new UnsupportedOperationException(PromptEntity.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            __result.putSerializable("prompt", null);
        }
        if (arguments.containsKey("expandedItemPosition")) {
            int expandedItemPosition = (int) arguments.get("expandedItemPosition");
            __result.putInt("expandedItemPosition", expandedItemPosition);
        } else {
            // The same -1 that getExpandedItemPosition returns when unset, so both views of an
            // empty map agree.
            __result.putInt("expandedItemPosition", -1);
        }
        return __result;
    }

    @Override
    public final int getActionId() {
        // Every instance targets this one action id, which hashCode and toString include.
        return R.id.action_generate_to_commentsFragment2;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ToCommentsFragmentArgs that = (ToCommentsFragmentArgs) object;
        // Each key is compared first for presence and then for value. So an empty instance differs
        // from one whose map explicitly holds expandedItemPosition -1, although their Bundles and
        // getters agree.
        if (arguments.containsKey("SOURCE_SCREEN") != that.arguments.containsKey("SOURCE_SCREEN")) {
            return false;
        }
        if (getSourceScreen() != null ? !getSourceScreen().equals(that.getSourceScreen()) : that.getSourceScreen() != null) {
            return false;
        }
        if (arguments.containsKey("shareIdString") != that.arguments.containsKey("shareIdString")) {
            return false;
        }
        if (getShareIdString() != null ? !getShareIdString().equals(that.getShareIdString()) : that.getShareIdString() != null) {
            return false;
        }
        if (arguments.containsKey("commentText") != that.arguments.containsKey("commentText")) {
            return false;
        }
        if (getCommentText() != null ? !getCommentText().equals(that.getCommentText()) : that.getCommentText() != null) {
            return false;
        }
        if (arguments.containsKey("captionText") != that.arguments.containsKey("captionText")) {
            return false;
        }
        if (getCaptionText() != null ? !getCaptionText().equals(that.getCaptionText()) : that.getCaptionText() != null) {
            return false;
        }
        if (arguments.containsKey("user") != that.arguments.containsKey("user")) {
            return false;
        }
        if (getUser() != null ? !getUser().equals(that.getUser()) : that.getUser() != null) {
            return false;
        }
        if (arguments.containsKey("prompt") != that.arguments.containsKey("prompt")) {
            return false;
        }
        if (getPrompt() != null ? !getPrompt().equals(that.getPrompt()) : that.getPrompt() != null) {
            return false;
        }
        if (arguments.containsKey("expandedItemPosition") != that.arguments.containsKey("expandedItemPosition")) {
            return false;
        }
        // Compared through the getter, which yields -1 when unset. Presence was already checked
        // above, so unset on one side and set on the other never reaches here.
        if (getExpandedItemPosition() != that.getExpandedItemPosition()) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each field folds in as result = 31 * result + hash, with 0 for null. Presence is not
        // hashed, which still keeps equal instances hashing equally.
        int result = 1;
        result = 31 * result + (getSourceScreen() != null ? getSourceScreen().hashCode() : 0);
        result = 31 * result + (getShareIdString() != null ? getShareIdString().hashCode() : 0);
        result = 31 * result + (getCommentText() != null ? getCommentText().hashCode() : 0);
        result = 31 * result + (getCaptionText() != null ? getCaptionText().hashCode() : 0);
        result = 31 * result + (getUser() != null ? getUser().hashCode() : 0);
        result = 31 * result + (getPrompt() != null ? getPrompt().hashCode() : 0);
        // An unset position adds -1 here, the same as an explicit -1.
        result = 31 * result + getExpandedItemPosition();
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public final String toString() {
        return "ActionGenerateToCommentsFragment2(actionId=" + getActionId() + "){"
                + "SOURCESCREEN=" + getSourceScreen()
                + ", shareIdString=" + getShareIdString()
                + ", commentText=" + getCommentText()
                + ", captionText=" + getCaptionText()
                + ", user=" + getUser()
                + ", prompt=" + getPrompt()
                + ", expandedItemPosition=" + getExpandedItemPosition()
                + "}";
    }
}
