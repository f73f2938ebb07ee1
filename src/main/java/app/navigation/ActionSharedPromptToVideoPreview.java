/*
 * Packs the seven arguments of the navigation action from a shared prompt to video preview into a
 * Bundle and gives value equality over them. Callers fill the public arguments map, and
 * getArguments() reads it once per key, writing either the set value or a fixed default, so the
 * Bundle always holds all seven keys. The getters, toString(), equals() and hashCode() read the
 * same map, so they report what was put in rather than those defaults. PromptEntity and
 * rootPromptEntity hold the same type and are written by the same rule.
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
 * Navigation action from a shared prompt to video preview. Callers fill arguments by key, getArguments()
 * builds the Bundle, and getActionId() returns the action id.
 */
public final class ActionSharedPromptToVideoPreview implements NavDirections {

    /**
     * The keys are "SOURCE_SCREEN", "PromptEntity", "rootPromptEntity", "userEntity", "index",
     * "creationId" and "eventPath". Getters read this map, so an unset key reads as null there
     * rather than as the Bundle default, except index, which reads as 0.
     */
    public final HashMap arguments = new HashMap();
    /**
     * Each object key goes through putParcelable when its declared class is Parcelable or the
     * value is null, and through putSerializable otherwise. Because the test is on the class,
     * every non-null value of a key takes the same branch.
     */
    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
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
            // An unset source screen is written as EXPLORE here, yet getSourceScreen() still
            // returns null for it.
            bundle.putSerializable("SOURCE_SCREEN", SourceScreen.EXPLORE);
        }
        if (arguments.containsKey("PromptEntity")) {
            PromptEntity promptEntity = (PromptEntity) arguments.get("PromptEntity");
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
        // rootPromptEntity is a key of its own: setting only PromptEntity leaves this one unset,
        // so it is written as null.
        if (arguments.containsKey("rootPromptEntity")) {
            PromptEntity promptEntity = (PromptEntity) arguments.get("rootPromptEntity");
            if (Parcelable.class.isAssignableFrom(PromptEntity.class) || promptEntity == null) {
                bundle.putParcelable("rootPromptEntity", (Parcelable) Parcelable.class.cast(promptEntity));
            } else if (Serializable.class.isAssignableFrom(PromptEntity.class)) {
                bundle.putSerializable("rootPromptEntity", (Serializable) Serializable.class.cast(promptEntity));
            } else {
                throw new UnsupportedOperationException(PromptEntity.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            bundle.putSerializable("rootPromptEntity", null);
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
        if (arguments.containsKey("index")) {
            // The value is unboxed, so a null or non-Integer value under index throws here, while
            // getIndex() returns 0 for a null value.
            bundle.putInt("index", (int) arguments.get("index"));
        } else {
            bundle.putInt("index", 0);
        }
        if (arguments.containsKey("creationId")) {
            bundle.putString("creationId", (String) arguments.get("creationId"));
        } else {
            // An unset creationId is written as the four-letter text "null", not as a null
            // reference, so a reader of the Bundle gets a non-null String while getCreationId()
            // returns a real null for the same case.
            bundle.putString("creationId", "null");
        }
        if (arguments.containsKey("eventPath")) {
            bundle.putString("eventPath", (String) arguments.get("eventPath"));
        } else {
            bundle.putString("eventPath", null);
        }
        return bundle;
    }

    /**
     * Prints getter values, so an unset index shows 0 and every other unset key shows null, not
     * the defaults written by getArguments().
     */
    @Override
    public String toString() {
        return "ActionSharedPromptToVideoPreview(actionId=" + getActionId() + "){" +
                "SOURCESCREEN=" + getSourceScreen() +
                ", PromptEntity=" + getPromptEntity() +
                ", rootPromptEntity=" + getRootPromptEntity() +
                ", userEntity=" + getUserEntity() +
                ", index=" + getIndex() +
                ", creationId=" + getCreationId() +
                ", eventPath=" + getEventPath() +
                "}";
    }

    @Override
    public int getActionId() {
        return R.id.action_shared_prompt_to_video_preview;
    }

    @SuppressWarnings("unchecked")
    public SourceScreen getSourceScreen() {
        return (SourceScreen) arguments.get("SOURCE_SCREEN");
    }

    @SuppressWarnings("unchecked")
    public PromptEntity getPromptEntity() {
        return (PromptEntity) arguments.get("PromptEntity");
    }
    @SuppressWarnings("unchecked")
    public PromptEntity getRootPromptEntity() {
        return (PromptEntity) arguments.get("rootPromptEntity");
    }

    @SuppressWarnings("unchecked")
    public UserEntity getUserEntity() {
        return (UserEntity) arguments.get("userEntity");
    }

    /**
     * An absent key and a key mapped to null both give 0. A present Integer is unboxed, and any
     * other type throws ClassCastException.
     */
    public int getIndex() {
        Object index = arguments.get("index");
        return index != null ? (int) index : 0;
    }

    public String getCreationId() {
        return (String) arguments.get("creationId");
    }

    public String getEventPath() {
        return (String) arguments.get("eventPath");
    }
    /**
     * Requires matching key presence and matching values for all seven keys. So index left unset
     * and index set to 0 compare unequal even though getIndex() returns 0 for both, and an unset
     * creationId differs from one set to null.
     */
    @Override
    @SuppressWarnings("EqualsReplaceableByObjectsCall")
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ActionSharedPromptToVideoPreview that = (ActionSharedPromptToVideoPreview) object;
        if (arguments.containsKey("SOURCE_SCREEN") != that.arguments.containsKey("SOURCE_SCREEN")) {
            return false;
        }
        if (getSourceScreen() != null ? !getSourceScreen().equals(that.getSourceScreen()) : that.getSourceScreen() != null) {
            return false;
        }
        if (arguments.containsKey("PromptEntity") != that.arguments.containsKey("PromptEntity")) {
            return false;
        }
        if (getPromptEntity() != null ? !getPromptEntity().equals(that.getPromptEntity()) : that.getPromptEntity() != null) {
            return false;
        }
        if (arguments.containsKey("rootPromptEntity") != that.arguments.containsKey("rootPromptEntity")) {
            return false;
        }
        if (getRootPromptEntity() != null ? !getRootPromptEntity().equals(that.getRootPromptEntity()) : that.getRootPromptEntity() != null) {
            return false;
        }
        if (arguments.containsKey("userEntity") != that.arguments.containsKey("userEntity")) {
            return false;
        }
        if (getUserEntity() != null ? !getUserEntity().equals(that.getUserEntity()) : that.getUserEntity() != null) {
            return false;
        }
        if (arguments.containsKey("index") != that.arguments.containsKey("index")) {
            return false;
        }
        if (getIndex() != that.getIndex()) {
            return false;
        }
        if (arguments.containsKey("creationId") != that.arguments.containsKey("creationId")) {
            return false;
        }
        if (getCreationId() != null ? !getCreationId().equals(that.getCreationId()) : that.getCreationId() != null) {
            return false;
        }
        if (arguments.containsKey("eventPath") != that.arguments.containsKey("eventPath")) {
            return false;
        }
        if (getEventPath() != null ? !getEventPath().equals(that.getEventPath()) : that.getEventPath() != null) {
            return false;
        }
        return true;
    }

    /**
     * Key presence is not hashed, so two objects that differ only in which keys are present get
     * the same hash, which the equals/hashCode contract allows.
     */
    @Override
    public int hashCode() {
        // Each field folds in as result = 31 * result + fieldHash, with getActionId() added last. For
        // example, starting from 1 with a null source screen gives 31. Then a null PromptEntity
        // gives 31 * 31 + 0 = 961, and index 3 adds 3 at its step.
        int result = 1;
        result = 31 * result + (getSourceScreen() != null ? getSourceScreen().hashCode() : 0);
        result = 31 * result + (getPromptEntity() != null ? getPromptEntity().hashCode() : 0);
        result = 31 * result + (getRootPromptEntity() != null ? getRootPromptEntity().hashCode() : 0);
        result = 31 * result + (getUserEntity() != null ? getUserEntity().hashCode() : 0);
        result = 31 * result + getIndex();
        result = 31 * result + (getCreationId() != null ? getCreationId().hashCode() : 0);
        result = 31 * result + (getEventPath() != null ? getEventPath().hashCode() : 0);
        result = 31 * result + getActionId();
        return result;
    }

}
