/*
 * Packs the arguments for the explore-to-feed navigation action into a Bundle for androidx
 * Navigation. Callers write values straight into the public arguments map under fixed string keys,
 * and getArguments copies the six known keys into a fresh Bundle on each call. The getters read
 * the raw map and apply no defaults, so a key that was never stored reads as null from them.
 * equals, hashCode and toString are built from the same map values plus the fixed action id.
 */
package app.navigation;

import androidx.navigation.NavDirections;

import android.os.Bundle;
import android.os.Parcelable;

import com.quanevan.R;
import com.quanevan.models.sharepost.SharePostDetails;
import com.quanevan.utils.FeedType;
import com.quanevan.utils.HallOfFame;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Objects;

/**
 * Navigation action whose arguments sit in a raw map that callers fill directly. A key left out of
 * the map gets a default when getArguments() builds the bundle.
 */
public final class ActionExploreToFeed implements NavDirections {
    /**
     * Raw map from argument key to value with no type checks on insert. A value of the wrong type
     * only fails, with ClassCastException, when a getter or getArguments casts it.
     */
    public final HashMap arguments;

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("share_post_details")) {
            // Casts the stored value, so anything other than a SharePostDetails array (or null)
            // throws ClassCastException here.
            SharePostDetails[] sharePostDetails = (SharePostDetails[]) this.arguments.get("share_post_details");
            bundle.putParcelableArray("share_post_details", sharePostDetails);
        } else {
            bundle.putParcelableArray("share_post_details", null);
        }
        if (this.arguments.containsKey("marker")) {
            bundle.putString("marker", (String) this.arguments.get("marker"));
        } else {
            bundle.putString("marker", null);
        }
        if (this.arguments.containsKey("feed_type")) {
            FeedType feedType = (FeedType) this.arguments.get("feed_type");
            // The interface test is on the class, not the value. A stored null always takes this
            // branch, so the key is still written to the bundle, only with a null value.
            if (Parcelable.class.isAssignableFrom(FeedType.class) || feedType == null) {
                bundle.putParcelable("feed_type", (Parcelable) Parcelable.class.cast(feedType));
            } else if (Serializable.class.isAssignableFrom(FeedType.class)) {
                bundle.putSerializable("feed_type", (Serializable) Serializable.class.cast(feedType));
            } else {
                // Thrown only when a feed_type value was stored and FeedType is neither Parcelable
                // nor Serializable. The default branch below already passes FeedType.TRENDING to
                // putSerializable, so FeedType must be Serializable for this class to compile.
                throw new UnsupportedOperationException(FeedType.class.getName() +
                        " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            bundle.putSerializable("feed_type", FeedType.TRENDING);
        }
        if (this.arguments.containsKey("hall_of_fame")) {
            HallOfFame hallOfFame = (HallOfFame) this.arguments.get("hall_of_fame");
            if (Parcelable.class.isAssignableFrom(HallOfFame.class) || hallOfFame == null) {
                bundle.putParcelable("hall_of_fame", (Parcelable) Parcelable.class.cast(hallOfFame));
            } else if (Serializable.class.isAssignableFrom(HallOfFame.class)) {
                bundle.putSerializable("hall_of_fame", (Serializable) Serializable.class.cast(hallOfFame));
            } else {
                throw new UnsupportedOperationException(HallOfFame.class.getName() +
                        " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            bundle.putSerializable("hall_of_fame", HallOfFame.TODAY);
        }
        if (this.arguments.containsKey("index")) {
            // Unboxes the stored Integer, so an index key stored with a null value throws
            // NullPointerException.
            bundle.putInt("index", ((Integer) this.arguments.get("index")).intValue());
        } else {
            // -1 marks that no index was given, since a real position is never negative.
            bundle.putInt("index", -1);
        }
        if (this.arguments.containsKey("isSearched")) {
            // Unboxes, so an isSearched key stored as null throws NullPointerException.
            bundle.putBoolean("isSearched", ((Boolean) this.arguments.get("isSearched")).booleanValue());
        } else {
            bundle.putBoolean("isSearched", false);
        }
        return bundle;
    }

    public ActionExploreToFeed() {
        this.arguments = new HashMap();
    }

    public final HallOfFame getHallOfFame() {
        return (HallOfFame) this.arguments.get("hall_of_fame");
    }

    public final FeedType getFeedType() {
        return (FeedType) this.arguments.get("feed_type");
    }

    public final String getMarker() {
        return (String) this.arguments.get("marker");
    }

    public final int getIndex() {
        // No default here: if index was never stored, get returns null and unboxing throws
        // NullPointerException, even though getArguments would send -1.
        return ((Integer) this.arguments.get("index")).intValue();
    }

    public final SharePostDetails[] getSharePostDetails() {
        return (SharePostDetails[]) this.arguments.get("share_post_details");
    }

    public final boolean isSearched() {
        // Same as getIndex: throws NullPointerException when isSearched was never stored, rather
        // than returning the false that getArguments uses.
        return ((Boolean) this.arguments.get("isSearched")).booleanValue();
    }

    @Override
    public final int getActionId() {
        // Resource id of the navigation action. It is also mixed into hashCode and printed by
        // toString.
        return R.id.action_explore_to_feed;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ActionExploreToFeed that = (ActionExploreToFeed) object;
        // Each key is first checked for presence, so a key left out is not equal to the same key
        // stored as null.
        if (this.arguments.containsKey("share_post_details") != that.arguments.containsKey("share_post_details")) {
            return false;
        }
        if (getSharePostDetails() != null) {
            // Array equals is identity here, so two instances are equal on this key only when they
            // hold the very same array object.
            if (!getSharePostDetails().equals(that.getSharePostDetails())) {
                return false;
            }
        } else if (that.getSharePostDetails() != null) {
            return false;
        }
        if (this.arguments.containsKey("marker") != that.arguments.containsKey("marker")) {
            return false;
        }
        if (getMarker() != null) {
            if (!getMarker().equals(that.getMarker())) {
                return false;
            }
        } else if (that.getMarker() != null) {
            return false;
        }
        if (this.arguments.containsKey("feed_type") != that.arguments.containsKey("feed_type")) {
            return false;
        }
        if (getFeedType() != null) {
            if (!getFeedType().equals(that.getFeedType())) {
                return false;
            }
        } else if (that.getFeedType() != null) {
            return false;
        }
        if (this.arguments.containsKey("hall_of_fame") != that.arguments.containsKey("hall_of_fame")) {
            return false;
        }
        if (getHallOfFame() != null) {
            if (!getHallOfFame().equals(that.getHallOfFame())) {
                return false;
            }
        } else if (that.getHallOfFame() != null) {
            return false;
        }
        // Compares the raw index and isSearched values, so either key may be missing in the
        // instances being compared.
        if (this.arguments.containsKey("index") != that.arguments.containsKey("index") || !Objects.equals(this.arguments.get("index"), that.arguments.get("index")) || this.arguments.containsKey("isSearched") != that.arguments.containsKey("isSearched") || !Objects.equals(this.arguments.get("isSearched"), that.arguments.get("isSearched"))) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Polynomial hash over the values in the same order as equals. It does not tell a missing
        // key from a null one, which is allowed because such instances are unequal anyway. With
        // every key absent, the first term is (0 + 31) * 31 = 961, and each later null term adds 0
        // before the next multiply by 31. The int arithmetic silently wraps when it overflows.
        int hashCode = ((((((((((((Arrays.hashCode(getSharePostDetails()) + 31) * 31) + (getMarker() != null ? getMarker().hashCode() : 0)) * 31) + (getFeedType() != null ? getFeedType().hashCode() : 0)) * 31) + (getHallOfFame() != null ? getHallOfFame().hashCode() : 0)) * 31) + Objects.hashCode(this.arguments.get("index"))) * 31) + (Boolean.TRUE.equals(this.arguments.get("isSearched")) ? 1 : 0)) * 31) + R.id.action_explore_to_feed;
        return hashCode;
    }

    @Override
    public final String toString() {
        // The array is appended as an object, so toString prints its array identity string rather
        // than its elements.
        return new StringBuilder("ActionExploreToFeed(actionId=").append(R.id.action_explore_to_feed)
                .append("){sharePostDetails=").append(getSharePostDetails()).append(", marker=").append(getMarker())
                .append(", feedType=").append(getFeedType()).append(", hallOfFame=").append(getHallOfFame())
                .append(", index=").append(this.arguments.get("index")).append(", isSearched=").append(this.arguments.get("isSearched")).append("}")
                .toString();
    }
}
