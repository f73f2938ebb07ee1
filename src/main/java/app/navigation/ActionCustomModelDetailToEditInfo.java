/*
 * Builds the navigation request from the custom-model detail screen to the edit-info screen.
 * Callers chain the setters to fill the public arguments map. The navigation component then reads
 * getActionId() for the route and getArguments() for the Bundle. The getters, equals, hashCode and
 * toString all read that same map, so each of them sees the value a setter stored.
 */
package app.navigation;

import androidx.navigation.NavDirections;

import android.os.Bundle;

import com.quanevan.R;

import java.util.HashMap;

/**
 * Navigation action carrying four optional string arguments. getArguments() always writes all four keys.
 */
public final class ActionCustomModelDetailToEditInfo implements NavDirections {
    /**
     * Raw map from argument key to String value. A key is present only once its setter has run,
     * even with null. That presence matters to equals but not to the getters or to the Bundle.
     */
    public final HashMap arguments = new HashMap();

    @Override
    public int getActionId() {
        // The same resource id is mixed into hashCode and printed by toString.
        return R.id.action_customModelDetailFragment_to_editCustomModelInfoFragment;
    }

    /**
     * Each setter stores its value under a fixed key and returns this, so calls chain, as in new
     * ActionCustomModelDetailToEditInfo().setModelId(id).setModelName(name).
     */
    public ActionCustomModelDetailToEditInfo setModelId(String modelId) {
        this.arguments.put("modelId", modelId);
        return this;
    }

    public ActionCustomModelDetailToEditInfo setModelName(String modelName) {
        this.arguments.put("modelName", modelName);
        return this;
    }

    public ActionCustomModelDetailToEditInfo setModelDescription(String modelDescription) {
        this.arguments.put("modelDescription", modelDescription);
        return this;
    }

    public ActionCustomModelDetailToEditInfo setModelCategory(String modelCategory) {
        this.arguments.put("modelCategory", modelCategory);
        return this;
    }

    /**
     * Getters return null both for an absent key and for a key set to null.
     */
    public String getModelCategory() {
        return (String) this.arguments.get("modelCategory");
    }

    public String getModelDescription() {
        return (String) this.arguments.get("modelDescription");
    }

    public String getModelId() {
        return (String) this.arguments.get("modelId");
    }

    /**
     * Equal only if each key is present in both or absent in both, and the values match. A key put
     * with null differs from an absent key, though getArguments() writes both the same way.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            Class cls = obj.getClass();
            if (ActionCustomModelDetailToEditInfo.class == cls) {
                ActionCustomModelDetailToEditInfo next = (ActionCustomModelDetailToEditInfo) obj;
                // Presence and value are checked key by key in the order modelId, modelName,
                // modelDescription, modelCategory, returning false at the first mismatch.
                if (this.arguments.containsKey("modelId") != next.arguments.containsKey("modelId")) {
                    return false;
                }
                if ((getModelId() != null ? !getModelId().equals(next.getModelId()) : next.getModelId() != null) || this.arguments.containsKey("modelName") != next.arguments.containsKey("modelName")) {
                    return false;
                }
                if ((getModelName() != null ? !getModelName().equals(next.getModelName()) : next.getModelName() != null) || this.arguments.containsKey("modelDescription") != next.arguments.containsKey("modelDescription")) {
                    return false;
                }
                if ((getModelDescription() != null ? !getModelDescription().equals(next.getModelDescription()) : next.getModelDescription() != null) || this.arguments.containsKey("modelCategory") != next.arguments.containsKey("modelCategory")) {
                    return false;
                }
                if (getModelCategory() != null ? getModelCategory().equals(next.getModelCategory()) : next.getModelCategory() == null) {
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    public int hashCode() {
        // Uses values only, not key presence, so an absent key and a null one hash alike and equal
        // objects still hash equal. With all four values null, the total before the action id is
        // ((((0+31)*31+0)*31+0)*31+0)*31 = 28629151. Long strings make the sum wrap in int
        // arithmetic.
        return ((((((getModelId() != null ? getModelId().hashCode() : 0) + 31) * 31 + (getModelName() != null ? getModelName().hashCode() : 0)) * 31 + (getModelDescription() != null ? getModelDescription().hashCode() : 0)) * 31) + (getModelCategory() != null ? getModelCategory().hashCode() : 0)) * 31 + R.id.action_customModelDetailFragment_to_editCustomModelInfoFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Reads the map value when the key was set and writes null otherwise, so each Bundle entry
        // is a String or null.
        if (this.arguments.containsKey("modelId")) {
            bundle.putString("modelId", (String) this.arguments.get("modelId"));
        } else {
            bundle.putString("modelId", (String) null);
        }
        if (this.arguments.containsKey("modelName")) {
            bundle.putString("modelName", (String) this.arguments.get("modelName"));
        } else {
            bundle.putString("modelName", (String) null);
        }
        if (this.arguments.containsKey("modelDescription")) {
            bundle.putString("modelDescription", (String) this.arguments.get("modelDescription"));
        } else {
            bundle.putString("modelDescription", (String) null);
        }
        if (this.arguments.containsKey("modelCategory")) {
            bundle.putString("modelCategory", (String) this.arguments.get("modelCategory"));
        } else {
            bundle.putString("modelCategory", (String) null);
        }
        return bundle;
    }

    public String getModelName() {
        return (String) this.arguments.get("modelName");
    }

    public String toString() {
        return "ActionCustomModelDetailFragmentToEditCustomModelInfoFragment(actionId=" + R.id.action_customModelDetailFragment_to_editCustomModelInfoFragment + "){modelId=" + getModelId() + ", modelName=" + getModelName() + ", modelDescription=" + getModelDescription() + ", modelCategory=" + getModelCategory() + "}";
    }
}
