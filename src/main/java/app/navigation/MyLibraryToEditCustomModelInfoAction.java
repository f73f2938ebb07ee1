/*
 * Describes one navigation action that carries four optional string arguments in a public map that
 * callers fill by key. getArguments copies them into a Bundle that holds all four keys, writing
 * null for any key never put, and the getters also return null for missing keys. equals compares
 * each argument first by whether its key is present and then by value, so a key put as null
 * differs from a key never put. hashCode uses only the values and the action id, so equal objects
 * still hash alike.
 */
package app.navigation;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.quanevan.R;

import java.util.HashMap;

public final class MyLibraryToEditCustomModelInfoAction implements NavDirections {
  /**
   * Keys must be spelled "modelId", "modelName", "modelDescription" and "modelCategory". Any value
   * that is not a String makes the matching getter and getArguments throw ClassCastException.
   */
  public final HashMap arguments = new HashMap();

  @Override
  public final String toString() {
    // Reads through the getters, so an argument never put prints as "null".
    return new StringBuilder("ActionMyLibraryToEditCustomModelInfoFragment(actionId=").append(R.id.action_myLibrary_to_editCustomModelInfoFragment).append("){modelId=")
        .append(getModelId()).append(", modelName=").append(getModelName())
        .append(", modelDescription=").append(getModelDescription())
        .append(", modelCategory=").append(getModelCategory()).append("}").toString();
  }

  @Override
  public final Bundle getArguments() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("modelId")) {
      __result.putString("modelId",(String) arguments.get("modelId"));
    } else {
      __result.putString("modelId",null);
    }
    if (arguments.containsKey("modelName")) {
      __result.putString("modelName",(String) arguments.get("modelName"));
    } else {
      __result.putString("modelName",null);
    }
    if (arguments.containsKey("modelDescription")) {
      __result.putString("modelDescription",(String) arguments.get("modelDescription"));
    } else {
      __result.putString("modelDescription",null);
    }
    if (arguments.containsKey("modelCategory")) {
      __result.putString("modelCategory",(String) arguments.get("modelCategory"));
    } else {
      __result.putString("modelCategory",null);
    }
    return __result;
  }

  @Override
  public final int getActionId() {
    // The same id is also shown in toString and mixed into hashCode.
    return R.id.action_myLibrary_to_editCustomModelInfoFragment;
  }

  public final String getModelId() {
    return (String) arguments.get("modelId");
  }

  public final String getModelName() {
    return (String) arguments.get("modelName");
  }

  public final String getModelDescription() {
    return (String) arguments.get("modelDescription");
  }

  public final String getModelCategory() {
    return (String) arguments.get("modelCategory");
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    MyLibraryToEditCustomModelInfoAction that = (MyLibraryToEditCustomModelInfoAction) object;
    // Example: one action whose map holds modelId mapped to null and one with an empty map both
    // return null from getModelId. This presence check still makes them unequal.
    if (arguments.containsKey("modelId") != that.arguments.containsKey("modelId")) {
      return false;
    }
    if (getModelId() != null ? !getModelId().equals(that.getModelId()) : that.getModelId() != null) 
        {
      return false;
    }
    if (arguments.containsKey("modelName") != that.arguments.containsKey("modelName")) {
      return false;
    }
    if (getModelName() != null ? !getModelName().equals(that.getModelName()) : that.getModelName() 
        != null) {
      return false;
    }
    if (arguments.containsKey("modelDescription") != that.arguments
        .containsKey("modelDescription")) {
      return false;
    }
    if (getModelDescription() != null ? 
        !getModelDescription().equals(that.getModelDescription()) : that.getModelDescription() !=
        null) {
      return false;
    }
    if (arguments.containsKey("modelCategory") != that.arguments.containsKey("modelCategory")) 
        {
      return false;
    }
    if (getModelCategory() != null ? !getModelCategory().equals(that.getModelCategory()) : 
        that.getModelCategory() != null) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Example with all four arguments missing: each step adds 0, so result goes 31, 961, 29791,
    // 923521. The last step returns 28629151 plus the action id, and larger values wrap on int
    // overflow.
    int result = 1;
    result = 31 * result + (getModelId() != null ? getModelId().hashCode() : 0);
    result = 31 * result + (getModelName() != null ? getModelName().hashCode() : 0);
    result = 31 * result + (getModelDescription() != null ? getModelDescription().hashCode() : 0);
    result = 31 * result + (getModelCategory() != null ? getModelCategory().hashCode() : 0);
    result = 31 * result + R.id.action_myLibrary_to_editCustomModelInfoFragment;
    return result;
  }
}
