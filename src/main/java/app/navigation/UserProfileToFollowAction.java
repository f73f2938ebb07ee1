/*
 * Navigation directions for one action, carrying a follower flag and a user entity in a raw map
 * that is filled by key before navigating. getArguments turns that map into a Bundle: the flag is
 * always written, and the entity is written as Parcelable or Serializable depending on its class.
 * The typed getters, equals, hashCode and toString all read back through the same map.
 */
package app.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.quanevan.R;
import com.quanevan.models.user.UserEntity;

import java.io.Serializable;
import java.util.HashMap;

public final class UserProfileToFollowAction implements NavDirections {
    public final HashMap arguments = new HashMap();

    @Override
    public Bundle getArguments() {
        Bundle output = new Bundle();
        boolean isFollowers2;
        // A missing "isFollowers" is written as false here, as getIsFollowers reads it.
        if (this.arguments.containsKey("isFollowers")) {
            isFollowers2 = (Boolean) this.arguments.get("isFollowers");
        } else {
            isFollowers2 = false;
        }
        output.putBoolean("isFollowers", isFollowers2);
        Serializable serializable;
        if (this.arguments.containsKey("userEntity")) {
            UserEntity userEntity = (UserEntity) this.arguments.get("userEntity");
            // When UserEntity is Parcelable, or the stored value is null, the entity goes in as a
            // Parcelable and the method returns here, skipping the Serializable path below.
            if (Parcelable.class.isAssignableFrom(UserEntity.class) || userEntity == null) {
                output.putParcelable("userEntity", (Parcelable) Parcelable.class.cast(userEntity));
                return output;
            }
            if (!Serializable.class.isAssignableFrom(UserEntity.class)) {
                throw new UnsupportedOperationException(UserEntity.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            serializable = (Serializable) Serializable.class.cast(userEntity);
        } else {
            // With no entity key at all, a null Serializable is still written under the key.
            serializable = null;
        }
        output.putSerializable("userEntity", serializable);
        return output;
    }

    @Override
    public int getActionId() {
        return com.quanevan.R.id.action_user_profile_to_followFragment;
    }

    public boolean getIsFollowers() {
        // A missing key or a stored null both read as false.
        return Boolean.TRUE.equals((Boolean) this.arguments.get("isFollowers"));
    }

    public UserEntity getUserEntity() {
        return (UserEntity) this.arguments.get("userEntity");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null && UserProfileToFollowAction.class == object.getClass()) {
            UserProfileToFollowAction that = (UserProfileToFollowAction) object;
            // Two actions differ if either holds a key the other lacks, even when both would read
            // back the same value.
            if (this.arguments.containsKey("isFollowers") != that.arguments.containsKey("isFollowers") || getIsFollowers() != that.getIsFollowers() || this.arguments.containsKey("userEntity") != that.arguments.containsKey("userEntity")) {
                return false;
            }
            if (getUserEntity() != null) {
                return getUserEntity().equals(that.getUserEntity());
            }
            if (that.getUserEntity() == null) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // For isFollowers true and no entity: (1 + 31) * 31 = 992, plus 0, times 31 = 30752, plus
        // the action id.
        return (31 * ((((getIsFollowers() ? 1 : 0) + 31) * 31) + (getUserEntity() != null ? getUserEntity().hashCode() : 0))) + getActionId();
    }

    @Override
    public String toString() {
        return "ActionUserProfileToFollowFragment(actionId=" + getActionId() + "){isFollowers=" + getIsFollowers() + ", userEntity=" + getUserEntity() + "}";
    }
}
