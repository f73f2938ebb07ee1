/*
 * Carries the arguments of one navigation action to a comments screen and turns them into a Bundle
 * for the navigation library. Callers fill the public arguments map directly, and the typed
 * getters read it back with casts. getArguments() copies each known key into the Bundle and writes
 * a default for any key that was never put. equals and hashCode both read through the same
 * getters, and equals also checks which keys were put, so two instances that describe the same
 * navigation compare equal.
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
 * Arguments for action_social_feed_to_commentsFragment2, kept in a raw map keyed by argument name.
 * Keys never put fall back to defaults in getArguments().
 */
public final class ActionSocialFeedToCommentsFragment2Args implements NavDirections {
    /**
     * Raw map from argument name to value, written directly by callers. Nothing checks types on
     * put, so a value of the wrong type fails with ClassCastException only when a getter or
     * getArguments() casts it.
     */
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public ActionSocialFeedToCommentsFragment2Args() {}

    /**
     * Returns null when SOURCE_SCREEN was never put, even though getArguments() writes
     * ACCOUNT_VIEW_PROFILE in that case. shareIdString and commentText likewise read as null here
     * but are written as an empty string in the Bundle.
     */
    public SourceScreen getSourceScreen() {
        return (SourceScreen) arguments.get("SOURCE_SCREEN");
    }

    public String getShareIdString() {
        return (String) arguments.get("shareIdString");
    }

    @SuppressWarnings("unchecked")
    public String getCommentText() {
        return (String) arguments.get("commentText");
    }

    @SuppressWarnings("unchecked")
    public String getCaptionText() {
        return (String) arguments.get("captionText");
    }

    @SuppressWarnings("unchecked")
    public UserEntity getUser() {
        return (UserEntity) arguments.get("user");
    }

    @SuppressWarnings("unchecked")
    public PromptEntity getPrompt() {
        return (PromptEntity) arguments.get("prompt");
    }

    @SuppressWarnings("unchecked")
    public int getExpandedItemPosition() {
        // An unset key gives -1, the default that getArguments() writes.
        Object expandedItemPosition = arguments.get("expandedItemPosition");
        // The cast unboxes an Integer, so any other stored type throws ClassCastException.
        return expandedItemPosition != null ? (int) expandedItemPosition : -1;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
        // A new Bundle is built on each call, so later changes to arguments don't reach a Bundle
        // already returned.
        Bundle __result = new Bundle();
        if (arguments.containsKey("SOURCE_SCREEN")) {
            SourceScreen sOURCESCREEN = (SourceScreen) arguments.get("SOURCE_SCREEN");
            // A null value always takes the Parcelable branch, since casting null succeeds for any
            // class. A non-null value goes to putParcelable or putSerializable by its declared
            // type, and a type that is neither throws.
            if (Parcelable.class.isAssignableFrom(SourceScreen.class) || sOURCESCREEN == null) {
                __result.putParcelable("SOURCE_SCREEN", (Parcelable) Parcelable.class.cast(sOURCESCREEN));
            } else if (Serializable.class.isAssignableFrom(SourceScreen.class)) {
                __result.putSerializable("SOURCE_SCREEN", (Serializable) Serializable.class.cast(sOURCESCREEN));
            } else {
                throw new UnsupportedOperationException(SourceScreen.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // This default is written with putSerializable, so Serializable.class.cast would throw
            // ClassCastException here if SourceScreen were not Serializable.
            SourceScreen sOURCESCREEN = SourceScreen.ACCOUNT_VIEW_PROFILE;
            __result.putSerializable("SOURCE_SCREEN", (Serializable) Serializable.class.cast(sOURCESCREEN));
        }
        if (arguments.containsKey("shareIdString")) {
            String shareIdString = (String) arguments.get("shareIdString");
            __result.putString("shareIdString", shareIdString);
        } else {
            // An absent string becomes an empty string here. captionText below defaults to null
            // instead, so a receiver finds that key present with a null value.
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
            if (Parcelable.class.isAssignableFrom(UserEntity.class) || user == null) {
                __result.putParcelable("user", (Parcelable) Parcelable.class.cast(user));
            } else if (Serializable.class.isAssignableFrom(UserEntity.class)) {
                __result.putSerializable("user", (Serializable) Serializable.class.cast(user));
            } else {
                throw new UnsupportedOperationException(UserEntity.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // An absent user or prompt is stored as an explicit null entry, so the key exists in
            // the Bundle with no value.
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
            // This is the same -1 default that getExpandedItemPosition() returns for an unset key.
            __result.putInt("expandedItemPosition", -1);
        }
        return __result;
    }

    @Override
    public int getActionId() {
        // Fixed id of this action in the navigation graph; hashCode also mixes it in.
        return R.id.action_social_feed_to_commentsFragment2;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ActionSocialFeedToCommentsFragment2Args that = (ActionSocialFeedToCommentsFragment2Args) object;
        // Presence is compared before value for every key. For example, an instance with
        // shareIdString put to "" is not equal to one where it was never put, although both
        // produce the same Bundle.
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
        // Compared as ints through the getter, so an unset key and an explicit -1 read the same
        // here; the presence check above still tells them apart.
        if (getExpandedItemPosition() != that.getExpandedItemPosition()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Only getter values are used, not key presence. Instances that equals() tells apart by
        // presence alone, such as one with user put to null and one without user, therefore share
        // a hash, which the hashCode contract allows.
        result = 31 * result + (getSourceScreen() != null ? getSourceScreen().hashCode() : 0);
        result = 31 * result + (getShareIdString() != null ? getShareIdString().hashCode() : 0);
        result = 31 * result + (getCommentText() != null ? getCommentText().hashCode() : 0);
        result = 31 * result + (getCaptionText() != null ? getCaptionText().hashCode() : 0);
        result = 31 * result + (getUser() != null ? getUser().hashCode() : 0);
        result = 31 * result + (getPrompt() != null ? getPrompt().hashCode() : 0);
        // Values are combined with a factor of 31 at each step; int overflow simply wraps.
        result = 31 * result + getExpandedItemPosition();
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        // Built from the getters, so unset keys print as null, and as -1 for the position, rather
        // than as the Bundle defaults.
        return "ActionSocialFeedToCommentsFragment2(actionId=" + getActionId() + "){"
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
