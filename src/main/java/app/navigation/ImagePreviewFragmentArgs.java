/*
 * Reads the seven navigation arguments of an image preview screen from a Bundle into a map and
 * exposes them through typed getters. fromBundle puts every key into the map, using a default when
 * the bundle lacks one, so each getter always finds its key. equals, hashCode and toString all
 * read through the same getters. Only SOURCE_SCREEN is rejected when null; every other argument
 * may hold null.
 */
package app.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import com.quanevan.models.prompt.PromptEntity;
import com.quanevan.models.user.UserEntity;
import com.quanevan.utils.SourceScreen;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Helper for arguments from this fragment.
 *
 */
public final class ImagePreviewFragmentArgs {

    /**
     * Maps each argument key, spelled as in the bundle (for example "SOURCE_SCREEN" or
     * "PromptEntity"), to its value. After fromBundle it holds all seven keys, with index boxed as
     * an Integer.
     */
    public final HashMap values = new HashMap<>();

    /**
     * Creates ImagePreviewFragmentArgs and validates navigation arguments.
     *
     * @param bundle maintains mappings from a keys to navigation arguments
     * @return ImagePreviewFragmentArgs with mapping of navigation arguments from bundle
     * @throws IllegalArgumentException if SOURCE_SCREEN is present but null
     */
    public static ImagePreviewFragmentArgs fromBundle(Bundle bundle) {
        ImagePreviewFragmentArgs result = new ImagePreviewFragmentArgs();
        // The class loader is set before any read, so the bundle can rebuild the app's parcelable
        // and serializable classes stored in it.
        bundle.setClassLoader(ImagePreviewFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("SOURCE_SCREEN")) {
            // The test looks at the SourceScreen class itself, not the stored value, so it gives
            // the same answer on every call. If it failed, every bundle carrying this key would
            // throw.
            if (Parcelable.class.isAssignableFrom(SourceScreen.class)
                    || Serializable.class.isAssignableFrom(SourceScreen.class)) {
                SourceScreen sourcescreen = (SourceScreen) bundle.get("SOURCE_SCREEN");
                if (sourcescreen == null) {
                    throw new IllegalArgumentException(
                            "Argument \"SOURCE_SCREEN\" is marked as non-null but was passed a null value.");
                }
                result.values.put("SOURCE_SCREEN", sourcescreen);
            } else {
                throw new UnsupportedOperationException(SourceScreen.class.getName() +
                        " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // A missing key defaults to SourceScreen.EXPLORE, while a key that is present but
            // holds null throws above.
            result.values.put("SOURCE_SCREEN", SourceScreen.EXPLORE);
        }
        if (bundle.containsKey("PromptEntity")) {
            PromptEntity promptEntity;
            if (Parcelable.class.isAssignableFrom(PromptEntity.class)
                    || Serializable.class.isAssignableFrom(PromptEntity.class)) {
                promptEntity = (PromptEntity) bundle.get("PromptEntity");
            } else {
                throw new UnsupportedOperationException(PromptEntity.class.getName() +
                        " must implement Parcelable or Serializable or must be an Enum.");
            }
            result.values.put("PromptEntity", promptEntity);
        } else {
            // A missing entity key is stored as null rather than left out, so the key is still
            // present for the containsKey checks in equals.
            result.values.put("PromptEntity", null);
        }
        if (bundle.containsKey("rootPromptEntity")) {
            PromptEntity rootPromptEntity;
            if (Parcelable.class.isAssignableFrom(PromptEntity.class)
                    || Serializable.class.isAssignableFrom(PromptEntity.class)) {
                rootPromptEntity = (PromptEntity) bundle.get("rootPromptEntity");
            } else {
                throw new UnsupportedOperationException(PromptEntity.class.getName() +
                        " must implement Parcelable or Serializable or must be an Enum.");
            }
            result.values.put("rootPromptEntity", rootPromptEntity);
        } else {
            result.values.put("rootPromptEntity", null);
        }
        if (bundle.containsKey("userEntity")) {
            UserEntity userEntity;
            if (Parcelable.class.isAssignableFrom(UserEntity.class)
                    || Serializable.class.isAssignableFrom(UserEntity.class)) {
                userEntity = (UserEntity) bundle.get("userEntity");
            } else {
                throw new UnsupportedOperationException(UserEntity.class.getName() +
                        " must implement Parcelable or Serializable or must be an Enum.");
            }
            result.values.put("userEntity", userEntity);
        } else {
            result.values.put("userEntity", null);
        }
        if (bundle.containsKey("index")) {
            int index;
            // Bundle.getInt yields 0 when the value is absent or not an int, which matches the
            // default used for a missing key.
            index = bundle.getInt("index");
            result.values.put("index", index);
        } else {
            result.values.put("index", 0);
        }
        if (bundle.containsKey("creationId")) {
            String creationId;
            creationId = bundle.getString("creationId");
            result.values.put("creationId", creationId);
        } else {
            // A missing creationId becomes the four-letter string "null", not a null reference. A
            // key that is present but holds null still stores null.
            result.values.put("creationId", "null");
        }
        if (bundle.containsKey("eventPath")) {
            String eventPath;
            eventPath = bundle.getString("eventPath");
            result.values.put("eventPath", eventPath);
        } else {
            // A missing eventPath stays a real null, unlike creationId above.
            result.values.put("eventPath", null);
        }
        return result;
    }

    /**
     * Get the sourceScreen argument value.
     *
     * @return Value of sourceScreen argument.
     */
    @SuppressWarnings("unchecked")
    public SourceScreen getSourceScreen() {
        // Each getter casts the stored map value to its argument type; a null value passes the
        // cast unchanged.
        return (SourceScreen) values.get("SOURCE_SCREEN");
    }

    /**
     * Get the promptEntity argument value.
     *
     * @return Value of promptEntity argument.
     */
    @SuppressWarnings("unchecked")
    public PromptEntity getPromptEntity() {
        return (PromptEntity) values.get("PromptEntity");
    }

    /**
     * Get the rootPromptEntity argument value.
     *
     * @return Value of rootPromptEntity argument.
     */
    @SuppressWarnings("unchecked")
    public PromptEntity getRootPromptEntity() {
        return (PromptEntity) values.get("rootPromptEntity");
    }

    /**
     * Get the userEntity argument value.
     *
     * @return Value of userEntity argument.
     */
    @SuppressWarnings("unchecked")
    public UserEntity getUserEntity() {
        return (UserEntity) values.get("userEntity");
    }

    /**
     * Get the index argument value.
     *
     * @return Value of index argument.
     */
    @SuppressWarnings("unchecked")
    public int getIndex() {
        // Unboxes the stored Integer. fromBundle always stores one, but an instance made with the
        // implicit constructor has an empty map, and this call would then throw
        // NullPointerException.
        return (int) values.get("index");
    }

    /**
     * Get the creationId argument value.
     *
     * @return Value of creationId argument.
     */
    @SuppressWarnings("unchecked")
    public String getCreationId() {
        return (String) values.get("creationId");
    }

    /**
     * Get the eventPath argument value.
     *
     * @return Value of eventPath argument.
     */
    @SuppressWarnings("unchecked")
    public String getEventPath() {
        return (String) values.get("eventPath");
    }

    @Override
    public boolean equals(Object object) {
        // The same reference returns true at once. Otherwise each key is compared first by
        // presence in both maps and then by value through its getter, with null equal only to
        // null.
        if (this != object) {
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ImagePreviewFragmentArgs that = (ImagePreviewFragmentArgs) object;
            if (values.containsKey("SOURCE_SCREEN") != that.values.containsKey("SOURCE_SCREEN")) {
                return false;
            }
            if (getSourceScreen() != null ? !getSourceScreen().equals(that.getSourceScreen()) : that.getSourceScreen() != null) {
                return false;
            }
            if (values.containsKey("PromptEntity") != that.values.containsKey("PromptEntity")) {
                return false;
            }
            if (getPromptEntity() != null ? !getPromptEntity().equals(that.getPromptEntity()) : that.getPromptEntity() != null) {
                return false;
            }
            if (values.containsKey("rootPromptEntity") != that.values.containsKey("rootPromptEntity")) {
                return false;
            }
            if (getRootPromptEntity() != null ? !getRootPromptEntity().equals(that.getRootPromptEntity()) : that.getRootPromptEntity() != null) {
                return false;
            }
            if (values.containsKey("userEntity") != that.values.containsKey("userEntity")) {
                return false;
            }
            if (getUserEntity() != null ? !getUserEntity().equals(that.getUserEntity()) : that.getUserEntity() != null) {
                return false;
            }
            if (values.containsKey("index") != that.values.containsKey("index")) {
                return false;
            }
            // index is compared as a primitive int, so both instances must hold a value for it.
            if (getIndex() != that.getIndex()) {
                return false;
            }
            if (values.containsKey("creationId") != that.values.containsKey("creationId")) {
                return false;
            }
            if (getCreationId() != null ? !getCreationId().equals(that.getCreationId()) : that.getCreationId() != null) {
                return false;
            }
            if (values.containsKey("eventPath") != that.values.containsKey("eventPath")) {
                return false;
            }
            if (getEventPath() != null ? !getEventPath().equals(that.getEventPath()) : that.getEventPath() != null) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Each step multiplies the running hash by 31 and adds the next value's hash, with 0 for
        // null. Swapping the two entity values therefore changes the result. index adds its int
        // value directly. Key presence is not hashed, but equal instances still hash alike because
        // their values match.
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
    public String toString() {
        // Values print through their toString, and null prints as "null". A creationId defaulted
        // to the string "null" therefore looks the same here as a null one.
        return new StringBuilder("ImagePreviewFragmentArgs{SOURCESCREEN=").append(getSourceScreen())
                .append(", PromptEntity=").append(getPromptEntity()).append(", rootPromptEntity=").append(getRootPromptEntity())
                .append(", userEntity=").append(getUserEntity()).append(", index=").append(getIndex())
                .append(", creationId=").append(getCreationId()).append(", eventPath=").append(getEventPath())
                .append("}").toString();
    }
}
