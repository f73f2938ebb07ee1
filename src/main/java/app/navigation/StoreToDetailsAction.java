/*
 * Navigation directions keyed by four names, stored in one map and read back by typed getters,
 * equals, hashCode and toString. getArguments turns the map into a Bundle and writes a default for
 * each absent key. The getters give no defaults except isInBlendModel, so an absent source screen,
 * prompt model or event path reads as null even though getArguments writes EXPLORE for the screen.
 */
package app.navigation;

import androidx.navigation.NavDirections;

import android.os.Bundle;
import android.os.Parcelable;

import com.quanevan.R;
import com.quanevan.models.PromptModelEntity;
import com.quanevan.utils.SourceScreen;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Navigation action from the store to details. Defaults in getArguments(): isInBlendModel false,
 * SOURCE_SCREEN EXPLORE, promptModel null, eventPath null.
 */
public final class StoreToDetailsAction implements NavDirections {

	/**
	 * Raw map of argument name to value, written directly by callers; the key strings must match
	 * the ones read in getArguments, the getters and equals.
	 */
	public final HashMap arguments = new HashMap<>();

	@Override
	@SuppressWarnings("unchecked")
	public Bundle getArguments() {
		// All four keys are put in every case, so the destination always receives a value or an
		// explicit null for each.
		Bundle __result = new Bundle();
		if (arguments.containsKey("isInBlendModel")) {
			// The (boolean) cast unboxes the stored value, so a null stored under this key would
			// throw NullPointerException.
			__result.putBoolean("isInBlendModel", (boolean) arguments.get("isInBlendModel"));
		} else {
			__result.putBoolean("isInBlendModel", false);
		}
		if (arguments.containsKey("SOURCE_SCREEN")) {
			SourceScreen v = (SourceScreen) arguments.get("SOURCE_SCREEN");
			// The test is on the declared class, not the value: a null value always goes through
			// putParcelable. A non-null value uses putSerializable when SourceScreen is not
			// Parcelable but is Serializable, and otherwise fails.
			if (Parcelable.class.isAssignableFrom(SourceScreen.class) || v == null) {
				__result.putParcelable("SOURCE_SCREEN", Parcelable.class.cast(v));
			} else if (Serializable.class.isAssignableFrom(SourceScreen.class)) {
				__result.putSerializable("SOURCE_SCREEN", Serializable.class.cast(v));
			} else {
				throw new UnsupportedOperationException(SourceScreen.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
			}
		} else {
			__result.putSerializable("SOURCE_SCREEN", SourceScreen.EXPLORE);
		}
		if (arguments.containsKey("promptModel")) {
			PromptModelEntity v = (PromptModelEntity) arguments.get("promptModel");
			if (Parcelable.class.isAssignableFrom(PromptModelEntity.class) || v == null) {
				__result.putParcelable("promptModel", Parcelable.class.cast(v));
			} else if (Serializable.class.isAssignableFrom(PromptModelEntity.class)) {
				__result.putSerializable("promptModel", Serializable.class.cast(v));
			} else {
				throw new UnsupportedOperationException(PromptModelEntity.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
			}
		} else {
			// An absent model is written as an explicit null, so the key is still present in the
			// Bundle.
			__result.putSerializable("promptModel", null);
		}
		if (arguments.containsKey("eventPath")) {
			java.lang.String v = (java.lang.String) arguments.get("eventPath");
			__result.putString("eventPath", v);
		} else {
			__result.putString("eventPath", null);
		}
		return __result;
	}

	@Override
	public int getActionId() {
		// Resource id of the navigation action the NavController follows with these arguments.
		return R.id.action_store_to_details;
	}

	@SuppressWarnings("unchecked")

	public java.lang.String getEventPath() {
		// Returns null both when the key is absent and when null was stored.
		return (java.lang.String) arguments.get("eventPath");
	}

	public boolean isInBlendModel() {
		// An absent key reads as false, the same default that getArguments writes.
		return Boolean.TRUE.equals((Boolean) arguments.get("isInBlendModel"));
	}

	@SuppressWarnings("unchecked")

	public com.quanevan.models.PromptModelEntity getPromptModel() {
		return (com.quanevan.models.PromptModelEntity) arguments.get("promptModel");
	}

	@Override
	public boolean equals(java.lang.Object object) {
		if (this == object) {
			return true;
		}
		if (object == null || getClass() != object.getClass()) {
			return false;
		}
		StoreToDetailsAction that = (StoreToDetailsAction) object;
		// Key presence is compared as well as value, so an explicit false differs from the default
		// left to getArguments().
		if (arguments.containsKey("isInBlendModel") != that.arguments.containsKey("isInBlendModel")) {
			return false;
		}
		if (isInBlendModel() != that.isInBlendModel()) {
			return false;
		}
		if (arguments.containsKey("SOURCE_SCREEN") != that.arguments.containsKey("SOURCE_SCREEN")) {
			return false;
		}
		// Null-safe comparison: two null source screens are equal; a null and a non-null one are
		// not.
		if (getSourceScreen() != null ? !getSourceScreen().equals(that.getSourceScreen()) : that.getSourceScreen() != null) {
			return false;
		}
		if (arguments.containsKey("promptModel") != that.arguments.containsKey("promptModel")) {
			return false;
		}
		if (getPromptModel() != null ? !getPromptModel().equals(that.getPromptModel()) : that.getPromptModel() != null) {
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
		// Combines values only, not key presence, so an explicit false and an absent flag hash the
		// same while equals tells them apart. With every value false or null the result is 31^5,
		// that is 28629151, plus the action id.
		return ((((((isInBlendModel() ? 1 : 0) + 31) * 31 + (getSourceScreen() != null ? getSourceScreen().hashCode() : 0)) * 31
		    + (getPromptModel() != null ? getPromptModel().hashCode() : 0)) * 31) + (getEventPath() != null ? getEventPath().hashCode() : 0)) * 31 + R.id.action_store_to_details;
	}

	@SuppressWarnings("unchecked")

	public com.quanevan.utils.SourceScreen getSourceScreen() {
		return (com.quanevan.utils.SourceScreen) arguments.get("SOURCE_SCREEN");
	}

	@Override
	public java.lang.String toString() {
		// Labels the source screen SOURCESCREEN, unlike the SOURCE_SCREEN key used in the map and
		// Bundle.
		return new StringBuilder("ActionStoreToDetails(actionId=").append(R.id.action_store_to_details).append("){isInBlendModel=")
		    .append(isInBlendModel())
		    .append(", SOURCESCREEN=").append(getSourceScreen())
		    .append(", promptModel=").append(getPromptModel())
		    .append(", eventPath=").append(getEventPath())
		    .append("}").toString();
	}
}
