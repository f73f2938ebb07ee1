/*
 * Describes the navigation action from a user profile feed to a shared prompt, carrying a source
 * screen, a prompt entity, a user entity, a view-prompt flag and an event path. Callers fill the
 * arguments map by key. getArguments converts the map into a Bundle that always holds all five
 * keys, using defaults for keys never put, while the getters, equals, hashCode and toString read
 * the map itself. A getter therefore returns null for an unset source screen where the Bundle
 * holds EXPLORE.
 */
package app.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import com.quanevan.R;
import com.quanevan.models.prompt.PromptEntity;
import com.quanevan.models.user.UserEntity;
import com.quanevan.utils.SourceScreen;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavDirections;

public final class UserProfileFeedToSharedPromptAction implements NavDirections {
	/**
	 * Keys are the exact Bundle keys, mixed case included; a null under viewPrompt would fail when
	 * getArguments unboxes it.
	 */
	public final HashMap arguments = new HashMap();

	@Override
	public Bundle getArguments() {
		Bundle __result = new Bundle();
		if (arguments.containsKey("SOURCE_SCREEN")) {
			SourceScreen SOURCESCREEN = (SourceScreen) arguments.get("SOURCE_SCREEN");
			// Types are tested by class, not by value. A null value or a Parcelable type goes to
			// putParcelable, a Serializable type to putSerializable, and a type that is neither
			// throws.
			if (Parcelable.class.isAssignableFrom(SourceScreen.class) || SOURCESCREEN == null) {
				__result.putParcelable("SOURCE_SCREEN", Parcelable.class.cast(SOURCESCREEN));
			} else if (Serializable.class.isAssignableFrom(SourceScreen.class)) {
				__result.putSerializable("SOURCE_SCREEN", Serializable.class.cast(SOURCESCREEN));
			} else {
				throw new UnsupportedOperationException(SourceScreen.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
			}
		} else {
			__result.putSerializable("SOURCE_SCREEN", SourceScreen.EXPLORE);
		}
		if (arguments.containsKey("PromptEntity")) {
			PromptEntity PromptEntity = (PromptEntity) arguments.get("PromptEntity");
			// The prompt entity follows the same choice; if its class is Parcelable, every value,
			// null included, is stored as a parcelable.
			if (Parcelable.class.isAssignableFrom(PromptEntity.class) || PromptEntity == null) {
				__result.putParcelable("PromptEntity", Parcelable.class.cast(PromptEntity));
			} else if (Serializable.class.isAssignableFrom(PromptEntity.class)) {
				__result.putSerializable("PromptEntity", Serializable.class.cast(PromptEntity));
			} else {
				throw new UnsupportedOperationException(PromptEntity.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
			}
		} else {
			// A prompt entity never put is still written as null, so the Bundle contains the key
			// either way.
			__result.putSerializable("PromptEntity", null);
		}
		if (arguments.containsKey("userEntity")) {
			UserEntity userEntity = (UserEntity) arguments.get("userEntity");
			if (Parcelable.class.isAssignableFrom(UserEntity.class) || userEntity == null) {
				__result.putParcelable("userEntity", Parcelable.class.cast(userEntity));
			} else if (Serializable.class.isAssignableFrom(UserEntity.class)) {
				__result.putSerializable("userEntity", Serializable.class.cast(userEntity));
			} else {
				throw new UnsupportedOperationException(UserEntity.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
			}
		} else {
			// The same holds for the user entity.
			__result.putSerializable("userEntity", null);
		}
		if (arguments.containsKey("viewPrompt")) {
			boolean viewPrompt = (boolean) arguments.get("viewPrompt");
			__result.putBoolean("viewPrompt", viewPrompt);
		} else {
			__result.putBoolean("viewPrompt", false);
		}
		if (arguments.containsKey("eventPath")) {
			String eventPath = (String) arguments.get("eventPath");
			__result.putString("eventPath", eventPath);
		} else {
			// The event path defaults to a null string, just as viewPrompt above defaults to
			// false.
			__result.putString("eventPath", null);
		}
		return __result;
	}

	@Override
	public int getActionId() {
		return R.id.action_user_profile_feed_to_shared_prompt;
	}

	public SourceScreen getSourceScreen() {
		return (SourceScreen) arguments.get("SOURCE_SCREEN");
	}

	public PromptEntity getPromptEntity() {
		return (PromptEntity) arguments.get("PromptEntity");
	}

	public UserEntity getUserEntity() {
		return (UserEntity) arguments.get("userEntity");
	}

	/**
	 * A viewPrompt never put reads as false, the same default that getArguments writes.
	 */
	public boolean getViewPrompt() {
		return Boolean.TRUE.equals((Boolean) arguments.get("viewPrompt"));
	}

	public String getEventPath() {
		return (String) arguments.get("eventPath");
	}

	@Override
	public boolean equals(Object object) {
		if (this == object) {
			return true;
		}
		if (object == null || getClass() != object.getClass()) {
			return false;
		}
		UserProfileFeedToSharedPromptAction that = (UserProfileFeedToSharedPromptAction) object;
		// Each argument is checked for key presence before value. An action whose eventPath was
		// put as null therefore differs from one that never had eventPath, though their Bundles
		// match.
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
		if (arguments.containsKey("userEntity") != that.arguments.containsKey("userEntity")) {
			return false;
		}
		if (getUserEntity() != null ? !getUserEntity().equals(that.getUserEntity()) : that.getUserEntity() != null) {
			return false;
		}
		if (arguments.containsKey("viewPrompt") != that.arguments.containsKey("viewPrompt")) {
			return false;
		}
		// Booleans compare through getViewPrompt, so an unset viewPrompt counts as false once
		// presence already matches.
		if (getViewPrompt() != that.getViewPrompt()) {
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
	public int hashCode() {
		int result = 1;
		result = 31 * result + (getSourceScreen() != null ? getSourceScreen().hashCode() : 0);
		result = 31 * result + (getPromptEntity() != null ? getPromptEntity().hashCode() : 0);
		result = 31 * result + (getUserEntity() != null ? getUserEntity().hashCode() : 0);
		result = 31 * result + (getViewPrompt() ? 1 : 0);
		result = 31 * result + (getEventPath() != null ? getEventPath().hashCode() : 0);
		// Presence plays no part in the hash, which stays consistent with equals since equal
		// actions share every value; with nothing put the result is 887503681 plus the action id.
		result = 31 * result + getActionId();
		return result;
	}

	@Override
	public String toString() {
		// The label keeps the action name and uppercase field labels and prints getter values, so
		// an unset source screen shows as null.
		return "ActionUserProfileFeedToSharedPrompt(actionId=" + getActionId() + "){"
			+ "SOURCESCREEN=" + getSourceScreen()
			+ ", PromptEntity=" + getPromptEntity()
			+ ", userEntity=" + getUserEntity()
			+ ", viewPrompt=" + getViewPrompt()
			+ ", eventPath=" + getEventPath()
			+ "}";
	}
}
