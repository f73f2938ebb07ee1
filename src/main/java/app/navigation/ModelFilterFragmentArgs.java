/*
 * Reads a destination's arguments out of a Bundle into a map and exposes them through typed
 * getters. fromBundle is the entry point: it puts an entry for each of the four keys, using a
 * default when the Bundle lacks one. After that, the getters, equals, hashCode and toString always
 * find all four keys. An instance made with the constructor alone has an empty map, so getModelId
 * then fails when unboxing null.
 */
package app.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import com.quanevan.utils.SourceScreen;

import java.io.Serializable;
import java.util.HashMap;

public final class ModelFilterFragmentArgs {
    public final HashMap arguments = new HashMap();

    public static ModelFilterFragmentArgs fromBundle(Bundle bundle) {
        ModelFilterFragmentArgs modelFilterFragmentArgs = new ModelFilterFragmentArgs();
        // The class loader is set before any read so the Bundle can rebuild the SourceScreen value
        // with the app's classes when it was parceled.
        bundle.setClassLoader(ModelFilterFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("SOURCE_SCREEN")) {
            if (!Parcelable.class.isAssignableFrom(SourceScreen.class) && !Serializable.class.isAssignableFrom(SourceScreen.class)) {
                throw new UnsupportedOperationException(SourceScreen.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            SourceScreen sourceScreen = (SourceScreen) bundle.get("SOURCE_SCREEN");
            // A key that is present but holds null is rejected with IllegalArgumentException. An
            // absent key instead falls back to EXPLORE.
            if (sourceScreen == null) {
                throw new IllegalArgumentException("Argument \"SOURCE_SCREEN\" is marked as non-null but was passed a null value.");
            }
            modelFilterFragmentArgs.arguments.put("SOURCE_SCREEN", sourceScreen);
        } else {
            modelFilterFragmentArgs.arguments.put("SOURCE_SCREEN", SourceScreen.EXPLORE);
        }
        if (bundle.containsKey("modelId")) {
            modelFilterFragmentArgs.arguments.put("modelId", Integer.valueOf(bundle.getInt("modelId")));
        } else {
            // With -1 as the fallback, modelId always has a value for getModelId to unbox.
            modelFilterFragmentArgs.arguments.put("modelId", Integer.valueOf(-1));
        }
        if (bundle.containsKey("customModelId")) {
            // A present customModelId is stored as read, which may be null. Only an absent key
            // yields the empty-string default.
            modelFilterFragmentArgs.arguments.put("customModelId", bundle.getString("customModelId"));
        } else {
            modelFilterFragmentArgs.arguments.put("customModelId", "");
        }
        if (bundle.containsKey("categoryId")) {
            modelFilterFragmentArgs.arguments.put("categoryId", bundle.getString("categoryId"));
        } else {
            // categoryId is the only argument that defaults to null. Its key is still put, so
            // equals finds it present in both maps.
            modelFilterFragmentArgs.arguments.put("categoryId", null);
        }
        return modelFilterFragmentArgs;
    }

    @Override
    public final String toString() {
        ModelFilterFragmentArgs modelFilterFragmentArgs = this;
        return new StringBuilder("ModelFilterFragmentArgs{SOURCESCREEN=")
                .append(modelFilterFragmentArgs.getSourceScreen())
                .append(", modelId=")
                .append(modelFilterFragmentArgs.getModelId())
                .append(", customModelId=")
                .append(modelFilterFragmentArgs.getCustomModelId())
                .append(", categoryId=")
                .append(modelFilterFragmentArgs.getCategoryId())
                .append("}")
                .toString();
    }

    public final String getCategoryId() {
        ModelFilterFragmentArgs modelFilterFragmentArgs = this;
        return (String) modelFilterFragmentArgs.arguments.get("categoryId");
    }

    public final String getCustomModelId() {
        ModelFilterFragmentArgs modelFilterFragmentArgs = this;
        return (String) modelFilterFragmentArgs.arguments.get("customModelId");
    }

    /**
     * Unboxes the stored Integer, so it needs the modelId entry that fromBundle always puts.
     */
    public final int getModelId() {
        ModelFilterFragmentArgs modelFilterFragmentArgs = this;
        return (Integer) modelFilterFragmentArgs.arguments.get("modelId");
    }

    public final SourceScreen getSourceScreen() {
        ModelFilterFragmentArgs modelFilterFragmentArgs = this;
        return (SourceScreen) modelFilterFragmentArgs.arguments.get("SOURCE_SCREEN");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            if (getClass() == obj.getClass()) {
                ModelFilterFragmentArgs that = (ModelFilterFragmentArgs) obj;
                if (arguments.containsKey("SOURCE_SCREEN") != that.arguments.containsKey("SOURCE_SCREEN")) {
                    return false;
                }
                Object obj2 = getSourceScreen();
                Object obj3 = that.getSourceScreen();
                if (obj2 != null) {
                    if (!obj2.equals(obj3)) {
                        return false;
                    }
                } else if (obj3 != null) {
                    return false;
                }
                if (arguments.containsKey("modelId") != that.arguments.containsKey("modelId")) {
                    return false;
                } else if (getModelId() != that.getModelId()) {
                    return false;
                } else {
                    if (arguments.containsKey("customModelId") != that.arguments.containsKey("customModelId")) {
                        return false;
                    } else {
                        obj3 = getCustomModelId();
                        obj2 = that.getCustomModelId();
                        if (obj3 != null) {
                            if (!obj3.equals(obj2)) {
                                return false;
                            }
                        } else if (obj2 != null) {
                            return false;
                        }
                        if (arguments.containsKey("categoryId") != that.arguments.containsKey("categoryId")) {
                            return false;
                        }
                        obj3 = getCategoryId();
                        obj2 = that.getCategoryId();
                        if (obj3 != null) {
                            if (!obj3.equals(obj2)) {
                                return false;
                            }
                        } else if (obj2 != null) {
                            return false;
                        }
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        ModelFilterFragmentArgs modelFilterFragmentArgs = this;
        int i = 31;
        return (((((((modelFilterFragmentArgs.getSourceScreen() != null ? modelFilterFragmentArgs.getSourceScreen().hashCode() : 0) + 31) * i) + modelFilterFragmentArgs.getModelId()) * i) + (modelFilterFragmentArgs.getCustomModelId() != null ? modelFilterFragmentArgs.getCustomModelId().hashCode() : 0)) * i) + (modelFilterFragmentArgs.getCategoryId() != null ? modelFilterFragmentArgs.getCategoryId().hashCode() : 0);
    }
}
