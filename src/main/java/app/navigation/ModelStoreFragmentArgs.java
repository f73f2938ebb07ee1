/*
 * Reads the model store screen's arguments out of a Bundle into a map and exposes them through
 * typed getters. fromBundle always writes all three keys, using false, SourceScreen.EXPLORE and
 * false when a key is missing, so the getters on its result never see an absent entry. An instance
 * made with the constructor has an empty map, and its two boolean getters then fail when unboxing
 * null.
 */
package app.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import com.quanevan.utils.SourceScreen;

import java.io.Serializable;
import java.util.HashMap;

@SuppressWarnings("unused")
public final class ModelStoreFragmentArgs {
    public final HashMap arguments = new HashMap();

    public static ModelStoreFragmentArgs fromBundle(Bundle bundle) {
        ModelStoreFragmentArgs __result = new ModelStoreFragmentArgs();
        // Sets the class loader so custom Parcelable or Serializable values in the Bundle can be
        // resolved with this app's classes when it is unparcelled.
        bundle.setClassLoader(ModelStoreFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("isInBlendModel")) {
            boolean isInBlendModel;
            // Bundle.getBoolean returns false when the stored value is not a boolean, so a wrong
            // type quietly becomes false instead of raising an error.
            isInBlendModel = bundle.getBoolean("isInBlendModel");
            __result.arguments.put("isInBlendModel", isInBlendModel);
        } else {
            __result.arguments.put("isInBlendModel", false);
        }
        if (bundle.containsKey("SOURCE_SCREEN")) {
            // Checks the declared class, so the outcome is the same for every Bundle. The else
            // branch throws only if SourceScreen supports neither form.
            if (Parcelable.class.isAssignableFrom(SourceScreen.class) || Serializable.class.isAssignableFrom(SourceScreen.class)) {
                SourceScreen SOURCESCREEN;
                SOURCESCREEN = (SourceScreen) bundle.get("SOURCE_SCREEN");
                // A key that is present with a null value is rejected here, while a missing key
                // falls back to EXPLORE below.
                if (SOURCESCREEN == null) {
                    throw new IllegalArgumentException("Argument \"SOURCE_SCREEN\" is marked as non-null but was passed a null value.");
                }
                __result.arguments.put("SOURCE_SCREEN", SOURCESCREEN);
            } else {
                throw new UnsupportedOperationException(SourceScreen.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            __result.arguments.put("SOURCE_SCREEN", SourceScreen.EXPLORE);
        }
        if (bundle.containsKey("IS_BLEND_MODE_ON")) {
            boolean ISBLENDMODEON;
            ISBLENDMODEON = bundle.getBoolean("IS_BLEND_MODE_ON");
            __result.arguments.put("IS_BLEND_MODE_ON", ISBLENDMODEON);
        } else {
            __result.arguments.put("IS_BLEND_MODE_ON", false);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsInBlendModel() {
        return (boolean) arguments.get("isInBlendModel");
    }

    @SuppressWarnings("unchecked")
    public SourceScreen getSourceScreen() {
        return (SourceScreen) arguments.get("SOURCE_SCREEN");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsBlendModeOn() {
        return (boolean) arguments.get("IS_BLEND_MODE_ON");
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ModelStoreFragmentArgs that = (ModelStoreFragmentArgs) object;
        // fromBundle fills every key, so these presence checks only matter for maps edited
        // directly.
        if (arguments.containsKey("isInBlendModel") != that.arguments.containsKey("isInBlendModel")) {
            return false;
        }
        if (getIsInBlendModel() != that.getIsInBlendModel()) {
            return false;
        }
        if (arguments.containsKey("SOURCE_SCREEN") != that.arguments.containsKey("SOURCE_SCREEN")) {
            return false;
        }
        if (getSourceScreen() != null ? !getSourceScreen().equals(that.getSourceScreen()) : that.getSourceScreen() != null) {
            return false;
        }
        if (arguments.containsKey("IS_BLEND_MODE_ON") != that.arguments.containsKey("IS_BLEND_MODE_ON")) {
            return false;
        }
        if (getIsBlendModeOn() != that.getIsBlendModeOn()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in order, multiplying by 31. With both flags false and a null source
        // screen the result goes 1, 31, 961, 29791. No action id is mixed in, since this class
        // holds arguments, not an action.
        int result = 1;
        result = 31 * result + (getIsInBlendModel() ? 1 : 0);
        result = 31 * result + (getSourceScreen() != null ? getSourceScreen().hashCode() : 0);
        result = 31 * result + (getIsBlendModeOn() ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ModelStoreFragmentArgs{"
            + "isInBlendModel=" + getIsInBlendModel()
            + ", SOURCESCREEN=" + getSourceScreen()
            + ", ISBLENDMODEON=" + getIsBlendModeOn()
            + "}";
    }
}
