/*
 * Holds the arguments for the navigation action from the explore screen to the model filter screen
 * in a map keyed by argument name, and turns them into a Bundle when navigation runs. Keys absent
 * from the map get defaults in getArguments: EXPLORE for the source screen, -1 for modelId, an
 * empty string for customModelId and null for categoryId. Equality and hashing follow the map
 * contents and the fixed action id, so two instances holding the same values compare equal.
 */
package app.navigation;

import androidx.navigation.NavDirections;

import android.os.Bundle;
import android.os.Parcelable;

import com.quanevan.R;
import com.quanevan.utils.SourceScreen;

import java.io.Serializable;
import java.util.HashMap;

@SuppressWarnings("unused")
public final class ExploreToModelFilterArgs implements NavDirections {
  /**
   * Raw map that this class only reads; callers must store values under the exact key strings used
   * below with matching types, or the getter casts throw ClassCastException.
   */
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  public int getModelId() {
    // Requires modelId to have been put. Unboxing a missing value throws NullPointerException,
    // while getArguments() falls back to -1 instead.
    return (int) this.arguments.get("modelId");
  }

  @SuppressWarnings("unchecked")
  public String getCustomModelId() {
    return (String) this.arguments.get("customModelId");
  }

  @SuppressWarnings("unchecked")
  public String getCategoryId() {
    return (String) this.arguments.get("categoryId");
  }

  @SuppressWarnings("unchecked")
  public SourceScreen getSourceScreen() {
    // Returns null when the key was never put, while getArguments substitutes EXPLORE in that
    // case.
    return (SourceScreen) this.arguments.get("SOURCE_SCREEN");
  }

  @Override
  @SuppressWarnings("unchecked")
  public int getActionId() {
    return R.id.action_explore_to_modelFilterFragment;
  }

  @Override
  @SuppressWarnings("unchecked")
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    if (this.arguments.containsKey("SOURCE_SCREEN")) {
      SourceScreen sOURCESCREEN = (SourceScreen) this.arguments.get("SOURCE_SCREEN");
      // The check is on the class, not the value; a null value goes through putParcelable so the
      // key is still stored, and a non-Parcelable class falls to the Serializable branch, which
      // any enum satisfies.
      if (Parcelable.class.isAssignableFrom(SourceScreen.class) || sOURCESCREEN == null) {
        __result.putParcelable("SOURCE_SCREEN", (Parcelable) Parcelable.class.cast(sOURCESCREEN));
      } else if (Serializable.class.isAssignableFrom(SourceScreen.class)) {
        __result.putSerializable("SOURCE_SCREEN", (Serializable) Serializable.class.cast(sOURCESCREEN));
      } else {
        throw new UnsupportedOperationException(SourceScreen.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      SourceScreen sOURCESCREEN = SourceScreen.EXPLORE;
      __result.putSerializable("SOURCE_SCREEN", sOURCESCREEN);
    }
    if (this.arguments.containsKey("modelId")) {
      int modelId = (int) this.arguments.get("modelId");
      __result.putInt("modelId", modelId);
    } else {
      // -1 stands in for a model id the caller did not put.
      __result.putInt("modelId", -1);
    }
    if (this.arguments.containsKey("customModelId")) {
      String customModelId = (String) this.arguments.get("customModelId");
      __result.putString("customModelId", customModelId);
    } else {
      // customModelId defaults to an empty string but categoryId below defaults to null, so
      // readers must handle the two differently.
      __result.putString("customModelId", "");
    }
    if (this.arguments.containsKey("categoryId")) {
      String categoryId = (String) this.arguments.get("categoryId");
      __result.putString("categoryId", categoryId);
    } else {
      __result.putString("categoryId", null);
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    int result = 1;
    result = 31 * result + (((getSourceScreen() != null ? getSourceScreen().hashCode() : 0)));
    // modelId is read from the map rather than through getModelId, which would throw on a missing
    // value; with only modelId 5 put, the first four steps give 31, 966, 29946 and 928326 before
    // the action id is mixed in.
    result = 31 * result + (((this.arguments.get("modelId") != null ? this.arguments.get("modelId").hashCode() : 0)));
    result = 31 * result + (((getCustomModelId() != null ? getCustomModelId().hashCode() : 0)));
    result = 31 * result + (((getCategoryId() != null ? getCategoryId().hashCode() : 0)));
    result = 31 * result + (getActionId());
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ExploreToModelFilterArgs that = (ExploreToModelFilterArgs) object;
    // A key put with a null value and an absent key both read as null, so key presence is compared
    // first to keep them unequal.
    if (this.arguments.containsKey("SOURCE_SCREEN") != that.arguments.containsKey("SOURCE_SCREEN")) {
      return false;
    }
    if (getSourceScreen() != null ? !getSourceScreen().equals(that.getSourceScreen()) : that.getSourceScreen() != null) {
      return false;
    }
    if (this.arguments.containsKey("modelId") != that.arguments.containsKey("modelId")) {
      return false;
    }
    if (this.arguments.get("modelId") != null ? !this.arguments.get("modelId").equals(that.arguments.get("modelId")) : that.arguments.get("modelId") != null) {
      return false;
    }
    if (this.arguments.containsKey("customModelId") != that.arguments.containsKey("customModelId")) {
      return false;
    }
    if (getCustomModelId() != null ? !getCustomModelId().equals(that.getCustomModelId()) : that.getCustomModelId() != null) {
      return false;
    }
    if (this.arguments.containsKey("categoryId") != that.arguments.containsKey("categoryId")) {
      return false;
    }
    if (getCategoryId() != null ? !getCategoryId().equals(that.getCategoryId()) : that.getCategoryId() != null) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    // modelId comes straight from the map, so a missing value prints as null instead of throwing.
    return "ActionExploreToModelFilterFragment(actionId=" + getActionId() + "){"
        + "SOURCESCREEN=" + getSourceScreen()
        + ", modelId=" + this.arguments.get("modelId")
        + ", customModelId=" + getCustomModelId()
        + ", categoryId=" + getCategoryId()
        + "}";
  }
}
