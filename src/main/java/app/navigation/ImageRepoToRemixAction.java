/*
 * Builds a navigation action to the remix screen and turns its stored arguments into a Bundle for
 * the navigation component. Every argument is kept in one string-keyed map, which getArguments,
 * the getters, equals, hashCode and toString all read; nothing in the class writes to it.
 * getArguments fills in defaults for absent keys, but among the getters only
 * getCurrentSelectedIndex applies a default itself. The other getters return null where the Bundle
 * would hold a default.
 */
package app.navigation;

import androidx.navigation.NavDirections;

import android.os.Bundle;
import android.os.Parcelable;

import com.quanevan.R;
import com.quanevan.models.prompt.PromptEntity;
import com.quanevan.utils.RemixType;
import com.quanevan.utils.SourceScreen;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Navigation action whose arguments live in a map; getActionId() gives the action id and getArguments() writes every
 * argument into a Bundle.
 */
public final class ImageRepoToRemixAction implements NavDirections {
    /**
     * Keys here must match those read in getArguments(), the getters, equals and hashCode.
     */
    public final HashMap arguments = new HashMap();

    @Override
    public final Bundle getArguments() {
        // Each of the four keys is always written, so the receiving screen never finds one
        // missing.
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("currentSelectedIndex")) {
            bundle.putInt("currentSelectedIndex", ((Integer) this.arguments.get("currentSelectedIndex")).intValue());
        } else {
            bundle.putInt("currentSelectedIndex", 0);
        }
        // When PromptEntity is absent, a null is stored under its key, so the key is present with
        // a null value.
        Serializable serializable = null;
        if (this.arguments.containsKey("PromptEntity")) {
            PromptEntity promptEntity = (PromptEntity) this.arguments.get("PromptEntity");
            // Parcelable is chosen when the class implements it or the value is null, since a null
            // fits either form. Otherwise Serializable is used, and a type that is neither throws
            // UnsupportedOperationException. The same three-way choice repeats for SOURCE_SCREEN
            // and remixType.
            if (Parcelable.class.isAssignableFrom(PromptEntity.class) || promptEntity == null) {
                bundle.putParcelable("PromptEntity", (Parcelable) Parcelable.class.cast(promptEntity));
            } else if (Serializable.class.isAssignableFrom(PromptEntity.class)) {
                bundle.putSerializable("PromptEntity", (Serializable) Serializable.class.cast(promptEntity));
            } else {
                throw new UnsupportedOperationException(PromptEntity.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            bundle.putSerializable("PromptEntity", serializable);
        }
        if (this.arguments.containsKey("SOURCE_SCREEN")) {
            SourceScreen sourceScreen = (SourceScreen) this.arguments.get("SOURCE_SCREEN");
            if (Parcelable.class.isAssignableFrom(SourceScreen.class) || sourceScreen == null) {
                bundle.putParcelable("SOURCE_SCREEN", (Parcelable) Parcelable.class.cast(sourceScreen));
            } else if (Serializable.class.isAssignableFrom(SourceScreen.class)) {
                bundle.putSerializable("SOURCE_SCREEN", (Serializable) Serializable.class.cast(sourceScreen));
            } else {
                throw new UnsupportedOperationException(SourceScreen.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // The Bundle gets EXPLORE here, while getSourceScreen returns null for the same absent
            // key.
            bundle.putSerializable("SOURCE_SCREEN", SourceScreen.EXPLORE);
        }
        if (this.arguments.containsKey("remixType")) {
            RemixType remixType = (RemixType) this.arguments.get("remixType");
            if (Parcelable.class.isAssignableFrom(RemixType.class) || remixType == null) {
                bundle.putParcelable("remixType", (Parcelable) Parcelable.class.cast(remixType));
            } else if (Serializable.class.isAssignableFrom(RemixType.class)) {
                bundle.putSerializable("remixType", (Serializable) Serializable.class.cast(remixType));
            } else {
                throw new UnsupportedOperationException(RemixType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // The Bundle gets NONE here, while getRemixType returns null for the same absent key.
            bundle.putSerializable("remixType", RemixType.NONE);
        }
        return bundle;
    }

    @Override
    public final String toString() {
        ImageRepoToRemixAction imageRepoToRemixAction = this;
        // Values are read through the getters, so absent keys print as null, except the index,
        // which prints 0.
        return new StringBuilder("ActionImageRepoToRemix(actionId=").append(R.id.action_image_repo_to_remix).append("){currentSelectedIndex=").append(imageRepoToRemixAction.getCurrentSelectedIndex()).append(", PromptEntity=").append(imageRepoToRemixAction.getPromptEntity()).append(", SOURCESCREEN=").append(imageRepoToRemixAction.getSourceScreen()).append(", remixType=").append(imageRepoToRemixAction.getRemixType()).append("}").toString();
    }

    @Override
    public final int getActionId() {
        return R.id.action_image_repo_to_remix;
    }

    /**
     * An absent key reads as 0, the same default that getArguments() falls back to.
     */
    public final int getCurrentSelectedIndex() {
        ImageRepoToRemixAction imageRepoToRemixAction = this;
        return imageRepoToRemixAction.arguments.containsKey("currentSelectedIndex") ? (Integer) imageRepoToRemixAction.arguments.get("currentSelectedIndex") : 0;
    }

    public final PromptEntity getPromptEntity() {
        ImageRepoToRemixAction imageRepoToRemixAction = this;
        return (PromptEntity) imageRepoToRemixAction.arguments.get("PromptEntity");
    }

    public final RemixType getRemixType() {
        ImageRepoToRemixAction imageRepoToRemixAction = this;
        return (RemixType) imageRepoToRemixAction.arguments.get("remixType");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && getClass() == obj.getClass()) {
            ImageRepoToRemixAction that = (ImageRepoToRemixAction) obj;
            if (arguments.containsKey("currentSelectedIndex") != that.arguments.containsKey("currentSelectedIndex")) {
                return false;
            }
            if (getCurrentSelectedIndex() != that.getCurrentSelectedIndex()) {
                return false;
            }
            if (arguments.containsKey("PromptEntity") != that.arguments.containsKey("PromptEntity")) {
                return false;
            }
            if (getPromptEntity() != null ? !getPromptEntity().equals(that.getPromptEntity()) : that.getPromptEntity() != null) {
                return false;
            }
            if (arguments.containsKey("SOURCE_SCREEN") != that.arguments.containsKey("SOURCE_SCREEN")) {
                return false;
            }
            if (getSourceScreen() != null ? !getSourceScreen().equals(that.getSourceScreen()) : that.getSourceScreen() != null) {
                return false;
            }
            if (arguments.containsKey("remixType") != that.arguments.containsKey("remixType")) {
                return false;
            }
            if (getRemixType() != null ? !getRemixType().equals(that.getRemixType()) : that.getRemixType() != null) {
                return false;
            }
            return true;
        }
        return false;
    }

    public final SourceScreen getSourceScreen() {
        ImageRepoToRemixAction imageRepoToRemixAction = this;
        return (SourceScreen) imageRepoToRemixAction.arguments.get("SOURCE_SCREEN");
    }

    @Override
    public final int hashCode() {
        ImageRepoToRemixAction imageRepoToRemixAction = this;
        return (((((imageRepoToRemixAction.getCurrentSelectedIndex() + 31) * 31 + (imageRepoToRemixAction.getPromptEntity() != null ? imageRepoToRemixAction.getPromptEntity().hashCode() : 0)) * 31 + (imageRepoToRemixAction.getSourceScreen() != null ? imageRepoToRemixAction.getSourceScreen().hashCode() : 0)) * 31) + (imageRepoToRemixAction.getRemixType() != null ? imageRepoToRemixAction.getRemixType().hashCode() : 0)) * 31 + R.id.action_image_repo_to_remix;
    }
}
