/*
 * Keeps the arguments for one navigation action in a raw map and builds a Bundle from it in
 * getArguments, supplying EXPLORE, a null query and SearchType.CREATION for keys that were never
 * put. The getters return the map's values unchanged, so an absent key reads null on this object
 * even where the Bundle has a default. equals checks each key's presence and value, and hashCode
 * and toString use the getter values plus the action id.
 */
package app.navigation;

import androidx.navigation.NavDirections;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quanevan.R;
import com.quanevan.utils.SearchType;
import com.quanevan.utils.SourceScreen;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Arguments for action_store_to_search. Keys left out of the map are filled with defaults only
 * when getArguments() builds the Bundle.
 */
public final class ActionStoreToSearchArgs implements NavDirections {
  /**
   * Callers put values under SOURCE_SCREEN, searchQuery and searchType directly; the casts in
   * getArguments and the getters are the only type checks.
   */
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  @Override
  @NonNull
  public Bundle getArguments() {
    Bundle __outBundle = new Bundle();
    if (arguments.containsKey("SOURCE_SCREEN")) {
      SourceScreen SOURCESCREEN = (SourceScreen) arguments.get("SOURCE_SCREEN");
      // A null value skips the class checks and is stored with putParcelable, so an explicit null
      // overrides the EXPLORE default.
      if (Parcelable.class.isAssignableFrom(SourceScreen.class) || SOURCESCREEN == null) {
        __outBundle.putParcelable("SOURCE_SCREEN", Parcelable.class.cast(SOURCESCREEN));
      } else if (Serializable.class.isAssignableFrom(SourceScreen.class)) {
        __outBundle.putSerializable("SOURCE_SCREEN", Serializable.class.cast(SOURCESCREEN));
      } else {
        throw new UnsupportedOperationException(SourceScreen.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __outBundle.putSerializable("SOURCE_SCREEN", SourceScreen.EXPLORE);
    }
    if (arguments.containsKey("searchQuery")) {
      String searchQuery = (String) arguments.get("searchQuery");
      __outBundle.putString("searchQuery", searchQuery);
    } else {
      // Absent and null queries both reach the Bundle as a null string.
      __outBundle.putString("searchQuery", null);
    }
    if (arguments.containsKey("searchType")) {
      SearchType searchType = (SearchType) arguments.get("searchType");
      if (Parcelable.class.isAssignableFrom(SearchType.class) || searchType == null) {
        __outBundle.putParcelable("searchType", Parcelable.class.cast(searchType));
      } else if (Serializable.class.isAssignableFrom(SearchType.class)) {
        __outBundle.putSerializable("searchType", Serializable.class.cast(searchType));
      } else {
        throw new UnsupportedOperationException(SearchType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // CREATION is written only into the Bundle; getSearchType returns null until the key is put.
      __outBundle.putSerializable("searchType", SearchType.CREATION);
    }
    return __outBundle;
  }

  @Override
  public int getActionId() {
    return R.id.action_store_to_search;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SourceScreen getSOURCESCREEN() {
    return (SourceScreen) arguments.get("SOURCE_SCREEN");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getSearchQuery() {
    return (String) arguments.get("searchQuery");
  }

  @SuppressWarnings("unchecked")
  @NonNull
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
    ActionStoreToSearchArgs that = (ActionStoreToSearchArgs) object;
    if (arguments.containsKey("SOURCE_SCREEN") != that.arguments.containsKey("SOURCE_SCREEN")) {
      return false;
    }
    if (getSOURCESCREEN() != null ? !getSOURCESCREEN().equals(that.getSOURCESCREEN()) : that.getSOURCESCREEN() != null) {
      return false;
    }
    // A query put as null and a query never put give the same getter result, so only this presence
    // check tells them apart.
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
    // Folds the three values in equals order with a factor of 31, with null counting as 0, then
    // adds the action id. With no keys put, the sum before the id is 31 * 31 * 31 * 31 = 923521.
    return (((((getSOURCESCREEN() != null ? getSOURCESCREEN().hashCode() : 0) + 31) * 31
        + (getSearchQuery() != null ? getSearchQuery().hashCode() : 0)) * 31) + (getSearchType() != null ? getSearchType().hashCode() : 0)) * 31 + R.id.action_store_to_search;
  }

  @Override
  public String toString() {
    // Prints getter values, so keys never put show null instead of their Bundle defaults.
    return new StringBuilder("ActionStoreToSearch(actionId=").append(R.id.action_store_to_search)
        .append("){SOURCESCREEN=").append(getSOURCESCREEN())
        .append(", searchQuery=").append(getSearchQuery())
        .append(", searchType=").append(getSearchType())
        .append("}").toString();
  }
}
