/*
 * Rebuilds the caption tutorials screen's arguments from a Bundle and exposes them through typed
 * getters. fromBundle writes all four keys, filling in RESULT, null, null and 0 for absent
 * entries, so getters on its result never unbox a null. An instance made with the no-argument
 * constructor starts with an empty map. On such an instance getCurrentIndex, equals and hashCode
 * throw NullPointerException until currentIndex is put. equals, hashCode and toString all work
 * over these same four values.
 */
package app.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import com.quanevan.models.prompt.PromptEntity;
import com.quanevan.utils.SourceScreen;

import java.io.Serializable;
import java.util.HashMap;

public final class FragmentCaptionTutorialsArgs {
    /**
     * Map from argument key to value, filled by fromBundle. The getters cast values out of it
     * without checks.
     */
    public final HashMap arguments;

    public FragmentCaptionTutorialsArgs() {
        this.arguments = new HashMap();
    }

    public static FragmentCaptionTutorialsArgs fromBundle(Bundle bundle) {
        FragmentCaptionTutorialsArgs __result = new FragmentCaptionTutorialsArgs();
        // Sets the class loader so that Parcelable or Serializable app classes stored in the
        // bundle can be resolved when read back.
        bundle.setClassLoader(FragmentCaptionTutorialsArgs.class.getClassLoader());
        if (bundle.containsKey("sourceScreen")) {
            if (Parcelable.class.isAssignableFrom(SourceScreen.class) || Serializable.class.isAssignableFrom(SourceScreen.class)) {
                // bundle.get returns an untyped object, so a value of another type under this key
                // throws ClassCastException.
                SourceScreen sourceScreen = (SourceScreen) bundle.get("sourceScreen");
                if (sourceScreen != null) {
                    __result.arguments.put("sourceScreen", sourceScreen);
                } else {
                    // Unlike an absent key, which gets RESULT, a sourceScreen key present with a
                    // null value is rejected with IllegalArgumentException.
                    throw new IllegalArgumentException("Argument \"sourceScreen\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new UnsupportedOperationException(SourceScreen.class.getName() +
                        " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            __result.arguments.put("sourceScreen", SourceScreen.RESULT);
        }
        if (bundle.containsKey("PromptEntity")) {
            if (Parcelable.class.isAssignableFrom(PromptEntity.class) || Serializable.class.isAssignableFrom(PromptEntity.class)) {
                // No null check here: a PromptEntity key stored as null is kept as null, the same
                // value used when the key is absent.
                __result.arguments.put("PromptEntity", (PromptEntity) bundle.get("PromptEntity"));
            } else {
                throw new UnsupportedOperationException(PromptEntity.class.getName() +
                        " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            __result.arguments.put("PromptEntity", null);
        }
        if (bundle.containsKey("creationId")) {
            String creationId = bundle.getString("creationId");
            __result.arguments.put("creationId", creationId);
        } else {
            __result.arguments.put("creationId", null);
        }
        if (bundle.containsKey("currentIndex")) {
            int currentIndex = bundle.getInt("currentIndex");
            __result.arguments.put("currentIndex", currentIndex);
        } else {
            // Default position 0 when the bundle gives no currentIndex.
            __result.arguments.put("currentIndex", 0);
        }
        return __result;
    }

    public final SourceScreen getSourceScreen() {
        return (SourceScreen) this.arguments.get("sourceScreen");
    }

    public final PromptEntity getPromptEntity() {
        return (PromptEntity) this.arguments.get("PromptEntity");
    }

    public final String getCreationId() {
        return (String) this.arguments.get("creationId");
    }

    public final int getCurrentIndex() {
        // Unboxes the stored Integer, so it throws NullPointerException if currentIndex was never
        // put into the map.
        return ((Integer) this.arguments.get("currentIndex")).intValue();
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        FragmentCaptionTutorialsArgs that = (FragmentCaptionTutorialsArgs) object;
        if (this.arguments.containsKey("sourceScreen") != that.arguments.containsKey("sourceScreen")) {
            return false;
        }
        if (getSourceScreen() != null) {
            if (!getSourceScreen().equals(that.getSourceScreen())) {
                return false;
            }
        } else if (that.getSourceScreen() != null) {
            return false;
        }
        if (this.arguments.containsKey("PromptEntity") != that.arguments.containsKey("PromptEntity")) {
            return false;
        }
        if (getPromptEntity() != null) {
            if (!getPromptEntity().equals(that.getPromptEntity())) {
                return false;
            }
        } else if (that.getPromptEntity() != null) {
            return false;
        }
        if (this.arguments.containsKey("creationId") != that.arguments.containsKey("creationId")) {
            return false;
        }
        if (getCreationId() != null) {
            if (!getCreationId().equals(that.getCreationId())) {
                return false;
            }
        } else if (that.getCreationId() != null) {
            return false;
        }
        // If the key's presence differs, this returns false first; otherwise both sides are
        // unboxed, so both must hold a currentIndex.
        if (this.arguments.containsKey("currentIndex") != that.arguments.containsKey("currentIndex") || getCurrentIndex() != that.getCurrentIndex()) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int creationIdHash = 0;
        int promptEntityHash = 0;
        // Despite its name, this holds the running hash after the sourceScreen term, not a
        // SourceScreen.
        int sourceScreen = ((getSourceScreen() != null ? getSourceScreen().hashCode() : 0) + 31) * 31;
        if (getPromptEntity() != null) {
            promptEntityHash = getPromptEntity().hashCode();
        }
        int promptEntityPart = (sourceScreen + promptEntityHash) * 31;
        if (getCreationId() != null) {
            creationIdHash = getCreationId().hashCode();
        }
        // Example: with sourceScreen, PromptEntity and creationId all null and currentIndex 2, the
        // steps are (0 + 31) * 31 = 961, then 961 * 31 = 29791, then 29791 * 31 = 923521, then
        // 923521 + 2 = 923523.
        return ((promptEntityPart + creationIdHash) * 31) + getCurrentIndex();
    }

    @Override
    public final String toString() {
        // Builds its text from the getters, so it throws NullPointerException on an instance that
        // has no currentIndex.
        return new StringBuilder("FragmentCaptionTutorialsArgs{sourceScreen=").append(getSourceScreen())
                .append(", PromptEntity=").append(getPromptEntity()).append(", creationId=").append(getCreationId())
                .append(", currentIndex=").append(getCurrentIndex()).append("}").toString();
    }
}
