/*
 * Describes the navigation action from the explore screen to the search screen. It holds up to
 * three optional arguments in a map keyed by argument name. getArguments turns that map into a
 * Bundle and fills absent keys with defaults: EXPLORE for the source screen, null for the query
 * and CREATION for the search type. equals, hashCode and toString are built from the same map
 * values, plus the fixed action id.
 */
package app.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import com.quanevan.R;
import com.quanevan.utils.SearchType;
import com.quanevan.utils.SourceScreen;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavDirections;

public final class ExploreToSearchAction implements NavDirections {
    /**
     * Raw map keyed by "SOURCE_SCREEN", "searchQuery" and "searchType". A key that is present with
     * a null value differs from an absent key. The present key puts null into the bundle, while
     * the absent key puts the default there.
     */
    public final HashMap arguments = new HashMap();

    @Override // NavDirections
    public Bundle getArguments() {
        Serializable serializable;
        Serializable serializable2;
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("SOURCE_SCREEN")) {
            SourceScreen sourceScreen = (SourceScreen) this.arguments.get("SOURCE_SCREEN");
            // The interface checks test the class, not the value, so the outcome for a non-null
            // value is the same on every call. A null value always goes through putParcelable and
            // stores null, not EXPLORE. A non-null value of a type that is neither Parcelable nor
            // Serializable throws UnsupportedOperationException.
            if (Parcelable.class.isAssignableFrom(SourceScreen.class) || sourceScreen == null) {
                bundle.putParcelable("SOURCE_SCREEN", (Parcelable) Parcelable.class.cast(sourceScreen));
            } else if (Serializable.class.isAssignableFrom(SourceScreen.class)) {
                bundle.putSerializable("SOURCE_SCREEN", (Serializable) Serializable.class.cast(sourceScreen));
            } else {
                throw new UnsupportedOperationException(SourceScreen.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            SourceScreen sourceScreen2 = SourceScreen.EXPLORE;
            bundle.putSerializable("SOURCE_SCREEN", sourceScreen2);
        }
        if (this.arguments.containsKey("searchQuery")) {
            bundle.putString("searchQuery", (String) this.arguments.get("searchQuery"));
        } else {
            // An absent query is still written as an explicit null. Together with the other two
            // branches, the returned bundle always contains all three keys.
            bundle.putString("searchQuery", null);
        }
        if (this.arguments.containsKey("searchType")) {
            SearchType searchType = (SearchType) this.arguments.get("searchType");
            // Uses the same class-based choice as the source screen. A stored null reaches the
            // bundle as null, not as CREATION.
            if (Parcelable.class.isAssignableFrom(SearchType.class) || searchType == null) {
                bundle.putParcelable("searchType", (Parcelable) Parcelable.class.cast(searchType));
            } else if (Serializable.class.isAssignableFrom(SearchType.class)) {
                bundle.putSerializable("searchType", (Serializable) Serializable.class.cast(searchType));
            } else {
                throw new UnsupportedOperationException(SearchType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            SearchType searchType2 = SearchType.CREATION;
            bundle.putSerializable("searchType", searchType2);
        }
        return bundle;
    }

    @Override // NavDirections
    public int getActionId() {
        return R.id.action_explore_to_search;
    }

    /**
     * The getters read the map directly, so they return null for unset keys, not the defaults that
     * getArguments() writes.
     */
    public SourceScreen getSourceScreen() {
        return (SourceScreen) this.arguments.get("SOURCE_SCREEN");
    }

    public String getSearchQuery() {
        return (String) this.arguments.get("searchQuery");
    }

    public SearchType getSearchType() {
        return (SearchType) this.arguments.get("searchType");
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ExploreToSearchAction.class != obj.getClass()) {
            return false;
        }
        ExploreToSearchAction exploreToSearchAction = (ExploreToSearchAction) obj;
        // Key presence is compared as well as value. For example, an action with an empty map and
        // one whose searchQuery key maps to null are not equal, even though both getSearchQuery
        // calls return null.
        if (this.arguments.containsKey("SOURCE_SCREEN") != exploreToSearchAction.arguments.containsKey("SOURCE_SCREEN")) {
            return false;
        }
        if (getSourceScreen() == null ? exploreToSearchAction.getSourceScreen() != null : !getSourceScreen().equals(exploreToSearchAction.getSourceScreen())) {
            return false;
        }
        if (this.arguments.containsKey("searchQuery") != exploreToSearchAction.arguments.containsKey("searchQuery")) {
            return false;
        }
        if (getSearchQuery() == null ? exploreToSearchAction.getSearchQuery() != null : !getSearchQuery().equals(exploreToSearchAction.getSearchQuery())) {
            return false;
        }
        if (this.arguments.containsKey("searchType") != exploreToSearchAction.arguments.containsKey("searchType")) {
            return false;
        }
        // The search type is compared with equals, so two enum constants of the same value match.
        // Two nulls also match.
        return getSearchType() == null ? exploreToSearchAction.getSearchType() == null : getSearchType().equals(exploreToSearchAction.getSearchType());
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Only the values feed the hash, not key presence. The two unequal actions described in
        // equals therefore share a hash. With all three values null, the result is 31*31*31*31 =
        // 923521 plus the action id, and larger values wrap around as normal int overflow.
        return (((((getSourceScreen() != null ? getSourceScreen().hashCode() : 0) + 31) * 31 + (getSearchQuery() != null ? getSearchQuery().hashCode() : 0)) * 31) + (getSearchType() != null ? getSearchType().hashCode() : 0)) * 31 + R.id.action_explore_to_search;
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder builder = new StringBuilder("ActionExploreToSearch(actionId=").append(R.id.action_explore_to_search).append("){SOURCESCREEN=");
        // Unset values print as "null", so absent and null-valued keys look the same in the
        // output.
        builder.append(getSourceScreen());
        builder.append(", searchQuery=");
        builder.append(getSearchQuery());
        builder.append(", searchType=");
        builder.append(getSearchType());
        builder.append('}');
        return builder.toString();
    }
}
