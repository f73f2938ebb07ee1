/*
 * Navigation action to the search destination with three optional arguments: a source screen, a
 * query string and a search type. Values go into the public arguments map. getArguments copies
 * them into a Bundle and fills in EXPLORE, null and CREATION for any key never put. The getters
 * return the raw map values, so they give null for absent keys. equals checks key presence as well
 * as value, and hashCode mixes in the action id.
 */
package app.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.quanevan.R;
import com.quanevan.utils.SearchType;
import com.quanevan.utils.SourceScreen;

import java.io.Serializable;
import java.util.HashMap;

/**
 * There are no setters; callers fill arguments directly under the keys SOURCE_SCREEN, searchQuery
 * and searchType.
 */
public final class MyLibraryToSearchDirections implements NavDirections {
  public final HashMap arguments = new HashMap();

  @Override
  @NonNull
  @SuppressWarnings("unchecked")
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("SOURCE_SCREEN")) {
      SourceScreen sourceScreen = (SourceScreen) arguments.get("SOURCE_SCREEN");
      // Decided by the class, not the value: a Parcelable class or a null value is stored with
      // putParcelable, and any other value of a Serializable class with putSerializable.
      if (Parcelable.class.isAssignableFrom(SourceScreen.class) || sourceScreen == null) {
        __result.putParcelable("SOURCE_SCREEN", Parcelable.class.cast(sourceScreen));
      } else if (Serializable.class.isAssignableFrom(SourceScreen.class)) {
        __result.putSerializable("SOURCE_SCREEN", Serializable.class.cast(sourceScreen));
      } else {
        throw new UnsupportedOperationException(SourceScreen.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Default for an absent key; getSourceScreen still returns null in that case.
      SourceScreen sourceScreen = SourceScreen.EXPLORE;
      __result.putSerializable("SOURCE_SCREEN", sourceScreen);
    }
    if (arguments.containsKey("searchQuery")) {
      String searchQuery = (String) arguments.get("searchQuery");
      __result.putString("searchQuery", searchQuery);
    } else {
      // The Bundle gets the key with a null value, so the destination finds the key even when no
      // query was given.
      __result.putString("searchQuery", null);
    }
    if (arguments.containsKey("searchType")) {
      SearchType searchType = (SearchType) arguments.get("searchType");
      if (Parcelable.class.isAssignableFrom(SearchType.class) || searchType == null) {
        __result.putParcelable("searchType", Parcelable.class.cast(searchType));
      } else if (Serializable.class.isAssignableFrom(SearchType.class)) {
        __result.putSerializable("searchType", Serializable.class.cast(searchType));
      } else {
        throw new UnsupportedOperationException(SearchType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      SearchType searchType = SearchType.CREATION;
      __result.putSerializable("searchType", searchType);
    }
    return __result;
  }

  @Override
  public int getActionId() {
    return R.id.myLibrary_to_search;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public SourceScreen getSourceScreen() {
    return (SourceScreen) arguments.get("SOURCE_SCREEN");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getSearchQuery() {
    return (String) arguments.get("searchQuery");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public SearchType getSearchType() {
    return (SearchType) arguments.get("searchType");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    MyLibraryToSearchDirections that = (MyLibraryToSearchDirections) object;
    // Presence is compared first: one instance with searchQuery put as null and one without the
    // key are unequal, though both getters return null and both Bundles hold null.
    if (arguments.containsKey("SOURCE_SCREEN") != that.arguments.containsKey("SOURCE_SCREEN")) {
      return false;
    }
    if (getSourceScreen() != null ? !getSourceScreen().equals(that.getSourceScreen()) : that.getSourceScreen() != null) {
      return false;
    }
    if (arguments.containsKey("searchQuery") != that.arguments.containsKey("searchQuery")) {
      return false;
    }
    if (getSearchQuery() != null ? !getSearchQuery().equals(that.getSearchQuery()) : that.getSearchQuery() != null) {
      return false;
    }
    if (arguments.containsKey("searchType") != that.arguments.containsKey("searchType")) {
      return false;
    }
    if (getSearchType() != null ? !getSearchType().equals(that.getSearchType()) : that.getSearchType() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With an empty map every getter is null, so result runs 1, 31, 961, 29791, then 923521 plus
    // the action id.
    result = 31 * result + (getSourceScreen() != null ? getSourceScreen().hashCode() : 0);
    result = 31 * result + (getSearchQuery() != null ? getSearchQuery().hashCode() : 0);
    result = 31 * result + (getSearchType() != null ? getSearchType().hashCode() : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    // Shows getter values, so absent keys print null, not the Bundle defaults.
    return "MyLibraryToSearch(actionId=" + getActionId() + "){"
        + "SOURCESCREEN=" + getSourceScreen()
        + ", searchQuery=" + getSearchQuery()
        + ", searchType=" + getSearchType()
        + "}";
  }
}
