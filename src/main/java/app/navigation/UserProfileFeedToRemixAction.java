/*
 * Navigation directions for the remix destination, with four arguments kept in one map.
 * getArguments builds the Bundle and fills in 0, null, EXPLORE or NONE for absent keys. The two
 * setters write into the same map and return this, so calls can be chained. equals checks both key
 * presence and value for each argument, and hashCode and toString go through the typed getters.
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
 * Navigation action from the user profile feed to remix. The map holds only the arguments a caller
 * put; getArguments() supplies defaults for the rest.
 */
public final class UserProfileFeedToRemixAction implements NavDirections {

	/**
	 * Keys must match exactly across getArguments(), the getters and equals; renaming one in a single place
	 * silently drops that argument.
	 */
	public final HashMap arguments = new HashMap<>();

	/**
	 * Each of the four keys is always written, either from the map or with its default.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public Bundle getArguments() {
		Bundle __result = new Bundle();
		if (arguments.containsKey("currentSelectedIndex")) {
			// Unboxes the stored Integer, so a null stored under this key would throw
			// NullPointerException.
			__result.putInt("currentSelectedIndex", ((java.lang.Integer) arguments.get("currentSelectedIndex")).intValue());
		} else {
			__result.putInt("currentSelectedIndex", 0);
		}
		if (arguments.containsKey("PromptEntity")) {
			PromptEntity v = (PromptEntity) arguments.get("PromptEntity");
			// A null PromptEntity, for example one stored by setPromptEntity(null), goes through
			// putParcelable whatever the class implements.
			if (Parcelable.class.isAssignableFrom(PromptEntity.class) || v == null) {
				__result.putParcelable("PromptEntity", Parcelable.class.cast(v));
			} else if (Serializable.class.isAssignableFrom(PromptEntity.class)) {
				__result.putSerializable("PromptEntity", Serializable.class.cast(v));
			} else {
				throw new UnsupportedOperationException(PromptEntity.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
			}
		} else {
			__result.putSerializable("PromptEntity", null);
		}
		if (arguments.containsKey("SOURCE_SCREEN")) {
			SourceScreen v = (SourceScreen) arguments.get("SOURCE_SCREEN");
			if (Parcelable.class.isAssignableFrom(SourceScreen.class) || v == null) {
				__result.putParcelable("SOURCE_SCREEN", Parcelable.class.cast(v));
			} else if (Serializable.class.isAssignableFrom(SourceScreen.class)) {
				__result.putSerializable("SOURCE_SCREEN", Serializable.class.cast(v));
			} else {
				throw new UnsupportedOperationException(SourceScreen.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
			}
		} else {
			// Only an absent key gets EXPLORE; setSOURCESCREEN never stores null, so a present key
			// holds a real value unless the map was written directly.
			__result.putSerializable("SOURCE_SCREEN", SourceScreen.EXPLORE);
		}
		if (arguments.containsKey("remixType")) {
			RemixType v = (RemixType) arguments.get("remixType");
			if (Parcelable.class.isAssignableFrom(RemixType.class) || v == null) {
				__result.putParcelable("remixType", Parcelable.class.cast(v));
			} else if (Serializable.class.isAssignableFrom(RemixType.class)) {
				__result.putSerializable("remixType", Serializable.class.cast(v));
			} else {
				throw new UnsupportedOperationException(RemixType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
			}
		} else {
			// The NONE default exists only in the Bundle; getRemixType still returns null for an
			// absent key.
			__result.putSerializable("remixType", RemixType.NONE);
		}
		return __result;
	}

	@Override
	public int getActionId() {
		return R.id.action_user_profile_feed_to_remix;
	}

	@SuppressWarnings("unchecked")

	public int getCurrentSelectedIndex() {
		// An absent key yields the documented default of 0, matching getArguments().
		java.lang.Object value = arguments.get("currentSelectedIndex");
		// The cast to int unboxes the stored Integer.
		return value != null ? (int) value : 0;
	}

	@SuppressWarnings("unchecked")

	public com.quanevan.models.prompt.PromptEntity getPromptEntity() {
		// Null when the key is absent or when null was set explicitly; equals separates these two
		// cases by key presence.
		return (com.quanevan.models.prompt.PromptEntity) arguments.get("PromptEntity");
	}

	@SuppressWarnings("unchecked")

	public com.quanevan.utils.RemixType getRemixType() {
		// Reads the map directly, so it gives null rather than NONE when the key is absent.
		return (com.quanevan.utils.RemixType) arguments.get("remixType");
	}

	@SuppressWarnings("unchecked")
	public UserProfileFeedToRemixAction setPromptEntity(com.quanevan.models.prompt.PromptEntity PromptEntity) {
		// Null is accepted and still counts as present, so equals sees it as different from never
		// calling this setter.
		this.arguments.put("PromptEntity", PromptEntity);
		return this;
	}

	@SuppressWarnings("unchecked")
	public UserProfileFeedToRemixAction setSOURCESCREEN(com.quanevan.utils.SourceScreen SOURCESCREEN) {
		// A null argument throws before anything is stored, so the map keeps its previous value.
		if (SOURCESCREEN == null) {
			throw new IllegalArgumentException("Argument \"SOURCE_SCREEN\" is marked as non-null but was passed a null value.");
		}
		this.arguments.put("SOURCE_SCREEN", SOURCESCREEN);
		return this;
	}

	@Override
	public boolean equals(java.lang.Object object) {
		if (this == object) {
			return true;
		}
		if (object == null || getClass() != object.getClass()) {
			return false;
		}
		UserProfileFeedToRemixAction that = (UserProfileFeedToRemixAction) object;
		// Key presence is compared as well as value. An action with a value put explicitly differs
		// from one that relies on the default in getArguments().
		if (arguments.containsKey("currentSelectedIndex") != that.arguments.containsKey("currentSelectedIndex")) {
			return false;
		}
		// Absent and explicit 0 both read as 0 here, so the presence check above is what separates
		// them.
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

	@Override
	public int hashCode() {
		// Combines the getter values only. With index 2 and every other value null: (2+31)*31 is
		// 1023, then *31 is 31713, *31 is 983103, *31 is 30476193, plus the action id. Large
		// element hashes wrap around in int arithmetic without error.
		return (((((getCurrentSelectedIndex() + 31) * 31 + (getPromptEntity() != null ? getPromptEntity().hashCode() : 0)) * 31
		    + (getSourceScreen() != null ? getSourceScreen().hashCode() : 0)) * 31) + (getRemixType() != null ? getRemixType().hashCode() : 0)) * 31 + R.id.action_user_profile_feed_to_remix;
	}

	@SuppressWarnings("unchecked")

	public com.quanevan.utils.SourceScreen getSourceScreen() {
		return (com.quanevan.utils.SourceScreen) arguments.get("SOURCE_SCREEN");
	}

	@Override
	public java.lang.String toString() {
		// Prints getter values, so absent keys show as 0 or null rather than the Bundle defaults.
		return new StringBuilder("ActionUserProfileFeedToRemix(actionId=").append(R.id.action_user_profile_feed_to_remix).append("){currentSelectedIndex=")
		    .append(getCurrentSelectedIndex())
		    .append(", PromptEntity=").append(getPromptEntity())
		    .append(", SOURCESCREEN=").append(getSourceScreen())
		    .append(", remixType=").append(getRemixType())
		    .append("}").toString();
	}
}
