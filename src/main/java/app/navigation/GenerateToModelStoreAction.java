/*
 * Describes the navigation action from generate to the model store. Callers put values into the
 * arguments map by key, and getArguments turns them into a Bundle with defaults for any key not
 * put. equals, hashCode and toString work from the same map. The typed getters read the map
 * directly, so they report what was put, not the defaults the Bundle carries.
 */
package app.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import com.quanevan.R;
import com.quanevan.utils.SourceScreen;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavDirections;

public final class GenerateToModelStoreAction implements NavDirections {
	/**
	 * Raw map keyed by the Bundle keys; boolean entries must be non-null Booleans, since
	 * getArguments unboxes them.
	 */
	public final HashMap arguments = new HashMap();

	@Override
	public Bundle getArguments() {
		// Every key is always written, so a destination can read all three without checking
		// presence.
		Bundle __result = new Bundle();
		if (arguments.containsKey("isInBlendModel")) {
			boolean isInBlendModel = (boolean) arguments.get("isInBlendModel");
			__result.putBoolean("isInBlendModel", isInBlendModel);
		} else {
			__result.putBoolean("isInBlendModel", false);
		}
		if (arguments.containsKey("SOURCE_SCREEN")) {
			SourceScreen SOURCESCREEN = (SourceScreen) arguments.get("SOURCE_SCREEN");
			// A null source screen takes the parcelable branch, so the key is still present
			// holding null.
			if (Parcelable.class.isAssignableFrom(SourceScreen.class) || SOURCESCREEN == null) {
				__result.putParcelable("SOURCE_SCREEN", Parcelable.class.cast(SOURCESCREEN));
			} else if (Serializable.class.isAssignableFrom(SourceScreen.class)) {
				__result.putSerializable("SOURCE_SCREEN", Serializable.class.cast(SOURCESCREEN));
			} else {
				throw new UnsupportedOperationException(SourceScreen.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
			}
		} else {
			// EXPLORE is the default source screen here, yet getSourceScreen returns null in this
			// case.
			__result.putSerializable("SOURCE_SCREEN", SourceScreen.EXPLORE);
		}
		if (arguments.containsKey("IS_BLEND_MODE_ON")) {
			boolean ISBLENDMODEON = (boolean) arguments.get("IS_BLEND_MODE_ON");
			__result.putBoolean("IS_BLEND_MODE_ON", ISBLENDMODEON);
		} else {
			__result.putBoolean("IS_BLEND_MODE_ON", false);
		}
		return __result;
	}

	@Override
	public int getActionId() {
		return R.id.action_generate_to_modelstore;
	}

	/**
	 * An isInBlendModel never put reads as false, the same default that getArguments writes;
	 * isBlendModeOn behaves the same.
	 */
	public boolean isInBlendModel() {
		return Boolean.TRUE.equals((Boolean) arguments.get("isInBlendModel"));
	}

	public SourceScreen getSourceScreen() {
		return (SourceScreen) arguments.get("SOURCE_SCREEN");
	}

	public boolean isBlendModeOn() {
		return Boolean.TRUE.equals((Boolean) arguments.get("IS_BLEND_MODE_ON"));
	}

	@Override
	public boolean equals(Object object) {
		if (this == object) {
			return true;
		}
		if (object == null || getClass() != object.getClass()) {
			return false;
		}
		GenerateToModelStoreAction that = (GenerateToModelStoreAction) object;
		// Key presence is compared as well as value. An action with isInBlendModel put as false is
		// therefore not equal to one that never had it, even though both produce the same Bundle.
		if (arguments.containsKey("isInBlendModel") != that.arguments.containsKey("isInBlendModel")) {
			return false;
		}
		if (isInBlendModel() != that.isInBlendModel()) {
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
		if (isBlendModeOn() != that.isBlendModeOn()) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		int result = 1;
		result = 31 * result + (isInBlendModel() ? 1 : 0);
		result = 31 * result + (getSourceScreen() != null ? getSourceScreen().hashCode() : 0);
		result = 31 * result + (isBlendModeOn() ? 1 : 0);
		// Presence is left out here, which keeps equal actions hashing equal; with nothing put the
		// result is 923521 plus the action id.
		result = 31 * result + getActionId();
		return result;
	}

	@Override
	public String toString() {
		return "ActionGenerateToModelstore(actionId=" + getActionId() + "){"
			+ "isInBlendModel=" + isInBlendModel()
			+ ", SOURCESCREEN=" + getSourceScreen()
			+ ", ISBLENDMODEON=" + isBlendModeOn()
			+ "}";
	}
}
