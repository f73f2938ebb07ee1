/*
 * Rebuilds the social feed screen's six arguments from a Bundle and exposes them through typed
 * getters. fromBundle reads each key and stores either the bundle's value or a fixed default in
 * the arguments map. It rejects null for the two enum-like keys. The getters cast map entries
 * back, and equals, hashCode and toString compare, hash and print through those getters, handling
 * the post array by content for equals and hashCode.
 */
package app.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import com.quanevan.models.sharepost.SharePostDetails;
import com.quanevan.utils.FeedType;
import com.quanevan.utils.HallOfFame;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

/**
 * This class help in passing arguments from any action to the next screen.
 */
public final class SocialFeedFragmentArgs {
    /**
     * After fromBundle, all six keys are present, some possibly mapped to null. getIndex and
     * isSearched need their keys present, because they unbox the stored value.
     */
    public final HashMap arguments = new HashMap();

    public static SocialFeedFragmentArgs fromBundle(Bundle bundle) {
        SocialFeedFragmentArgs __result = new SocialFeedFragmentArgs();
        // Must run before any read, so that SharePostDetails, FeedType and HallOfFame values are
        // unmarshalled with the app's class loader.
        bundle.setClassLoader(SocialFeedFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("share_post_details")) {
            SharePostDetails[] sharePostDetails;
            // Copies the Parcelable[] element by element into a new SharePostDetails[]. A
            // 3-element array yields a new 3-element typed array, and arraycopy throws
            // ArrayStoreException if any element is not a SharePostDetails.
            Parcelable[] __array = bundle.getParcelableArray("share_post_details");
            if (__array != null) {
                sharePostDetails = new SharePostDetails[__array.length];
                System.arraycopy(__array, 0, sharePostDetails, 0, __array.length);
            } else {
                // A key present without a readable array ends up null, the same as an absent key.
                sharePostDetails = null;
            }
            __result.arguments.put("share_post_details", sharePostDetails);
        } else {
            __result.arguments.put("share_post_details", null);
        }
        if (bundle.containsKey("marker")) {
            String marker;
            marker = bundle.getString("marker");
            __result.arguments.put("marker", marker);
        } else {
            __result.arguments.put("marker", null);
        }
        if (bundle.containsKey("feed_type")) {
            if (Parcelable.class.isAssignableFrom(FeedType.class) || Serializable.class.isAssignableFrom(FeedType.class)) {
                FeedType feedType = (FeedType) bundle.get("feed_type");
                // feed_type may be absent but not null: an absent key defaults to TRENDING, and a
                // key present with null throws.
                if (feedType == null) {
                    throw new IllegalArgumentException("Argument \"feed_type\" is marked as non-null but was passed a null value.");
                }
                __result.arguments.put("feed_type", feedType);
            } else {
                throw new UnsupportedOperationException(FeedType.class.getName() +
                        " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            __result.arguments.put("feed_type", FeedType.TRENDING);
        }
        if (bundle.containsKey("hall_of_fame")) {
            if (Parcelable.class.isAssignableFrom(HallOfFame.class) || Serializable.class.isAssignableFrom(HallOfFame.class)) {
                HallOfFame hallOfFame = (HallOfFame) bundle.get("hall_of_fame");
                if (hallOfFame == null) {
                    throw new IllegalArgumentException("Argument \"hall_of_fame\" is marked as non-null but was passed a null value.");
                }
                __result.arguments.put("hall_of_fame", hallOfFame);
            } else {
                throw new UnsupportedOperationException(HallOfFame.class.getName() +
                        " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // A missing hall_of_fame defaults to TODAY. As with feed_type, a key present with null
            // was rejected above.
            __result.arguments.put("hall_of_fame", HallOfFame.TODAY);
        }
        if (bundle.containsKey("index")) {
            int index;
            // getInt yields 0 if the stored value is not an int, which differs from the -1 used
            // when the key is absent.
            index = bundle.getInt("index");
            __result.arguments.put("index", index);
        } else {
            __result.arguments.put("index", -1);
        }
        if (bundle.containsKey("isSearched")) {
            boolean isSearched;
            isSearched = bundle.getBoolean("isSearched");
            __result.arguments.put("isSearched", isSearched);
        } else {
            // An absent isSearched is stored as false, the same as a bundle that explicitly holds
            // false, so equals cannot tell them apart.
            __result.arguments.put("isSearched", false);
        }
        return __result;
    }

    public final SharePostDetails[] getSharePostDetails() {
        // Returns the array held in the map itself, so changes to its elements show up in later
        // getter calls and in equals.
        return (SharePostDetails[]) arguments.get("share_post_details");
    }

    public final String getMarker() {
        return (String) arguments.get("marker");
    }

    public final FeedType getFeedType() {
        return (FeedType) arguments.get("feed_type");
    }

    public final HallOfFame getHallOfFame() {
        return (HallOfFame) arguments.get("hall_of_fame");
    }

    /**
     * Unboxes the stored Integer. On an instance not filled by fromBundle the key is missing, and
     * this throws NullPointerException.
     */
    public final int getIndex() {
        return (int) arguments.get("index");
    }

    public final boolean isSearched() {
        return (boolean) arguments.get("isSearched");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        SocialFeedFragmentArgs that = (SocialFeedFragmentArgs) object;
        if (arguments.containsKey("share_post_details") != that.arguments.containsKey("share_post_details")) {
            return false;
        }
        // Arrays.equals compares element by element, so two separately read arrays with equal
        // elements match, and two null arrays match as well.
        if (!Arrays.equals(getSharePostDetails(), that.getSharePostDetails())) {
            return false;
        }
        if (arguments.containsKey("marker") != that.arguments.containsKey("marker")) {
            return false;
        }
        if (getMarker() != null ? !getMarker().equals(that.getMarker()) : that.getMarker() != null) {
            return false;
        }
        if (arguments.containsKey("feed_type") != that.arguments.containsKey("feed_type")) {
            return false;
        }
        if (getFeedType() != null ? !getFeedType().equals(that.getFeedType()) : that.getFeedType() != null) {
            return false;
        }
        if (arguments.containsKey("hall_of_fame") != that.arguments.containsKey("hall_of_fame")) {
            return false;
        }
        if (getHallOfFame() != null ? !getHallOfFame().equals(that.getHallOfFame()) : that.getHallOfFame() != null) {
            return false;
        }
        if (arguments.containsKey("index") != that.arguments.containsKey("index")) {
            return false;
        }
        if (getIndex() != that.getIndex()) {
            return false;
        }
        if (arguments.containsKey("isSearched") != that.arguments.containsKey("isSearched")) {
            return false;
        }
        if (isSearched() != that.isSearched()) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 1;
        // Arrays.hashCode hashes by content and gives 0 for null, which keeps it consistent with
        // Arrays.equals above.
        result = 31 * result + Arrays.hashCode(getSharePostDetails());
        result = 31 * result + (getMarker() != null ? getMarker().hashCode() : 0);
        result = 31 * result + (getFeedType() != null ? getFeedType().hashCode() : 0);
        result = 31 * result + (getHallOfFame() != null ? getHallOfFame().hashCode() : 0);
        // index is added directly. For example, with the default -1 and a running value r, this
        // step gives 31*r - 1.
        result = 31 * result + getIndex();
        result = 31 * result + (isSearched() ? 1 : 0);
        return result;
    }

    @Override
    public final String toString() {
        // Appending the array prints its type and identity hash, not its elements, so equal
        // arguments can print differently.
        return new StringBuilder("SocialFeedFragmentArgs{sharePostDetails=").append(getSharePostDetails())
                .append(", marker=").append(getMarker()).append(", feedType=").append(getFeedType())
                .append(", hallOfFame=").append(getHallOfFame()).append(", index=").append(getIndex())
                .append(", isSearched=").append(isSearched()).append("}").toString();
    }
}
