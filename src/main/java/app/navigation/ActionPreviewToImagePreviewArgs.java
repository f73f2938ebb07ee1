/*
 * Collects the arguments for one navigation action into a raw map and converts them into a Bundle
 * in getArguments. That method writes a fallback for each of the seven keys that was never put:
 * EXPLORE, three null entities, index 0, the text "null" for creationId and a null eventPath.
 * Getters read the map as it stands, apart from getIndex, which mirrors the Bundle's 0 default.
 * equals, hashCode and toString are derived from the getters and the action id, and equality also
 * requires both objects to have put the same keys.
 */
package app.navigation;

import androidx.navigation.NavDirections;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quanevan.R;
import com.quanevan.models.prompt.PromptEntity;
import com.quanevan.models.user.UserEntity;
import com.quanevan.utils.SourceScreen;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Arguments for action_preview_to_image_preview. Missing keys get defaults only when getArguments() builds
 * the Bundle.
 */
public final class ActionPreviewToImagePreviewArgs implements NavDirections {
  /**
   * Filled by callers with values keyed by the exact names read below. A value of the wrong type
   * is only caught by the casts in getArguments and the getters.
   */
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  @Override
  @NonNull
  public Bundle getArguments() {
    Bundle __outBundle = new Bundle();
    if (arguments.containsKey("SOURCE_SCREEN")) {
      SourceScreen SOURCESCREEN = (SourceScreen) arguments.get("SOURCE_SCREEN");
      // The Parcelable branch is chosen first, and a null value takes it whatever the type
      // implements, leaving a null under SOURCE_SCREEN instead of the EXPLORE default.
      if (Parcelable.class.isAssignableFrom(SourceScreen.class) || SOURCESCREEN == null) {
        __outBundle.putParcelable("SOURCE_SCREEN", Parcelable.class.cast(SOURCESCREEN));
      } else if (Serializable.class.isAssignableFrom(SourceScreen.class)) {
        __outBundle.putSerializable("SOURCE_SCREEN", Serializable.class.cast(SOURCESCREEN));
      } else {
        throw new UnsupportedOperationException(SourceScreen.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Written only into the Bundle; the map stays without the key, so getSOURCESCREEN still
      // returns null.
      __outBundle.putSerializable("SOURCE_SCREEN", SourceScreen.EXPLORE);
    }
    if (arguments.containsKey("PromptEntity")) {
      PromptEntity PromptEntity = (PromptEntity) arguments.get("PromptEntity");
      // A prompt put as null is stored as a null Parcelable, while an absent one is stored through
      // putSerializable; a reader of the Bundle gets null either way.
      if (Parcelable.class.isAssignableFrom(PromptEntity.class) || PromptEntity == null) {
        __outBundle.putParcelable("PromptEntity", Parcelable.class.cast(PromptEntity));
      } else if (Serializable.class.isAssignableFrom(PromptEntity.class)) {
        __outBundle.putSerializable("PromptEntity", Serializable.class.cast(PromptEntity));
      } else {
        throw new UnsupportedOperationException(PromptEntity.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __outBundle.putSerializable("PromptEntity", null);
    }
    if (arguments.containsKey("rootPromptEntity")) {
      PromptEntity rootPromptEntity = (PromptEntity) arguments.get("rootPromptEntity");
      // rootPromptEntity reuses the PromptEntity class check, so both prompt keys take the same
      // branch for non-null values.
      if (Parcelable.class.isAssignableFrom(PromptEntity.class) || rootPromptEntity == null) {
        __outBundle.putParcelable("rootPromptEntity", Parcelable.class.cast(rootPromptEntity));
      } else if (Serializable.class.isAssignableFrom(PromptEntity.class)) {
        __outBundle.putSerializable("rootPromptEntity", Serializable.class.cast(rootPromptEntity));
      } else {
        throw new UnsupportedOperationException(PromptEntity.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __outBundle.putSerializable("rootPromptEntity", null);
    }
    if (arguments.containsKey("userEntity")) {
      UserEntity userEntity = (UserEntity) arguments.get("userEntity");
      if (Parcelable.class.isAssignableFrom(UserEntity.class) || userEntity == null) {
        __outBundle.putParcelable("userEntity", Parcelable.class.cast(userEntity));
      } else if (Serializable.class.isAssignableFrom(UserEntity.class)) {
        __outBundle.putSerializable("userEntity", Serializable.class.cast(userEntity));
      } else {
        throw new UnsupportedOperationException(UserEntity.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __outBundle.putSerializable("userEntity", null);
    }
    if (arguments.containsKey("index")) {
      // Unboxing the stored value means index must hold a non-null Integer; a put null throws
      // NullPointerException here.
      int index = (int) arguments.get("index");
      __outBundle.putInt("index", index);
    } else {
      __outBundle.putInt("index", 0);
    }
    if (arguments.containsKey("creationId")) {
      String creationId = (String) arguments.get("creationId");
      __outBundle.putString("creationId", creationId);
    } else {
      // The fallback is the four-letter string "null", not a null reference. A reader of the
      // Bundle gets non-null text, while getCreationId on this object returns a null reference.
      __outBundle.putString("creationId", "null");
    }
    if (arguments.containsKey("eventPath")) {
      String eventPath = (String) arguments.get("eventPath");
      __outBundle.putString("eventPath", eventPath);
    } else {
      __outBundle.putString("eventPath", null);
    }
    return __outBundle;
  }

  @Override
  public int getActionId() {
    // Returned to the navigation library together with getArguments; it is also folded into
    // hashCode and printed by toString.
    return R.id.action_preview_to_image_preview;
  }

  /**
   * The getters read the raw map and ignore the defaults from getArguments(). A key that was never put
   * returns null.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public SourceScreen getSOURCESCREEN() {
    return (SourceScreen) arguments.get("SOURCE_SCREEN");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public PromptEntity getPromptEntity() {
    return (PromptEntity) arguments.get("PromptEntity");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public PromptEntity getRootPromptEntity() {
    return (PromptEntity) arguments.get("rootPromptEntity");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public UserEntity getUserEntity() {
    return (UserEntity) arguments.get("userEntity");
  }

  /**
   * An index that was never put reads as 0, the same default that getArguments writes.
   */
  @SuppressWarnings("unchecked")
  public int getIndex() {
    return arguments.containsKey("index") ? (int) arguments.get("index") : 0;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getCreationId() {
    // Yields null when creationId was never put, not the "null" string that getArguments would
    // write.
    return (String) arguments.get("creationId");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getEventPath() {
    return (String) arguments.get("eventPath");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ActionPreviewToImagePreviewArgs that = (ActionPreviewToImagePreviewArgs) object;
    if (arguments.containsKey("SOURCE_SCREEN") != that.arguments.containsKey("SOURCE_SCREEN")) {
      return false;
    }
    if (getSOURCESCREEN() != null ? !getSOURCESCREEN().equals(that.getSOURCESCREEN()) : that.getSOURCESCREEN() != null) {
      return false;
    }
    if (arguments.containsKey("PromptEntity") != that.arguments.containsKey("PromptEntity")) {
      return false;
    }
    if (getPromptEntity() != null ? !getPromptEntity().equals(that.getPromptEntity()) : that.getPromptEntity() != null) {
      return false;
    }
    if (arguments.containsKey("rootPromptEntity") != that.arguments.containsKey("rootPromptEntity")) {
      return false;
    }
    if (getRootPromptEntity() != null ? !getRootPromptEntity().equals(that.getRootPromptEntity()) : that.getRootPromptEntity() != null) {
      return false;
    }
    if (arguments.containsKey("userEntity") != that.arguments.containsKey("userEntity")) {
      return false;
    }
    if (getUserEntity() != null ? !getUserEntity().equals(that.getUserEntity()) : that.getUserEntity() != null) {
      return false;
    }
    // Because getIndex turns an absent key into 0, this presence check is what separates an index
    // never put from an explicit 0.
    if (arguments.containsKey("index") != that.arguments.containsKey("index")) {
      return false;
    }
    if (getIndex() != that.getIndex()) {
      return false;
    }
    if (arguments.containsKey("creationId") != that.arguments.containsKey("creationId")) {
      return false;
    }
    if (getCreationId() != null ? !getCreationId().equals(that.getCreationId()) : that.getCreationId() != null) {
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
    // Each non-null value's hash is folded in with a factor of 31, with null counting as 0, in the
    // same key order as equals; the int products wrap on overflow. With every key absent, result
    // is 28629151. The product after creationId wraps to 1742810335, and the last product before
    // the action id is added wraps to -1807454463.
    int result = (((((getSOURCESCREEN() != null ? getSOURCESCREEN().hashCode() : 0) + 31) * 31
        + (getPromptEntity() != null ? getPromptEntity().hashCode() : 0)) * 31
        + (getRootPromptEntity() != null ? getRootPromptEntity().hashCode() : 0)) * 31
        + (getUserEntity() != null ? getUserEntity().hashCode() : 0)) * 31;
    return ((((getIndex() + result) * 31
        + (getCreationId() != null ? getCreationId().hashCode() : 0)) * 31) + (getEventPath() != null ? getEventPath().hashCode() : 0)) * 31 + R.id.action_preview_to_image_preview;
  }

  @Override
  public String toString() {
    // Shows the raw getter values, so absent keys print null and an absent index prints 0.
    return new StringBuilder("ActionPreviewToImagePreview(actionId=").append(R.id.action_preview_to_image_preview).append("){SOURCESCREEN=").append(getSOURCESCREEN())
        .append(", PromptEntity=").append(getPromptEntity())
        .append(", rootPromptEntity=").append(getRootPromptEntity())
        .append(", userEntity=").append(getUserEntity())
        .append(", index=").append(getIndex())
        .append(", creationId=").append(getCreationId())
        .append(", eventPath=").append(getEventPath())
        .append("}").toString();
  }
}
