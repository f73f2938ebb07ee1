/*
 * Carries the arguments for one navigation action. Callers put values into the public map, and
 * getArguments copies them into a Bundle, writing a default for each key left out. The getters
 * read the map directly, so they return null for absent keys even where the Bundle gets a default.
 * equals, hashCode and toString work from the map through the getters, and the fixed action id is
 * added to the hash and the text.
 */
package app.navigation;

import androidx.navigation.NavDirections;

import android.os.Bundle;
import android.os.Parcelable;

import com.quanevan.R;
import com.quanevan.models.prompt.PromptEntity;
import com.quanevan.models.user.UserEntity;
import com.quanevan.utils.SourceScreen;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Arguments and action for the myLibrary_to_explorePreview navigation. getArguments() always writes all four
 * keys.
 */
@SuppressWarnings("unused")
public final class MyLibraryToExplorePreviewArgs implements NavDirections {
  /**
   * Keys must match the strings used below exactly. The getters cast on read, so a value of the
   * wrong type fails with ClassCastException.
   */
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  @Override
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("SOURCE_SCREEN")) {
      SourceScreen SOURCESCREEN = (SourceScreen) arguments.get("SOURCE_SCREEN");
      // A null value takes the putParcelable branch whatever the class, because
      // Parcelable.class.cast(null) returns null. A non-null value goes to the first interface the
      // class implements, checking Parcelable before Serializable.
      if (Parcelable.class.isAssignableFrom(SourceScreen.class) || SOURCESCREEN == null) {
        __result.putParcelable("SOURCE_SCREEN", (Parcelable) Parcelable.class.cast(SOURCESCREEN));
      } else if (Serializable.class.isAssignableFrom(SourceScreen.class)) {
        __result.putSerializable("SOURCE_SCREEN", (Serializable) Serializable.class.cast(SOURCESCREEN));
      } else {
        // Reached only when the value is non-null and its class implements neither interface.
        throw new UnsupportedOperationException(SourceScreen.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Omitting the key puts EXPLORE in the bundle, but putting an explicit null puts a null
      // entry instead.
      __result.putSerializable("SOURCE_SCREEN", SourceScreen.EXPLORE);
    }
    if (arguments.containsKey("PromptEntity")) {
      PromptEntity PromptEntityObj = (PromptEntity) arguments.get("PromptEntity");
      if (Parcelable.class.isAssignableFrom(PromptEntity.class) || PromptEntityObj == null) {
        __result.putParcelable("PromptEntity", (Parcelable) Parcelable.class.cast(PromptEntityObj));
      } else if (Serializable.class.isAssignableFrom(PromptEntity.class)) {
        __result.putSerializable("PromptEntity", (Serializable) Serializable.class.cast(PromptEntityObj));
      } else {
        throw new UnsupportedOperationException(PromptEntity.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // The key is still written, holding null, so readers find it present.
      __result.putSerializable("PromptEntity", null);
    }
    if (arguments.containsKey("userEntity")) {
      UserEntity userEntityObj = (UserEntity) arguments.get("userEntity");
      if (Parcelable.class.isAssignableFrom(UserEntity.class) || userEntityObj == null) {
        __result.putParcelable("userEntity", (Parcelable) Parcelable.class.cast(userEntityObj));
      } else if (Serializable.class.isAssignableFrom(UserEntity.class)) {
        __result.putSerializable("userEntity", (Serializable) Serializable.class.cast(userEntityObj));
      } else {
        throw new UnsupportedOperationException(UserEntity.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.putSerializable("userEntity", null);
    }
    if (arguments.containsKey("eventPath")) {
      String eventPath = (String) arguments.get("eventPath");
      __result.putString("eventPath", eventPath);
    } else {
      // An absent eventPath and an explicitly null one produce the same bundle entry.
      __result.putString("eventPath", null);
    }
    return __result;
  }

  @Override
  public int getActionId() {
    return R.id.myLibrary_to_explorePreview;
  }

  @SuppressWarnings("unchecked")
  public SourceScreen getSourceScreen() {
    // Returns null for an absent key, even though getArguments would send EXPLORE.
    return (SourceScreen) arguments.get("SOURCE_SCREEN");
  }

  @SuppressWarnings("unchecked")
  public PromptEntity getPromptEntity() {
    return (PromptEntity) arguments.get("PromptEntity");
  }

  @SuppressWarnings("unchecked")
  public UserEntity getUserEntity() {
    return (UserEntity) arguments.get("userEntity");
  }

  @SuppressWarnings("unchecked")
  public String getEventPath() {
    return (String) arguments.get("eventPath");
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    // The exact-class check also covers the action id, since getActionId() is fixed for this class.
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    MyLibraryToExplorePreviewArgs that = (MyLibraryToExplorePreviewArgs) object;
    if (arguments.containsKey("SOURCE_SCREEN") != that.arguments.containsKey("SOURCE_SCREEN")) {
      return false;
    }
    if (getSourceScreen() != null ? !getSourceScreen().equals(that.getSourceScreen()) : that.getSourceScreen() != null) {
      return false;
    }
    // Key presence counts on its own here. A PromptEntity put as null and one never put both give
    // a null bundle entry, yet they compare unequal.
    if (arguments.containsKey("PromptEntity") != that.arguments.containsKey("PromptEntity")) {
      return false;
    }
    if (getPromptEntity() != null ? !getPromptEntity().equals(that.getPromptEntity()) : that.getPromptEntity() != null) {
      return false;
    }
    if (arguments.containsKey("userEntity") != that.arguments.containsKey("userEntity")) {
      return false;
    }
    if (getUserEntity() != null ? !getUserEntity().equals(that.getUserEntity()) : that.getUserEntity() != null) {
      return false;
    }
    if (arguments.containsKey("eventPath") != that.arguments.containsKey("eventPath")) {
      return false;
    }
    if (getEventPath() != null ? !getEventPath().equals(that.getEventPath()) : that.getEventPath() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // With all values null: 31^4 = 923521, then 31 * 923521 + getActionId() = 28629151 + the action id.
    int result = 1;
    // Key presence is not hashed. Equal objects still hash the same, because equals also requires
    // equal values.
    result = 31 * result + (getSourceScreen() != null ? getSourceScreen().hashCode() : 0);
    result = 31 * result + (getPromptEntity() != null ? getPromptEntity().hashCode() : 0);
    result = 31 * result + (getUserEntity() != null ? getUserEntity().hashCode() : 0);
    result = 31 * result + (getEventPath() != null ? getEventPath().hashCode() : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    // The text shows the map values, not the defaults that getArguments would write.
    return "MyLibraryToExplorePreview(actionId=" + getActionId() + "){"
        + "SOURCESCREEN=" + getSourceScreen()
        + ", PromptEntity=" + getPromptEntity()
        + ", userEntity=" + getUserEntity()
        + ", eventPath=" + getEventPath()
        + "}";
  }
}
