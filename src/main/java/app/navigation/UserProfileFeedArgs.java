/*
 * Arguments for moving from the profile screen to the user-profile feed, kept in a raw map and
 * turned into a Bundle by getArguments(). Absent keys get defaults there: GENERATE for
 * SOURCE_SCREEN, -1 for index and null for the rest. Apart from getIndex(), the getters return raw
 * map values, so they can differ from what the Bundle carries. equals() also checks that each key
 * is present. It compares share_post_details by reference, while hashCode() hashes that array by
 * content.
 */
package app.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import com.quanevan.R;
import com.quanevan.models.OptionSheetItem;
import com.quanevan.models.sharepost.SharePostDetails;
import com.quanevan.models.user.UserEntity;
import com.quanevan.utils.SourceScreen;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

import androidx.navigation.NavDirections;

public final class UserProfileFeedArgs implements NavDirections {
    /**
     * Keys must hold the types the getters cast to: SourceScreen, SharePostDetails[], String,
     * Integer, UserEntity and OptionSheetItem. Anything else fails with ClassCastException when
     * read.
     */
    public final HashMap arguments = new HashMap();

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("SOURCE_SCREEN")) {
            SourceScreen sourceScreen = (SourceScreen) this.arguments.get("SOURCE_SCREEN");
            // A null value takes the putParcelable branch, because the class test or the null test
            // passes and casting null succeeds.
            if (Parcelable.class.isAssignableFrom(SourceScreen.class) || sourceScreen == null) {
                bundle.putParcelable("SOURCE_SCREEN", (Parcelable) Parcelable.class.cast(sourceScreen));
            } else if (Serializable.class.isAssignableFrom(SourceScreen.class)) {
                bundle.putSerializable("SOURCE_SCREEN", (Serializable) Serializable.class.cast(sourceScreen));
            } else {
                throw new UnsupportedOperationException(SourceScreen.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // getSourceScreen() still returns null when this default is used, since the map itself
            // is not touched.
            bundle.putSerializable("SOURCE_SCREEN", SourceScreen.GENERATE);
        }
        if (this.arguments.containsKey("share_post_details")) {
            // The value must be an actual SharePostDetails[]. An Object[] holding SharePostDetails
            // elements would fail this array cast.
            bundle.putParcelableArray("share_post_details", (SharePostDetails[]) this.arguments.get("share_post_details"));
        } else {
            bundle.putParcelableArray("share_post_details", null);
        }
        if (this.arguments.containsKey("marker")) {
            bundle.putString("marker", (String) this.arguments.get("marker"));
        } else {
            bundle.putString("marker", null);
        }
        // If the index key is present but holds null, unboxing throws NullPointerException; an
        // absent key writes -1.
        bundle.putInt("index", this.arguments.containsKey("index") ? (Integer) this.arguments.get("index") : -1);
        if (this.arguments.containsKey("userEntity")) {
            UserEntity userEntity = (UserEntity) this.arguments.get("userEntity");
            if (Parcelable.class.isAssignableFrom(UserEntity.class) || userEntity == null) {
                bundle.putParcelable("userEntity", (Parcelable) Parcelable.class.cast(userEntity));
            } else if (Serializable.class.isAssignableFrom(UserEntity.class)) {
                bundle.putSerializable("userEntity", (Serializable) Serializable.class.cast(userEntity));
            } else {
                throw new UnsupportedOperationException(UserEntity.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            bundle.putSerializable("userEntity", null);
        }
        if (this.arguments.containsKey("sortOption")) {
            OptionSheetItem optionSheetItem = (OptionSheetItem) this.arguments.get("sortOption");
            if (Parcelable.class.isAssignableFrom(OptionSheetItem.class) || optionSheetItem == null) {
                bundle.putParcelable("sortOption", (Parcelable) Parcelable.class.cast(optionSheetItem));
            } else if (Serializable.class.isAssignableFrom(OptionSheetItem.class)) {
                bundle.putSerializable("sortOption", (Serializable) Serializable.class.cast(optionSheetItem));
            } else {
                throw new UnsupportedOperationException(OptionSheetItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            bundle.putSerializable("sortOption", null);
        }
        return bundle;
    }

    public String toString() {
        // An array's toString() shows its type and identity hash, not its elements, so
        // share_post_details appears here as an opaque reference.
        return "ActionProfileToUserProfileFeed(actionId=" + R.id.action_profile_to_user_profile_feed + "){SOURCESCREEN=" + getSourceScreen() + ", sharePostDetails=" + getSharePostDetails() + ", marker=" + getMarker() + ", index=" + getIndex() + ", userEntity=" + getUserEntity() + ", sortOption=" + getSortOption() + "}";
    }

    @Override
    public int getActionId() {
        return R.id.action_profile_to_user_profile_feed;
    }

    /**
     * A missing index reads as -1, the same default that getArguments() writes.
     */
    public int getIndex() {
        return this.arguments.containsKey("index") ? (Integer) this.arguments.get("index") : -1;
    }

    public String getMarker() {
        return (String) this.arguments.get("marker");
    }

    public SourceScreen getSourceScreen() {
        return (SourceScreen) this.arguments.get("SOURCE_SCREEN");
    }

    public SharePostDetails[] getSharePostDetails() {
        return (SharePostDetails[]) this.arguments.get("share_post_details");
    }

    public OptionSheetItem getSortOption() {
        return (OptionSheetItem) this.arguments.get("sortOption");
    }

    public UserEntity getUserEntity() {
        return (UserEntity) this.arguments.get("userEntity");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && getClass() == obj.getClass()) {
            UserProfileFeedArgs userProfileFeedArgs = (UserProfileFeedArgs) obj;
            if (this.arguments.containsKey("SOURCE_SCREEN") != userProfileFeedArgs.arguments.containsKey("SOURCE_SCREEN")) {
                return false;
            }
            if (getSourceScreen() != null ? !getSourceScreen().equals(userProfileFeedArgs.getSourceScreen()) : userProfileFeedArgs.getSourceScreen() != null) {
                return false;
            }
            if (this.arguments.containsKey("share_post_details") != userProfileFeedArgs.arguments.containsKey("share_post_details")) {
                return false;
            }
            // Arrays are compared with Object.equals, which is reference identity. Two argument
            // sets holding different arrays with equal elements are therefore unequal.
            if (getSharePostDetails() != null ? !getSharePostDetails().equals(userProfileFeedArgs.getSharePostDetails()) : userProfileFeedArgs.getSharePostDetails() != null) {
                return false;
            }
            if (this.arguments.containsKey("marker") != userProfileFeedArgs.arguments.containsKey("marker")) {
                return false;
            }
            if (getMarker() != null ? !getMarker().equals(userProfileFeedArgs.getMarker()) : userProfileFeedArgs.getMarker() != null) {
                return false;
            }
            // index is compared by presence and by value, and the userEntity presence check shares
            // this test.
            if (this.arguments.containsKey("index") != userProfileFeedArgs.arguments.containsKey("index") || getIndex() != userProfileFeedArgs.getIndex() || this.arguments.containsKey("userEntity") != userProfileFeedArgs.arguments.containsKey("userEntity")) {
                return false;
            }
            if (getUserEntity() != null ? !getUserEntity().equals(userProfileFeedArgs.getUserEntity()) : userProfileFeedArgs.getUserEntity() != null) {
                return false;
            }
            if (this.arguments.containsKey("sortOption") != userProfileFeedArgs.arguments.containsKey("sortOption")) {
                return false;
            }
            // sortOption is compared last, so it alone decides the result once every earlier field
            // has matched.
            if (getSortOption() != null) {
                if (getSortOption().equals(userProfileFeedArgs.getSortOption())) {
                    return true;
                }
            } else if (userProfileFeedArgs.getSortOption() == null) {
                return true;
            }
            return false;
        }
        return false;
    }

    public int hashCode() {
        // Arrays.hashCode hashes the array by content and returns 0 for null. index adds its raw
        // value, so an absent index contributes -1. For example, with every key absent the fold
        // reaches 887502720 before the last multiply. That gives 27512584320, which wraps to
        // 1742780544 in int before the action id is added.
        return (((((((((((((getSourceScreen() != null ? getSourceScreen().hashCode() : 0) + 31) * 31) + Arrays.hashCode(getSharePostDetails())) * 31) + (getMarker() != null ? getMarker().hashCode() : 0)) * 31) + getIndex()) * 31) + (getUserEntity() != null ? getUserEntity().hashCode() : 0)) * 31) + (getSortOption() != null ? getSortOption().hashCode() : 0)) * 31) + R.id.action_profile_to_user_profile_feed;
    }
}
