/*
 * Rebuilds the user-profile feed screen's arguments from a Bundle. fromBundle reads six keys,
 * applies defaults for missing ones, and stores the results in the values map that the typed
 * getters cast back. Only SOURCE_SCREEN rejects an explicit null; it defaults to GENERATE when
 * absent. index defaults to -1, and the remaining keys default to null. The share-post details
 * arrive as a Parcelable array and are copied into a typed array. equals, hashCode and toString
 * all walk the same six entries in the same order.
 */
package app.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import com.quanevan.models.OptionSheetItem;
import com.quanevan.models.sharepost.SharePostDetails;
import com.quanevan.models.user.UserEntity;
import com.quanevan.utils.SourceScreen;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

public final class UserProfileFeedFragmentArgs {
  /**
   * After fromBundle, the map holds all six keys, because every branch below puts exactly one
   * value per key.
   */
  public final HashMap values = new HashMap();

  @SuppressWarnings("unchecked")
  public static UserProfileFeedFragmentArgs fromBundle(Bundle bundle) {
    UserProfileFeedFragmentArgs __args = new UserProfileFeedFragmentArgs();
    // Uses the app's class loader so that the app's Parcelable and Serializable types can be read
    // back from the Bundle.
    bundle.setClassLoader(UserProfileFeedFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("SOURCE_SCREEN")) {
      // The check depends only on the class, so it gives the same result every time. It runs
      // before the value is read.
      if (!Parcelable.class.isAssignableFrom(SourceScreen.class) && !Serializable.class.isAssignableFrom(SourceScreen.class)) {
        throw new UnsupportedOperationException(SourceScreen.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      SourceScreen sourceScreen;
      sourceScreen = (SourceScreen) bundle.get("SOURCE_SCREEN");
      // A key that is present with a null value throws, while a missing key falls back to GENERATE
      // below.
      if (sourceScreen == null) {
        throw new IllegalArgumentException("Argument \"SOURCE_SCREEN\" is marked as non-null but was passed a null value.");
      }
      __args.values.put("SOURCE_SCREEN", sourceScreen);
    } else {
      __args.values.put("SOURCE_SCREEN", (SourceScreen)SourceScreen.GENERATE);
    }
    if (!bundle.containsKey("share_post_details")) {
      __args.values.put("share_post_details", null);
    } else {
      // getParcelableArray yields a Parcelable[]. That cannot be cast to SharePostDetails[]
      // directly, which is why the elements are copied instead.
      Parcelable[] _parcSharePostDetails = bundle.getParcelableArray("share_post_details");
      SharePostDetails[] _sharePostDetails;
      // A key that is present but holds null stays null rather than becoming an empty array.
      if (_parcSharePostDetails != null) {
        _sharePostDetails = new SharePostDetails[_parcSharePostDetails.length];
        // When the component types differ, System.arraycopy checks each element as it copies. An
        // element that is not a SharePostDetails throws an ArrayStoreException, which may leave
        // the copy partly filled.
        System.arraycopy(_parcSharePostDetails, 0, _sharePostDetails, 0, _parcSharePostDetails.length);
      } else {
        _sharePostDetails = null;
      }
      // The entry is the new typed array, not the Parcelable array taken from the Bundle.
      __args.values.put("share_post_details", (SharePostDetails[])_sharePostDetails);
    }
    if (!bundle.containsKey("marker")) {
      // A missing marker is stored as null, just like a marker that is present but null.
      __args.values.put("marker", null);
    } else {
      String _marker;
      _marker = bundle.getString("marker");
      __args.values.put("marker", _marker);
    }
    if (!bundle.containsKey("index")) {
      // -1 marks that no index was passed. Any value read from the Bundle, including 0, replaces
      // it.
      __args.values.put("index", -1);
    } else {
      int _index;
      _index = bundle.getInt("index");
      __args.values.put("index", _index);
    }
    // userEntity and sortOption follow the same pattern: null when absent, and null accepted when
    // present.
    if (!bundle.containsKey("userEntity")) {
      __args.values.put("userEntity", null);
    } else {
      if (!Parcelable.class.isAssignableFrom(UserEntity.class) && !Serializable.class.isAssignableFrom(UserEntity.class)) {
        throw new UnsupportedOperationException(UserEntity.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      UserEntity _userEntity;
      // A value of another type stored under this key throws a ClassCastException at this cast.
      _userEntity = (UserEntity) bundle.get("userEntity");
      __args.values.put("userEntity", _userEntity);
    }
    if (!bundle.containsKey("sortOption")) {
      __args.values.put("sortOption", null);
    } else {
      if (!Parcelable.class.isAssignableFrom(OptionSheetItem.class) && !Serializable.class.isAssignableFrom(OptionSheetItem.class)) {
        throw new UnsupportedOperationException(OptionSheetItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      OptionSheetItem _sortOption;
      _sortOption = (OptionSheetItem) bundle.get("sortOption");
      __args.values.put("sortOption", _sortOption);
    }
    return __args;
  }

  public SourceScreen getSourceScreen() {
    return (SourceScreen) values.get("SOURCE_SCREEN");
  }

  @SuppressWarnings("unchecked")
  public SharePostDetails[] getSharePostDetails() {
    return (SharePostDetails[]) values.get("share_post_details");
  }

  @SuppressWarnings("unchecked")
  public String getMarker() {
    return (String) values.get("marker");
  }

  @SuppressWarnings("unchecked")
  public int getIndex() {
    // Unboxes the stored Integer. fromBundle always puts one, with -1 as the default.
    return (int) values.get("index");
  }

  public UserEntity getUserEntity() {
    return (UserEntity) values.get("userEntity");
  }

  public OptionSheetItem getSortOption() {
    return (OptionSheetItem) values.get("sortOption");
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    UserProfileFeedFragmentArgs that = (UserProfileFeedFragmentArgs) object;
    // Each key is compared in two steps: presence in both maps first, then the value. This is
    // repeated for all six keys.
    if (values.containsKey("SOURCE_SCREEN") != that.values.containsKey("SOURCE_SCREEN")) {
      return false;
    }
    if (getSourceScreen() != null ? !getSourceScreen().equals(that.getSourceScreen()) : that.getSourceScreen() != null) {
      return false;
    }
    if (values.containsKey("share_post_details") != that.values.containsKey("share_post_details")) {
      return false;
    }
    if (getSharePostDetails() != null ? !getSharePostDetails().equals(that.getSharePostDetails()) : that.getSharePostDetails() != null) {
      return false;
    }
    if (values.containsKey("marker") != that.values.containsKey("marker")) {
      return false;
    }
    if (getMarker() != null ? !getMarker().equals(that.getMarker()) : that.getMarker() != null) {
      return false;
    }
    if (values.containsKey("index") != that.values.containsKey("index")) {
      return false;
    }
    if (getIndex() != that.getIndex()) {
      return false;
    }
    if (values.containsKey("userEntity") != that.values.containsKey("userEntity")) {
      return false;
    }
    if (getUserEntity() != null ? !getUserEntity().equals(that.getUserEntity()) : that.getUserEntity() != null) {
      return false;
    }
    if (values.containsKey("sortOption") != that.values.containsKey("sortOption")) {
      return false;
    }
    if (getSortOption() != null ? !getSortOption().equals(that.getSortOption()) : that.getSortOption() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getSourceScreen() != null ? getSourceScreen().hashCode() : 0);
    // Arrays.hashCode hashes the array by its elements and returns 0 for null. For example, an
    // array holding one element with hash h gives 31 + h.
    result = 31 * result + Arrays.hashCode(getSharePostDetails());
    result = 31 * result + (getMarker() != null ? getMarker().hashCode() : 0);
    // The index is added as-is, so the default -1 contributes -1 to this step of the fold.
    result = 31 * result + getIndex();
    result = 31 * result + (getUserEntity() != null ? getUserEntity().hashCode() : 0);
    result = 31 * result + (getSortOption() != null ? getSortOption().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The share-post array is concatenated directly, so it prints through the array's own toString
    // rather than listing its elements.
    return "UserProfileFeedFragmentArgs{"
        + "SOURCESCREEN=" + getSourceScreen()
        + ", sharePostDetails=" + getSharePostDetails()
        + ", marker=" + getMarker()
        + ", index=" + getIndex()
        + ", userEntity=" + getUserEntity()
        + ", sortOption=" + getSortOption()
        + "}";
  }
}
