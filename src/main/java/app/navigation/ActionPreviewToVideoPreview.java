/*
 * Holds the arguments for the navigation action R.id.action_preview_to_video_preview in a raw
 * public map and builds a Bundle from them on demand. getArguments writes all seven keys: the
 * stored value when a key was put, and a per-key default otherwise, such as SourceScreen.EXPLORE
 * for SOURCE_SCREEN and 0 for index. Getters read the map directly, with getIndex mapping an unset
 * index to 0. equals, hashCode and toString all go through those getters and getActionId.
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

public final class ActionPreviewToVideoPreview implements NavDirections {
    /**
     * Values are put here directly under the string keys that getArguments reads, because no
     * setters exist. The map is raw, so nothing checks a value's type until a getter or
     * getArguments casts it.
     */
    public final HashMap arguments = new HashMap();

    public ActionPreviewToVideoPreview() {
    }

    @NonNull
    @Override
    public Bundle getArguments() {
        Bundle __outBundle = new Bundle();
        // SOURCE_SCREEN is the one object-typed key whose absence produces a real value in the
        // Bundle, EXPLORE, rather than a null entry.
        if (arguments.containsKey("SOURCE_SCREEN")) {
            SourceScreen SOURCESCREEN = (SourceScreen) arguments.get("SOURCE_SCREEN");
            if (Parcelable.class.isAssignableFrom(SourceScreen.class) || SOURCESCREEN == null) {
                __outBundle.putParcelable("SOURCE_SCREEN", (Parcelable) Parcelable.class.cast(SOURCESCREEN));
            } else if (Serializable.class.isAssignableFrom(SourceScreen.class)) {
                __outBundle.putSerializable("SOURCE_SCREEN", (Serializable) Serializable.class.cast(SOURCESCREEN));
            } else {
                throw new UnsupportedOperationException(SourceScreen.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            SourceScreen SOURCESCREEN = SourceScreen.EXPLORE;
            __outBundle.putSerializable("SOURCE_SCREEN", SOURCESCREEN);
        }
        if (arguments.containsKey("PromptEntity")) {
            PromptEntity PromptEntity = (PromptEntity) arguments.get("PromptEntity");
            // The local variable shares its name with the PromptEntity type. In a class literal
            // the name still means the type, so the Parcelable test runs on the class while the
            // null test runs on the value.
            if (Parcelable.class.isAssignableFrom(PromptEntity.class) || PromptEntity == null) {
                __outBundle.putParcelable("PromptEntity", (Parcelable) Parcelable.class.cast(PromptEntity));
            } else if (Serializable.class.isAssignableFrom(PromptEntity.class)) {
                __outBundle.putSerializable("PromptEntity", (Serializable) Serializable.class.cast(PromptEntity));
            } else {
                throw new UnsupportedOperationException(PromptEntity.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            __outBundle.putSerializable("PromptEntity", null);
        }
        if (arguments.containsKey("rootPromptEntity")) {
            PromptEntity rootPromptEntity = (PromptEntity) arguments.get("rootPromptEntity");
            // rootPromptEntity has the same type and the same Parcelable, then Serializable, then
            // exception order as PromptEntity, under its own key.
            if (Parcelable.class.isAssignableFrom(PromptEntity.class) || rootPromptEntity == null) {
                __outBundle.putParcelable("rootPromptEntity", (Parcelable) Parcelable.class.cast(rootPromptEntity));
            } else if (Serializable.class.isAssignableFrom(PromptEntity.class)) {
                __outBundle.putSerializable("rootPromptEntity", (Serializable) Serializable.class.cast(rootPromptEntity));
            } else {
                throw new UnsupportedOperationException(PromptEntity.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            __outBundle.putSerializable("rootPromptEntity", null);
        }
        if (arguments.containsKey("userEntity")) {
            UserEntity userEntity = (UserEntity) arguments.get("userEntity");
            // If UserEntity is neither Parcelable nor Serializable, only a non-null userEntity
            // reaches the exception; a null one is written through putParcelable.
            if (Parcelable.class.isAssignableFrom(UserEntity.class) || userEntity == null) {
                __outBundle.putParcelable("userEntity", (Parcelable) Parcelable.class.cast(userEntity));
            } else if (Serializable.class.isAssignableFrom(UserEntity.class)) {
                __outBundle.putSerializable("userEntity", (Serializable) Serializable.class.cast(userEntity));
            } else {
                throw new UnsupportedOperationException(UserEntity.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            __outBundle.putSerializable("userEntity", null);
        }
        if (arguments.containsKey("index")) {
            // The stored value is unboxed here. A null or non-Integer value under "index"
            // therefore throws instead of falling back to 0.
            int index = (int) arguments.get("index");
            __outBundle.putInt("index", index);
        } else {
            __outBundle.putInt("index", 0);
        }
        if (arguments.containsKey("creationId")) {
            // creationId and eventPath go through putString as stored; a value that was put as
            // null is written as a null string entry.
            String creationId = (String) arguments.get("creationId");
            __outBundle.putString("creationId", creationId);
        } else {
            __outBundle.putString("creationId", "null");
        }
        if (arguments.containsKey("eventPath")) {
            String eventPath = (String) arguments.get("eventPath");
            __outBundle.putString("eventPath", eventPath);
        } else {
            __outBundle.putString("eventPath", null);
        }
        return __outBundle;
    }

    @Override
    public int getActionId() {
        // NavController resolves this id in the navigation graph and passes the Bundle from
        // getArguments along to the destination.
        return R.id.action_preview_to_video_preview;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SourceScreen getSOURCESCREEN() {
        // Plain lookup with a cast. It returns null when SOURCE_SCREEN was never put, even though
        // getArguments sends EXPLORE in that case.
        return (SourceScreen) arguments.get("SOURCE_SCREEN");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public PromptEntity getPromptEntity() {
        return (PromptEntity) arguments.get("PromptEntity");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public PromptEntity getRootPromptEntity() {
        return (PromptEntity) arguments.get("rootPromptEntity");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public UserEntity getUserEntity() {
        return (UserEntity) arguments.get("userEntity");
    }

    @SuppressWarnings("unchecked")
    public int getIndex() {
        // An unset "index" reads as 0, the same default that getArguments sends.
        return arguments.containsKey("index") ? (int) arguments.get("index") : 0;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getCreationId() {
        return (String) arguments.get("creationId");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getEventPath() {
        return (String) arguments.get("eventPath");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ActionPreviewToVideoPreview that = (ActionPreviewToVideoPreview) object;
        // Each argument is compared by key presence first and value second, so an argument
        // explicitly put as null differs from one never put.
        if (arguments.containsKey("SOURCE_SCREEN") != that.arguments.containsKey("SOURCE_SCREEN")) {
            return false;
        }
        if (getSOURCESCREEN() != null ? !getSOURCESCREEN().equals(that.getSOURCESCREEN()) : that.getSOURCESCREEN() != null) {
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
        // For index, an instance with 0 put under "index" is not equal to one with no index,
        // although getIndex returns 0 for both.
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
        // Within this class getActionId always returns the same constant, so two instances match
        // once every argument has matched.
        return getActionId() == that.getActionId();
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Hash of the seven getter values in declaration order with multiplier 31, 0 standing for
        // null, then the action id; int overflow simply wraps.
        result = 31 * result + (getSOURCESCREEN() != null ? getSOURCESCREEN().hashCode() : 0);
        result = 31 * result + (getPromptEntity() != null ? getPromptEntity().hashCode() : 0);
        result = 31 * result + (getRootPromptEntity() != null ? getRootPromptEntity().hashCode() : 0);
        result = 31 * result + (getUserEntity() != null ? getUserEntity().hashCode() : 0);
        // index enters as its raw int. An unset index and an index put as 0 both add 0 and hash
        // alike, while equals still tells them apart.
        result = 31 * result + getIndex();
        result = 31 * result + (getCreationId() != null ? getCreationId().hashCode() : 0);
        result = 31 * result + (getEventPath() != null ? getEventPath().hashCode() : 0);
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        // Output uses getter values, so SOURCESCREEN shows null when unset and index shows 0.
        stringBuilder.append("ActionPreviewToVideoPreview(actionId=").append(getActionId()).append("){");
        stringBuilder.append("SOURCESCREEN=").append(getSOURCESCREEN());
        stringBuilder.append(", PromptEntity=").append(getPromptEntity());
        stringBuilder.append(", rootPromptEntity=").append(getRootPromptEntity());
        stringBuilder.append(", userEntity=").append(getUserEntity());
        stringBuilder.append(", index=").append(getIndex());
        stringBuilder.append(", creationId=").append(getCreationId());
        stringBuilder.append(", eventPath=").append(getEventPath());
        stringBuilder.append("}");
        return stringBuilder.toString();
    }
}
