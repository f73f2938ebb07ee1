/*
 * Carries the arguments for one navigation action toward a comments screen. Callers put values
 * into the public args map by key, and the navigation library then reads getActionId and
 * getArguments. getArguments turns the map into a new Bundle and writes a default for any key left
 * out, while the getters read the map as it is. equals, hashCode and toString are built from those
 * getters, and equals also checks which keys are present.
 */
package app.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.quanevan.R;
import com.quanevan.models.prompt.PromptEntity;
import com.quanevan.models.user.UserEntity;
import com.quanevan.utils.SourceScreen;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionModelDetailsToCommentsArgs implements NavDirections {
    /**
     * Keys are the seven literal strings used below, and each value must be of the type its getter
     * casts to, or that getter and getArguments throw ClassCastException.
     */
    public final HashMap<String, Object> args = new HashMap<>();

    @Override
    public int getActionId() {
        return R.id.action_model_details_to_commentsFragment2;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
        // Built fresh on every call, so changes to args after one call appear in the next Bundle.
        Bundle __outBundle = new Bundle();
        if (this.args.containsKey("SOURCE_SCREEN")) {
            SourceScreen SOURCESCREEN = (SourceScreen)this.args.get("SOURCE_SCREEN");
            // The test is on the declared class, not the value, so every non-null value takes the
            // same branch; a null value always goes through putParcelable, which stores a null
            // entry.
            if (Parcelable.class.isAssignableFrom(SourceScreen.class) || SOURCESCREEN == null) {
                __outBundle.putParcelable("SOURCE_SCREEN", (Parcelable)Parcelable.class.cast(SOURCESCREEN));
            } else {
                // Reached only if SourceScreen is not Parcelable; a class that is neither
                // Parcelable nor Serializable cannot go into a Bundle, so the call fails here
                // instead.
                if (!Serializable.class.isAssignableFrom(SourceScreen.class)) {
                    throw new UnsupportedOperationException(SourceScreen.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }

                __outBundle.putSerializable("SOURCE_SCREEN", (Serializable)Serializable.class.cast(SOURCESCREEN));
            }
        } else {
            // An unset screen becomes ACCOUNT_VIEW_PROFILE in the Bundle.
            __outBundle.putSerializable("SOURCE_SCREEN", SourceScreen.ACCOUNT_VIEW_PROFILE);
        }

        if (this.args.containsKey("shareIdString")) {
            String shareIdString = (String)this.args.get("shareIdString");
            __outBundle.putString("shareIdString", shareIdString);
        } else {
            // Unset shareIdString and commentText become an empty string, but captionText below
            // becomes null, so readers of the Bundle must allow for both.
            __outBundle.putString("shareIdString", "");
        }

        if (this.args.containsKey("commentText")) {
            String commentText = (String)this.args.get("commentText");
            __outBundle.putString("commentText", commentText);
        } else {
            __outBundle.putString("commentText", "");
        }

        if (this.args.containsKey("captionText")) {
            String captionText = (String)this.args.get("captionText");
            __outBundle.putString("captionText", captionText);
        } else {
            __outBundle.putString("captionText", null);
        }

        if (this.args.containsKey("user")) {
            UserEntity user = (UserEntity)this.args.get("user");
            // The same class-level test as for SOURCE_SCREEN, inverted: only a non-null value of a
            // non-Parcelable class is stored as Serializable, and null goes to putParcelable.
            if (!Parcelable.class.isAssignableFrom(UserEntity.class) && user != null) {
                if (!Serializable.class.isAssignableFrom(UserEntity.class)) {
                    throw new UnsupportedOperationException(UserEntity.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }

                __outBundle.putSerializable("user", (Serializable)Serializable.class.cast(user));
            } else {
                __outBundle.putParcelable("user", (Parcelable)Parcelable.class.cast(user));
            }
        } else {
            // An unset user is stored as an explicit null, so the key still exists in the Bundle.
            __outBundle.putSerializable("user", (Serializable)null);
        }

        if (this.args.containsKey("prompt")) {
            PromptEntity prompt = (PromptEntity)this.args.get("prompt");
            if (!Parcelable.class.isAssignableFrom(PromptEntity.class) && prompt != null) {
                if (!Serializable.class.isAssignableFrom(PromptEntity.class)) {
                    throw new UnsupportedOperationException(PromptEntity.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }

                __outBundle.putSerializable("prompt", (Serializable)Serializable.class.cast(prompt));
            } else {
                __outBundle.putParcelable("prompt", (Parcelable)Parcelable.class.cast(prompt));
            }
        } else {
            __outBundle.putSerializable("prompt", (Serializable)null);
        }

        if (this.args.containsKey("expandedItemPosition")) {
            // The stored Integer is unboxed here, so when the key is present it must hold a
            // non-null Integer.
            int expandedItemPosition = (Integer)this.args.get("expandedItemPosition");
            __outBundle.putInt("expandedItemPosition", expandedItemPosition);
        } else {
            __outBundle.putInt("expandedItemPosition", -1);
        }

        return __outBundle;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SourceScreen getSourceScreen() {
        // No default here: returns null when the key is unset, although getArguments writes
        // ACCOUNT_VIEW_PROFILE for the same object.
        return (SourceScreen)this.args.get("SOURCE_SCREEN");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getShareIdString() {
        // Returns null when unset, not the empty string that getArguments writes; getCommentText
        // behaves the same.
        return (String)this.args.get("shareIdString");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCommentText() {
        return (String)this.args.get("commentText");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getCaptionText() {
        return (String)this.args.get("captionText");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public UserEntity getUser() {
        return (UserEntity)this.args.get("user");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public PromptEntity getPrompt() {
        return (PromptEntity)this.args.get("prompt");
    }

    /**
     * Returns -1 if expandedItemPosition was never set. equals, hashCode and
     * toString call this too, so the same applies to them.
     */
    @SuppressWarnings("unchecked")
    public int getExpandedItemPosition() {
        return this.args.get("expandedItemPosition") != null ? (Integer)this.args.get("expandedItemPosition") : -1;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object != null && this.getClass() == object.getClass()) {
            ActionModelDetailsToCommentsArgs that = (ActionModelDetailsToCommentsArgs)object;
            // Each key is compared twice, first for presence and then for value. So an object with
            // expandedItemPosition set to -1 is not equal to one where it is unset, although both
            // give the same getter result and the same Bundle.
            if (this.args.containsKey("SOURCE_SCREEN") != that.args.containsKey("SOURCE_SCREEN")) {
                return false;
            } else if (this.getSourceScreen() != null ? !this.getSourceScreen().equals(that.getSourceScreen()) : that.getSourceScreen() != null) {
                return false;
            } else if (this.args.containsKey("shareIdString") != that.args.containsKey("shareIdString")) {
                return false;
            } else if (this.getShareIdString() != null ? !this.getShareIdString().equals(that.getShareIdString()) : that.getShareIdString() != null) {
                return false;
            } else if (this.args.containsKey("commentText") != that.args.containsKey("commentText")) {
                return false;
            } else if (this.getCommentText() != null ? !this.getCommentText().equals(that.getCommentText()) : that.getCommentText() != null) {
                return false;
            } else if (this.args.containsKey("captionText") != that.args.containsKey("captionText")) {
                return false;
            } else if (this.getCaptionText() != null ? !this.getCaptionText().equals(that.getCaptionText()) : that.getCaptionText() != null) {
                return false;
            } else if (this.args.containsKey("user") != that.args.containsKey("user")) {
                return false;
            } else if (this.getUser() != null ? !this.getUser().equals(that.getUser()) : that.getUser() != null) {
                return false;
            } else if (this.args.containsKey("prompt") != that.args.containsKey("prompt")) {
                return false;
            } else if (this.getPrompt() != null ? !this.getPrompt().equals(that.getPrompt()) : that.getPrompt() != null) {
                return false;
            } else if (this.args.containsKey("expandedItemPosition") != that.args.containsKey("expandedItemPosition")) {
                return false;
            } else {
                return this.getExpandedItemPosition() == that.getExpandedItemPosition();
            }
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Mixes the getter values with the usual multiply-by-31 scheme, counting null as 0 and
        // letting int overflow wrap. Key presence is left out, which still fits equals, since
        // objects that are equal have equal getter values.
        result = 31 * result + (this.getSourceScreen() != null ? this.getSourceScreen().hashCode() : 0);
        result = 31 * result + (this.getShareIdString() != null ? this.getShareIdString().hashCode() : 0);
        result = 31 * result + (this.getCommentText() != null ? this.getCommentText().hashCode() : 0);
        result = 31 * result + (this.getCaptionText() != null ? this.getCaptionText().hashCode() : 0);
        result = 31 * result + (this.getUser() != null ? this.getUser().hashCode() : 0);
        result = 31 * result + (this.getPrompt() != null ? this.getPrompt().hashCode() : 0);
        result = 31 * result + this.getExpandedItemPosition();
        // The action id is the same for every instance, so adding it shifts all hashes alike and
        // tells no two objects apart.
        result = 31 * result + R.id.action_model_details_to_commentsFragment2;
        return result;
    }

    @Override
    public String toString() {
        // The label is fixed text, not taken from getClass(), and fields are read through the
        // getters, so unset ones print as null except expandedItemPosition, which prints -1.
        return "ActionModelDetailsToCommentsFragment2(actionId=" + R.id.action_model_details_to_commentsFragment2 + "){SOURCESCREEN=" + this.getSourceScreen() + ", shareIdString=" + this.getShareIdString() + ", commentText=" + this.getCommentText() + ", captionText=" + this.getCaptionText() + ", user=" + this.getUser() + ", prompt=" + this.getPrompt() + ", expandedItemPosition=" + this.getExpandedItemPosition() + "}";
    }
}
