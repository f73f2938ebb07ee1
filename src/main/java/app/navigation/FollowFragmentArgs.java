/*
 * Rebuilds a follow screen's arguments from a Bundle and exposes them through typed getters.
 * fromBundle fills the map and always stores both keys, using false and null when the Bundle lacks
 * them. equals, hashCode and toString read the same map through the getters.
 */
package app.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import com.quanevan.models.user.UserEntity;

import java.io.Serializable;
import java.util.HashMap;

public final class FollowFragmentArgs {
	/**
	 * Public and untyped. isFollowers() expects a Boolean under its key, so any direct write must
	 * keep that type.
	 */
	public final HashMap arguments = new HashMap<>();

	/**
	 * The bundle must be non-null, since its class loader is set before any lookup.
	 */
	@SuppressWarnings("unchecked")
	public static FollowFragmentArgs fromBundle(Bundle bundle) {
		FollowFragmentArgs followFragmentArgs = new FollowFragmentArgs();
		// Sets the loader used when unparcelling, so the UserEntity class can be resolved when the
		// value is read.
		bundle.setClassLoader(FollowFragmentArgs.class.getClassLoader());
		if (bundle.containsKey("isFollowers")) {
			boolean z = bundle.getBoolean("isFollowers");
			followFragmentArgs.arguments.put("isFollowers", Boolean.valueOf(z));
		}
		else {
			followFragmentArgs.arguments.put("isFollowers", Boolean.valueOf(false));
		}
		if (bundle.containsKey("userEntity")) {
			// Both branches read and cast the value the same way. The check only decides whether
			// to throw, which happens when UserEntity is neither Parcelable nor Serializable.
			if (!Parcelable.class.isAssignableFrom(UserEntity.class)) {
				if (Serializable.class.isAssignableFrom(UserEntity.class)) {
					followFragmentArgs.arguments.put("userEntity", UserEntity.class.cast(bundle.get("userEntity")));
				} else {
					throw new UnsupportedOperationException(UserEntity.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
				}
			} else {
				followFragmentArgs.arguments.put("userEntity", UserEntity.class.cast(bundle.get("userEntity")));
			}
		}
		else {
			followFragmentArgs.arguments.put("userEntity", null);
		}

		return followFragmentArgs;
	}

	@SuppressWarnings("unchecked")
	public final boolean isFollowers() {
		// Unboxes the stored value. An instance made with the implicit constructor instead of
		// fromBundle has no entry here and throws.
		return (boolean) arguments.get("isFollowers");
	}

	@SuppressWarnings("unchecked")
	public final UserEntity getUserEntity() {
		return (UserEntity) arguments.get("userEntity");
	}

	@Override
	public final boolean equals(Object object) {
		if (this == object) {
			return true;
		}
		if (object == null || getClass() != object.getClass()) {
			return false;
		}

		FollowFragmentArgs that = (FollowFragmentArgs) object;
		// After fromBundle both keys are always present, so these presence checks differ only for
		// maps edited directly.
		if (arguments.containsKey("isFollowers") != that.arguments.containsKey("isFollowers")) {
			return  false;
		}
		if (isFollowers() != that.isFollowers()) {
			return  false;
		}
		if (arguments.containsKey("userEntity") != that.arguments.containsKey("userEntity")) {
			return  false;
		}
		if (getUserEntity() != null ? !getUserEntity().equals(that.getUserEntity()) : that.getUserEntity() != null) {
			return  false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		int result = 1;
		result = 31 * result + (isFollowers() ? 1 : 0);
		// Example: isFollowers true with no user gives 31 * (31 + 1) + 0 = 992.
		result = 31 * result + (getUserEntity() != null ? getUserEntity().hashCode() : 0);
		return result;
	}

	@SuppressWarnings("unchecked")
	@Override
	public final String toString() {
		return "FollowFragmentArgs{" +
			"isFollowers=" + isFollowers() +
			", userEntity=" + getUserEntity() +
			"}";
	}
}
