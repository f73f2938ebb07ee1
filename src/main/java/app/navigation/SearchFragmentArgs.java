/*
 * Reads the search screen's arguments out of an incoming Bundle and keeps them in a map for the
 * getters. fromBundle is the only way these values enter the map. It fills every key, using a
 * default or null when the Bundle lacks it, so after it returns all three keys are present.
 * equals, hashCode and toString all work off the getters.
 */
package app.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import com.quanevan.utils.SearchType;
import com.quanevan.utils.SourceScreen;

import java.io.Serializable;
import java.util.HashMap;

public final class SearchFragmentArgs {
    public final HashMap arguments = new HashMap();

    public static SearchFragmentArgs fromBundle(Bundle bundle) {
        SourceScreen sourceScreen;
        SearchType searchType;
        SearchFragmentArgs searchFragmentArgs = new SearchFragmentArgs();
        // Without the class loader, the Bundle could not unmarshal the app's own Parcelable or
        // Serializable values when they are read.
        bundle.setClassLoader(SearchFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("SOURCE_SCREEN")) {
            if (Parcelable.class.isAssignableFrom(SourceScreen.class) || Serializable.class.isAssignableFrom(SourceScreen.class)) {
                sourceScreen = (SourceScreen) bundle.get("SOURCE_SCREEN");
                // A SOURCE_SCREEN key that is present with a null value is rejected. Only a
                // missing key falls back to EXPLORE.
                if (sourceScreen == null) {
                    throw new IllegalArgumentException("Argument \"SOURCE_SCREEN\" is marked as non-null but was passed a null value.");
                }
                searchFragmentArgs.arguments.put("SOURCE_SCREEN", sourceScreen);
            } else {
                throw new UnsupportedOperationException(SourceScreen.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            sourceScreen = SourceScreen.EXPLORE;
            searchFragmentArgs.arguments.put("SOURCE_SCREEN", sourceScreen);
        }
        if (bundle.containsKey("searchQuery")) {
            String string = bundle.getString("searchQuery");
            searchFragmentArgs.arguments.put("searchQuery", string);
        } else {
            // An absent query is stored as an explicit null, so the key still counts as present
            // for equals.
            searchFragmentArgs.arguments.put("searchQuery", (Object) null);
        }
        if (bundle.containsKey("searchType")) {
            if (Parcelable.class.isAssignableFrom(SearchType.class) || Serializable.class.isAssignableFrom(SearchType.class)) {
                searchType = (SearchType) bundle.get("searchType");
                if (searchType == null) {
                    throw new IllegalArgumentException("Argument \"searchType\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new UnsupportedOperationException(SearchType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // A missing searchType defaults to CREATION; a present null throws, as for
            // SOURCE_SCREEN. Both paths store the result in the single put below.
            searchType = SearchType.CREATION;
        }
        searchFragmentArgs.arguments.put("searchType", searchType);
        return searchFragmentArgs;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || SearchFragmentArgs.class != obj.getClass()) {
            return false;
        }
        SearchFragmentArgs searchFragmentArgs = (SearchFragmentArgs) obj;
        // After fromBundle every key is present, so these presence checks only matter for
        // instances whose map was filled in some other way.
        if (this.arguments.containsKey("SOURCE_SCREEN") != searchFragmentArgs.arguments.containsKey("SOURCE_SCREEN")) {
            return false;
        }
        if (getSourceScreen() == null ? searchFragmentArgs.getSourceScreen() != null : !getSourceScreen().equals(searchFragmentArgs.getSourceScreen())) {
            return false;
        }
        if (this.arguments.containsKey("searchQuery") != searchFragmentArgs.arguments.containsKey("searchQuery")) {
            return false;
        }
        if (getSearchQuery() == null ? searchFragmentArgs.getSearchQuery() != null : !getSearchQuery().equals(searchFragmentArgs.getSearchQuery())) {
            return false;
        }
        if (this.arguments.containsKey("searchType") != searchFragmentArgs.arguments.containsKey("searchType")) {
            return false;
        }
        return getSearchType() == null ? searchFragmentArgs.getSearchType() == null : getSearchType().equals(searchFragmentArgs.getSearchType());
    }

    public String getSearchQuery() {
        return (String) this.arguments.get("searchQuery");
    }

    public SearchType getSearchType() {
        return (SearchType) this.arguments.get("searchType");
    }

    public SourceScreen getSourceScreen() {
        return (SourceScreen) this.arguments.get("SOURCE_SCREEN");
    }

    @Override
    public int hashCode() {
        // No action id is mixed in, unlike the directions classes. Example: source hash h, null
        // query, type hash t gives ((h + 31) * 31 + 0) * 31 + t.
        return (((((getSourceScreen() != null ? getSourceScreen().hashCode() : 0) + 31) * 31) + (getSearchQuery() != null ? getSearchQuery().hashCode() : 0)) * 31) + (getSearchType() != null ? getSearchType().hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("SearchFragmentArgs{SOURCESCREEN=");
        sb.append(getSourceScreen());
        sb.append(", searchQuery=");
        sb.append(getSearchQuery());
        sb.append(", searchType=");
        sb.append(getSearchType());
        sb.append("}");
        return sb.toString();
    }
}
