/*
 * Carries the arguments for navigating to a profile screen. Callers build an instance, and a
 * NavController reads getArguments() and getActionId() to perform the move. Values live in one
 * untyped map keyed by the same strings the Bundle uses, so the typed getters, equals, hashCode
 * and toString all read that map. The constructor sets only username, SOURCE_SCREEN and userid.
 * The other three keys stay absent unless written into the public map, and getArguments() then
 * supplies false or null for them.
 */
package app.navigation;

import androidx.navigation.NavDirections;

import android.os.Bundle;
import android.os.Parcelable;

import com.quanevan.R;
import com.quanevan.utils.SourceScreen;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Navigation action. getArguments() builds the argument Bundle and getActionId() gives the action id. Every key is
 * written to the bundle, with a default for any key never set.
 */
public final class ActionGenerateToProfile implements NavDirections {
	/**
	 * Single store for every argument. Whether a key is present matters: equals treats an absent
	 * key differently from one holding null or false.
	 */
	public final HashMap arguments = new HashMap<>();

	/**
	 * Leaves the map empty, so getArguments() writes only defaults: null strings, false flags and
	 * SourceScreen.EXPLORE.
	 */
	public ActionGenerateToProfile() {
	}

	/** The required arguments at once: whose profile, and from where. */
	public ActionGenerateToProfile(String username, SourceScreen sourceScreen, String userid) {
		// Null values are still stored as present keys, so a null username counts as set when
		// equals compares key presence.
		arguments.put("username", username);
		arguments.put("SOURCE_SCREEN", sourceScreen);
		arguments.put("userid", userid);
	}

	@Override
	@SuppressWarnings("unchecked")
	public final Bundle getArguments() {
		// A new Bundle is built on each call, so later changes to the map do not reach a Bundle
		// that was already returned.
		Bundle bundle = new Bundle();
		if (arguments.containsKey("username")) {
			bundle.putString("username", (String)arguments.get("username"));
		}
		else {
			bundle.putString("username", null);
		}
		if (arguments.containsKey("SOURCE_SCREEN")) {
			SourceScreen sourceScreen = (SourceScreen)arguments.get("SOURCE_SCREEN");
			// The writer is chosen from the declared class, not from the value. A Parcelable class
			// or a null value goes through putParcelable, where the cast of null yields null.
			// Otherwise a Serializable class uses putSerializable.
			if (Parcelable.class.isAssignableFrom(SourceScreen.class) || sourceScreen == null) {
				bundle.putParcelable("SOURCE_SCREEN", (Parcelable) Parcelable.class.cast(sourceScreen));
			} else {
				if (Serializable.class.isAssignableFrom(SourceScreen.class)) {
					bundle.putSerializable("SOURCE_SCREEN", (Serializable) Serializable.class.cast(sourceScreen));
				} else {
					// Reached only when SourceScreen is neither Parcelable nor Serializable and
					// the value is non-null. The failure surfaces when getArguments() runs, not
					// when the value is stored.
					throw new UnsupportedOperationException(SourceScreen.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
				}
			}
		} else {
			// Default used when no source was given. It is written with putSerializable, so the
			// receiving side reads it as a Serializable.
			bundle.putSerializable("SOURCE_SCREEN", SourceScreen.EXPLORE);
		}
		if (arguments.containsKey("isFromChangeButton")) {
			// The cast unboxes, so a value stored under this key must be a non-null Boolean or
			// this line throws.
			bundle.putBoolean("isFromChangeButton", (boolean)arguments.get("isFromChangeButton"));
		} else {
			bundle.putBoolean("isFromChangeButton", false);
		}
		if (arguments.containsKey("isFromEditProfileButton")) {
			bundle.putBoolean("isFromEditProfileButton", (boolean) arguments.get("isFromEditProfileButton"));
		} else {
			bundle.putBoolean("isFromEditProfileButton", false);
		}
		if (arguments.containsKey("userid")) {
			bundle.putString("userid", (String)arguments.get("userid"));
		} else {
			bundle.putString("userid", null);
		}
		if (arguments.containsKey("customModelId")) {
			bundle.putString("customModelId", (String)arguments.get("customModelId"));
		} else {
			bundle.putString("customModelId", null);
		}
		return bundle;
	}

	@Override
	public final int getActionId() {
		// The same id is mixed into hashCode and printed by toString.
		return R.id.action_generate_to_profile;
	}

	@SuppressWarnings("unchecked")
	public final String getUsername() {
		return (String) arguments.get("username");
	}

	@SuppressWarnings("unchecked")
	public final SourceScreen getSourceScreen() {
		return (SourceScreen) arguments.get("SOURCE_SCREEN");
	}

	@SuppressWarnings("unchecked")
	public final boolean isFromChangeButton() {
		// An unset key reads as false, matching the default written by getArguments().
		return Boolean.TRUE.equals(arguments.get("isFromChangeButton"));
	}

	@SuppressWarnings("unchecked")
	public final boolean isFromEditProfileButton() {
		return Boolean.TRUE.equals(arguments.get("isFromEditProfileButton"));
	}

	@SuppressWarnings("unchecked")
	public final String getUserid() {
		return (String) arguments.get("userid");
	}

	@SuppressWarnings("unchecked")
	public final String getCustomModelId() {
		return (String) arguments.get("customModelId");
	}

	@Override
	public final boolean equals(Object object) {
		if (this == object) {
			return true;
		}
		if (object == null || getClass() != object.getClass()) {
			return false;
		}

		ActionGenerateToProfile that = (ActionGenerateToProfile) object;
		// Each key is compared twice, first for presence and then by value. An instance with no
		// isFromChangeButton key is therefore unequal to one storing false, even though both
		// produce identical Bundles.
		if (arguments.containsKey("username") != that.arguments.containsKey("username")) {
			return  false;
		}
		if (getUsername() != null ? !getUsername().equals(that.getUsername()) : that.getUsername() != null) {
			return  false;
		}
		if (arguments.containsKey("SOURCE_SCREEN") != that.arguments.containsKey("SOURCE_SCREEN")) {
			return  false;
		}
		if (getSourceScreen() != null ? !getSourceScreen().equals(that.getSourceScreen()) : that.getSourceScreen() != null) {
			return  false;
		}
		if (arguments.containsKey("isFromChangeButton") != that.arguments.containsKey("isFromChangeButton")) {
			return  false;
		}
		if (isFromChangeButton() != that.isFromChangeButton()) {
			return  false;
		}
		if (arguments.containsKey("isFromEditProfileButton") != that.arguments.containsKey("isFromEditProfileButton")) {
			return  false;
		}
		if (isFromEditProfileButton() != that.isFromEditProfileButton()) {
			return  false;
		}
		if (arguments.containsKey("userid") != that.arguments.containsKey("userid")) {
			return  false;
		}
		if (getUserid() != null ? !getUserid().equals(that.getUserid()) : that.getUserid() != null) {
			return  false;
		}
		if (arguments.containsKey("customModelId") != that.arguments.containsKey("customModelId")) {
			return  false;
		}
		if (getCustomModelId() != null ? !getCustomModelId().equals(that.getCustomModelId()) : that.getCustomModelId() != null) {
			return  false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// Values are combined in a fixed order with multiplier 31, and each flag adds 1 or 0. With
		// every value null or false, the six steps reach 31^6 = 887503681, and adding the action
		// id wraps past int range. Key presence is ignored here, which stays consistent with
		// equals because presence only makes more instances unequal.
		int result = 1;
		result = 31 * result + (getUsername() != null ? getUsername().hashCode() : 0);
		result = 31 * result + (getSourceScreen() != null ? getSourceScreen().hashCode() : 0);
		result = 31 * result + (isFromChangeButton() ? 1 : 0);
		result = 31 * result + (isFromEditProfileButton() ? 1 : 0);
		result = 31 * result + (getUserid() != null ? getUserid().hashCode() : 0);
		result = 31 * result + (getCustomModelId() != null ? getCustomModelId().hashCode() : 0);
		result = 31 * result + getActionId();
		return result;
	}

	@SuppressWarnings("unchecked")
	@Override
	public final String toString() {
		// Reads through the getters, so unset flags print as false and unset strings as null.
		return "ActionGenerateToProfile(actionId=" + R.id.action_generate_to_profile + "){" +
			"username=" + getUsername() +
			", SOURCESCREEN=" + getSourceScreen() +
			", isFromChangeButton=" + isFromChangeButton() +
			", isFromEditProfileButton=" + isFromEditProfileButton() +
			", userid=" + getUserid() +
			", customModelId=" + getCustomModelId() +
			"}";
	}
}
