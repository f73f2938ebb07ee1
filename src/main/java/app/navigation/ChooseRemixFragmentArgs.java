/*
 * Rebuilds the arguments of the remix-choice screen from a received Bundle. fromBundle is the only
 * code here that fills the map. It always writes all four keys, taking the Bundle value when
 * present and a default otherwise: index 0, null PromptEntity, SourceScreen.EXPLORE and
 * RemixType.NONE. The getters, equals, hashCode and toString then read that map, so they rely on
 * fromBundle having run.
 */
package app.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import com.quanevan.models.prompt.PromptEntity;
import com.quanevan.utils.RemixType;
import com.quanevan.utils.SourceScreen;

import java.io.Serializable;
import java.util.HashMap;

public final class ChooseRemixFragmentArgs {
    /**
     * Holds an Integer under currentSelectedIndex and the three object values under their own
     * keys.
     */
    public final HashMap arguments = new HashMap();

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            Class cls = obj.getClass();
            if (ChooseRemixFragmentArgs.class == cls) {
                ChooseRemixFragmentArgs next = (ChooseRemixFragmentArgs) obj;
                // Presence is compared before each value, key by key. Two instances from
                // fromBundle always have all four keys, so they can differ only by value.
                if (this.arguments.containsKey("currentSelectedIndex") != next.arguments.containsKey("currentSelectedIndex") || getCurrentSelectedIndex() != next.getCurrentSelectedIndex() || this.arguments.containsKey("PromptEntity") != next.arguments.containsKey("PromptEntity")) {
                    return false;
                }
                if ((getPromptEntity() != null ? !getPromptEntity().equals(next.getPromptEntity()) : next.getPromptEntity() != null) || this.arguments.containsKey("SOURCE_SCREEN") != next.arguments.containsKey("SOURCE_SCREEN")) {
                    return false;
                }
                if ((getSourceScreen() != null ? !getSourceScreen().equals(next.getSourceScreen()) : next.getSourceScreen() != null) || this.arguments.containsKey("remixType") != next.arguments.containsKey("remixType")) {
                    return false;
                }
                if (getRemixType() != null ? getRemixType().equals(next.getRemixType()) : next.getRemixType() == null) {
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    public int hashCode() {
        // No action id is mixed in. With index 2 and the other three values null: (2+31)*31 =
        // 1023, then *31 = 31713, then *31 = 983103.
        return ((((((getCurrentSelectedIndex() + 31) * 31) + (getPromptEntity() != null ? getPromptEntity().hashCode() : 0)) * 31) + (getSourceScreen() != null ? getSourceScreen().hashCode() : 0)) * 31) + (getRemixType() != null ? getRemixType().hashCode() : 0);
    }

    public static ChooseRemixFragmentArgs fromBundle(Bundle bundle) {
        ChooseRemixFragmentArgs chooseRemixFragmentArgs = new ChooseRemixFragmentArgs();
        // Set before any read so that Parcelable or Serializable values of app classes can be
        // rebuilt with this class's loader.
        bundle.setClassLoader(ChooseRemixFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("currentSelectedIndex")) {
            // Stored boxed so the map holds only objects; getInt gives 0 if the stored value is
            // not an int.
            chooseRemixFragmentArgs.arguments.put("currentSelectedIndex", Integer.valueOf(bundle.getInt("currentSelectedIndex")));
        } else {
            chooseRemixFragmentArgs.arguments.put("currentSelectedIndex", 0);
        }
        if (bundle.containsKey("PromptEntity")) {
            // The check is on the declared class, not the value, so it gives the same result for
            // every bundle. Only then is the value cast, and a null PromptEntity is accepted.
            if (Parcelable.class.isAssignableFrom(PromptEntity.class) || Serializable.class.isAssignableFrom(PromptEntity.class)) {
                PromptEntity promptEntity = (PromptEntity) bundle.get("PromptEntity");
                chooseRemixFragmentArgs.arguments.put("PromptEntity", promptEntity);
            } else {
                throw new UnsupportedOperationException(PromptEntity.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            chooseRemixFragmentArgs.arguments.put("PromptEntity", (Object) null);
        }
        if (bundle.containsKey("SOURCE_SCREEN")) {
            if (Parcelable.class.isAssignableFrom(SourceScreen.class) || Serializable.class.isAssignableFrom(SourceScreen.class)) {
                SourceScreen sourceScreen = (SourceScreen) bundle.get("SOURCE_SCREEN");
                // A present key holding null is rejected, while an absent key falls back to
                // EXPLORE below.
                if (sourceScreen != null) {
                    chooseRemixFragmentArgs.arguments.put("SOURCE_SCREEN", sourceScreen);
                } else {
                    throw new IllegalArgumentException("Argument \"SOURCE_SCREEN\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new UnsupportedOperationException(SourceScreen.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            chooseRemixFragmentArgs.arguments.put("SOURCE_SCREEN", SourceScreen.EXPLORE);
        }
        if (bundle.containsKey("remixType")) {
            if (Parcelable.class.isAssignableFrom(RemixType.class) || Serializable.class.isAssignableFrom(RemixType.class)) {
                RemixType remixType = (RemixType) bundle.get("remixType");
                // Same rule as SOURCE_SCREEN: present but null throws, and absent becomes NONE.
                if (remixType != null) {
                    chooseRemixFragmentArgs.arguments.put("remixType", remixType);
                } else {
                    throw new IllegalArgumentException("Argument \"remixType\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new UnsupportedOperationException(RemixType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            chooseRemixFragmentArgs.arguments.put("remixType", RemixType.NONE);
        }
        return chooseRemixFragmentArgs;
    }

    public int getCurrentSelectedIndex() {
        // Unboxes the stored Integer, so it throws NullPointerException on an instance whose map
        // lacks this key, as a fresh new ChooseRemixFragmentArgs() does. equals, hashCode and
        // toString all call it.
        return ((Integer) this.arguments.get("currentSelectedIndex")).intValue();
    }

    public PromptEntity getPromptEntity() {
        return (PromptEntity) this.arguments.get("PromptEntity");
    }

    public SourceScreen getSourceScreen() {
        return (SourceScreen) this.arguments.get("SOURCE_SCREEN");
    }

    public RemixType getRemixType() {
        return (RemixType) this.arguments.get("remixType");
    }

    public String toString() {
        return "ChooseRemixFragmentArgs{currentSelectedIndex=" + getCurrentSelectedIndex() + ", PromptEntity=" + getPromptEntity() + ", SOURCESCREEN=" + getSourceScreen() + ", remixType=" + getRemixType() + "}";
    }
}
