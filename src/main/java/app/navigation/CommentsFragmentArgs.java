/*
 * Builds the typed arguments for the comments screen from a navigation Bundle and exposes them
 * through getters. fromBundle copies seven keys into the shared string-keyed arguments map and
 * fills a default for each absent key, so an instance it returns holds all seven. The getters cast
 * map entries back to their types. equals, hashCode and toString are all built on those getters,
 * so two instances compare equal exactly when each key's presence and value match.
 */
package app.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import com.quanevan.models.prompt.PromptEntity;
import com.quanevan.models.user.UserEntity;
import com.quanevan.utils.SourceScreen;

import java.io.Serializable;
import java.util.HashMap;

public final class CommentsFragmentArgs {
    /**
     * Public and mutable, keyed by the same strings the Bundle uses. The getters cast without
     * checking, so a value of the wrong type put here fails with ClassCastException only when it
     * is read.
     */
    public final HashMap arguments = new HashMap();

    /**
     * Reads each argument in a fixed order. It fails in two cases: a SOURCE_SCREEN key present
     * with a null value throws IllegalArgumentException, and a stored type that implements neither
     * Parcelable nor Serializable throws UnsupportedOperationException. A string, user or prompt
     * key present with a null value is stored as null rather than replaced by its default.
     */
    public static CommentsFragmentArgs fromBundle(Bundle bundle) {
        CommentsFragmentArgs commentsFragmentArgs = new CommentsFragmentArgs();
        // Setting the class loader before any get lets the Bundle unmarshal Parcelable or
        // Serializable values whose classes belong to this app rather than to the framework.
        bundle.setClassLoader(CommentsFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("SOURCE_SCREEN")) {
            // An absent key falls back to ACCOUNT_VIEW_PROFILE, so the source screen is never null
            // after this method returns.
            commentsFragmentArgs.arguments.put("SOURCE_SCREEN", SourceScreen.ACCOUNT_VIEW_PROFILE);
        } else if (Parcelable.class.isAssignableFrom(SourceScreen.class) || Serializable.class.isAssignableFrom(SourceScreen.class)) {
            // The type test above is on the class, not on the value. Every Java enum is
            // Serializable, so an enum type passes it.
            SourceScreen sourceScreen = (SourceScreen) bundle.get("SOURCE_SCREEN");
            if (sourceScreen != null) {
                commentsFragmentArgs.arguments.put("SOURCE_SCREEN", sourceScreen);
            } else {
                throw new IllegalArgumentException("Argument \"SOURCE_SCREEN\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new UnsupportedOperationException(SourceScreen.class.getName() +
                    " must implement Parcelable or Serializable or must be an Enum.");
        }
        // An absent shareIdString or commentText becomes the empty string, while captionText, user
        // and prompt below default to null.
        if (bundle.containsKey("shareIdString")) {
            String shareIdString = bundle.getString("shareIdString");
            commentsFragmentArgs.arguments.put("shareIdString", shareIdString);
        } else {
            commentsFragmentArgs.arguments.put("shareIdString", "");
        }
        if (bundle.containsKey("commentText")) {
            String commentText = bundle.getString("commentText");
            commentsFragmentArgs.arguments.put("commentText", commentText);
        } else {
            commentsFragmentArgs.arguments.put("commentText", "");
        }
        if (bundle.containsKey("captionText")) {
            String captionText = bundle.getString("captionText");
            commentsFragmentArgs.arguments.put("captionText", captionText);
        } else {
            commentsFragmentArgs.arguments.put("captionText", null);
        }
        if (bundle.containsKey("user")) {
            if (Parcelable.class.isAssignableFrom(UserEntity.class) || Serializable.class.isAssignableFrom(UserEntity.class)) {
                UserEntity userEntity = (UserEntity) bundle.get("user");
                commentsFragmentArgs.arguments.put("user", userEntity);
            } else {
                throw new UnsupportedOperationException(UserEntity.class.getName() +
                        " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            commentsFragmentArgs.arguments.put("user", null);
        }
        if (bundle.containsKey("prompt")) {
            if (Parcelable.class.isAssignableFrom(PromptEntity.class) || Serializable.class.isAssignableFrom(PromptEntity.class)) {
                PromptEntity promptEntity = (PromptEntity) bundle.get("prompt");
                commentsFragmentArgs.arguments.put("prompt", promptEntity);
            } else {
                throw new UnsupportedOperationException(PromptEntity.class.getName() +
                        " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            commentsFragmentArgs.arguments.put("prompt", null);
        }
        if (bundle.containsKey("expandedItemPosition")) {
            // getInt yields 0 when the key is present but holds a non-int value.
            int position = bundle.getInt("expandedItemPosition");
            commentsFragmentArgs.arguments.put("expandedItemPosition", Integer.valueOf(position));
        } else {
            // An absent key gives -1, so a missing position is told apart from a real position 0.
            commentsFragmentArgs.arguments.put("expandedItemPosition", Integer.valueOf(-1));
        }
        return commentsFragmentArgs;
    }

    /**
     * Checks the seven entries in the same order fromBundle fills them. For each entry the key
     * presence must match, and then both values must be null or must be equal by equals.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || CommentsFragmentArgs.class != obj.getClass()) {
            return false;
        }
        CommentsFragmentArgs commentsFragmentArgs = (CommentsFragmentArgs) obj;
        // Presence is checked separately from the value because get returns null both for a
        // missing key and for a key stored with null.
        if (this.arguments.containsKey("SOURCE_SCREEN") != commentsFragmentArgs.arguments.containsKey("SOURCE_SCREEN")) {
            return false;
        }
        if (getSourceScreen() != null) {
            if (!getSourceScreen().equals(commentsFragmentArgs.getSourceScreen())) {
                return false;
            }
        } else if (commentsFragmentArgs.getSourceScreen() != null) {
            return false;
        }
        if (this.arguments.containsKey("shareIdString") != commentsFragmentArgs.arguments.containsKey("shareIdString")) {
            return false;
        }
        if (getShareIdString() != null) {
            if (!getShareIdString().equals(commentsFragmentArgs.getShareIdString())) {
                return false;
            }
        } else if (commentsFragmentArgs.getShareIdString() != null) {
            return false;
        }
        if (this.arguments.containsKey("commentText") != commentsFragmentArgs.arguments.containsKey("commentText")) {
            return false;
        }
        if (getCommentText() != null) {
            if (!getCommentText().equals(commentsFragmentArgs.getCommentText())) {
                return false;
            }
        } else if (commentsFragmentArgs.getCommentText() != null) {
            return false;
        }
        if (this.arguments.containsKey("captionText") != commentsFragmentArgs.arguments.containsKey("captionText")) {
            return false;
        }
        if (getCaptionText() != null) {
            if (!getCaptionText().equals(commentsFragmentArgs.getCaptionText())) {
                return false;
            }
        } else if (commentsFragmentArgs.getCaptionText() != null) {
            return false;
        }
        if (this.arguments.containsKey("user") != commentsFragmentArgs.arguments.containsKey("user")) {
            return false;
        }
        if (getUser() != null) {
            if (!getUser().equals(commentsFragmentArgs.getUser())) {
                return false;
            }
        } else if (commentsFragmentArgs.getUser() != null) {
            return false;
        }
        if (this.arguments.containsKey("prompt") != commentsFragmentArgs.arguments.containsKey("prompt")) {
            return false;
        }
        if (getPrompt() != null) {
            if (!getPrompt().equals(commentsFragmentArgs.getPrompt())) {
                return false;
            }
        } else if (commentsFragmentArgs.getPrompt() != null) {
            return false;
        }
        if (this.arguments.containsKey("expandedItemPosition") != commentsFragmentArgs.arguments.containsKey("expandedItemPosition")) {
            return false;
        }
        // The positions are compared as primitives after unboxing. If both maps lack the key, the
        // earlier presence check passes and this line throws NullPointerException.
        if (getExpandedItemPosition() == commentsFragmentArgs.getExpandedItemPosition()) {
            return true;
        }
        return false;
    }

    public final String getCaptionText() {
        return (String) this.arguments.get("captionText");
    }

    public final String getCommentText() {
        return (String) this.arguments.get("commentText");
    }

    /**
     * Unboxes the stored Integer, so the key must be present; every instance from fromBundle has
     * it.
     */
    public final int getExpandedItemPosition() {
        return ((Integer) this.arguments.get("expandedItemPosition")).intValue();
    }

    public final PromptEntity getPrompt() {
        return (PromptEntity) this.arguments.get("prompt");
    }

    public final SourceScreen getSourceScreen() {
        return (SourceScreen) this.arguments.get("SOURCE_SCREEN");
    }

    public final String getShareIdString() {
        return (String) this.arguments.get("shareIdString");
    }

    public final UserEntity getUser() {
        return (UserEntity) this.arguments.get("user");
    }

    /**
     * Combines the seven values with the usual multiply-by-31 scheme, where a null counts as 0. It
     * uses the same order as equals, so equal instances hash alike. With every object value null,
     * the result is 31 to the seventh power plus the position, wrapped by int overflow.
     */
    @Override
    public final int hashCode() {
        int sourceScreenHash;
        int promptHash = 0;
        if (getSourceScreen() != null) {
            sourceScreenHash = getSourceScreen().hashCode();
        } else {
            sourceScreenHash = 0;
        }
        // Starting at 31 and multiplying matches the 31 * result + hash pattern with an initial
        // result of 1. For example, a first hash h gives 31 * 1 + h.
        int result = (sourceScreenHash + 31) * 31;
        if (getShareIdString() != null) {
            result += getShareIdString().hashCode();
        }
        result = result * 31;
        if (getCommentText() != null) {
            result += getCommentText().hashCode();
        }
        result = result * 31;
        if (getCaptionText() != null) {
            result += getCaptionText().hashCode();
        }
        result = result * 31;
        if (getUser() != null) {
            result += getUser().hashCode();
        }
        result = result * 31;
        if (getPrompt() != null) {
            promptHash = getPrompt().hashCode();
        }
        // The prompt hash is added before the last multiply and the position after it, so the
        // position is the final term.
        return getExpandedItemPosition() + ((result + promptHash) * 31);
    }

    @Override
    public final String toString() {
        // The label reads SOURCESCREEN, not the map key SOURCE_SCREEN. Each value is written
        // through its getter, so a null entry prints as "null".
        StringBuilder builder = new StringBuilder("CommentsFragmentArgs{SOURCESCREEN=");
        builder.append(getSourceScreen());
        builder.append(", shareIdString=");
        builder.append(getShareIdString());
        builder.append(", commentText=");
        builder.append(getCommentText());
        builder.append(", captionText=");
        builder.append(getCaptionText());
        builder.append(", user=");
        builder.append(getUser());
        builder.append(", prompt=");
        builder.append(getPrompt());
        builder.append(", expandedItemPosition=");
        builder.append(getExpandedItemPosition());
        builder.append("}");
        return builder.toString();
    }
}
