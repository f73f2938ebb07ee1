/*
 * Holds the arguments for the navigation action from the social feed to the remix screen and turns
 * them into the Bundle that Navigation hands to the destination. The public arguments map is the
 * only store: the getters read it, and getArguments copies it out with defaults for missing keys.
 * The defaults are index 0, EXPLORE for the source screen, NONE for the remix type, and null for
 * the prompt. equals and hashCode combine the same getters, and hashCode also includes the action
 * id.
 */
package app.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import com.quanevan.R;
import com.quanevan.models.prompt.PromptEntity;
import com.quanevan.utils.RemixType;
import com.quanevan.utils.SourceScreen;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavDirections;

public final class SocialFeedToRemixArgs implements NavDirections {
    /**
     * Keys are the Bundle keys themselves. Values are expected to be an Integer for
     * currentSelectedIndex, and a PromptEntity, SourceScreen or RemixType for the others.
     */
    public final HashMap arguments = new HashMap();

    @Override
    public boolean equals(Object obj) {
        RemixType remixType;
        if (this == obj) {
            return true;
        }
        if (obj == null || SocialFeedToRemixArgs.class != obj.getClass()) {
            return false;
        }
        SocialFeedToRemixArgs socialFeedToRemixArgs = (SocialFeedToRemixArgs) obj;
        // The index is compared through getCurrentSelectedIndex, which treats an absent key as 0.
        // Presence is checked separately, so an explicit 0 still differs from no entry.
        if (this.arguments.containsKey("currentSelectedIndex") != socialFeedToRemixArgs.arguments.containsKey("currentSelectedIndex") || getCurrentSelectedIndex() != socialFeedToRemixArgs.getCurrentSelectedIndex() || this.arguments.containsKey("PromptEntity") != socialFeedToRemixArgs.arguments.containsKey("PromptEntity")) {
            return false;
        }
        if (getPromptEntity() == null ? socialFeedToRemixArgs.getPromptEntity() != null : !getPromptEntity().equals(socialFeedToRemixArgs.getPromptEntity())) {
            return false;
        }
        if (this.arguments.containsKey("SOURCE_SCREEN") != socialFeedToRemixArgs.arguments.containsKey("SOURCE_SCREEN")) {
            return false;
        }
        if (getSourceScreen() == null ? socialFeedToRemixArgs.getSourceScreen() != null : !getSourceScreen().equals(socialFeedToRemixArgs.getSourceScreen())) {
            return false;
        }
        if (this.arguments.containsKey("remixType") != socialFeedToRemixArgs.arguments.containsKey("remixType")) {
            return false;
        }
        // Two null remix types are equal. A null remix type never equals a non-null one, and the
        // check is made in both directions.
        if (getRemixType() == null) {
            remixType = socialFeedToRemixArgs.getRemixType();
            if (remixType != null) {
                return false;
            }
        } else if (!getRemixType().equals(socialFeedToRemixArgs.getRemixType())) {
            return false;
        }
        return true;
    }

    @Override
    public int getActionId() {
        return (int) R.id.action_social_feed_to_remixFragment;
    }

    @Override
    public Bundle getArguments() {
        RemixType remixType;
        Bundle bundle = new Bundle();
        // When the key is present it must map to an Integer; a null value would fail on unboxing
        // here and in getCurrentSelectedIndex.
        bundle.putInt("currentSelectedIndex", this.arguments.containsKey("currentSelectedIndex") ? ((Integer) this.arguments.get("currentSelectedIndex")).intValue() : 0);
        if (this.arguments.containsKey("PromptEntity")) {
            PromptEntity promptEntity = (PromptEntity) this.arguments.get("PromptEntity");
            // A null prompt takes the Parcelable branch and is written as a null Parcelable.
            if (Parcelable.class.isAssignableFrom(PromptEntity.class) || promptEntity == null) {
                bundle.putParcelable("PromptEntity", (Parcelable) Parcelable.class.cast(promptEntity));
            } else if (Serializable.class.isAssignableFrom(PromptEntity.class)) {
                bundle.putSerializable("PromptEntity", (Serializable) Serializable.class.cast(promptEntity));
            } else {
                throw new UnsupportedOperationException(PromptEntity.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            bundle.putSerializable("PromptEntity", (Serializable) null);
        }
        if (this.arguments.containsKey("SOURCE_SCREEN")) {
            SourceScreen sourceScreen2 = (SourceScreen) this.arguments.get("SOURCE_SCREEN");
            if (Parcelable.class.isAssignableFrom(SourceScreen.class) || sourceScreen2 == null) {
                bundle.putParcelable("SOURCE_SCREEN", (Parcelable) Parcelable.class.cast(sourceScreen2));
            } else if (Serializable.class.isAssignableFrom(SourceScreen.class)) {
                bundle.putSerializable("SOURCE_SCREEN", (Serializable) Serializable.class.cast(sourceScreen2));
            } else {
                throw new UnsupportedOperationException(SourceScreen.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // The Bundle always carries a source screen even though getSourceScreen returns null
            // for the same absent key.
            bundle.putSerializable("SOURCE_SCREEN", SourceScreen.EXPLORE);
        }
        if (this.arguments.containsKey("remixType")) {
            RemixType remixType2 = (RemixType) this.arguments.get("remixType");
            if (Parcelable.class.isAssignableFrom(RemixType.class) || remixType2 == null) {
                bundle.putParcelable("remixType", (Parcelable) Parcelable.class.cast(remixType2));
            } else if (Serializable.class.isAssignableFrom(RemixType.class)) {
                bundle.putSerializable("remixType", (Serializable) Serializable.class.cast(remixType2));
            } else {
                throw new UnsupportedOperationException(RemixType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // Remix type defaults to NONE in the Bundle only. getRemixType still returns null, and
            // equals, hashCode and toString see null.
            remixType = RemixType.NONE;
            bundle.putSerializable("remixType", remixType);
        }
        return bundle;
    }

    /**
     * An absent key reads as 0, the same default that getArguments writes.
     */
    public int getCurrentSelectedIndex() {
        return this.arguments.containsKey("currentSelectedIndex") ? ((Integer) this.arguments.get("currentSelectedIndex")).intValue() : 0;
    }

    public PromptEntity getPromptEntity() {
        return (PromptEntity) this.arguments.get("PromptEntity");
    }

    public RemixType getRemixType() {
        return (RemixType) this.arguments.get("remixType");
    }

    public SourceScreen getSourceScreen() {
        return (SourceScreen) this.arguments.get("SOURCE_SCREEN");
    }

    @Override
    public int hashCode() {
        // Example: index 2 with every object argument null gives 33 * 31 * 31 * 31 * 31 =
        // 30476193, plus the action id.
        return (((((((getCurrentSelectedIndex() + 31) * 31) + (getPromptEntity() != null ? getPromptEntity().hashCode() : 0)) * 31) + (getSourceScreen() != null ? getSourceScreen().hashCode() : 0)) * 31) + (getRemixType() != null ? getRemixType().hashCode() : 0)) * 31 + R.id.action_social_feed_to_remixFragment;
    }

    @Override
    public String toString() {
        // The label reads SOURCESCREEN, not the Bundle key SOURCE_SCREEN.
        StringBuilder sb = new StringBuilder("ActionSocialFeedToRemixFragment(actionId=").append(R.id.action_social_feed_to_remixFragment).append("){currentSelectedIndex=");
        sb.append(getCurrentSelectedIndex());
        sb.append(", PromptEntity=");
        sb.append(getPromptEntity());
        sb.append(", SOURCESCREEN=");
        sb.append(getSourceScreen());
        sb.append(", remixType=");
        sb.append(getRemixType());
        sb.append("}");
        return sb.toString();
    }
}
