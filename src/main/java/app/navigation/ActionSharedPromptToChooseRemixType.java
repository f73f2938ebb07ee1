/*
 * Describes one navigation action toward the remix-type chooser and turns its arguments into a
 * Bundle for the Navigation component. The values live in the shared arguments map under fixed
 * string keys. getArguments reads that map, writes every key with a default when it is absent, and
 * picks Parcelable or Serializable storage by checking the declared class at run time. equals,
 * hashCode and toString read the same map through the getters, so a new key has to be handled in
 * each of them to keep them consistent.
 */
package app.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.quanevan.R;
import com.quanevan.models.prompt.PromptEntity;
import com.quanevan.utils.RemixType;
import com.quanevan.utils.SourceScreen;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionSharedPromptToChooseRemixType implements NavDirections {
    /**
     * Raw map keyed by argument name, expected to hold an Integer, PromptEntity, SourceScreen and
     * RemixType under their keys. Nothing in this class fills it, so entries come from code
     * holding this public field, and a value of the wrong type fails with ClassCastException when
     * a getter or getArguments casts it.
     */
    public final HashMap arguments;

    public ActionSharedPromptToChooseRemixType() {
        this.arguments = new HashMap();
    }

    @Override
    public final Bundle getArguments() {
        Bundle result = new Bundle();
        String key = "currentSelectedIndex";
        boolean containsKey = this.arguments.containsKey(key);
        // A missing index becomes 0. A stored null Integer would throw NullPointerException when
        // it is unboxed below.
        int currentSelectedIndex = 0;
        if (containsKey) {
            currentSelectedIndex = (Integer) this.arguments.get(key);
        }
        result.putInt(key, currentSelectedIndex);
        String str = "PromptEntity";
        if (this.arguments.containsKey(str)) {
            PromptEntity promptEntity = (PromptEntity) this.arguments.get(str);
            // The test is on the declared class, not the value. If PromptEntity implements
            // Parcelable, or the value is null, putParcelable is used. Otherwise Serializable is
            // tried, and a class that is neither throws UnsupportedOperationException.
            if (Parcelable.class.isAssignableFrom(PromptEntity.class) || promptEntity == null) {
                result.putParcelable(str, (Parcelable) Parcelable.class.cast(promptEntity));
            } else {
                if (!Serializable.class.isAssignableFrom(PromptEntity.class)) {
                    StringBuilder sb = new StringBuilder();
                    sb.append(PromptEntity.class.getName());
                    sb.append(" must implement Parcelable or Serializable or must be an Enum.");
                    throw new UnsupportedOperationException(sb.toString());
                }
                result.putSerializable(str, (Serializable) Serializable.class.cast(promptEntity));
            }
        } else {
            // An absent prompt is still written as an explicit null entry, so the key always
            // exists in the result.
            result.putSerializable(str, (Serializable) null);
        }
        String sourceScreenKey = "SOURCE_SCREEN";
        if (this.arguments.containsKey(sourceScreenKey)) {
            SourceScreen sourceScreen = (SourceScreen) this.arguments.get(sourceScreenKey);
            if (Parcelable.class.isAssignableFrom(SourceScreen.class) || sourceScreen == null) {
                result.putParcelable(sourceScreenKey, (Parcelable) Parcelable.class.cast(sourceScreen));
            } else {
                if (!Serializable.class.isAssignableFrom(SourceScreen.class)) {
                    StringBuilder sb = new StringBuilder();
                    sb.append(SourceScreen.class.getName());
                    sb.append(" must implement Parcelable or Serializable or must be an Enum.");
                    throw new UnsupportedOperationException(sb.toString());
                }
                result.putSerializable(sourceScreenKey, (Serializable) Serializable.class.cast(sourceScreen));
            }
        } else {
            // EXPLORE is used only when the key is missing. A key stored with null stays null and
            // does not fall back to the default.
            result.putSerializable(sourceScreenKey, SourceScreen.EXPLORE);
        }
        String remixTypeKey = "remixType";
        if (this.arguments.containsKey(remixTypeKey)) {
            RemixType remixType = (RemixType) this.arguments.get(remixTypeKey);
            if (Parcelable.class.isAssignableFrom(RemixType.class) || remixType == null) {
                result.putParcelable(remixTypeKey, (Parcelable) Parcelable.class.cast(remixType));
            } else {
                if (!Serializable.class.isAssignableFrom(RemixType.class)) {
                    StringBuilder sb = new StringBuilder();
                    sb.append(RemixType.class.getName());
                    sb.append(" must implement Parcelable or Serializable or must be an Enum.");
                    throw new UnsupportedOperationException(sb.toString());
                }
                result.putSerializable(remixTypeKey, (Serializable) Serializable.class.cast(remixType));
            }
        } else {
            // Same rule as the source screen: NONE applies only to a missing key, not to a stored
            // null.
            result.putSerializable(remixTypeKey, RemixType.NONE);
        }
        return result;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ActionSharedPromptToChooseRemixType.class != obj.getClass()) {
            return false;
        }
        ActionSharedPromptToChooseRemixType actionSharedPromptToChooseRemixType = (ActionSharedPromptToChooseRemixType) obj;
        String str = "currentSelectedIndex";
        // Key presence is compared as well as value. A missing index (reads 0) and a stored 0 are
        // unequal even though both getters return 0.
        if (this.arguments.containsKey(str) != actionSharedPromptToChooseRemixType.arguments.containsKey(str) || getCurrentSelectedIndex() != actionSharedPromptToChooseRemixType.getCurrentSelectedIndex()) {
            return false;
        }
        String promptKey = "PromptEntity";
        if (this.arguments.containsKey(promptKey) != actionSharedPromptToChooseRemixType.arguments.containsKey(promptKey)) {
            return false;
        }
        // Null-safe comparison: two nulls match, and null against non-null does not.
        if (getPromptEntity() == null ? actionSharedPromptToChooseRemixType.getPromptEntity() != null : !getPromptEntity().equals(actionSharedPromptToChooseRemixType.getPromptEntity())) {
            return false;
        }
        String sourceScreenKey = "SOURCE_SCREEN";
        if (this.arguments.containsKey(sourceScreenKey) != actionSharedPromptToChooseRemixType.arguments.containsKey(sourceScreenKey)) {
            return false;
        }
        if (getSourceScreen() == null ? actionSharedPromptToChooseRemixType.getSourceScreen() != null : !getSourceScreen().equals(actionSharedPromptToChooseRemixType.getSourceScreen())) {
            return false;
        }
        String remixTypeKey = "remixType";
        if (this.arguments.containsKey(remixTypeKey) != actionSharedPromptToChooseRemixType.arguments.containsKey(remixTypeKey)) {
            return false;
        }
        if (getRemixType() == null ? actionSharedPromptToChooseRemixType.getRemixType() == null : getRemixType().equals(actionSharedPromptToChooseRemixType.getRemixType())) {
            return true;
        }
        return false;
    }

    @Override
    public final int getActionId() {
        return R.id.action_shared_prompt_to_choose_remix_type;
    }

    @Override
    public final int hashCode() {
        // Built only from getter values, folding each field in with the multiplier 31. Example
        // with index 2 and all other fields null: 33*31=1023, *31=31713, *31=983103, *31=30476193,
        // then the action id is added. Objects that differ only in key presence hash alike, which
        // is allowed because equals is stricter.
        int hashCode = (((((((31 + getCurrentSelectedIndex()) * 31) + (getPromptEntity() != null ? getPromptEntity().hashCode() : 0)) * 31) + (getSourceScreen() != null ? getSourceScreen().hashCode() : 0)) * 31) + (getRemixType() != null ? getRemixType().hashCode() : 0)) * 31;
        return hashCode + R.id.action_shared_prompt_to_choose_remix_type;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ActionSharedPromptToChooseRemixType(actionId=");
        sb.append(R.id.action_shared_prompt_to_choose_remix_type);
        sb.append("){");
        sb.append("currentSelectedIndex=");
        sb.append(getCurrentSelectedIndex());
        sb.append(", ");
        sb.append("PromptEntity=");
        sb.append(getPromptEntity());
        sb.append(", ");
        sb.append("SOURCESCREEN=");
        sb.append(getSourceScreen());
        sb.append(", ");
        sb.append("remixType=");
        sb.append(getRemixType());
        sb.append("}");
        return sb.toString();
    }

    /**
     * An index that was never stored reads as 0, the same default that getArguments writes.
     */
    public final int getCurrentSelectedIndex() {
        return this.arguments.containsKey("currentSelectedIndex") ? (Integer) this.arguments.get("currentSelectedIndex") : 0;
    }

    public final PromptEntity getPromptEntity() {
        // Returns null both for a missing key and for a stored null. The getters apply none of the
        // EXPLORE or NONE defaults that getArguments writes.
        return (PromptEntity) this.arguments.get("PromptEntity");
    }

    public final RemixType getRemixType() {
        return (RemixType) this.arguments.get("remixType");
    }

    public final SourceScreen getSourceScreen() {
        return (SourceScreen) this.arguments.get("SOURCE_SCREEN");
    }
}
