/*
 * Describes the navigation action from daily XP quests to a user profile, with six arguments:
 * username, source screen, two button flags, user id and custom model id. Callers put values into
 * the arguments map. getArguments copies them into a Bundle that always holds all six keys,
 * filling null strings, false flags and the EXPLORE source screen for keys never put. The getters,
 * equals, hashCode and toString all read the map, so an unset source screen reads as null there.
 */
package app.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import com.quanevan.R;
import com.quanevan.utils.SourceScreen;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavDirections;

public final class XpDailyQuestsToUserProfileAction implements NavDirections {
	/**
	 * Entries are stored under the Bundle keys themselves, for example lowercase userid for the
	 * value getUserId returns.
	 */
	public final HashMap arguments = new HashMap();

	@Override
	public Bundle getArguments() {
		Bundle __result = new Bundle();
		// An absent username is still written as a null string, so the destination always finds
		// the key.
		if (arguments.containsKey("username")) {
			String username = (String) arguments.get("username");
			__result.putString("username", username);
		} else {
			__result.putString("username", null);
		}
		if (arguments.containsKey("SOURCE_SCREEN")) {
			SourceScreen SOURCESCREEN = (SourceScreen) arguments.get("SOURCE_SCREEN");
			// Decided by the SourceScreen class, not the value: Parcelable types and any null go
			// to putParcelable, Serializable types to putSerializable, others throw.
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
		if (arguments.containsKey("isFromChangeButton")) {
			// The cast unboxes, so a null put under this key throws a NullPointerException here;
			// the same applies to isFromEditProfileButton.
			boolean isFromChangeButton = (boolean) arguments.get("isFromChangeButton");
			__result.putBoolean("isFromChangeButton", isFromChangeButton);
		} else {
			__result.putBoolean("isFromChangeButton", false);
		}
		if (arguments.containsKey("isFromEditProfileButton")) {
			boolean isFromEditProfileButton = (boolean) arguments.get("isFromEditProfileButton");
			__result.putBoolean("isFromEditProfileButton", isFromEditProfileButton);
		} else {
			__result.putBoolean("isFromEditProfileButton", false);
		}
		// User id and custom model id follow the username pattern, defaulting to null.
		if (arguments.containsKey("userid")) {
			String userid = (String) arguments.get("userid");
			__result.putString("userid", userid);
		} else {
			__result.putString("userid", null);
		}
		if (arguments.containsKey("customModelId")) {
			String customModelId = (String) arguments.get("customModelId");
			__result.putString("customModelId", customModelId);
		} else {
			__result.putString("customModelId", null);
		}
		return __result;
	}

	@Override
	public int getActionId() {
		return R.id.action_xpDailyQuestsFragment_to_user_profile;
	}

	public String getUsername() {
		return (String) arguments.get("username");
	}

	public SourceScreen getSourceScreen() {
		return (SourceScreen) arguments.get("SOURCE_SCREEN");
	}

	/**
	 * An isFromChangeButton never put reads as false, the same default that getArguments writes.
	 * The same holds for isFromEditProfileButton.
	 */
	public boolean isFromChangeButton() {
		return Boolean.TRUE.equals((Boolean) arguments.get("isFromChangeButton"));
	}

	public boolean isFromEditProfileButton() {
		return Boolean.TRUE.equals((Boolean) arguments.get("isFromEditProfileButton"));
	}

	public String getUserId() {
		return (String) arguments.get("userid");
	}

	public String getCustomModelId() {
		return (String) arguments.get("customModelId");
	}

	@Override
	public boolean equals(Object object) {
		if (this == object) {
			return true;
		}
		if (object == null || getClass() != object.getClass()) {
			return false;
		}
		XpDailyQuestsToUserProfileAction that = (XpDailyQuestsToUserProfileAction) object;
		// Each of the six arguments is compared first by key presence, then by value. Explicitly
		// putting a default such as false or null therefore makes an action unequal to one left
		// unset.
		if (arguments.containsKey("username") != that.arguments.containsKey("username")) {
			return false;
		}
		if (getUsername() != null ? !getUsername().equals(that.getUsername()) : that.getUsername() != null) {
			return false;
		}
		if (arguments.containsKey("SOURCE_SCREEN") != that.arguments.containsKey("SOURCE_SCREEN")) {
			return false;
		}
		if (getSourceScreen() != null ? !getSourceScreen().equals(that.getSourceScreen()) : that.getSourceScreen() != null) {
			return false;
		}
		if (arguments.containsKey("isFromChangeButton") != that.arguments.containsKey("isFromChangeButton")) {
			return false;
		}
		// Flags compare through their getters, where an unset flag reads false.
		if (isFromChangeButton() != that.isFromChangeButton()) {
			return false;
		}
		if (arguments.containsKey("isFromEditProfileButton") != that.arguments.containsKey("isFromEditProfileButton")) {
			return false;
		}
		if (isFromEditProfileButton() != that.isFromEditProfileButton()) {
			return false;
		}
		if (arguments.containsKey("userid") != that.arguments.containsKey("userid")) {
			return false;
		}
		if (getUserId() != null ? !getUserId().equals(that.getUserId()) : that.getUserId() != null) {
			return false;
		}
		if (arguments.containsKey("customModelId") != that.arguments.containsKey("customModelId")) {
			return false;
		}
		if (getCustomModelId() != null ? !getCustomModelId().equals(that.getCustomModelId()) : that.getCustomModelId() != null) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		int result = 1;
		result = 31 * result + (getUsername() != null ? getUsername().hashCode() : 0);
		result = 31 * result + (getSourceScreen() != null ? getSourceScreen().hashCode() : 0);
		result = 31 * result + (isFromChangeButton() ? 1 : 0);
		result = 31 * result + (isFromEditProfileButton() ? 1 : 0);
		result = 31 * result + (getUserId() != null ? getUserId().hashCode() : 0);
		result = 31 * result + (getCustomModelId() != null ? getCustomModelId().hashCode() : 0);
		// Only values and the action id feed the hash, so actions that differ only in key presence
		// collide while equal actions still match. With nothing put, 887503681 times 31 overflows
		// int and wraps to 1742810335, to which the action id is added.
		result = 31 * result + getActionId();
		return result;
	}

	@Override
	public String toString() {
		// Values come from the getters, so defaults are not shown: an unset source screen prints
		// null, not EXPLORE.
		return "ActionXpDailyQuestsFragmentToUserProfile(actionId=" + getActionId() + "){"
			+ "username=" + getUsername()
			+ ", SOURCESCREEN=" + getSourceScreen()
			+ ", isFromChangeButton=" + isFromChangeButton()
			+ ", isFromEditProfileButton=" + isFromEditProfileButton()
			+ ", userid=" + getUserId()
			+ ", customModelId=" + getCustomModelId()
			+ "}";
	}
}
