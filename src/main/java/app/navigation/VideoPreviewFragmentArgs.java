/*
 * Holds the arguments for the video preview screen as named entries in one map. fromBundle reads
 * each of seven keys from a Bundle, checking types and filling in a default when a key is missing,
 * so every key is in the map afterwards, and the getters cast the stored values back. equals,
 * hashCode and toString compare, hash and print the same seven entries.
 */
package app.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import com.quanevan.models.prompt.PromptEntity;
import com.quanevan.models.user.UserEntity;
import com.quanevan.utils.SourceScreen;

import java.io.Serializable;
import java.util.HashMap;

public final class VideoPreviewFragmentArgs
{
    /**
     * Raw map from argument name to value; the getters cast each value to the type fromBundle
     * stored, so a value of another type put here throws ClassCastException when read.
     */
    public final HashMap arguments = new HashMap();

    public static VideoPreviewFragmentArgs fromBundle(Bundle bundle)
    {
        VideoPreviewFragmentArgs __result = new VideoPreviewFragmentArgs();
        // Sets this class's loader so the Bundle can rebuild the app's own Parcelable classes when
        // values are read.
        bundle.setClassLoader(VideoPreviewFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("SOURCE_SCREEN"))
        {
            // Checks that the type can be stored in a Bundle; a type implementing neither
            // interface throws UnsupportedOperationException.
            if (!Parcelable.class.isAssignableFrom(SourceScreen.class) && !Serializable.class.isAssignableFrom(SourceScreen.class)) {
                throw new UnsupportedOperationException(SourceScreen.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            } else
            {
                SourceScreen sOURCESCREEN = (SourceScreen)bundle.get("SOURCE_SCREEN");
                // SOURCE_SCREEN must not be null: a key that is present but null throws, while a
                // missing key falls back to EXPLORE.
                if (sOURCESCREEN == null) {
                    throw new IllegalArgumentException("Argument \"SOURCE_SCREEN\" is marked as non-null but was passed a null value.");
                } else
                {
                    __result.arguments.put("SOURCE_SCREEN", sOURCESCREEN);
                }
            }
        } else
        {
            __result.arguments.put("SOURCE_SCREEN", SourceScreen.EXPLORE);
        }
        if (bundle.containsKey("PromptEntity"))
        {
            if (!Parcelable.class.isAssignableFrom(PromptEntity.class) && !Serializable.class.isAssignableFrom(PromptEntity.class)) {
                throw new UnsupportedOperationException(PromptEntity.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // Unlike SOURCE_SCREEN, the entity arguments accept a stored null and also default to
            // null when the key is missing.
            PromptEntity promptEntity = (PromptEntity)bundle.get("PromptEntity");
            __result.arguments.put("PromptEntity", promptEntity);
        } else
        {
            __result.arguments.put("PromptEntity", null);
        }
        if (bundle.containsKey("rootPromptEntity"))
        {
            if (!Parcelable.class.isAssignableFrom(PromptEntity.class) && !Serializable.class.isAssignableFrom(PromptEntity.class)) {
                throw new UnsupportedOperationException(PromptEntity.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            PromptEntity rootPromptEntity = (PromptEntity)bundle.get("rootPromptEntity");
            __result.arguments.put("rootPromptEntity", rootPromptEntity);
        } else
        {
            __result.arguments.put("rootPromptEntity", null);
        }
        if (bundle.containsKey("userEntity"))
        {
            if (!Parcelable.class.isAssignableFrom(UserEntity.class) && !Serializable.class.isAssignableFrom(UserEntity.class)) {
                throw new UnsupportedOperationException(UserEntity.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            UserEntity userEntity = (UserEntity)bundle.get("userEntity");
            __result.arguments.put("userEntity", userEntity);
        } else
        {
            __result.arguments.put("userEntity", null);
        }
        if (bundle.containsKey("index"))
        {
            // index defaults to 0 when the key is absent.
            int index = bundle.getInt("index");
            __result.arguments.put("index", Integer.valueOf(index));
        } else
        {
            __result.arguments.put("index", Integer.valueOf(0));
        }
        if (bundle.containsKey("creationId"))
        {
            String creationId = bundle.getString("creationId");
            __result.arguments.put("creationId", creationId);
        } else
        {
            // A missing creationId becomes the four-letter text "null", not a null reference, so
            // getCreationId returns a non-null string in that case; a key that is present may
            // still hold null.
            __result.arguments.put("creationId", "null");
        }
        if (bundle.containsKey("eventPath"))
        {
            String eventPath = bundle.getString("eventPath");
            __result.arguments.put("eventPath", eventPath);
        } else
        {
            __result.arguments.put("eventPath", null);
        }
        return __result;
    }

    public String getCreationId()
    {
        return (String)arguments.get("creationId");
    }

    public String getEventPath()
    {
        return (String)arguments.get("eventPath");
    }

    /**
     * Unboxes the stored Integer, so the index entry must be present, as fromBundle ensures; on a
     * map without it this throws NullPointerException.
     */
    public int getIndex()
    {
        return (Integer)arguments.get("index");
    }

    public PromptEntity getPromptEntity()
    {
        return (PromptEntity)arguments.get("PromptEntity");
    }

    public PromptEntity getRootPromptEntity()
    {
        return (PromptEntity)arguments.get("rootPromptEntity");
    }

    public SourceScreen getSourceScreen()
    {
        return (SourceScreen)arguments.get("SOURCE_SCREEN");
    }

    public UserEntity getUserEntity()
    {
        return (UserEntity)arguments.get("userEntity");
    }

    /**
     * Two instances match when, for each key, both or neither contain it and the values are equal,
     * with null matching null and index compared as an int.
     */
    @Override
    public boolean equals(Object object)
    {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        VideoPreviewFragmentArgs that = (VideoPreviewFragmentArgs) object;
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

    @Override
    public int hashCode()
    {
        // Combines the seven values in a fixed order, multiplying the running total by 31 before
        // adding each hash with null counted as 0, so swapping two values usually changes the
        // result.
        int result = 1;
        result = 31 * result + (getSourceScreen() != null ? getSourceScreen().hashCode() : 0);
        result = 31 * result + (getPromptEntity() != null ? getPromptEntity().hashCode() : 0);
        result = 31 * result + (getRootPromptEntity() != null ? getRootPromptEntity().hashCode() : 0);
        result = 31 * result + (getUserEntity() != null ? getUserEntity().hashCode() : 0);
        result = 31 * result + getIndex();
        result = 31 * result + (getCreationId() != null ? getCreationId().hashCode() : 0);
        result = 31 * result + (getEventPath() != null ? getEventPath().hashCode() : 0);
        return result;
    }

    @Override
    public String toString()
    {
        // Prints the SOURCE_SCREEN entry under the label SOURCESCREEN, followed by the other
        // entries in the same order used by equals and hashCode.
        return "VideoPreviewFragmentArgs{"
            + "SOURCESCREEN=" + getSourceScreen()
            + ", PromptEntity=" + getPromptEntity()
            + ", rootPromptEntity=" + getRootPromptEntity()
            + ", userEntity=" + getUserEntity()
            + ", index=" + getIndex()
            + ", creationId=" + getCreationId()
            + ", eventPath=" + getEventPath()
            + "}";
    }
}
