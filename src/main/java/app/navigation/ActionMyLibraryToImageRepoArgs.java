/*
 * Holds the arguments for one navigation action in a raw map that callers fill directly, and hands
 * them to the navigation library as a Bundle through getArguments, which writes a default for
 * every key that was never put. The typed getters read the same map without those defaults.
 * equals, hashCode and toString are built from the getters, so two objects compare by which keys
 * were put as well as by their values.
 */
package app.navigation;

import androidx.navigation.NavDirections;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quanevan.R;
import com.quanevan.utils.Ratio;
import com.quanevan.utils.SourceScreen;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Arguments for action_myLibrary_to_imageRepoFragment. Missing keys are filled with defaults only
 * inside getArguments().
 */
public final class ActionMyLibraryToImageRepoArgs implements NavDirections {
  /**
   * Keys are the literal argument names used in getArguments. Nothing checks the type of a put
   * value, so a wrong type surfaces only as a ClassCastException when getArguments or a getter
   * casts it.
   */
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  @Override
  @NonNull
  public Bundle getArguments() {
    Bundle __outBundle = new Bundle();
    if (arguments.containsKey("SOURCE_SCREEN")) {
      SourceScreen SOURCESCREEN = (SourceScreen) arguments.get("SOURCE_SCREEN");
      // Parcelable is tried before Serializable, and a null value always goes through
      // putParcelable, so the Bundle then holds a null under SOURCE_SCREEN rather than the
      // default.
      if (Parcelable.class.isAssignableFrom(SourceScreen.class) || SOURCESCREEN == null) {
        __outBundle.putParcelable("SOURCE_SCREEN", Parcelable.class.cast(SOURCESCREEN));
      } else if (Serializable.class.isAssignableFrom(SourceScreen.class)) {
        __outBundle.putSerializable("SOURCE_SCREEN", Serializable.class.cast(SOURCESCREEN));
      } else {
        throw new UnsupportedOperationException(SourceScreen.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // The default lands only in the Bundle; getSOURCESCREEN on this same object still returns
      // null.
      __outBundle.putSerializable("SOURCE_SCREEN", SourceScreen.GENERATE);
    }
    if (arguments.containsKey("createdCollectionId")) {
      String createdCollectionId = (String) arguments.get("createdCollectionId");
      __outBundle.putString("createdCollectionId", createdCollectionId);
    } else {
      __outBundle.putString("createdCollectionId", null);
    }
    if (arguments.containsKey("isFromPlusIconNewCollection")) {
      // The cast unboxes the stored value, so the key must hold a non-null Boolean; a null here
      // throws NullPointerException.
      boolean isFromPlusIconNewCollection = (boolean) arguments.get("isFromPlusIconNewCollection");
      __outBundle.putBoolean("isFromPlusIconNewCollection", isFromPlusIconNewCollection);
    } else {
      __outBundle.putBoolean("isFromPlusIconNewCollection", false);
    }
    if (arguments.containsKey("subFeature")) {
      String subFeature = (String) arguments.get("subFeature");
      __outBundle.putString("subFeature", subFeature);
    } else {
      // With no subFeature given, the Bundle holds a null reference under the key.
      __outBundle.putString("subFeature", null);
    }
    if (arguments.containsKey("imageAspectRatio")) {
      Ratio imageAspectRatio = (Ratio) arguments.get("imageAspectRatio");
      if (Parcelable.class.isAssignableFrom(Ratio.class) || imageAspectRatio == null) {
        __outBundle.putParcelable("imageAspectRatio", Parcelable.class.cast(imageAspectRatio));
      } else if (Serializable.class.isAssignableFrom(Ratio.class)) {
        __outBundle.putSerializable("imageAspectRatio", Serializable.class.cast(imageAspectRatio));
      } else {
        throw new UnsupportedOperationException(Ratio.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // An absent aspect ratio becomes Ratio.SQUARE in the Bundle only; getImageAspectRatio keeps
      // returning null.
      __outBundle.putSerializable("imageAspectRatio", Ratio.SQUARE);
    }
    return __outBundle;
  }

  @Override
  public int getActionId() {
    // Returned to the navigation library together with getArguments; hashCode and toString also
    // use it.
    return R.id.action_myLibrary_to_imageRepoFragment;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SourceScreen getSOURCESCREEN() {
    // Returns null when SOURCE_SCREEN was never put, because the GENERATE fallback exists only in
    // the Bundle.
    return (SourceScreen) arguments.get("SOURCE_SCREEN");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getCreatedCollectionId() {
    return (String) arguments.get("createdCollectionId");
  }

  /**
   * A missing value reads as false, matching the default in getArguments(). equals, hashCode and
   * toString all call it.
   */
  @SuppressWarnings("unchecked")
  public boolean isFromPlusIconNewCollection() {
    return Boolean.TRUE.equals(arguments.get("isFromPlusIconNewCollection"));
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getSubFeature() {
    return (String) arguments.get("subFeature");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Ratio getImageAspectRatio() {
    return (Ratio) arguments.get("imageAspectRatio");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ActionMyLibraryToImageRepoArgs that = (ActionMyLibraryToImageRepoArgs) object;
    // Each key is checked twice, first for whether both maps contain it and then for its value. A
    // key put as null therefore differs from a key never put, even though both getters return
    // null.
    if (arguments.containsKey("SOURCE_SCREEN") != that.arguments.containsKey("SOURCE_SCREEN")) {
      return false;
    }
    if (getSOURCESCREEN() != null ? !getSOURCESCREEN().equals(that.getSOURCESCREEN()) : that.getSOURCESCREEN() != null) {
      return false;
    }
    if (arguments.containsKey("createdCollectionId") != that.arguments.containsKey("createdCollectionId")) {
      return false;
    }
    if (getCreatedCollectionId() != null ? !getCreatedCollectionId().equals(that.getCreatedCollectionId()) : that.getCreatedCollectionId() != null) {
      return false;
    }
    if (arguments.containsKey("isFromPlusIconNewCollection") != that.arguments.containsKey("isFromPlusIconNewCollection")) {
      return false;
    }
    // Presence was already compared above, so this only separates an explicit true from false; an
    // absent key and an explicit false both read false here.
    if (isFromPlusIconNewCollection() != that.isFromPlusIconNewCollection()) {
      return false;
    }
    if (arguments.containsKey("subFeature") != that.arguments.containsKey("subFeature")) {
      return false;
    }
    if (getSubFeature() != null ? !getSubFeature().equals(that.getSubFeature()) : that.getSubFeature() != null) {
      return false;
    }
    if (arguments.containsKey("imageAspectRatio") != that.arguments.containsKey("imageAspectRatio")) {
      return false;
    }
    if (getImageAspectRatio() != null ? !getImageAspectRatio().equals(that.getImageAspectRatio()) : that.getImageAspectRatio() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds each getter's value in order with a factor of 31, using 0 for null, and ends with the
    // action id. Key presence is not hashed, which stays consistent with equals. With every key
    // absent, result is 31 * 31 * 31 = 29791 and the sum before the id is 887503681; a true flag
    // adds 31 * 31 * 31 = 29791 to that.
    int result = (((getSOURCESCREEN() != null ? getSOURCESCREEN().hashCode() : 0) + 31) * 31
        + (getCreatedCollectionId() != null ? getCreatedCollectionId().hashCode() : 0)) * 31;
    return (((((isFromPlusIconNewCollection() ? 1 : 0) + result) * 31
        + (getSubFeature() != null ? getSubFeature().hashCode() : 0)) * 31) + (getImageAspectRatio() != null ? getImageAspectRatio().hashCode() : 0)) * 31 + R.id.action_myLibrary_to_imageRepoFragment;
  }

  @Override
  public String toString() {
    // Prints the getter values, so an absent key shows as null and the flag as false, not the
    // defaults getArguments would write.
    return new StringBuilder("ActionMyLibraryToImageRepoFragment(actionId=").append(R.id.action_myLibrary_to_imageRepoFragment).append("){SOURCESCREEN=").append(getSOURCESCREEN())
        .append(", createdCollectionId=").append(getCreatedCollectionId())
        .append(", isFromPlusIconNewCollection=").append(isFromPlusIconNewCollection())
        .append(", subFeature=").append(getSubFeature())
        .append(", imageAspectRatio=").append(getImageAspectRatio())
        .append("}").toString();
  }
}
